/*
 * Shows a paged, filterable list of agency rooms. A drop-down menu with area, lease-type, price
 * and sort panels, plus a search box, each sets shared filter fields, resets the page index to 1
 * and asks the presenter for a room list through getData. The presenter answers through
 * getRoomListSuc, which replaces the list on page 1 and appends on later pages. It also answers
 * through getAllTradingAreas and getAgentPriceRangeSuc, which fill the area and price panels.
 * Pull-to-refresh and load-more reuse the same filters and differ only in the page index.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.base.BackCall;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.DisplayUtil;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.AgencyRoomListAdapter;
import com.bellaren.bellaren.adapter.AgentPriceAdapter;
import com.bellaren.bellaren.moudle.bean.AgencyRoomBean;
import com.bellaren.bellaren.moudle.bean.AgentPriceBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.TradingAreaBean;
import com.bellaren.bellaren.presenter.AgencyRoomListActivityPresenter;
import com.bellaren.bellaren.view.customview.dropdownMenu.DropDownMenu;
import com.bellaren.bellaren.view.interfaces.AgencyRoomListActivityView;
import com.bellaren.bellaren.view.widget.AgentDropAreaView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements BackCall so the area panel can report the chosen area and trading ids through
 * backCall.
 */
public class AgencyRoomListActivity extends BaseActivity<AgencyRoomListActivityView, AgencyRoomListActivityPresenter> implements AgencyRoomListActivityView, BackCall {
    @Bind(R.id.view_status_bar)
    View mStatusBar;
    @Bind(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @Bind(R.id.back_iv)
    ImageView backIv;
    @Bind(R.id.tv_sp)
    TextView tvSp;
    @Bind(R.id.et_search)
    EditText searchEt;


    private SwipeRefreshLayout mSwipeRefresh;
    private LinearLayout buxian_ll;
    private LinearLayout zhengzu_ll;
    private LinearLayout danjia_ll;
    private TextView buxian_tv;
    private TextView zhengzu_tv;
    private TextView danjia_tv;

    private LinearLayout zuixin_ll;
    private LinearLayout zuidi_ll;
    private LinearLayout zuigao_ll;
    private TextView zuixin_tv;
    private TextView zuidi_tv;
    private TextView zuigao_tv;
    private RelativeLayout rl_empty_view;

    private AgentDropAreaView areaView;
    private View leaseType_view;
    private View paixu_view;
    private String searchWord;
    /**
     * areaId, tradingId and leaseType are sent on every list request, and null is what the first,
     * unfiltered request passes for each.
     */
    private Integer areaId;
    private Integer tradingId;
    private Integer leaseType;
    /**
     * Code of the last tapped price cell; it keeps that value until another cell is tapped.
     */
    private String pricecode;
    private RecyclerView recycleView;
    private AgencyRoomListAdapter roomListdapter;
    private View price_view;
    private AgentPriceAdapter agentPriceAdapter;
    /**
     * Set to null by the first sort row, 0 by the second and 1 by the third, then passed straight
     * to the presenter.
     */
    private Integer priceOrder;
    private boolean hasNextPage;
    private int navigateLastPage;
    private Boolean isFirst = true;
    /**
     * Position of the last tapped price cell. It starts at -1, before any cell is tapped.
     */
    private int crentPricePos = -1;
    private String priceRangeCode;
    private String keyword;
    private RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * 1-based page number. Every filter change, search or refresh resets it to 1, load-more
     * increments it, and getRoomListSuc reads it to choose between replacing and appending.
     */
    private int index=1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agency_roomlist_main_view;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the status-bar placeholder to the height DisplayUtil reports and paints it white.
        int statusBarHeight = DisplayUtil.initStatusBar(this);
        ViewGroup.LayoutParams params = mStatusBar.getLayoutParams();
        params.height = statusBarHeight;
        mStatusBar.setLayoutParams(params);
        mStatusBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Created before initView because initZujin attaches this adapter to the price grid.
        agentPriceAdapter = new AgentPriceAdapter(  );
        initView();
        // Results arrive later in getAllTradingAreas and getAgentPriceRangeSuc, which fill the
        // area and price panels.
        presenter.getAgentgetArea();
        presenter.getAgentPriceRange();
        //默认显示所有房源列表
        presenter.getRoomList( null, null, null, null, null,null,index);

        //搜索输入框点击监听
        searchEt.setOnEditorActionListener( new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 搜索动作
                    ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Starts again from page 1 with every current filter plus the typed text;
                    // returning true marks the search action as handled.
                    index = 1;
                    presenter.getRoomList( areaId, tradingId, leaseType, pricecode, priceOrder,
                            searchEt.getText().toString(),index);
                    flag = true;
                }
                return flag;
            }
        } );

    }

    @Override
    protected AgencyRoomListActivityPresenter createPresenter() {
        return new AgencyRoomListActivityPresenter();
    }

    private void initView() {
        initDropDownView();
    }

    /**
     * Builds the four panel views and hands them to the menu as a list in the same order as the
     * four header labels.
     */
    private void initDropDownView() {
        String[] hearders = {"区域", "方式", "租金", "排序"};
        areaView = new AgentDropAreaView( this );
        areaView.setBackCall( this );
        // Inflated before initZujin, which looks up the grid inside it.
        price_view = LayoutInflater.from( this ).inflate( R.layout.agent_price, null );
        initZujin();
        leaseType_view = LayoutInflater.from( this ).inflate( R.layout.agent_fangshi, null );
        initFangshiListener();
        paixu_view = LayoutInflater.from( this ).inflate( R.layout.agent_paixu, null );
        initPaixuListener();
        List<View> popupViews = new ArrayList<>();

        popupViews.add( areaView );
        popupViews.add( leaseType_view );
        popupViews.add( price_view );
        popupViews.add( paixu_view );
        // The list, refresh layout and empty view live inside contentView, so they are looked up
        // only after it is inflated and passed to the menu.
        View contentView = LayoutInflater.from( this ).inflate( R.layout.activity_agency_room_list, null );
        dropDownMenu.setDropDownMenu( Arrays.asList( hearders ), popupViews, contentView );
        recycleView = (RecyclerView) contentView.findViewById( R.id.history_recycle_view );
        mSwipeRefresh = (SwipeRefreshLayout) contentView.findViewById( R.id.swipe_refresh );
        rl_empty_view = (RelativeLayout) contentView.findViewById( R.id.rl_empty_view );
        initRecyclerView();
    }
    //给价格赋值
    private void initZujin() {
        RecyclerView rv = (RecyclerView) price_view.findViewById( R.id.rv );
        // Price cells are laid out three per row.
        rv.setLayoutManager(new GridLayoutManager( mContext, 3 ));
        rv.setAdapter( agentPriceAdapter );
        agentPriceAdapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<AgentPriceBean> data2 = agentPriceAdapter.getData();
                // Re-tapping the current cell skips the re-check but still closes the menu and
                // reloads. For example, a first tap on cell 2 checks it, copies its code into
                // pricecode and sets crentPricePos to 2. A second tap on cell 2 leaves the flags
                // as they are and reloads page 1 with the same code.
                if (crentPricePos != position) {
                    for (int i = 0; i < data2.size(); i++) {
                        if (i == position) {
                            data2.get( i ).checked=true;
                            pricecode = data2.get( i ).code;
                        } else {
                            data2.get( i ).checked=false;
                        }
                    }
                }
                dropDownMenu.closeMenu();
                crentPricePos = position;
                // Redraws every cell, because the loop may have changed the checked flag on any of
                // them.
                agentPriceAdapter.notifyDataSetChanged();

                index = 1;
                getData();
            }
        } );
    }



    //方式
    private void initFangshiListener() {
        // Three lease-type rows: the first clears leaseType to null, the second sets 1 and the
        // third sets 2. Each tap colours its own label yellow and the other two gray, then reloads
        // page 1 and closes the menu.
        buxian_ll = (LinearLayout) leaseType_view.findViewById( R.id.buxian_ll );
        zhengzu_ll = (LinearLayout) leaseType_view.findViewById( R.id.zhengzu_ll );
        danjia_ll = (LinearLayout) leaseType_view.findViewById( R.id.danjia_ll );

        buxian_tv = (TextView) leaseType_view.findViewById( R.id.buxian_tv );
        zhengzu_tv = (TextView) leaseType_view.findViewById( R.id.zhengzu_tv );
        danjia_tv = (TextView) leaseType_view.findViewById( R.id.danjia_tv );

        buxian_ll.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaseType = null;

                buxian_tv.setTextColor( getResources().getColor( R.color.yellow_new ) );
                zhengzu_tv.setTextColor( getResources().getColor( R.color.gray_3 ) );
                danjia_tv.setTextColor( getResources().getColor( R.color.gray_3 ) );
                index = 1;
                getData();
                dropDownMenu.closeMenu();
            }
        } );
        zhengzu_ll.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaseType = 1;
                buxian_tv.setTextColor( getResources().getColor( R.color.gray_3 ) );
                zhengzu_tv.setTextColor( getResources().getColor( R.color.yellow_new ) );
                danjia_tv.setTextColor( getResources().getColor( R.color.gray_3 ) );
                index = 1;
                getData();
                dropDownMenu.closeMenu();
            }
        } );
        danjia_ll.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaseType = 2;
                buxian_tv.setTextColor( getResources().getColor( R.color.gray_3 ) );
                zhengzu_tv.setTextColor( getResources().getColor( R.color.gray_3 ) );
                danjia_tv.setTextColor( getResources().getColor( R.color.yellow_new ) );
                index = 1;
                getData();
                dropDownMenu.closeMenu();
            }
        } );
    }


    //排序
    private void initPaixuListener() {
        // Three sort rows mirror the lease-type panel: they set priceOrder to null, 0 or 1,
        // highlight the tapped label and reload page 1.
        zuixin_ll = (LinearLayout) paixu_view.findViewById( R.id.zuixin_ll );
        zuidi_ll = (LinearLayout) paixu_view.findViewById( R.id.zuidi_ll );
        zuigao_ll = (LinearLayout) paixu_view.findViewById( R.id.zuigao_ll );

        zuixin_tv = (TextView) paixu_view.findViewById( R.id.zuixin_tv );
        zuidi_tv = (TextView) paixu_view.findViewById( R.id.zuidi_tv );
        zuigao_tv = (TextView) paixu_view.findViewById( R.id.zuigao_tv );

        zuixin_ll.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceOrder = null;
                zuixin_tv.setTextColor( getResources().getColor( R.color.yellow_new ) );
                zuidi_tv.setTextColor( getResources().getColor( R.color.gray_3 ) );
                zuigao_tv.setTextColor( getResources().getColor( R.color.gray_3 ) );
                index = 1;
                getData();
                dropDownMenu.closeMenu();
            }
        } );
        zuidi_ll.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceOrder = 0;
                zuixin_tv.setTextColor( getResources().getColor( R.color.gray_3 ) );
                zuidi_tv.setTextColor( getResources().getColor( R.color.yellow_new ) );
                zuigao_tv.setTextColor( getResources().getColor( R.color.gray_3 ) );
                index = 1;
                getData();
                dropDownMenu.closeMenu();
            }
        } );
        zuigao_ll.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceOrder = 1;
                zuixin_tv.setTextColor( getResources().getColor( R.color.gray_3 ) );
                zuidi_tv.setTextColor( getResources().getColor( R.color.gray_3 ) );
                zuigao_tv.setTextColor( getResources().getColor( R.color.yellow_new ) );
                index = 1;
                getData();
                dropDownMenu.closeMenu();
            }
        } );

    }

    //展示列表的recycleview数据
    private void initRecyclerView() {
        roomListdapter = new AgencyRoomListAdapter();
        recycleView.setAdapter( roomListdapter );
        // Shows the spinner before the first result arrives; getRoomListSuc turns it off in both
        // branches.
        mSwipeRefresh.setRefreshing( true );
        mSwipeRefresh.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        } );

        roomListdapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped room's id is passed to the detail screen under the key "roomId".
                AgencyRoomBean.Room room = (AgencyRoomBean.Room) adapter.getData().get( position );
                //房间Id的传递
                Intent intent = new Intent( mContext, AgencyRoomDetailActivity.class );
                intent.putExtra( "roomId", room.id );
                startActivity( intent );
            }
        } );
        roomListdapter.setOnLoadMoreListener( new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page uses the same filters; because index is then above 1,
                // getRoomListSuc appends the rows instead of replacing them.
                index++;
                getData();
            }
        }, recycleView );
    }

    private void refresh() {
        // A pull-to-refresh reloads page 1 with the current filters and search text.
        index = 1;
        getData();
    }

    @Override
    public void getRoomListSuc(BaseData<AgencyRoomBean> beans) {
        // Ten rows is treated as a full page. For example, page 1 with 10 rows replaces the list
        // and calls loadMoreComplete, so scrolling can request page 2. Page 2 with 4 rows is
        // appended and ends load-more.
        AgencyRoomBean data = beans.data;
        if(data.list != null && data.list.size()>0){
            rl_empty_view.setVisibility( View.GONE );
            if (index == 1) {
                roomListdapter.setNewData( data.list );
            } else {
                roomListdapter.addData( data.list );
            }   if (data.list.size() < 10) {
                roomListdapter.loadMoreEnd();
            } else {
                roomListdapter.loadMoreComplete();
            }

            // An empty result disables load-more, so it is switched back on only when a
            // pull-to-refresh finishes with rows.
            if (mSwipeRefresh.isRefreshing()) {
                roomListdapter.setEnableLoadMore( true );
                mSwipeRefresh.setRefreshing( false );
            }
        }else {
            // An empty first page shows the empty view and clears the list. An empty later page
            // leaves the rows already shown and only stops load-more and the spinner.
            if (index == 1) {
                rl_empty_view.setVisibility( View.VISIBLE );
                roomListdapter.setNewData( data.list );
            }
            roomListdapter.setEnableLoadMore( false );
            mSwipeRefresh.setRefreshing( false );
        }
    }

    @Override
    public void getRoomListCompleted() {
    }

    //获取所有区域
    @Override
    public void getAllTradingAreas(List<TradingAreaBean> data) {
        //根据类型设置附近、商圈、地铁的名称
        if (data != null && data.size() > 0) {
            // Types other than "0", "1" and "2" leave typeName as delivered. A null or empty list
            // skips the loop and is still passed to the area panel.
            for (int i = 0; i < data.size(); i++) {
                TradingAreaBean bean = data.get( i );
                String type = bean.type;
                if ("0".equals( type )) {
                    bean.typeName = "附近";
                } else if ("1".equals( type )) {
                    bean.typeName = "商圈";
                } else if ("2".equals( type )) {
                    bean.typeName = "地铁";
                }
            }
        }
        areaView.setData( data );


    }

    @Override
    public void getAgentPriceRangeSuc(List<AgentPriceBean> beans) {
        // Replaces all price cells; each cell's checked flag is whatever the bean carries.
        agentPriceAdapter.setNewData( beans );

    }

    //展示回调的area的data和tradingid
    @Override
    public void backCall(int tag, Object... obj) {
        // obj[0] is the area id and obj[1] the trading id, both as strings parsed with
        // Integer.valueOf, and tag is not read. For example, ("3", "-1") sets areaId to 3, clears
        // tradingId and reloads page 1.
        index = 1;
        String pageType = (String) obj[0];
        this.areaId = Integer.valueOf( pageType );
        String tradingIds = (String) obj[1];
        // A trading id of -1 clears tradingId.
        if (Integer.valueOf( tradingIds ) != -1) {
            this.tradingId = Integer.valueOf( tradingIds );
        } else {
            this.tradingId = null;
        }
        getData();
        dropDownMenu.closeMenu();
    }


    /**
     * Most requests go through here. It reads the live search-box text, so a typed but unsubmitted
     * term is still applied when a filter changes or the list refreshes.
     */
    private void getData() {
        presenter.getRoomList( areaId, tradingId, leaseType, pricecode, priceOrder,
                searchEt.getText().toString(),index);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        // Fills the @Bind fields from the activity's views after super.onCreate has run.
        ButterKnife.bind( this );
    }

}

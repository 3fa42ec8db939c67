/*
 * Builds the home screen: a status-bar spacer, a search entry, a service button and two horizontal
 * room lists, each with a title, a subtitle and a "more" link. init sizes the spacer, creates both
 * list adapters seeded with three default beans, and then asks the FindPresenter for the section
 * titles, the JingXuan list and the KeZhuanZu list. The presenter answers through
 * getListmoduleSuc, getJinxuanSuc and getZhuanZuSuc, which replace the text or the adapter data.
 * Pull-to-refresh repeats the same three requests. Taps open search, customer service or login,
 * the room lists or room detail, and each tap is also recorded through MyApplication.collData.
 */
package com.bellaren.bellaren.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.BaseFragment;
import com.calmeto.utils.DisplayUtil;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.KeZhuanZuAdapter;
import com.bellaren.bellaren.adapter.SecondPageRvAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.FindView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.JingXuanBean;
import com.bellaren.bellaren.moudle.bean.KeZhuanZuBean;
import com.bellaren.bellaren.moudle.bean.ListModulesBean;
import com.bellaren.bellaren.presenter.FindPresenter;
import com.bellaren.bellaren.view.activity.LoginSmsActivity;
import com.bellaren.bellaren.view.activity.MyCustomerServiceActivity;
import com.bellaren.bellaren.view.activity.RoomDetailActivity;
import com.bellaren.bellaren.view.activity.RoomListActivity;
import com.bellaren.bellaren.view.activity.SearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FindFragment extends BaseFragment<FindView, FindPresenter> implements FindView {
    @Bind(R.id.view_status_bar)
    View mStatusBar;
    @Bind(R.id.title6)
    TextView title6;
    @Bind(R.id.changzu_more_ll)
    LinearLayout changzuMoreLl;
    @Bind(R.id.subtitle6)
    TextView subtitle6;
    @Bind(R.id.first_rv)
    RecyclerView firstRv;
    @Bind(R.id.title7)
    TextView title7;
    @Bind(R.id.kezhuanzu_more_ll)
    LinearLayout kezhuanzuMoreLl;
    @Bind(R.id.subtitle7)
    TextView subtitle7;
    @Bind(R.id.third_rv)
    RecyclerView thirdRv;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.iv_server)
    ImageView ivServer;
    @Bind(R.id.swipelayout)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.zhuanzu_ll)
    LinearLayout zhuanzuLl;


    /**
     * getJinxuanSuc pushes server data into this adapter, so it has to exist before the presenter
     * replies.
     */
    private SecondPageRvAdapter secondPageRvAdapter;
    private KeZhuanZuAdapter keZhuanZuAdapter;
    /**
     * Both backing lists start with the three default beans added by the init helpers and are
     * later replaced by reference when the presenter's results arrive.
     */
    private List<JingXuanBean> jinxuandata = new ArrayList<>();
    private List<KeZhuanZuBean> data = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The height returned by DisplayUtil.initStatusBar becomes the spacer view's height, so
        // the content starts below the system status bar.
        int statusBarHeight = DisplayUtil.initStatusBar(getActivity());// 状态栏高度
        ViewGroup.LayoutParams layoutParams = mStatusBar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mStatusBar.setLayoutParams(layoutParams);
        mStatusBar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        ((BaseActivity) getActivity()).setLightStatusBar();
        //刷新控件
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.color_F5D338));
        // A pull-down calls refresh, which sends the three presenter requests again.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mSwipeRefresh.setRefreshing(false);

        // The adapters are created before the presenter calls below so that the success callbacks
        // find non-null adapters.
        initJingxuan();

        initKeZhuanZu();

        // The results come back through getListmoduleSuc, getJinxuanSuc and getZhuanZuSuc.
        presenter.getListModules();//获取首页类型文字列表
        presenter.getJinxuan();//获取精选租房列表
        presenter.getZhuanZu();//获取可转租房列表
    }

    private void initKeZhuanZu() {
        data.add(new KeZhuanZuBean());
        data.add(new KeZhuanZuBean());
        data.add(new KeZhuanZuBean());
        // HORIZONTAL with reverseLayout false lays the cards out from left to right.
        thirdRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts with three default KeZhuanZuBean items, so the row has cells until
        // getZhuanZuSuc supplies the server list.
        keZhuanZuAdapter = new KeZhuanZuAdapter(mContext, data);
        thirdRv.setAdapter(keZhuanZuAdapter);

    }

    private void initJingxuan() {
        //模拟台精选数据
        jinxuandata.add(new JingXuanBean());
        jinxuandata.add(new JingXuanBean());
        jinxuandata.add(new JingXuanBean());
        firstRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        secondPageRvAdapter = new SecondPageRvAdapter(mContext, jinxuandata);
        // Tapping a cell opens RoomDetailActivity for that room and then records a
        // CHOOSE_SELECTION_COUNT event for the same room.
        secondPageRvAdapter.setOnCellClickListener(new SecondPageRvAdapter.OnCellClickListener() {
            @Override
            public void onCellClick(View v, String roomid, String url, String price) {
                Intent intent = new Intent(mContext, RoomDetailActivity.class);
                intent.putExtra("roomId", roomid);
                startActivity(intent);

                // The price goes into a one-entry map that Gson serializes, e.g. price "2000"
                // gives {"price":"2000"}; roomid + "" turns a null id into the text "null".
                HashMap<String, Object> map = new HashMap<>();
                map.put("price", price);
                // The host activity is cast to BaseActivity here, and in every collData call and
                // in setLightStatusBar, so this fragment must be hosted by a BaseActivity.
                MyApplication.getInstance().collData((BaseActivity) getActivity(), BupEnum.CHOOSE_SELECTION_COUNT, roomid + "", new Gson().toJson(map));
            }
        });
        firstRv.setAdapter(secondPageRvAdapter);
        // Turning off focus keeps the horizontal list from taking focus inside the
        // NestedScrollView.
        firstRv.setFocusable(false);
    }

    private void refresh() {
        presenter.getListModules();//获取首页类型文字列表
        presenter.getJinxuan();//获取精选租房列表
        presenter.getZhuanZu();//获取可转租房列表
        // The spinner stops as soon as the requests have been issued, not when their results
        // arrive.
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    protected FindPresenter createPresenter() {
        return new FindPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView supplies the root view, and ButterKnife.bind then fills the @Bind
        // fields and click handlers from it through FindFragment$$ViewBinder.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void getListmoduleSuc(ListModulesBean data) {
        // data itself must be non-null, since its list field is read before any check.
        List<ListModulesBean.ListBean> titleList = data.list;
        if (titleList != null && titleList.size() > 0) {
            for (int i = 0; i < titleList.size(); i++) {
                // TextUtils.isEmpty is true for null, so this check also keeps a null type out of
                // the String switch, where it would throw. Types other than "5" and "6" are
                // ignored, and a repeated type overwrites the earlier text. For example, entries
                // of type "6" then "5" set title7 first and then title6.
                if (titleList.get(i) != null && !TextUtils.isEmpty(titleList.get(i).type))
                    switch (titleList.get(i).type) {
                        case "5":
                            title6.setText(titleList.get(i).title);
                            subtitle6.setText(titleList.get(i).describe);
                            break;
                        case "6":
                            title7.setText(titleList.get(i).title);
                            subtitle7.setText(titleList.get(i).describe);
                            break;
                    }
            }
        }
    }

    @Override
    public void getJinxuanSuc(BaseData<List<JingXuanBean>> baseData) {
        // The list reference is replaced, so later reads of jinxuandata see the server list rather
        // than the three seeded items.
        jinxuandata = baseData.data;
        secondPageRvAdapter.setData(jinxuandata);
    }

    @Override
    public void getZhuanZuSuc(List<KeZhuanZuBean> data) {
        this.data = data;
        // A null or empty result hides the whole section with INVISIBLE, which still keeps its
        // space in the layout; this.data is replaced in either case, even by null.
        if (data != null && data.size() > 0) {
            keZhuanZuAdapter.setData(this.data);
        } else {
            zhuanzuLl.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.tv_search, R.id.changzu_more_ll, R.id.kezhuanzu_more_ll, R.id.iv_server})
    public void onViewClicked(View view) {
        // Each branch opens a screen and then logs its own BupEnum event through collData with an
        // empty id and payload.
        switch (view.getId()) {
            case R.id.tv_search:        //搜索
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                // shortflag "0" is the same value that both "more" links pass to RoomListActivity.
                intent.putExtra("shortflag", "0");
                startActivity(intent);

                MyApplication.getInstance().collData((BaseActivity) getActivity(), BupEnum.CHOOSE_SEARCH_COUNT, "", "");
                break;
            case R.id.iv_server:
                // The service event below is logged whether the user was sent to the service
                // screen or to the login screen.
                if (MyApplication.hasLogin()) {
                    Intent intent2 = new Intent(mContext, MyCustomerServiceActivity.class);
                    // The user's nickname is only read on the logged-in branch.
                    intent2.putExtra("userName", MyApplication.getInstance().getUserInfo().userNickname);
                    startActivity(intent2);
                } else {
                    Intent intent2 = new Intent(mContext, LoginSmsActivity.class);
                    startActivity(intent2);
                }

                MyApplication.getInstance().collData((BaseActivity) getActivity(), BupEnum.CHOOSE_ROBOT_COUNT, "", "");
                break;
            case R.id.changzu_more_ll:
                Intent intent3 = new Intent(mContext, RoomListActivity.class);
                intent3.putExtra("shortflag", "0");
                startActivity(intent3);
                MyApplication.getInstance().collData((BaseActivity) getActivity(), BupEnum.CHOOSE_SELECTION_MORE_COUNT, "", "");
                break;
            case R.id.kezhuanzu_more_ll:
                Intent kezhuanzuIntent = new Intent(mContext, RoomListActivity.class);
                // The kezhuanzu link differs from the changzu link only by the extra roomstates
                // "3" and its event constant.
                kezhuanzuIntent.putExtra("roomstates", "3");
                kezhuanzuIntent.putExtra("shortflag", "0");
                startActivity(kezhuanzuIntent);
                MyApplication.getInstance().collData((BaseActivity) getActivity(), BupEnum.CHOOSE_SUBLET_MORE_COUNT, "", "");
                break;
        }
    }
}

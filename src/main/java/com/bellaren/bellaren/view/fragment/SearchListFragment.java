/*
 * Shows a paged list of rooms around a map centre and lets the user narrow it through four
 * drop-down panels: room options, rent, further filters and sort. Every filter choice is kept in a
 * field of the fragment. Each confirm, sort choice, refresh, scroll to the end or map event
 * updates those fields and calls getData, which sends the whole set plus the page number index to
 * the presenter. The presenter answers through getRentPriceSuc and getFilterConditionsSuc, which
 * fill the panels, and through getRoomListSuc and getRoomListCompleted, which fill the list and
 * settle paging. getMapSearchBean and setMapSearchBean copy the state out and back in, and reShow
 * redraws the label selections.
 */
package com.bellaren.bellaren.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.base.BackCall;
import com.calmeto.base.BaseFragment;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.RoomListAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.FilterConditionsBean;
import com.bellaren.bellaren.moudle.bean.MapSearchBean;
import com.bellaren.bellaren.moudle.bean.QueryHousePriceListBean;
import com.bellaren.bellaren.moudle.bean.RentPriceData;
import com.bellaren.bellaren.moudle.bean.RoomListBean;
import com.bellaren.bellaren.presenter.SearchListPresenter;
import com.bellaren.bellaren.view.activity.RoomDetailActivity;
import com.bellaren.bellaren.view.customview.MapLabelsView;
import com.bellaren.bellaren.view.customview.dropdownMenu.MapDropDownMenu;
import com.bellaren.bellaren.view.interfaces.SearchListView;
import com.bellaren.bellaren.view.widget.DropAreaView;
import com.bellaren.bellaren.view.widget.MyXRecyclerView;
import com.bellaren.bellaren.view.widget.RangeSeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the view for SearchListPresenter and as the BackCall for the area drop-down view; its
 * backCall method is empty, so calls through BackCall change nothing here.
 */
public class SearchListFragment extends BaseFragment<SearchListView, SearchListPresenter> implements SearchListView, BackCall {

    /**
     * Set by the generated ViewBinder on bind and set back to null by ButterKnife.unbind in
     * onDestroyView.
     */
    @Bind(R.id.dropDownMenu)
    MapDropDownMenu dropDownMenu;
    /**
     * Panel views in tab order. They are handed to setDropDownMenu together with the titles in
     * R.array.map_room_list_filter, so a new panel has to be added at the same position in both.
     */
    private List<View> popupViews = new ArrayList<>();
    private View mainContentView;
    private MapLabelsView product_labels, direction_lables, special_labels, shape_labels, style_labels, states_labels;
    private RecyclerView priceRv;
    private TextView priceTv;
    private MapLabelsView tese_labels, mianji_labels, room_zujin_labels, zuqileixing_labels;
    private RangeSeekBar seekbar;
    private TextView price_max_tv;
    private View zujin_chongzhi_bt, zujin_confirm_bt;
    private View fangxing_view, paixu_view, shaixuan_view;
    private View zujinView;
    private DropAreaView areaView;
    private MyXRecyclerView mRecyclerView;
    /**
     * Rent bounds sent with every request; null means no bound on that side, as when a preset code
     * has only a start value.
     */
    private Double priceStart = null;
    private Double priceEnd = null;
    private TextView moren_tv, zuidi_tv, zuigao_tv, zuixiao_tv, zuida_tv;
    private LinearLayout moren_ll, zuidi_ll, zuigao_ll, zuixiao_ll, zuida_ll;
    /**
     * sort is the order code set by the sort panel: 0 default, 1 lowest rent, 2 highest rent, 3
     * smallest area, 4 largest area. maxRent is the top of the rent slider in yuan and is filled
     * by getRentPriceSuc.
     */
    private int sort = 0, maxRent;
    /**
     * Option lists filled by getFilterConditionsSuc. A label's position in its group is the index
     * into the matching list, which is how the confirm handlers turn positions into dicCode values
     * and how reShow turns codes back into positions.
     */
    private ArrayList<FilterConditionsBean.OrientationBean> orientation;
    private ArrayList<FilterConditionsBean.AloneStatusBean> aloneStatus;
    private ArrayList<FilterConditionsBean.BedroomNumBean> bedroomNum;
    private ArrayList<FilterConditionsBean.FreeRoomNumBean> freeRoomNumlist;
    private ArrayList<FilterConditionsBean.RentOutTypesBean> rentOutTypes;
    private ArrayList<FilterConditionsBean.RoomStatusBean> roomStatus;
    private ArrayList<FilterConditionsBean.RoomAreaBean> roomArea;
    private ArrayList<FilterConditionsBean.ShortRentBean> shortRent;
    private ArrayList<FilterConditionsBean.FreeRoomNumBean> freeRoomNumList;
    private ArrayList<FilterConditionsBean.RentOutTypesBean> rentType;
    private ArrayList<FilterConditionsBean.RoomFeatureBean> roomFeature;
    private Double lng = null;
    private Double lat = null;
    /**
     * 1-based page number of the next request. Every change of filter, sort or centre sets it back
     * to 1, so the answer replaces the rows instead of being appended to them.
     */
    private int index = 1;
    /**
     * Selected dicCode for each filter group. An empty string, or the initial null, means the
     * group does not filter. They are read by getData and getMapSearchBean and written by the
     * confirm, reset and setMapSearchBean paths.
     */
    private String orientation_code, bedroomNum_code, freeRoomNum = "",
            aloneStatus_code, roomarea_code, rentouttype_code, shortflag, shortRent_code, label_code, rentPrice_code;
    /**
     * Set only by setMapSearchBean and sent with every later room-list request.
     */
    private String premiseId;//房源楼盘id
    private String roomStates_code, section;//入住情况
    private RelativeLayout rl_empty_view;
    /**
     * Page count taken from the last non-empty getRoomListSuc; onLoadMore stops once index goes
     * past it.
     */
    private int navigateLastPage = 1;
    private RoomListAdapter adapter;
    /**
     * Search centre used by getData until setMapSearchBean or an event_map_list event replaces it.
     */
    private LatLng oncelatLng = new LatLng(30.551205, 114.343531);
    /**
     * Sent as the radius of every room-list request and copied into MapSearchBean.
     */
    private int radios = 2000;
    private Boolean shortrent_code;
    /**
     * Preset rent ranges from getRentPriceSuc; positions in room_zujin_labels are indices into
     * this list.
     */
    private List<RentPriceData.RentRangeBean> rentRanges;
    private List<QueryHousePriceListBean.ListBean> listBeans = new ArrayList<>();
    /**
     * One instance is kept for the fragment's whole life. getMapSearchBean overwrites and returns
     * it, and the reset handlers blank some of its fields directly.
     */
    private MapSearchBean mapSearchBean = new MapSearchBean();
    /**
     * Set to true by the first getRoomListCompleted. Until then, setMapSearchBean restores state
     * without asking for a list.
     */
    private boolean isOver = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_list;
    }

    /**
     * The panels are built before the presenter is called because the success callbacks write
     * options into label views that initDropDown creates. getData then asks for page 1 with the
     * current values.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        initDropDown();
        // The rent panel's preset labels and slider bounds come back through getRentPriceSuc.
        presenter.getRentPrice();
        // The option lists for the room and filter panels come back through
        // getFilterConditionsSuc.
        presenter.getFilterConditions();
        initRxBus();
        getData();
    }

    /**
     * Each LatLng posted under "event_map_list" moves the search centre and reloads. index is
     * reset to 1 here, so the list for the new centre replaces the old one.
     */
    private void initRxBus() {
        // bindToLifecycle ties the subscription to the fragment's lifecycle, so events that arrive
        // after it ends do not reach getData.
        RxBus.getDefault().toObservable(LatLng.class, "event_map_list")
                .compose(this.<LatLng>bindToLifecycle())
                .subscribe(new RxBusSubscriber<LatLng>() {
                    @Override
                    public void receive(LatLng data) {
                        oncelatLng = data;
                        index = 1;
                        getData();
                    }
                });

    }

    /**
     * Sends the full current filter state in one call. Fields a handler did not touch keep their
     * last values, so each handler only updates its own fields and index before calling this.
     * freeRoomNum starts as an empty string while the other codes start as null.
     */
    private void getData() {
        presenter.getRoomList(oncelatLng.longitude, oncelatLng.latitude, radios, orientation_code, label_code, bedroomNum_code, freeRoomNum, roomStates_code, aloneStatus_code, roomarea_code, rentouttype_code, shortRent_code, priceStart, priceEnd, index, sort, premiseId);
    }

    /**
     * Copies the live filter fields into the shared mapSearchBean and returns that same object
     * each time, so a caller holding an earlier result sees it overwritten by later calls. sort,
     * index and premiseId are not copied.
     */
    public MapSearchBean getMapSearchBean() {
        mapSearchBean.lng = oncelatLng.longitude;
        mapSearchBean.lat = oncelatLng.latitude;
        mapSearchBean.radius = radios;
        mapSearchBean.orientation = orientation_code;
        mapSearchBean.roomFeature = label_code;
        mapSearchBean.bedroomNum = bedroomNum_code;
        mapSearchBean.freeRoomNum = freeRoomNum;
        mapSearchBean.roomStatus = roomStates_code;
        mapSearchBean.aloneStatus = aloneStatus_code;
        mapSearchBean.roomArea = roomarea_code;
        mapSearchBean.rentOutTypes = rentouttype_code;
        mapSearchBean.shortRent = shortRent_code;
        mapSearchBean.priceStart = priceStart;
        mapSearchBean.priceEnd = priceEnd;
        mapSearchBean.rentPrice = rentPrice_code;
        return mapSearchBean;
    }

    /**
     * Restores filter state taken from another MapSearchBean, keeps premiseId1 for later requests
     * and redraws the label selections through reShow. The list is reloaded only when isOver is
     * true, so a restore before the first load finishes only changes what later requests send. The
     * parameter shadows the field, so the fragment's own mapSearchBean object is not replaced.
     */
    public void setMapSearchBean(MapSearchBean mapSearchBean, String premiseId1) {
        // LatLng takes latitude first, the reverse of the order the bean's fields are read in.
        oncelatLng = new LatLng(mapSearchBean.lat, mapSearchBean.lng);
        radios = mapSearchBean.radius;
        orientation_code = mapSearchBean.orientation;
        label_code = mapSearchBean.roomFeature;
        bedroomNum_code = mapSearchBean.bedroomNum;
        freeRoomNum = mapSearchBean.freeRoomNum;
        roomStates_code = mapSearchBean.roomStatus;
        aloneStatus_code = mapSearchBean.aloneStatus;
        roomarea_code = mapSearchBean.roomArea;
        rentouttype_code = mapSearchBean.rentOutTypes;
        shortRent_code = mapSearchBean.shortRent;
        priceStart = mapSearchBean.priceStart;
        priceEnd = mapSearchBean.priceEnd;
        rentPrice_code = mapSearchBean.rentPrice;
        premiseId = premiseId1;
        // reShow skips any group whose option list has not arrived yet; getFilterConditionsSuc
        // runs it again once the lists are there.
        reShow();
        if (isOver) {
            getData();
        }
    }

    /**
     * Builds the list content view and the four panel views, wires each panel, then hands titles,
     * panels and content to dropDownMenu. collDataNoLifecycle gets BUP_APP_CODE_276, the same code
     * onHiddenChanged passes to collData when the fragment is shown again.
     */
    private void initDropDown() {
        MyApplication.getInstance().collDataNoLifecycle(mContext, BupEnum.BUP_APP_CODE_276, "", "");
        // Inflated without a parent; setDropDownMenu receives it below as the content area.
        mainContentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_roomlist_main_view, null);
        areaView = new DropAreaView(mContext);
        areaView.setBackCall(this);//返回的方法
        zujinView = LayoutInflater.from(mContext).inflate(R.layout.layout_drop_map_money, null);
        // Each panel is wired right after it is inflated, because the wiring looks its controls up
        // inside that view.
        initZujinSelction();
        shaixuan_view = LayoutInflater.from(mContext).inflate(R.layout.shaixuan_map, null);//筛选视图
        initShaixuanListener();
        paixu_view = LayoutInflater.from(mContext).inflate(R.layout.paixu, null);//排序视图
        initPaixuListener();
        fangxing_view = LayoutInflater.from(mContext).inflate(R.layout.fangxing, null);
        initFangxingSelection();
        popupViews.add(fangxing_view);
        popupViews.add(zujinView);
        popupViews.add(shaixuan_view);
        popupViews.add(paixu_view);
        // The titles are paired with popupViews by list order: room panel, rent, filter, sort.
        dropDownMenu.setDropDownMenu(Arrays.asList(getResources().getStringArray(R.array.map_room_list_filter)), popupViews, mainContentView);
        // Must run after mainContentView exists, since the recycler view and the empty view are
        // looked up inside it.
        initRecylerView();
        // getRoomListSuc shows and hides this field; it is the same view that initRecylerView
        // registers as the list's empty view.
        rl_empty_view = (RelativeLayout) mainContentView.findViewById(R.id.rl_empty_view);
    }

    /**
     * Wires the filter panel. The room_size, room_special and ziqi_leixing label groups map onto
     * roomArea, rentOutTypes and shortRent.
     */
    private void initShaixuanListener() {
        mianji_labels = (MapLabelsView) shaixuan_view.findViewById(R.id.room_size_labels);
        tese_labels = (MapLabelsView) shaixuan_view.findViewById(R.id.room_special_labels);
        zuqileixing_labels = (MapLabelsView) shaixuan_view.findViewById(R.id.ziqi_leixing_labels);
        Button confirm_bt = (Button) shaixuan_view.findViewById(R.id.shaixuan_confirm_bt);
        confirm_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm goes back to page 1, closes the panel, then turns each group's first
                // selected position into its dicCode. A group with nothing selected sends an empty
                // code, which clears that filter.
                index = 1;
                dropDownMenu.closeMenu();
                ArrayList<Integer> selectMianji = mianji_labels.getSelectLabels();
                ArrayList<Integer> selectTese = tese_labels.getSelectLabels();
                ArrayList<Integer> selectZuqi = zuqileixing_labels.getSelectLabels();
                if (selectMianji != null && selectMianji.size() != 0) {
                    // Only the first selected position is used. It indexes roomArea because these
                    // labels were built from that list in getFilterConditionsSuc, so a selection
                    // implies the list is loaded.
                    roomarea_code = roomArea.get(selectMianji.get(0)).getDicCode();

                } else {
                    roomarea_code = "";
                }
                if (selectTese != null && selectTese.size() != 0) {
                    rentouttype_code = rentOutTypes.get(selectTese.get(0)).getDicCode();

                } else {
                    rentouttype_code = "";
                }
                if (selectZuqi != null && selectZuqi.size() != 0) {
                    shortRent_code = shortRent.get(selectZuqi.get(0)).getDicCode();
                } else {
                    shortRent_code = "";
                }
                // One request carries the new codes together with all other current filters and
                // the current sort.
                getData();
            }
        });
        Button chongzhi_bt = (Button) shaixuan_view.findViewById(R.id.shaixuan_chongzhi_bt);
        chongzhi_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roomarea_code = "";
                rentouttype_code = "";
                shortRent_code = "";
                mapSearchBean.roomArea = "";
                mapSearchBean.rentOutTypes = "";
                mapSearchBean.shortRent = "";
                mianji_labels.clearAllSelect();
                tese_labels.clearAllSelect();
                zuqileixing_labels.clearAllSelect();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            dropDownMenu.closeMenu();
            MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_277, "", "");
        } else {
            MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_276, "", "");
        }
    }

    /**
     * Wires the room panel's six label groups. The product, direction, special, shape, style and
     * states groups map onto aloneStatus, orientation, roomFeature, bedroomNum, freeRoomNumList
     * and roomStatus.
     */
    private void initFangxingSelection() {
        product_labels = (MapLabelsView) fangxing_view.findViewById(R.id.product_labels);
        direction_lables = (MapLabelsView) fangxing_view.findViewById(R.id.direction_labels);
        special_labels = (MapLabelsView) fangxing_view.findViewById(R.id.special_labels);
        shape_labels = (MapLabelsView) fangxing_view.findViewById(R.id.shape_labels);
        style_labels = (MapLabelsView) fangxing_view.findViewById(R.id.style_labels);
        states_labels = (MapLabelsView) fangxing_view.findViewById(R.id.states_labels);
        Button confirm_bt = (Button) fangxing_view.findViewById(R.id.confirm_bt);
        confirm_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the filter panel: page 1, close, the first selected position of
                // each group turned into a dicCode, and an empty code when nothing is picked.
                index = 1;
                dropDownMenu.closeMenu();
                ArrayList<Integer> selectproduct = product_labels.getSelectLabels();
                ArrayList<Integer> selectLdirection = direction_lables.getSelectLabels();
                ArrayList<Integer> selectLspecial = special_labels.getSelectLabels();
                ArrayList<Integer> selectLshape = shape_labels.getSelectLabels();
                ArrayList<Integer> selectLfreeRoom = style_labels.getSelectLabels();
                ArrayList<Integer> selectstatesLabels = states_labels.getSelectLabels();
                if (selectproduct != null && selectproduct.size() != 0) {
                    aloneStatus_code = aloneStatus.get(selectproduct.get(0)).getDicCode();
                } else {
                    aloneStatus_code = "";
                }
                if (selectLdirection != null && selectLdirection.size() != 0) {
                    orientation_code = orientation.get(selectLdirection.get(0)).getDicCode();
                } else {
                    orientation_code = "";
                }
                if (selectLshape != null && selectLshape.size() != 0) {
                    bedroomNum_code = bedroomNum.get(selectLshape.get(0)).getDicCode();
                } else {
                    bedroomNum_code = "";
                }
                // style_labels feeds freeRoomNum, the one code field whose initial value is an
                // empty string rather than null.
                if (selectLfreeRoom != null && selectLfreeRoom.size() != 0) {
                    freeRoomNum = freeRoomNumList.get(selectLfreeRoom.get(0)).getDicCode();
                } else {
                    freeRoomNum = "";
                }
                if (selectLspecial != null && selectLspecial.size() != 0) {
                    label_code = roomFeature.get(selectLspecial.get(0)).getDicCode();
                } else {
                    label_code = "";
                }
                if (selectstatesLabels != null && selectstatesLabels.size() != 0) {
                    roomStates_code = roomStatus.get(selectstatesLabels.get(0)).getDicCode();
                } else {
                    roomStates_code = "";
                }
                // The six codes go out in one request together with the unchanged rent, filter and
                // sort state.
                getData();
            }
        });
        Button chongzhi_bt = (Button) fangxing_view.findViewById(R.id.chongzhi_bt);
        chongzhi_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_391, "", "");
                orientation_code = "";
                label_code = "";
                bedroomNum_code = "";
                freeRoomNum = "";
                aloneStatus_code = "";
                roomStates_code = "";
                mapSearchBean.orientation = "";
                mapSearchBean.roomFeature = "";
                mapSearchBean.bedroomNum = "";
                mapSearchBean.freeRoomNum = "";
                mapSearchBean.aloneStatus = "";
                mapSearchBean.roomStatus = "";
                direction_lables.clearAllSelect();
                special_labels.clearAllSelect();
                shape_labels.clearAllSelect();
                style_labels.clearAllSelect();
                product_labels.clearAllSelect();
                states_labels.clearAllSelect();
            }
        });
    }

    /**
     * Sets up the paged list. Pull-to-refresh reloads page 1, reaching the end asks for the next
     * page while pages remain, and tapping a row opens RoomDetailActivity.
     */
    private void initRecylerView() {
        mRecyclerView = (MyXRecyclerView) mainContentView.findViewById(R.id.recyclerView);
        RelativeLayout rl_empty_view = (RelativeLayout) mainContentView.findViewById(R.id.rl_empty_view);
        adapter = new RoomListAdapter();
        // The list shows rl_empty_view when it has no rows; getRoomListSuc also sets that view's
        // visibility directly.
        mRecyclerView.setEmptyView(rl_empty_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(14);
        mRecyclerView.setLoadingMoreProgressStyle(18);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.getDefaultFootView().setLoadingHint("加载中");
        mRecyclerView.getDefaultFootView().setNoMoreHint("已经全部加载完毕");
        mRecyclerView.setLimitNumberToCallLoadMore(15);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new MyXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // refreshComplete is called as soon as the request is sent, not when the answer
                // arrives; getRoomListCompleted calls it again when page 1 comes back.
                index = 1;
                getData();
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // index is raised before the check. With navigateLastPage 3 and pages 1 to 3
                // loaded, index becomes 4, no request is sent and load-more is turned off until a
                // page-1 answer turns it back on.
                index++;
                if (index <= navigateLastPage) {
                    getData();
                } else {
                    mRecyclerView.setLoadingMoreEnabled(false);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Row position i is read as data entry i - 1, one less than the position the
                // adapter passes in.
                String id = adapter.getData().get(i - 1).id;
                double realityPrice = adapter.getData().get(i - 1).realityPrice;
                HashMap<String, Object> map = new HashMap<>();
                map.put("price", realityPrice);
                // The price goes out as JSON, so a realityPrice of 3200 becomes {"price":3200.0}.
                String price = new Gson().toJson(map);
                MyApplication.app.collData(mContext, BupEnum.MAP_ROOM_COUNT, id + "", price);
                Intent intent = new Intent(mContext, RoomDetailActivity.class);
                // The id string is parsed into an int for the extra; an id that is not numeric
                // makes parseInt throw NumberFormatException here.
                intent.putExtra("roomid", Integer.parseInt(adapter.getData().get(i - 1).id));
                startActivity(intent);
            }
        });
    }

    /**
     * Wires the sort panel's five rows. Sort codes 0 to 4 follow the names each row passes to
     * collData with BUP_APP_CODE_292.
     */
    private void initPaixuListener() {
        zuida_ll = (LinearLayout) paixu_view.findViewById(R.id.zuida_ll);
        zuixiao_ll = (LinearLayout) paixu_view.findViewById(R.id.zuixiao_ll);
        zuigao_ll = (LinearLayout) paixu_view.findViewById(R.id.zuigao_ll);
        zuidi_ll = (LinearLayout) paixu_view.findViewById(R.id.zuidi_ll);
        moren_tv = (TextView) paixu_view.findViewById(R.id.moren_tv);
        zuidi_tv = (TextView) paixu_view.findViewById(R.id.zuidi_tv);
        zuigao_tv = (TextView) paixu_view.findViewById(R.id.zuigao_tv);
        zuixiao_tv = (TextView) paixu_view.findViewById(R.id.zuixiao_tv);
        zuida_tv = (TextView) paixu_view.findViewById(R.id.zuida_tv);

        // The initial look matches sort = 0: only the default row's text is highlighted, and no
        // row background is set until a row is tapped.
        moren_tv.setTextColor(getResources().getColor(R.color.selected_text_color));
        zuidi_tv.setTextColor(getResources().getColor(R.color.gray_3));
        zuigao_tv.setTextColor(getResources().getColor(R.color.gray_3));
        zuixiao_tv.setTextColor(getResources().getColor(R.color.gray_3));
        zuida_tv.setTextColor(getResources().getColor(R.color.gray_3));
        moren_ll = (LinearLayout) paixu_view.findViewById(R.id.moren_ll);
        moren_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row handler follows one pattern: set sort, put the tab title back to 排序,
                // highlight its own text and background, grey out the other four, then reload from
                // page 1 and close the panel.
                sort = 0;
                dropDownMenu.setTabText("排序");
                HashMap<String, Object> map = new HashMap<>();
                map.put("name", "默认排序");
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_292, "", new Gson().toJson(map));
                moren_tv.setTextColor(getResources().getColor(R.color.selected_text_color));
                zuidi_tv.setTextColor(getResources().getColor(R.color.gray_3));
                zuigao_tv.setTextColor(getResources().getColor(R.color.gray_3));
                zuixiao_tv.setTextColor(getResources().getColor(R.color.gray_3));
                zuida_tv.setTextColor(getResources().getColor(R.color.gray_3));
                moren_ll.setBackgroundColor(getResources().getColor(R.color.yellow_new));
                zuidi_ll.setBackgroundColor(getResources().getColor(R.color.white));
                zuigao_ll.setBackgroundColor(getResources().getColor(R.color.white));
                zuixiao_ll.setBackgroundColor(getResources().getColor(R.color.white));
                zuida_ll.setBackgroundColor(getResources().getColor(R.color.white));
                index = 1;
                getData();
                dropDownMenu.closeMenu();
            }
        });
        zuidi_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("name", "租金最低");
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_292, "", new Gson().toJson(map));
                dropDownMenu.setTabText("排序");
                // Code 1 goes with the name 租金最低.
                sort = 1;
                moren_tv.setTextColor(getResources().getColor(R.color.gray_3));
                zuidi_tv.setTextColor(getResources().getColor(R.color.selected_text_color));
                zuigao_tv.setTextColor(getResources().getColor(R.color.gray_3));
                zuixiao_tv.setTextColor(getResources().getColor(R.color.gray_3));
                zuida_tv.setTextColor(getResources().getColor(R.color.gray_3));
                moren_ll.setBackgroundColor(getResources().getColor(R.color.white));
                zuidi_ll.setBackgroundColor(getResources().getColor(R.color.yellow_new));
                zuigao_ll.setBackgroundColor(getResources().getColor(R.color.white));
                zuixiao_ll.setBackgroundColor(getResources().getColor(R.color.white));
                zuida_ll.setBackgroundColor(getResources().getColor(R.color.white));
                index = 1;
                getData();
                dropDownMenu.closeMenu();
            }
        });
        zuigao_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("name", "租金最高");
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_292, "", new Gson().toJson(map));
                dropDownMenu.setTabText("排序");
                // Code 2 goes with the name 租金最高.
                sort = 2;
                moren_tv.setTextColor(getResources().getColor(R.color.gray_3));
                zuidi_tv.setTextColor(getResources().getColor(R.color.gray_3));
                zuigao_tv.setTextColor(getResources().getColor(R.color.selected_text_color));
                zuixiao_tv.setTextColor(getResources().getColor(R.color.gray_3));
                zuida_tv.setTextColor(getResources().getColor(R.color.gray_3));
                moren_ll.setBackgroundColor(getResources().getColor(R.color.white));
                zuidi_ll.setBackgroundColor(getResources().getColor(R.color.white));
                zuigao_ll.setBackgroundColor(getResources().getColor(R.color.yellow_new));
                zuixiao_ll.setBackgroundColor(getResources().getColor(R.color.white));
                zuida_ll.setBackgroundColor(getResources().getColor(R.color.white));
                index = 1;
                getData();
                dropDownMenu.closeMenu();
            }
        });
        zuixiao_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("name", "面积最小");
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_292, "", new Gson().toJson(map));
                dropDownMenu.setTabText("排序");
                // Code 3 goes with the name 面积最小.
                sort = 3;
                moren_tv.setTextColor(getResources().getColor(R.color.gray_3));
                zuidi_tv.setTextColor(getResources().getColor(R.color.gray_3));
                zuigao_tv.setTextColor(getResources().getColor(R.color.gray_3));
                zuixiao_tv.setTextColor(getResources().getColor(R.color.selected_text_color));
                zuida_tv.setTextColor(getResources().getColor(R.color.gray_3));
                moren_ll.setBackgroundColor(getResources().getColor(R.color.white));
                zuidi_ll.setBackgroundColor(getResources().getColor(R.color.white));
                zuigao_ll.setBackgroundColor(getResources().getColor(R.color.white));
                zuixiao_ll.setBackgroundColor(getResources().getColor(R.color.yellow_new));
                zuida_ll.setBackgroundColor(getResources().getColor(R.color.white));
                index = 1;
                getData();
                dropDownMenu.closeMenu();
            }
        });
        zuida_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("name", "面积最大");
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_292, "", new Gson().toJson(map));
                dropDownMenu.setTabText("排序");
                // Code 4 goes with the name 面积最大.
                sort = 4;
                moren_tv.setTextColor(getResources().getColor(R.color.gray_3));
                zuidi_tv.setTextColor(getResources().getColor(R.color.gray_3));
                zuigao_tv.setTextColor(getResources().getColor(R.color.gray_3));
                zuixiao_tv.setTextColor(getResources().getColor(R.color.gray_3));
                zuida_tv.setTextColor(getResources().getColor(R.color.selected_text_color));
                moren_ll.setBackgroundColor(getResources().getColor(R.color.white));
                zuidi_ll.setBackgroundColor(getResources().getColor(R.color.white));
                zuigao_ll.setBackgroundColor(getResources().getColor(R.color.white));
                zuixiao_ll.setBackgroundColor(getResources().getColor(R.color.white));
                zuida_ll.setBackgroundColor(getResources().getColor(R.color.yellow_new));
                index = 1;
                getData();
                dropDownMenu.closeMenu();
            }
        });
    }

    /**
     * Wires the rent slider. The thumbs move in steps of 100 yuan, so slider value v stands for v
     * * 100, and yushu carries what maxRent has beyond whole hundreds so the top end can show the
     * exact maximum.
     */
    private void initZujinSelction() {
        seekbar = (RangeSeekBar) zujinView.findViewById(R.id.seekbar3);
        priceTv = (TextView) zujinView.findViewById(R.id.price_tv);
        price_max_tv = (TextView) zujinView.findViewById(R.id.price_max_tv);
        room_zujin_labels = (MapLabelsView) zujinView.findViewById(R.id.room_zujin_labels);
        zujin_chongzhi_bt = zujinView.findViewById(R.id.zujin_chongzhi_bt);
        zujin_confirm_bt = zujinView.findViewById(R.id.zujin_confirm_bt);
        seekbar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser, float yushu) {
                // The remainder is added only at the top step. With maxRent 5250 the bar runs from
                // 0 to 52 with yushu 50, so thumbs at 10 and 52 read 1000~5250元, while thumbs at
                // 10 and 30 read 1000~3000元.
                if (max == maxRent / 100) {
                    priceTv.setText(((int) min) * 100 + "~" + (((int) max) * 100 + ((int) yushu)) + "元");
                } else {
                    priceTv.setText(((int) min) * 100 + "~" + ((int) max) * 100 + "元");
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // Dragging sets a custom range, so any selected preset price label is deselected.
                room_zujin_labels.clearAllSelect();
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_285, "", "");
            }
        });


    }

    @Override
    protected SearchListPresenter createPresenter() {
        return new SearchListPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Empty, so nothing sent back through BackCall changes this fragment.
     */
    @Override
    public void backCall(int tag, Object... obj) {

    }

    /**
     * Fills the rent panel from the presenter's answer: preset labels from rentRanges, slider
     * bounds from maxRentPrice, the restored selection, and the reset and confirm buttons, whose
     * listeners are set here because they need maxRent. With null data it falls back to a fixed 0
     * to 5000 slider.
     */
    @Override
    public void getRentPriceSuc(RentPriceData data) {
        if (data != null) {
            //价格范围
            rentRanges = data.rentRanges;
            if (rentRanges != null && rentRanges.size() > 0) {
                ArrayList<String> labelNames = new ArrayList<>();
                for (RentPriceData.RentRangeBean rentRange : rentRanges) {
                    labelNames.add(rentRange.dicName);
                }
                // Label positions match rentRanges indices because the names are added in list
                // order.
                room_zujin_labels.setLabels(labelNames);
                room_zujin_labels.setOnLabelClickListener(new MapLabelsView.OnLabelClickListener() {
                    @Override
                    public void onLabelClick(View label, String labelText, int position) {
                        String dicCode = rentRanges.get(position).dicCode;
                        String dicName = rentRanges.get(position).dicName;
                        rentPrice_code = dicCode;
                        // A tap that selects a label applies its range at once. A tap that
                        // deselects only clears rentPrice_code and leaves priceStart, priceEnd and
                        // the list as they are.
                        if (label.isSelected()) {
                            rentPrice_code = dicCode;
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("id", dicCode);
                            map.put("name", dicName);
                            MyApplication.app.collData(mContext, BupEnum.BUP_APP_CODE_284, "", new Gson().toJson(map));
                            // dicCode holds the bounds as start-end, and split drops trailing
                            // empty parts. 1500-2000 gives two parts, so 1500.0 to 2000.0. 3000-
                            // gives one part, so a start of 3000.0 and no upper bound. Three or
                            // more parts clear both bounds. A needed part that is empty, as in
                            // -2000, applies nothing and sends no request.
                            String[] split = dicCode.split("-");
                            if (split != null && split.length == 2) {
                                String start = split[0];
                                String end = split[1];
                                if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                                    // Double.parseDouble throws on text that is not a number, so
                                    // the parts must be numeric.
                                    priceStart = Double.parseDouble(start);
                                    priceEnd = Double.parseDouble(end);
                                    index = 1;
                                    getData();
                                    dropDownMenu.closeMenu();
                                }
                            } else if (split != null && split.length == 1) {
                                String start = split[0];
                                if (!TextUtils.isEmpty(start)) {
                                    priceStart = Double.parseDouble(start);
                                    priceEnd = null;
                                    index = 1;
                                    getData();
                                    dropDownMenu.closeMenu();
                                }
                            } else {
                                priceStart = null;
                                priceEnd = null;
                                index = 1;
                                getData();
                                dropDownMenu.closeMenu();
                            }
                        } else {
                            rentPrice_code = "";
                        }
                    }
                });
            }
            // maxRentPrice is parsed as a float and cut down to an int, so 4999.9 gives 4999; an
            // empty value falls back to 5000. Text that is not a number makes Float.valueOf throw.
            if (!TextUtils.isEmpty(data.maxRentPrice)) {
                Float maxRentFloat = Float.valueOf(data.maxRentPrice);
                maxRent = maxRentFloat.intValue();
            } else {
                maxRent = 5000;
            }
            price_max_tv.setText("¥" + maxRent);
            seekbar.setShortFlag(false);
            // The slider counts hundreds: maxRent 5250 gives a range of 0 to 52 with both thumbs
            // at the ends, and yushu 5250 - 5200 = 50.
            seekbar.setRange(0, maxRent / 100);
            seekbar.setValue(0, maxRent / 100);
            seekbar.setYushu(maxRent - maxRent / 100 * 100);
            priceTv.setText("0~" + maxRent + "元");

            // Same restore step as the rent part of reShow. It runs here as well because reShow
            // skips the rent group while rentRanges is still empty.
            if (rentRanges != null && rentRanges.size() > 0) {
                String rentPrice = mapSearchBean.rentPrice;
                if (TextUtils.isEmpty(rentPrice_code)) {
                    room_zujin_labels.clearAllSelect();
                    // priceStart is unboxed below, so it must be non-null whenever priceEnd is
                    // positive; bounds of 800 and 2500 read 800~2500元.
                    if (priceEnd != null && priceEnd > 0) {
                        double start = priceStart;
                        double end = priceEnd;
                        priceTv.setText((int) start + "~" + (int) end + "元");
                    }
                } else {
                    // Selects the preset whose dicCode equals the stored code; if no preset
                    // matches, the selection is left as it is.
                    for (int i = 0; i < rentRanges.size(); i++) {
                        if (rentRanges.get(i).dicCode.equals(rentPrice_code)) {
                            room_zujin_labels.setSelects(i);
                        }
                    }
                }
            }
            // Reset puts the bounds at the full range, 0 to maxRent, clears the preset label and
            // code, but sends no request.
            zujin_chongzhi_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_390, "", "");
                    priceStart = 0.0;
                    priceEnd = (double) maxRent;
                    seekbar.setValue(0, maxRent / 100);
                    priceTv.setText("0~" + maxRent + "元");
                    room_zujin_labels.clearAllSelect();
                    rentPrice_code = "";

                }
            });
            zujin_confirm_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The range text on screen, for example 1000~5250元, is what gets passed to
                    // collData.
                    MyApplication.getInstance().collData(mContext, BupEnum.ROOM_PRICE_LABEL, "", priceTv.getText().toString());
                    // The confirmed range is rebuilt from whole bar steps. With maxRent 5250 and
                    // the right thumb at the end, priceEnd is the full maximum, 5250.
                    float[] currentRange = seekbar.getCurrentRange();
                    priceStart = ((int) currentRange[0]) * 100.0;
                    priceEnd = (int) currentRange[1] == maxRent / 100 ? (double) maxRent : ((int) currentRange[1]) * 100.0;
                    index = 1;
                    getData();
                    // Confirming a slider range drops any preset label and code, so afterwards
                    // reShow and getMapSearchBean see only the custom bounds.
                    room_zujin_labels.clearAllSelect();
                    dropDownMenu.closeMenu();
                    rentPrice_code = "";
                }
            });
        } else {
            // Fallback when there is no rent data: 50 steps of 100, so 0 to 5000 yuan, and no
            // preset labels.
            seekbar.setShortFlag(false);
            seekbar.setRange(0, 50);
            seekbar.setValue(0, 50);
            priceTv.setText("0~" + 5000 + "元");
            zujin_chongzhi_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_390, "", "");
                    priceStart = 0.0;
                    priceEnd = 5000.0;
                    seekbar.setValue(0, 50);
                    priceTv.setText("0~" + 5000 + "元");


                }
            });
            zujin_confirm_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyApplication.getInstance().collData(mContext, BupEnum.ROOM_PRICE_LABEL, "", priceTv.getText().toString());
                    float[] currentRange = seekbar.getCurrentRange();
                    priceStart = ((int) currentRange[0]) * 100.0;
                    // No remainder is needed because 5000 is a whole number of hundreds; thumbs at
                    // 8 and 50 give 800.0 to 5000.0.
                    priceEnd = ((int) currentRange[1]) * 100.0;
                    index = 1;
                    getData();
                    dropDownMenu.closeMenu();
                }
            });
        }
    }

    /**
     * Marks the first load as done for setMapSearchBean and settles the list's loading state. For
     * page 1 it turns load-more on only when more pages exist, going by navigateLastPage as last
     * stored by getRoomListSuc: 3 turns it on, 1 turns it off. For later pages it only ends the
     * load-more state.
     */
    @Override
    public void getRoomListCompleted() {
        isOver = true;
        if (index == 1) {
            if (index < navigateLastPage) {
                mRecyclerView.setLoadingMoreEnabled(true);
            } else {
                mRecyclerView.setLoadingMoreEnabled(false);
            }
            mRecyclerView.refreshComplete();
        } else {
            mRecyclerView.loadMoreComplete();
        }
    }

    /**
     * Stores the option lists, fills each label group, then runs reShow so codes restored before
     * the lists arrived show up as selections. Each label listener only passes the tapped option's
     * id and name to collData when the label becomes selected; the confirm handlers read the
     * filter codes later. data must be non-null.
     */
    @Override
    public void getFilterConditionsSuc(FilterConditionsBean data) {

        bedroomNum = data.getBedroomNum();
        orientation = data.getOrientation();
        roomFeature = data.getRoomFeature();
        freeRoomNumList = data.getFreeRoomNum();
        rentType = data.getRentOutTypes();
        roomStatus = data.getRoomStatus();
        aloneStatus = data.getAloneStatus();
        shortRent = data.getShortRent();
        roomArea = data.getRoomArea();
        rentOutTypes = data.getRentOutTypes();
        if (aloneStatus != null && aloneStatus.size() > 0) {
            // Room-panel groups pass BUP_APP_CODE_269 to collData, filter-panel groups pass
            // BUP_APP_CODE_270.
            product_labels.setLabelsFromProduct(aloneStatus);
            product_labels.setOnLabelClickListener(new MapLabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = aloneStatus.get(position).getDicCode();
                    String dicName = aloneStatus.get(position).getDicName();
                    if (label.isSelected()) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(mContext, BupEnum.BUP_APP_CODE_269, "", new Gson().toJson(map));
                    }
                }
            });
        }
        if (roomArea != null && roomArea.size() > 0) {
            ArrayList<String> labelNames = new ArrayList<>();
            for (FilterConditionsBean.RoomAreaBean roomAreaBean : roomArea) {
                labelNames.add(roomAreaBean.getDicName());
            }
            // The names go in in roomArea order, so label positions index roomArea in the confirm
            // handler and in reShow.
            mianji_labels.setLabels(labelNames);
            mianji_labels.setOnLabelClickListener(new MapLabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {

                    String dicCode = roomArea.get(position).getDicCode();
                    String dicName = roomArea.get(position).getDicName();
                    if (label.isSelected()) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(mContext, BupEnum.BUP_APP_CODE_270, "", new Gson().toJson(map));
                    }
                }
            });
        }
        if (rentOutTypes != null && rentOutTypes.size() > 0) {
            tese_labels.setLabelsFromRentOutTypes(rentOutTypes);
            tese_labels.setOnLabelClickListener(new MapLabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = rentOutTypes.get(position).getDicCode();
                    String dicName = rentOutTypes.get(position).getDicName();
                    if (label.isSelected()) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(mContext, BupEnum.BUP_APP_CODE_270, "", new Gson().toJson(map));
                    }
                }
            });
        }
        if (shortRent != null && shortRent.size() > 0) {
            zuqileixing_labels.setLabelsFromShortRent(shortRent);
            zuqileixing_labels.setOnLabelClickListener(new MapLabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = shortRent.get(position).getDicCode();
                    String dicName = shortRent.get(position).getDicName();
                    if (label.isSelected()) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(mContext, BupEnum.BUP_APP_CODE_270, "", new Gson().toJson(map));
                    }
                }
            });
        }
        if (orientation != null && orientation.size() > 0) {
            direction_lables.setLabelsFromOrientation(orientation);
            direction_lables.setOnLabelClickListener(new MapLabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = orientation.get(position).getDicCode();
                    String dicName = orientation.get(position).getDicName();
                    if (label.isSelected()) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(mContext, BupEnum.BUP_APP_CODE_269, "", new Gson().toJson(map));
                    }
                }
            });
        }
        if (bedroomNum != null && bedroomNum.size() > 0) {
            shape_labels.setLabelsFromBedRoom(bedroomNum);
            shape_labels.setOnLabelClickListener(new MapLabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = bedroomNum.get(position).getDicCode();
                    String dicName = bedroomNum.get(position).getDicName();
                    if (label.isSelected()) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(mContext, BupEnum.BUP_APP_CODE_269, "", new Gson().toJson(map));
                    }
                }
            });
        }
        if (freeRoomNumList != null && freeRoomNumList.size() > 0) {
            style_labels.setLabelsFromRoomDecoration(freeRoomNumList);
            style_labels.setOnLabelClickListener(new MapLabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = freeRoomNumList.get(position).getDicCode();
                    String dicName = freeRoomNumList.get(position).getDicName();
                    if (label.isSelected()) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(mContext, BupEnum.BUP_APP_CODE_269, "", new Gson().toJson(map));
                    }
                }
            });
        }
        if (roomFeature != null && roomFeature.size() > 0) {
            special_labels.setLabelsFromRoomFeature(roomFeature);
            special_labels.setOnLabelClickListener(new MapLabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = roomFeature.get(position).getDicCode();
                    String dicName = roomFeature.get(position).getDicName();
                    if (label.isSelected()) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(mContext, BupEnum.BUP_APP_CODE_269, "", new Gson().toJson(map));
                    }
                }
            });
        }
        if (roomStatus != null && roomStatus.size() > 0) {
            // This group also gets the current roomStates_code when its labels are built.
            states_labels.setLabelsFromRoomStates(roomStatus, roomStates_code);
            states_labels.setOnLabelClickListener(new MapLabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = roomStatus.get(position).getDicCode();
                    String dicName = roomStatus.get(position).getDicName();
                    if (label.isSelected()) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(mContext, BupEnum.BUP_APP_CODE_269, "", new Gson().toJson(map));
                    }
                }
            });
        }
        reShow();

    }

    /**
     * Redraws every label group from the current codes. An empty code clears its group; otherwise
     * the option whose dicCode equals the code is selected. Groups whose option list has not
     * arrived are skipped, and a code missing from its list leaves that group's selection
     * unchanged. Called by setMapSearchBean and at the end of getFilterConditionsSuc;
     * getRentPriceSuc repeats the rent part.
     */
    public void reShow() {
        if (aloneStatus != null && aloneStatus.size() > 0) {
            String aloneStatus = mapSearchBean.aloneStatus;
            if (TextUtils.isEmpty(aloneStatus_code)) {
                product_labels.clearAllSelect();
            } else {
                for (int i = 0; i < this.aloneStatus.size(); i++) {
                    if (this.aloneStatus.get(i).getDicCode().equals(aloneStatus_code)) {
                        product_labels.setSelects(i);
                    }
                }
            }
        }
        if (rentRanges != null && rentRanges.size() > 0) {
            String rentPrice = mapSearchBean.rentPrice;
            if (TextUtils.isEmpty(rentPrice_code)) {
                room_zujin_labels.clearAllSelect();
                // Without a preset code, a positive priceEnd is shown as a whole-number custom
                // range, so 800.0 and 2500.0 read 800~2500元. priceStart is unboxed, so it must be
                // set as well.
                if (priceEnd != null && priceEnd > 0) {
                    double start = priceStart;
                    double end = priceEnd;
                    priceTv.setText((int) start + "~" + (int) end + "元");
                }
            } else {
                for (int i = 0; i < rentRanges.size(); i++) {
                    if (rentRanges.get(i).dicCode.equals(rentPrice_code)) {
                        room_zujin_labels.setSelects(i);
                    }
                }
            }
        }
        if (roomArea != null && roomArea.size() > 0) {
            String roomArea = mapSearchBean.roomArea;
            if (TextUtils.isEmpty(roomarea_code)) {
                mianji_labels.clearAllSelect();
            } else {
                for (int i = 0; i < this.roomArea.size(); i++) {
                    if (this.roomArea.get(i).getDicCode().equals(roomarea_code)) {
                        mianji_labels.setSelects(i);
                    }
                }
            }
        }
        if (rentOutTypes != null && rentOutTypes.size() > 0) {
            String rentOutTypes = mapSearchBean.rentOutTypes;
            if (TextUtils.isEmpty(rentouttype_code)) {
                tese_labels.clearAllSelect();
            } else {
                for (int i = 0; i < this.rentOutTypes.size(); i++) {
                    if (this.rentOutTypes.get(i).getDicCode().equals(rentouttype_code)) {
                        tese_labels.setSelects(i);
                    }
                }
            }
        }
        if (shortRent != null && shortRent.size() > 0) {
            String shortRent = mapSearchBean.shortRent;
            if (TextUtils.isEmpty(shortRent_code)) {
                zuqileixing_labels.clearAllSelect();
            } else {
                for (int i = 0; i < this.shortRent.size(); i++) {
                    if (this.shortRent.get(i).getDicCode().equals(shortRent_code)) {
                        zuqileixing_labels.setSelects(i);
                    }
                }
            }

        }
        if (orientation != null && orientation.size() > 0) {
            String orientation = mapSearchBean.orientation;
            if (TextUtils.isEmpty(orientation_code)) {
                direction_lables.clearAllSelect();
            } else {
                for (int i = 0; i < this.orientation.size(); i++) {
                    if (this.orientation.get(i).getDicCode().equals(orientation_code)) {
                        direction_lables.setSelects(i);
                    }
                }
            }

        }
        if (bedroomNum != null && bedroomNum.size() > 0) {
            String bedroomNum = mapSearchBean.bedroomNum;
            if (TextUtils.isEmpty(bedroomNum_code)) {
                shape_labels.clearAllSelect();
            } else {
                for (int i = 0; i < this.bedroomNum.size(); i++) {
                    if (this.bedroomNum.get(i).getDicCode().equals(bedroomNum_code)) {
                        shape_labels.setSelects(i);
                    }
                }
            }

        }
        if (freeRoomNumList != null && freeRoomNumList.size() > 0) {
            String freeRoomNum = mapSearchBean.freeRoomNum;
            // The check and the match use the field this.freeRoomNum, not the local copy read from
            // mapSearchBean just above.
            if (TextUtils.isEmpty(this.freeRoomNum)) {
                style_labels.clearAllSelect();
            } else {
                for (int i = 0; i < freeRoomNumList.size(); i++) {
                    if (freeRoomNumList.get(i).getDicCode().equals(this.freeRoomNum)) {
                        style_labels.setSelects(i);
                    }
                }
            }

        }
        if (roomFeature != null && roomFeature.size() > 0) {
            String roomFeature = mapSearchBean.roomFeature;
            if (TextUtils.isEmpty(label_code)) {
                special_labels.clearAllSelect();
            } else {
                for (int i = 0; i < this.roomFeature.size(); i++) {
                    if (this.roomFeature.get(i).getDicCode().equals(label_code)) {
                        special_labels.setSelects(i);
                    }
                }
            }

        }
        if (roomStatus != null && roomStatus.size() > 0) {
            String roomStatus = mapSearchBean.roomStatus;
            if (TextUtils.isEmpty(roomStates_code)) {
                states_labels.clearAllSelect();
            } else {
                for (int i = 0; i < this.roomStatus.size(); i++) {
                    if (this.roomStatus.get(i).getDicCode().equals(roomStates_code)) {
                        states_labels.setSelects(i);
                    }
                }
            }

        }
    }

    /**
     * Puts one page into the adapter. Page 1 replaces the rows, later pages are appended, and
     * navigateLastPage is updated from data.getPages(). An empty page shows a toast, and the empty
     * view appears only on page 1, so an empty later page keeps the rows already loaded. data must
     * be non-null.
     */
    @Override
    public void getRoomListSuc(QueryHousePriceListBean data) {
        List<RoomListBean.ListBean> list = data.getList();
        if (list != null && list.size() > 0) {
            // Updated only for a non-empty page, so an empty answer leaves the previous page count
            // in place.
            navigateLastPage = data.getPages();
            if (index == 1) {
                adapter.setNewData(data.getList());
            } else {
                adapter.addData(data.getList());
            }
            rl_empty_view.setVisibility(View.GONE);
        } else {
            showToastMessage("该区域内暂无符合您筛选条件的房源，请尝试使用其他筛选条件");
            if (index == 1) {
                rl_empty_view.setVisibility(View.VISIBLE);
            }
        }
    }
}

/*
 * Shows a paged, filterable list of rooms. Four drop-down panels (area, rent, filter labels, sort)
 * and a row of toggle images all write into one shared set of filter fields, and every change
 * resets the page to 1 and calls getData, which hands all those fields to the presenter. The
 * presenter answers through the RoomListView callbacks, which fill the list adapter, the rent
 * panel, the label panels and the hot-label row. Search results arrive later over an RxBus tag,
 * area picks come back through backCall, and a location fix supplies the coordinates for the
 * nearby option. init must build the drop-down views before it requests any data, because the
 * callbacks write into those views.
 */
package com.bellaren.bellaren.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.base.BackCall;
import com.calmeto.base.BaseActivity;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.rxbus.RxBus;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.HotLabListAdapter;
import com.bellaren.bellaren.adapter.PriceAreaAdapter;
import com.bellaren.bellaren.adapter.RoomListAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.RoomListView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ConditionBean;
import com.bellaren.bellaren.moudle.bean.HotLabBean;
import com.bellaren.bellaren.moudle.bean.KoiFishBean;
import com.bellaren.bellaren.moudle.bean.RentPriceData;
import com.bellaren.bellaren.moudle.bean.RoomListBean;
import com.bellaren.bellaren.moudle.bean.SearchListBean;
import com.bellaren.bellaren.moudle.bean.SelectionAcBean;
import com.bellaren.bellaren.moudle.bean.TradingAreaBean;
import com.bellaren.bellaren.presenter.RoomListPresenter;
import com.bellaren.bellaren.view.customview.LabelsView;
import com.bellaren.bellaren.view.customview.dropdownMenu.DropDownMenu;
import com.bellaren.bellaren.view.widget.DropAreaView;
import com.bellaren.bellaren.view.widget.MyXRecyclerView;
import com.bellaren.bellaren.view.widget.RangeSeekBar;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Acts both as the view the presenter reports to and as the BackCall target of the area panel.
 * Nearly all state lives in fields shared by click handlers and presenter callbacks, so a handler
 * that changes one filter field sends all the others unchanged in the next request.
 */
public class RoomListActivity extends BaseActivity<RoomListView, RoomListPresenter> implements RoomListView, BackCall {
    @Bind(R.id.back_iv)
    ImageView backIv;
    @Bind(R.id.map_iv)
    ImageView mapIv;
    @Bind(R.id.search_et)
    TextView searchEt;
    @Bind(R.id.search_rl)
    RelativeLayout searchRl;
    @Bind(R.id.zhiding_search_iv)
    ImageView zhidingSearchIv;
    @Bind(R.id.mapicon_ll)
    LinearLayout mapicon_ll;
    @Bind(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @Bind(R.id.view_status_bar)
    View mStatusBar;
    /**
     * Holds the four drop-down panels in the order initDropDown adds them: area, rent, filter
     * labels, sort.
     */
    private List<View> popupViews = new ArrayList<>();
    private View shaixuan_view, paixu_view;
    private DropAreaView areaView;
    private View zujinView;
    private LabelsView method_labels, product_labels, direction_lables, shape_labels, usetime_labels, special_labels, style_labels, states_labels;
    private RangeSeekBar seekbar;
    private TextView priceTv;
    private TextView price_max_tv;
    private MyXRecyclerView mRecyclerView;
    /**
     * Rent bounds in yuan, sent with each request. A one-sided preset such as "3000-" sets
     * priceStart to 3000 and leaves priceEnd null, and a preset with three or more parts sets both
     * to null.
     */
    private Double priceStart = null;
    private Double priceEnd = null;
    private PriceAreaAdapter priceAreaAdapter;
    private RecyclerView priceRv;
    private RelativeLayout rl_empty_view;
    private View zujin_confirm_bt, zujin_chongzhi_bt, mainContentView;
    /**
     * Sort code sent to the presenter, as set by the sort panel rows: 0 default, 1 lowest rent, 2
     * highest rent, 3 smallest area, 4 largest area.
     */
    private int sort = 0;
    /**
     * Longitude and latitude are non-null only after the nearby entry is picked in backCall. Every
     * other area pick, and the empty-nearby fallback in getRoomListSuc, sets them back to null.
     */
    private Double lng = null;
    private Double lat = null;
    /**
     * Current 1-based page. Every filter change resets it to 1. getRoomListSuc reads 1 as "replace
     * the list", getRoomListCompleted reads it as "end the refresh", and any larger value means an
     * append.
     */
    private int index = 1;
    private boolean isRencai;
    /**
     * Comma-terminated list of hot-label search values, e.g. "a,b,"; getData drops the final comma
     * before sending. It starts as labnum plus a comma, or stays null when labnum is empty.
     */
    private String searchLabel;
    private LinearLayout zuida_ll, zuixiao_ll, zuigao_ll, zuidi_ll, moren_ll;
    private TextView zuida_tv, zuixiao_tv, zuigao_tv, zuidi_tv, moren_tv;
    private TextView no_fujin_tv;
    /**
     * The code fields hold the dicCode of the first selected label in each filter group, written
     * by the filter panel's confirm button; an empty string means nothing was selected in that
     * group.
     */
    private String orientation_code;
    private String bedroomNum_code;
    private String aloneStatus_code;
    /**
     * Feature label code. It starts as the "label" extra or "0"; the reset button sets "0", while
     * confirming with no feature selected sets an empty string.
     */
    private String label_code;
    private String searchstr;
    private String areaId;
    private String tradingId;
    private String premiseId;
    private String line;
    private String site;
    private String labnum;
    private String name, section;
    private String shortflag;
    /**
     * Starts empty, so the first request sends an empty string rather than null for this filter.
     */
    private String freeRoomNum = "";
    /**
     * Preselects a room-state label when the filter labels are built. The filter reset button does
     * not clear it.
     */
    private String roomStates_code;
    private HotLabListAdapter hotLabListAdapter;
    private RecyclerView rv_dropdown;
    private ImageView iv_rencai, iv_sale, iv_yirenzhu, iv_coupon, iv_fall, iv_jinli;
    /**
     * Toggle states of the hot-label images. Most can arrive as intent extras, but hasClickFirst
     * always starts false. initLabels and each toggle handler redraw the images from these flags.
     */
    private boolean hasClickRencai, hasClickSale, hasClickConpon, hasClickFall, hasClickJinli, hasClickDuJu, hasClickFirst = false;
    /**
     * Has three states: null when no short-rent label is chosen, true when the chosen label's code
     * is "1", and false for any other chosen code.
     */
    private Boolean shortrent_code;
    /**
     * Highest rent for the seek bar, in whole yuan. The bar itself counts in steps of 100, so a
     * maxRent of 5250 gives a bar range of 0 to 52.
     */
    private int maxRent;
    /**
     * Page count from the last non-null list response; load-more stops once index passes it.
     */
    private int navigateLastPage = 1;
    private MyBDLocationListener mBDLocationListener;
    private LocationClient mLocationClient;
    private Disposable subscribe;
    private ImageView iv_yujianjingli, iv_first_month;
    /**
     * Visibility flags for six hot-label images, in this order: rencai, sale, coupon, first month,
     * fall, yujianjingli. Only a list of exactly six replaces it.
     */
    private List<Boolean> lableShowBeanData = new ArrayList<>();
    /**
     * True while the current request came from the nearby pick. An empty reply in this state
     * triggers one fallback request without the location and area filters.
     */
    private boolean isFUjin = false;
    /**
     * Last position stored by the location listener. It stays 0.0 until a fix arrives, and the
     * nearby pick copies whatever value is here at that moment.
     */
    private double current_latitude;
    private double current_longitude;
    /**
     * 房型
     */
    private ArrayList<ConditionBean.DataBean.FreeRoomNumBean> freeRoomNumList;

    /**
     * 租期
     */
    private ArrayList<ConditionBean.DataBean.RentTypeBean> rentType;

    /**
     * 套房单间
     */
    private ArrayList<ConditionBean.DataBean.AloneStatesBean> aloneStatus;

    /**
     * 房间状态
     */
    private ArrayList<ConditionBean.DataBean.RoomStatusBean> roomStatus;

    /**
     * Guards the promo image request so that initDropDown asks for it only once per activity
     * instance.
     */
    private boolean fishFirst = true;
    /**
     * 户型
     */
    private ArrayList<ConditionBean.DataBean.BedroomNumBean> bedroomNum;

    /**
     * 朝向
     */
    private ArrayList<ConditionBean.DataBean.OrientationBean> orientation;
    /**
     * 特色
     */
    private ArrayList<ConditionBean.DataBean.RoomFeatureBean> roomFeature;

    /**
     * 短租
     */
    private ArrayList<ConditionBean.DataBean.ShortRentBean> shortRent;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_list;
    }

    /**
     * Set in onResume; onPause reports the milliseconds elapsed since then.
     */
    private long starTime;
    /**
     * Jump target saved by getkoiFishShow and opened when iv_jinli is tapped. It stays null until
     * that callback delivers a non-empty jumpUrl.
     */
    private String url;

    /**
     * Reads the launch extras into the filter fields, builds every drop-down view, and only then
     * starts the requests. The order matters because the presenter callbacks write into views that
     * initDropDown and initRecylerView create.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //设置沉浸式状态栏
        int statusBarHeight1 = DisplayUtil.initStatusBar(this);
        // Sets the status-bar spacer view to the height returned by DisplayUtil, so the content
        // starts below the status bar.
        ViewGroup.LayoutParams layoutParams = mStatusBar.getLayoutParams();
        layoutParams.height = statusBarHeight1;
        mStatusBar.setLayoutParams(layoutParams);
        mStatusBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        shortflag = getIntent().getStringExtra("shortFlag");
        // The value just read from the shortFlag extra is replaced here, so every launch starts in
        // rent mode "0". The filter panel's method labels can change it later, and its reset
        // button sets "0" again.
        shortflag = "0";//直接默认为长租
        label_code = getIntent().getStringExtra("label");
        labnum = getIntent().getStringExtra("labnum");
        searchstr = getIntent().getStringExtra("searchstr");
        roomStates_code = getIntent().getStringExtra("roomstates");
        tradingId = getIntent().getStringExtra("tradingId");
        line = getIntent().getStringExtra("line");
        site = getIntent().getStringExtra("site");

        section=getIntent().getStringExtra("section");
        name=getIntent().getStringExtra("name");
        hasClickDuJu = getIntent().getBooleanExtra("hasClickDuJu", hasClickDuJu);
        hasClickRencai = getIntent().getBooleanExtra("hasClickRencai", hasClickRencai);
        hasClickSale = getIntent().getBooleanExtra("hasClickSale", hasClickSale);
        hasClickConpon = getIntent().getBooleanExtra("hasClickConpon", hasClickConpon);
        hasClickFall = getIntent().getBooleanExtra("hasClickFall", hasClickFall);
        hasClickJinli = getIntent().getBooleanExtra("hasClickJinli", hasClickJinli);
        // Seeds the hot-label filter with the passed label number, in the same comma-terminated
        // form the hot-label click handler builds; e.g. "12" becomes "12,".
        if (!TextUtils.isEmpty(labnum)) {
            searchLabel = labnum + ",";
        }
        isRencai = getIntent().getBooleanExtra("isRencai", false);
        if (TextUtils.isEmpty(tradingId)) {
            tradingId = "";
        }
        areaId = getIntent().getStringExtra("areaId");
        premiseId = getIntent().getStringExtra("premiseId");

        // With no area id the trading id is cleared as well, so a trading id is only sent together
        // with an area id. For example, areaId null and tradingId "7" sends areaId null and
        // tradingId "".
        if (TextUtils.isEmpty(areaId)) {
            tradingId = "";
        }
        if (TextUtils.isEmpty(roomStates_code)) {
            roomStates_code = "";
        }
        // An empty label code becomes "0", the same value the filter reset button uses.
        if (TextUtils.isEmpty(label_code)) {
            label_code = "0";
        }

        // The isRencai extra forces the rencai toggle on, even when hasClickRencai was passed as
        // false.
        if (isRencai) {
            hasClickRencai = true;
        }
        keyword = getIntent().getStringExtra("keyword");
        searchEt.setText(searchstr);
        if (!TextUtils.isEmpty(searchstr)) {
            // A non-empty searchstr overrides the keyword extra, so the text shown in the search
            // box is the one that gets sent.
            keyword = searchstr;
        }
        // initDropDown must run first: it creates the image views that initLabels redraws, and the
        // adapter and skeleton that getData's replies use.
        initDropDown();
        initLabels();
        // Requests the area list here, and the rent ranges and filter labels below. Each callback
        // fills its own panel, independently of the room list request.
        presenter.getAllTradingAreas(shortflag);
        getData();

        // Location starts only after the permission result, so the current coordinates stay 0.0
        // until both a grant and a fix have arrived.
        checkPermission();
        presenter.getRentPrice();
        presenter.getFilterConditions();
        initRxBus();
    }

    /**
     * Listens on the "search_tolist" tag for as long as the lifecycle binding allows. Each JSON
     * string replaces the keyword, area, premise, metro and two toggle fields, then reloads page
     * 1. Filters not carried in the payload, such as price, sort and the filter-panel codes, keep
     * their values.
     */
    private void initRxBus() {
        RxBus.getDefault().toObservable(String.class, "search_tolist")
                .compose(this.<String>bindToLifecycle())
                .subscribe(new RxBusSubscriber<String>() {
                    @Override
                    public void receive(String data) {
                        // Gson maps the payload onto SearchListBean; fields missing from the JSON
                        // keep the bean's defaults. Empty strings are then normalized below the
                        // same way init does it.
                        SearchListBean searchListBean = new Gson().fromJson(data, SearchListBean.class);
                        areaId = searchListBean.areaId;
                        premiseId = searchListBean.premiseId;
                        searchstr = searchListBean.searchstr;
                        keyword = searchListBean.keyword;
                        tradingId = searchListBean.tradingId;
                        line = searchListBean.line;
                        site = searchListBean.site;
                        hasClickRencai = searchListBean.hasClickRencai;
                        hasClickSale = searchListBean.hasClickSale;
                        // Back to page 1, so the reply replaces the list instead of appending to
                        // it.
                        index = 1;
                        if (TextUtils.isEmpty(tradingId)) {
                            tradingId = "";
                        }

                        if (TextUtils.isEmpty(areaId)) {
                            tradingId = "";
                        }
                        if (TextUtils.isEmpty(roomStates_code)) {
                            roomStates_code = "";
                        }
                        if (TextUtils.isEmpty(label_code)) {
                            label_code = "0";
                        }
                        searchEt.setText(searchstr);
                        if (!TextUtils.isEmpty(searchstr)) {
                            keyword = searchstr;
                        }
                        getData();
                    }
                });
    }

    /**
     * Fills the rent panel. The preset ranges go to priceAreaAdapter and the maximum sets up the
     * seek bar. The reset and confirm buttons are wired here because their handlers read maxRent.
     * With null data the bar falls back to 50 steps of 100, i.e. 0 to 5000 yuan.
     */
    @Override
    public void getRentPriceSuc(RentPriceData data) {
        if (data != null) {
            List<RentPriceData.RentRangeBean> rentRanges = data.rentRanges;
            priceAreaAdapter.setNewData(rentRanges);
            // maxRentPrice is parsed as a float and truncated, so "5250.8" gives 5250; a missing
            // value falls back to 5000.
            if (!TextUtils.isEmpty(data.maxRentPrice)){
                Float maxRentValue =Float.valueOf(data.maxRentPrice);
                maxRent = maxRentValue.intValue();
            } else {
                maxRent=5000;
            }
            price_max_tv.setText("¥" + maxRent);
            if ("0".equals(shortflag)) {
                seekbar.setShortFlag(false);
                // The bar counts in hundreds and the remainder is passed separately. For a maxRent
                // of 5250 the range is 0 to 52 and yushu is 5250 - 5200 = 50, which onRangeChanged
                // adds back to the label when the top thumb sits at 52.
                seekbar.setRange(0, maxRent / 100);
                seekbar.setValue(0, maxRent / 100);
                seekbar.setYushu(maxRent - ((maxRent / 100) * 100));
                priceTv.setText("0~" + maxRent + "元");
                // Reset moves both thumbs back to the full range and sets the price fields to 0
                // and maxRent, but does not reload; the list only changes after confirm.
                zujin_chongzhi_bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_390, "", "");
                        priceStart = 0d;
                        priceEnd = (double) maxRent;

                        seekbar.setValue(0, maxRent / 100);
                        priceTv.setText("0~" + maxRent + "元");
                    }
                });
                zujin_confirm_bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyApplication.getInstance().collData(mContext, BupEnum.ROOM_PRICE_LABEL, "", priceTv.getText().toString());
                        // Thumb positions are truncated to whole steps and multiplied by 100, so a
                        // range of 3.0 to 52.0 gives priceStart 300 and priceEnd 5200.
                        float[] currentRange = seekbar.getCurrentRange();
                        priceStart = (int) (currentRange[0]) * 100d;
                        priceEnd = (int) (currentRange[1]) * 100d;
                        index = 1;
                        getData();
                        // The tab shows the priceTv label text, e.g. "0~5250元", rather than the
                        // numbers that were sent.
                        dropDownMenu.setTabText(priceTv.getText().toString());
                        dropDownMenu.closeMenu();
                    }
                });
            } else {

                // In this branch the bar range uses float division, so 5250 gives 0 to 52.5, and
                // no remainder is passed to the bar.
                seekbar.setShortFlag(false);
                seekbar.setRange(0, maxRent / 100f);
                seekbar.setValue(0, maxRent / 100f);
                priceTv.setText("0~" + maxRent + "元");
                zujin_chongzhi_bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_390, "", "");
                        // This reset only sets priceEnd; priceStart keeps its previous value until
                        // the next confirm overwrites it.
                        priceEnd = (double) maxRent;
                        seekbar.setValue(0, maxRent / 100);
                        priceTv.setText("0~" + maxRent + "元");
                    }
                });
                zujin_confirm_bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyApplication.getInstance().collData(mContext, BupEnum.ROOM_PRICE_LABEL, "", priceTv.getText().toString());
                        float[] currentRange = seekbar.getCurrentRange();
                        priceStart = (int) (currentRange[0]) * 100d;
                        priceEnd = (int) (currentRange[1]) * 100d;
                        index = 1;
                        getData();
                        dropDownMenu.setTabText(priceTv.getText().toString());
                        dropDownMenu.closeMenu();
                    }
                });

            }
        } else {
            // No rent data arrived, so a fixed range of 50 steps of 100 yuan is used, with labels
            // written for 0 to 5000.
            seekbar.setShortFlag(false);
            seekbar.setRange(0, 50);
            seekbar.setValue(0, 50);
            priceTv.setText("0~5000元");
            zujin_chongzhi_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_390, "", "");
                    priceStart = 0d;
                    // Reads the maxRent field, so the reset values depend on the last reply that
                    // carried rent data.
                    priceEnd = (double) maxRent;
                    seekbar.setValue(0, maxRent / 100);
                    priceTv.setText("0~5000元");
                }
            });
            zujin_confirm_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyApplication.getInstance().collData(mContext, BupEnum.ROOM_PRICE_LABEL, "", priceTv.getText().toString());
                    float[] currentRange = seekbar.getCurrentRange();
                    priceStart = (int) (currentRange[0]) * 100d;
                    priceEnd = (int) (currentRange[1]) * 100d;
                    index = 1;
                    getData();
                    dropDownMenu.setTabText(priceTv.getText().toString());
                    dropDownMenu.closeMenu();
                }
            });
        }
    }

    @Override
    public void getSelectionActivitySuc(List<SelectionAcBean> data) {
    }

    /**
     * Builds the filter panel labels only when data is non-null; with null the panel keeps
     * whatever labels it already had.
     */
    @Override
    public void getFilterConditionsSuc(ConditionBean.DataBean data) {
        if (data != null) {
            initLables(data);
        }
    }

    /**
     * Shows or hides each hot-label image from six booleans, by index: 0 rencai, 1 sale, 2 coupon,
     * 3 first month, 4 fall, 5 yujianjingli. A list of any other length leaves the stored flags,
     * and so the images, as they were. iv_yirenzhu and iv_jinli are not controlled here.
     */
    @Override
    public void getHotLableIsShow(List<Boolean> data) {
        if (data.size() == 6) {
            lableShowBeanData = data;
        }
        if (lableShowBeanData != null && lableShowBeanData.size() == 6) {
            if (lableShowBeanData.get(0)) {
                iv_rencai.setVisibility(View.VISIBLE);
            } else {
                iv_rencai.setVisibility(View.GONE);
            }
            if (lableShowBeanData.get(1)) {
                iv_sale.setVisibility(View.VISIBLE);
            } else {
                iv_sale.setVisibility(View.GONE);
            }
            if (lableShowBeanData.get(2)) {
                iv_coupon.setVisibility(View.VISIBLE);
            } else {
                iv_coupon.setVisibility(View.GONE);
            }
            if (lableShowBeanData.get(3)) {
                iv_first_month.setVisibility(View.VISIBLE);
            } else {
                iv_first_month.setVisibility(View.GONE);
            }
            if (lableShowBeanData.get(4)) {
                iv_fall.setVisibility(View.VISIBLE);
            } else {
                iv_fall.setVisibility(View.GONE);
            }
            if (lableShowBeanData.get(5)) {
                iv_yujianjingli.setVisibility(View.VISIBLE);
            } else {
                iv_yujianjingli.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores each dictionary list from the conditions reply, then fills each label group and
     * attaches a listener. The listener logs the tapped label's code and name as JSON only when
     * the label ends up selected. The confirm button indexes into these stored lists, so label
     * positions must line up with them.
     */
    private void initLables(ConditionBean.DataBean data) {
        bedroomNum = data.getBedroomNum();
        orientation = data.getOrientation();
        roomFeature = data.getRoomFeature();
        freeRoomNumList = data.getFreeRoomNum();
        rentType = data.getRentType();
        roomStatus = data.getRoomStatus();
        aloneStatus = data.getAloneStatus();
        shortRent = data.getShortRent();

        // The rent-type labels are filled with the current shortflag, which is how the active rent
        // type is shown.
        method_labels.setLabelsFromrentType(rentType, shortflag);
        if (aloneStatus != null && aloneStatus.size() > 0) {
            // Here the listener is attached before the labels are set, unlike the other groups.
            // Tapping the label whose code is "1" turns the iv_yirenzhu toggle on; tapping any
            // other label in this group turns it off, whatever the tap did to that label's
            // selection.
            product_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = aloneStatus.get(position).getDicCode();
                    String dicName = aloneStatus.get(position).getDicName();
                    if (label.isSelected()) {
                        HashMap map = new HashMap();
                        map.put("id", dicCode);
                        map.put("name", dicName);

                        MyApplication.app.collData(RoomListActivity.this, BupEnum.BUP_APP_CODE_438, "", new Gson().toJson(map));
                    }
                    if ("1".equals(dicCode)) {
                        hasClickDuJu = true;
                        iv_yirenzhu.setImageResource(R.mipmap.biaoqian_yirenzhuslec);
                    } else {
                        hasClickDuJu = false;
                        iv_yirenzhu.setImageResource(R.mipmap.biaoqian_yirenzhu);
                    }
                }
            });
            product_labels.setLabelsFromProduct(aloneStatus);
            // Re-selects the label with code "1" when the toggle was already on from the intent
            // extra, so the panel and the image agree.
            for (int i = 0; i < aloneStatus.size(); i++) {
                if ("1".equals(aloneStatus.get(i).getDicCode()) && hasClickDuJu) {
                    product_labels.setSelects(i);
                }
            }
        }
        if (orientation != null && orientation.size() > 0) {
            direction_lables.setLabelsFromOrientation(orientation);
            direction_lables.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = orientation.get(position).getDicCode();
                    String dicName = orientation.get(position).getDicName();
                    if (label.isSelected()) {
                        HashMap map = new HashMap();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(RoomListActivity.this, BupEnum.BUP_APP_CODE_438, "", new Gson().toJson(map));
                    }
                }
            });
        }
        if (bedroomNum != null && bedroomNum.size() > 0) {
            shape_labels.setLabelsFromBedRoom(bedroomNum);
            shape_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = bedroomNum.get(position).getDicCode();
                    String dicName = bedroomNum.get(position).getDicName();
                    if (label.isSelected()) {
                        HashMap map = new HashMap();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(RoomListActivity.this, BupEnum.BUP_APP_CODE_438, "", new Gson().toJson(map));
                    }
                }
            });
        }
        if (freeRoomNumList != null && freeRoomNumList.size() > 0) {
            style_labels.setLabelsFromRoomDecoration(freeRoomNumList);
            style_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = freeRoomNumList.get(position).getDicCode();
                    String dicName = freeRoomNumList.get(position).getDicName();
                    if (label.isSelected()) {
                        HashMap map = new HashMap();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(RoomListActivity.this, BupEnum.BUP_APP_CODE_438, "", new Gson().toJson(map));
                    }
                }
            });
        }
        if (shortRent != null && shortRent.size() > 0) {
            usetime_labels.setLabelsFromShortRentBean(shortRent);
            usetime_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = shortRent.get(position).getDicCode();
                    String dicName = shortRent.get(position).getDicName();
                    if (label.isSelected()) {
                        HashMap map = new HashMap();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(RoomListActivity.this, BupEnum.BUP_APP_CODE_438, "", new Gson().toJson(map));
                    }
                }
            });
        }
        if (roomFeature != null && roomFeature.size() > 0) {
            special_labels.setLabelsFromRoomFeature(roomFeature);
            special_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = roomFeature.get(position).getDicCode();
                    String dicName = roomFeature.get(position).getDicName();
                    if (label.isSelected()) {
                        HashMap map = new HashMap();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(RoomListActivity.this, BupEnum.BUP_APP_CODE_438, "", new Gson().toJson(map));
                    }
                }
            });
        }
        if (roomStatus != null && roomStatus.size() > 0) {
            // Passes roomStates_code so the label matching the code from the launch extra can
            // start out selected.
            states_labels.setLabelsFromRoomStates(roomStatus, roomStates_code);
            states_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = roomStatus.get(position).getDicCode();
                    String dicName = roomStatus.get(position).getDicName();
                    if (label.isSelected()) {
                        HashMap map = new HashMap();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(RoomListActivity.this, BupEnum.BUP_APP_CODE_438, "", new Gson().toJson(map));
                    }
                }
            });
        }
    }

    /**
     * Asks for coarse location through RxPermissions, which emits one result per requested
     * permission. Only a grant creates the client and requests a fix; both refusal cases show the
     * same toast. The resulting disposable is kept in subscribe.
     */
    private void checkPermission() {
        subscribe = new RxPermissions(this).requestEach(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            //定位
                            initLocation();
                            // initLocation must run first, because getLocation uses
                            // mLocationClient, which only initLocation creates.
                            getLocation();

                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）
                            showToastMessage("未获取定位权限，地图功能将无法使用，在设置中将该功能打开后才可正常使用");
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            showToastMessage("未获取定位权限，地图功能将无法使用，在设置中将该功能打开后才可正常使用");
                        }
                    }
                });

    }

    /***
     * 按选中状态设置热门标签图片
     */
    private void initLabels() {
        // Runs once from init, after initDropDown has looked up the images. Each toggle handler
        // repeats the same image choice for its own flag.
        if (hasClickRencai) {
            iv_rencai.setImageResource(R.mipmap.biaoqian_rencaijihuaslec);
        } else {
            iv_rencai.setImageResource(R.mipmap.biaoqian_rencaijihua);
        }
        if (hasClickSale) {
            iv_sale.setImageResource(R.mipmap.biaoqian_cuxiaofangyuan1);
        } else {
            iv_sale.setImageResource(R.mipmap.biaoqian_cuxiaofangyuan2);

        }
        if (hasClickDuJu) {
            iv_yirenzhu.setImageResource(R.mipmap.biaoqian_yirenzhuslec);
        } else {
            iv_yirenzhu.setImageResource(R.mipmap.biaoqian_yirenzhu);
        }
        if (hasClickConpon) {
            iv_coupon.setImageResource(R.mipmap.conpon_select);
        } else {
            iv_coupon.setImageResource(R.mipmap.conpon_unselect);
        }
        if (hasClickFall) {
            iv_fall.setImageResource(R.mipmap.fall_select);
        } else {
            iv_fall.setImageResource(R.mipmap.fall_unselect);
        }
        // hasClickFirst is never read from the intent, so this always shows the unselected image
        // at start.
        if (hasClickFirst) {
            iv_first_month.setImageResource(R.mipmap.first_month_selected);
        } else {
            iv_first_month.setImageResource(R.mipmap.first_month_unselect);
        }

        if (hasClickJinli) {
            iv_yujianjingli.setImageResource(R.mipmap.yujianjinli_select);
        } else {
            iv_yujianjingli.setImageResource(R.mipmap.yujianjinli_unselaetc);
        }
    }

    /***
     * 获取房源列表数据的接口
     */
    private String keyword;
    /**
     * Sends every filter field to the presenter for page index; replies arrive in getRoomListSuc
     * and getRoomListCompleted. premiseId is blanked first, so a premise id from the intent or the
     * search event is never part of the request.
     */
    private void getData() {
        premiseId = "";

        /***
         * keyword,查询关键词
         * orientation_code,查询标签朝向关键词
         * bedroomNum_code,房间有几个房间的标签闭关键词
         * aloneStatus_code,房间是不是独立
         * areaId,区域id
         * tradingId,商圈id
         * priceStart,最低价格(元)
         * priceEnd,最大价格(元)
         * label_code,特色标签
         * sort,排序规则
         */
        String houseManagerDepart = searchLabel;
        // Drops the trailing comma, so "a,b," becomes "a,b". An empty string or a null skips the
        // substring and is passed as it is.
        if (!TextUtils.isEmpty(houseManagerDepart)) {
            houseManagerDepart = houseManagerDepart.substring(0, houseManagerDepart.length() - 1);
        }

        presenter.getRoomList(keyword, orientation_code, bedroomNum_code, premiseId, aloneStatus_code, areaId, tradingId, line, site, priceStart, priceEnd, label_code, sort, index, lng, lat, shortflag, freeRoomNum, roomStates_code, houseManagerDepart, section, shortrent_code);
    }

    /**
     * Sets each entry's display name from its type code: "0", "1" and "2" map to the three names
     * below, and any other code keeps its existing typeName. The list is then handed to the area
     * panel, even when it is null or empty.
     */
    @Override
    public void getAllTradingAreas(List<TradingAreaBean> data) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                TradingAreaBean bean = data.get(i);
                String type = bean.type;
                if ("0".equals(type)) {
                    bean.typeName = "附近";
                } else if ("1".equals(type)) {
                    bean.typeName = "商圈";
                } else if ("2".equals(type)) {
                    bean.typeName = "地铁";
                }
            }
        }
        areaView.setData(data);
    }

    private RoomListAdapter adapter;
    private RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * True until the first page-1 reply hides the skeleton; it also decides whether
     * initRecylerView shows the skeleton at all.
     */
    boolean isFirst = true;

    /**
     * 初始化下拉刷新控件，适配器
     */
    private void initRecylerView() {
        // Looks up views inside mainContentView, so it must run after initDropDown has inflated
        // that view.
        mRecyclerView = (MyXRecyclerView) mainContentView.findViewById(R.id.recyclerView);
        // This local lookup of the same id shadows the rl_empty_view field, which initDropDown
        // already filled and which getRoomListSuc uses.
        RelativeLayout rl_empty_view = (RelativeLayout) mainContentView.findViewById(R.id.rl_empty_view);
        adapter = new RoomListAdapter();
        mRecyclerView.setEmptyView(rl_empty_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (isFirst) {
            // The skeleton stands in for the adapter with ten placeholder rows while the first
            // page loads; getRoomListSuc hides it on the first page-1 reply.
            skeletonScreen = Skeleton.bind(mRecyclerView)
                    .adapter(adapter)
                    .shimmer(true)
                    .angle(10)
                    .frozen(false)
                    .duration(1000)
                    .color(R.color.color_F8F7F6)
                    .count(10)
                    .load(R.layout.item_skeleton_news)
                    .show();

        }


        mRecyclerView.setRefreshProgressStyle(14);
        mRecyclerView.setLoadingMoreProgressStyle(18);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.getDefaultFootView().setLoadingHint("加载中");
        mRecyclerView.getDefaultFootView().setNoMoreHint("已经全部加载完毕");
        mRecyclerView.setLimitNumberToCallLoadMore(15);
        mRecyclerView.setLoadingListener(new MyXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1. refreshComplete is called right after the
                // request starts, and again from getRoomListCompleted.
                index = 1;
                getData();
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // index is advanced before the check. With 3 pages, the calls fetch pages 2 and 3;
                // the next pull leaves index at 4 and turns load-more off.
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
                // Positions are shifted down by one before indexing the adapter data, so position
                // 1 opens the first room. The id string must parse as an int for the detail screen
                // extra.
                String id = adapter.getData().get(i - 1).id;
                double realityPrice = adapter.getData().get(i - 1).realityPrice;
                HashMap map = new HashMap();
                map.put("price", realityPrice);
                String price = new Gson().toJson(map);

                MyApplication.app.collData(mContext, BupEnum.ROOM_COUNT, "" + id, price);
                Intent intent = new Intent(mContext, RoomDetailActivity.class);
                intent.putExtra("roomid", Integer.parseInt(adapter.getData().get(i - 1).id));
                startActivity(intent);
            }
        });

    }

    /**
     * Inflates the main content and the three other panels, looks up the hot-label images and
     * wires their toggles. It requests hot-label data, and the promo image once, then hands
     * everything to dropDownMenu and builds the list.
     */
    private void initDropDown() {
        hotLabListAdapter = new HotLabListAdapter();
        mainContentView = LayoutInflater.from(this).inflate(R.layout.activity_roomlist_main_view, null);
        iv_rencai = (ImageView) mainContentView.findViewById(R.id.iv_rencai);
        rv_dropdown = (RecyclerView) mainContentView.findViewById(R.id.rv);
        rv_dropdown.setAdapter(hotLabListAdapter);
        iv_coupon = (ImageView) mainContentView.findViewById(R.id.iv_coupon);
        no_fujin_tv = (TextView) mainContentView.findViewById(R.id.no_fujin_tv);
        rl_empty_view = (RelativeLayout) mainContentView.findViewById(R.id.rl_empty_view);
        iv_fall = (ImageView) mainContentView.findViewById(R.id.iv_fall);
        iv_sale = (ImageView) mainContentView.findViewById(R.id.iv_sale);
        iv_yirenzhu = (ImageView) mainContentView.findViewById(R.id.iv_yirenzhu);
        iv_first_month = (ImageView) mainContentView.findViewById(R.id.iv_first_month);
        iv_yujianjingli = (ImageView) mainContentView.findViewById(R.id.iv_yujianjingli);
        iv_jinli = (ImageView) mainContentView.findViewById(R.id.iv_jinli);
        presenter.gethotLableCondition();
        if (fishFirst) {
            presenter.getkoiFishShow();
            fishFirst = false;
        }
        hotLabListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Flips the tapped item's checked state, then rebuilds searchLabel from every
                // checked item in list order and reloads page 1. For example, checked values "3"
                // and "5" give "3,5,"; unchecking all of them leaves an empty string.
                List<HotLabBean.DataBean> data = hotLabListAdapter.getData();
                HotLabBean.DataBean bean = data.get(i);
                //埋点
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_394, "", bean.getTitle());
                bean.setChecked(!bean.isChecked());
                hotLabListAdapter.notifyItemChanged(i);
                searchLabel = "";
                for (HotLabBean.DataBean dataBean : data) {
                    if (dataBean.isChecked()) {
                        searchLabel = searchLabel + dataBean.getSearchLabel() + ",";
                    }
                }
                index = 1;
                getData();
            }
        });
        iv_jinli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the saved url in the web view screen; url is set by getkoiFishShow.
                Intent intent = new Intent(RoomListActivity.this, com.bellaren.bellaren.view.oldbase.WebViewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
        // Each toggle below follows the same pattern: flip its flag, reset to page 1, swap the
        // image to match the flag, and reload.
        iv_first_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasClickFirst = !hasClickFirst;
                index = 1;
                if (hasClickFirst) {
                    iv_first_month.setImageResource(R.mipmap.first_month_selected);
                } else {
                    iv_first_month.setImageResource(R.mipmap.first_month_unselect);
                }
                getData();
            }
        });
        iv_sale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasClickSale = !hasClickSale;
                index = 1;
                if (hasClickSale) {
                    iv_sale.setImageResource(R.mipmap.biaoqian_cuxiaofangyuan1);
                } else {
                    iv_sale.setImageResource(R.mipmap.biaoqian_cuxiaofangyuan2);
                }
                getData();
            }
        });
        iv_rencai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        index = 1;
                        hasClickRencai = !hasClickRencai;
                        if (hasClickRencai) {
                            iv_rencai.setImageResource(R.mipmap.biaoqian_rencaijihuaslec);
                        } else {
                            iv_rencai.setImageResource(R.mipmap.biaoqian_rencaijihua);
                        }
                        getData();
                    }

                }

        );
        iv_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 1;
                hasClickConpon = !hasClickConpon;
                if (hasClickConpon) {
                    iv_coupon.setImageResource(R.mipmap.conpon_select);
                } else {
                    iv_coupon.setImageResource(R.mipmap.conpon_unselect);
                }

                getData();
            }
        });
        iv_fall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 1;
                hasClickFall = !hasClickFall;
                if (hasClickFall) {
                    iv_fall.setImageResource(R.mipmap.fall_select);
                } else {
                    iv_fall.setImageResource(R.mipmap.fall_unselect);
                }
                getData();
            }
        });
        iv_yujianjingli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 1;
                hasClickJinli = !hasClickJinli;
                if (hasClickJinli) {
                    iv_yujianjingli.setImageResource(R.mipmap.yujianjinli_select);
                } else {
                    iv_yujianjingli.setImageResource(R.mipmap.yujianjinli_unselaetc);
                }
                getData();
            }
        });
        iv_yirenzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 1;
                hasClickDuJu = !hasClickDuJu;
                if (hasClickDuJu) {
                    iv_yirenzhu.setImageResource(R.mipmap.biaoqian_yirenzhuslec);
                } else {
                    iv_yirenzhu.setImageResource(R.mipmap.biaoqian_yirenzhu);
                }
                // Turning this toggle on also selects the label with code "1" in the filter panel;
                // turning it off leaves the panel's selection as it is.
                if (aloneStatus != null && aloneStatus.size() > 0) {
                    for (int i = 0; i < aloneStatus.size(); i++) {
                        if ("1".equals(aloneStatus.get(i).getDicCode()) && hasClickDuJu) {
                            product_labels.setSelects(i);
                        }
                    }

                }
                getData();
            }
        });
        // The area panel reports picks through backCall, because this activity registers itself as
        // the panel's BackCall.
        areaView = new DropAreaView(this);
        areaView.setBackCall(this);
        zujinView = LayoutInflater.from(this).inflate(R.layout.layout_drop_rent_money, null);
        initZujinSelction();
        shaixuan_view = LayoutInflater.from(this).inflate(R.layout.shaixuan, null);
        initShaixuanSelection();
        paixu_view = LayoutInflater.from(this).inflate(R.layout.paixu, null);
        initPaixuListener();

        // Added in area, rent, filter, sort order; this list is passed to the menu together with
        // the room_list_filter title array.
        popupViews.add(areaView);
        popupViews.add(zujinView);
        popupViews.add(shaixuan_view);
        popupViews.add(paixu_view);
        //初始化dropdowmenu
        dropDownMenu.setDropDownMenu(Arrays.asList(getResources().getStringArray(R.array.room_list_filter)), popupViews, mainContentView);
        // Called last, because the list lives inside mainContentView, which the menu has just
        // taken as its content view.
        initRecylerView();
    }

    /**
     * Looks up the rent panel views and wires the preset-range list and the seek bar label. The
     * bar's range and the reset and confirm buttons are set later, in getRentPriceSuc.
     */
    private void initZujinSelction() {
        seekbar = (RangeSeekBar) zujinView.findViewById(R.id.seekbar3);
        priceTv = (TextView) zujinView.findViewById(R.id.price_tv);
        price_max_tv = (TextView) zujinView.findViewById(R.id.price_max_tv);
        priceRv = (RecyclerView) zujinView.findViewById(R.id.recyclerView);

        zujin_chongzhi_bt = zujinView.findViewById(R.id.zujin_chongzhi_bt);
        zujin_confirm_bt = zujinView.findViewById(R.id.zujin_confirm_bt);
        priceAreaAdapter = new PriceAreaAdapter();
        priceRv.setLayoutManager(new LinearLayoutManager(this));
        priceRv.setAdapter(priceAreaAdapter);
        priceAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                RentPriceData.RentRangeBean rentRangeBean = priceAreaAdapter.getData().get(i);
                HashMap map = new HashMap();
                map.put("id", rentRangeBean.id);
                map.put("name", rentRangeBean.dicName);
                MyApplication.app.collData(RoomListActivity.this, BupEnum.BUP_APP_CODE_388, "", new Gson().toJson(map));
                //分割
                String[] split = rentRangeBean.dicCode.split("-");
                if (split != null && split.length == 2) {
                    String start = split[0];
                    String end = split[1];
                    if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                        priceStart = Double.parseDouble(start);
                        priceEnd = Double.parseDouble(end);
                        index = 1;
                        getData();
                        dropDownMenu.setTabText(rentRangeBean.dicName);
                        dropDownMenu.closeMenu();
                    }
                } else if (split != null && split.length == 1) {
                    String start = split[0];
                    if (!TextUtils.isEmpty(start)) {
                        priceStart = Double.parseDouble(start);
                        priceEnd=null;
                        index = 1;
                        getData();
                        dropDownMenu.setTabText(rentRangeBean.dicName);
                        dropDownMenu.closeMenu();
                    }
                } else {
                    priceStart = null;
                    priceEnd = null;
                    index = 1;
                    getData();
                    dropDownMenu.setTabText(rentRangeBean.dicName);
                    dropDownMenu.closeMenu();
                }
            }
        });
        seekbar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser, float yushu) {
                // Comparing the float max with the integer maxRent / 100 detects the top step, and
                // only there is the remainder added: max 52 with yushu 50 shows 5250 instead of
                // 5200.
                if (max == maxRent / 100) {
                    priceTv.setText((int) min * 100 + "~" + ((int) max * 100 + (int) yushu) + "元");
                } else {
                    priceTv.setText((int) min * 100 + "~" + (int) max * 100 + "元");
                }
            }


            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });


    }

    /**
     * Looks up the eight label groups and wires the confirm and reset buttons. Confirm turns each
     * group's first selected index into a code from the lists stored by initLables; reset clears
     * only the codes and selections.
     */
    private void initShaixuanSelection() {
        method_labels = (LabelsView) shaixuan_view.findViewById(R.id.method_labels);
        product_labels = (LabelsView) shaixuan_view.findViewById(R.id.product_labels);
        direction_lables = (LabelsView) shaixuan_view.findViewById(R.id.direction_labels);
        usetime_labels = (LabelsView) shaixuan_view.findViewById(R.id.usetime_labels);
        special_labels = (LabelsView) shaixuan_view.findViewById(R.id.special_labels);
        shape_labels = (LabelsView) shaixuan_view.findViewById(R.id.shape_labels);
        style_labels = (LabelsView) shaixuan_view.findViewById(R.id.style_labels);
        states_labels = (LabelsView) shaixuan_view.findViewById(R.id.states_labels);
        Button confirm_bt = (Button) shaixuan_view.findViewById(R.id.confirm_bt);
        confirm_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //埋点
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_392, "", "");
                index = 1;
                dropDownMenu.closeMenu();
                // Only index 0 of each selection list is used, so if a group allows several
                // selections, the rest are ignored.
                ArrayList<Integer> selectmethod = method_labels.getSelectLabels();
                ArrayList<Integer> selectproduct = product_labels.getSelectLabels();
                ArrayList<Integer> selectshortrent = usetime_labels.getSelectLabels();
                ArrayList<Integer> selectLdirection = direction_lables.getSelectLabels();
                ArrayList<Integer> selectLspecial = special_labels.getSelectLabels();
                ArrayList<Integer> selectLshape = shape_labels.getSelectLabels();
                ArrayList<Integer> selectLfreeRoom = style_labels.getSelectLabels();
                ArrayList<Integer> selectstatesLabels = states_labels.getSelectLabels();
                // The rent type changes only when a label is selected; with none selected,
                // shortflag keeps its previous value.
                if (selectmethod != null && !(selectmethod.size() == 0)) {
                    shortflag = rentType.get(selectmethod.get(0)).getDicCode();
                }
                if (selectproduct != null && !(selectproduct.size() == 0)) {
                    aloneStatus_code = aloneStatus.get(selectproduct.get(0)).getDicCode();
                } else {
                    // With no product label selected, the code is cleared and the iv_yirenzhu
                    // image switches to its unselected look.
                    aloneStatus_code = "";
                    iv_yirenzhu.setImageResource(R.mipmap.biaoqian_yirenzhu);
                }
                if (selectLdirection != null && !(selectLdirection.size() == 0)) {
                    orientation_code = orientation.get(selectLdirection.get(0)).getDicCode();
                } else {
                    orientation_code = "";
                }
                if (selectshortrent != null && !(selectshortrent.size() == 0)) {
                    // Only code "1" maps to true; any other chosen code sends false.
                    String dicCode = shortRent.get(selectshortrent.get(0)).getDicCode();
                    if ("1".equals(dicCode)) {
                        shortrent_code = true;
                    } else {
                        shortrent_code = false;
                    }
                } else {
                    shortrent_code = null;
                }
                if (selectLshape != null && !(selectLshape.size() == 0)) {
                    bedroomNum_code = bedroomNum.get(selectLshape.get(0)).getDicCode();
                } else {
                    bedroomNum_code = "";
                }
                if (selectLfreeRoom != null && !(selectLfreeRoom.size() == 0)) {
                    freeRoomNum = freeRoomNumList.get(selectLfreeRoom.get(0)).getDicCode();
                } else {
                    freeRoomNum = "";
                }
                if (selectLspecial != null && !(selectLspecial.size() == 0)) {
                    label_code = roomFeature.get(selectLspecial.get(0)).getDicCode();
                } else {
                    label_code = "";
                }
                if (selectstatesLabels != null && !(selectstatesLabels.size() == 0)) {
                    roomStates_code = roomStatus.get(selectstatesLabels.get(0)).getDicCode();
                } else {
                    roomStates_code = "";
                }

                // Every code is updated before this single reload, so one request carries the
                // whole panel state.
                getData();
            }
        });
        Button chongzhi_bt = (Button) shaixuan_view.findViewById(R.id.chongzhi_bt);
        // Restores the defaults (label code "0", rent type "0", empty codes, null short-rent) and
        // clears every group's selection. It neither closes the menu nor reloads, and it leaves
        // roomStates_code as it was.
        chongzhi_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //埋点
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_391, "", "");
                orientation_code = "";
                label_code = "0";
                bedroomNum_code = "";
                freeRoomNum = "";
                shortflag = "0";
                aloneStatus_code = "";
                shortrent_code =  null;
                direction_lables.clearAllSelect();
                special_labels.clearAllSelect();
                shape_labels.clearAllSelect();
                style_labels.clearAllSelect();
                method_labels.clearAllSelect();
                product_labels.clearAllSelect();
                usetime_labels.clearAllSelect();
                states_labels.clearAllSelect();
            }
        });
    }

    /**
     * Highlights the default option and wires the five sort rows. Each row sets its sort code and
     * tab text, logs its name as JSON, and highlights itself with the selected text colour and a
     * yellow background while resetting the other four. It then reloads page 1 and closes the
     * menu.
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

        // The starting text colours match sort = 0. Only text colours are set here, so no row has
        // the yellow background until one is tapped.
        moren_tv.setTextColor(getResources().getColor(R.color.selected_text_color));
        zuidi_tv.setTextColor(getResources().getColor(R.color.gray_3));
        zuigao_tv.setTextColor(getResources().getColor(R.color.gray_3));
        zuixiao_tv.setTextColor(getResources().getColor(R.color.gray_3));
        zuida_tv.setTextColor(getResources().getColor(R.color.gray_3));
        moren_ll = (LinearLayout) paixu_view.findViewById(R.id.moren_ll);
        moren_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort = 0;
                dropDownMenu.setTabText("默认排序");
                //埋点
                HashMap map = new HashMap();
                map.put("name", "默认排序");
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_393, "", new Gson().toJson(map));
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
                //埋点
                HashMap map = new HashMap();
                map.put("name", "租金最低");
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_393, "", new Gson().toJson(map));
                dropDownMenu.setTabText("租金最低");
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
                //埋点
                HashMap map = new HashMap();
                map.put("name", "租金最高");
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_393, "", new Gson().toJson(map));
                dropDownMenu.setTabText("租金最高");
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
                //埋点
                HashMap map = new HashMap();
                map.put("name", "面积最小");
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_393, "", new Gson().toJson(map));
                dropDownMenu.setTabText("面积最小");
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
                //埋点
                HashMap map = new HashMap();
                map.put("name", "面积最大");
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_393, "", new Gson().toJson(map));
                dropDownMenu.setTabText("面积最大");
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

    @Override
    protected RoomListPresenter createPresenter() {
        return new RoomListPresenter();
    }

    /**
     * Back finishes the activity. The search box opens SearchActivity with the current text and
     * two toggle states. The map icon opens the map screen with the current shortflag.
     */
    @OnClick({R.id.back_iv,  R.id.search_rl, R.id.mapicon_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.search_rl: {
                //搜索框埋点
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_385, "", "");
                Intent searchIntent = new Intent(this, SearchActivity.class);
                searchIntent.putExtra("shortflag", "0");
                searchIntent.putExtra("backkeyword", searchEt.getText().toString());
                searchIntent.putExtra("hasClickRencai",hasClickRencai);
                searchIntent.putExtra("hasClickSale",hasClickSale);
                // fromList marks the search as opened from this list. This activity picks up
                // search results on the "search_tolist" RxBus tag in initRxBus.
                searchIntent.putExtra("fromList",true);//需要回传数据
                startActivity(searchIntent);
                break;
            }
            case R.id.mapicon_ll:
                //埋点
                MyApplication.app.collData(this, BupEnum.ROOM_MAP, "", "");
                startActivity(FindRoomInMapActivity.getLaunchIntent(mContext, shortflag));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        adapter.destroy();
        // mLocationClient exists only after a permission grant, hence the null check before
        // unregistering and stopping it.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mBDLocationListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * Handles a list reply for the page in index. Non-null data updates the page count and either
     * replaces the rows (page 1) or appends them. Null data after a nearby pick drops the
     * location, area and most filters and reloads once; isFUjin is cleared first so that fallback
     * cannot repeat. Any other null reply shows the empty view on page 1.
     */
    @Override
    public void getRoomListSuc(BaseData<RoomListBean> baseData) {
        RoomListBean data = baseData.data;
        // The skeleton exists only if isFirst was true in initRecylerView; this hides it once, on
        // the first page-1 reply.
        if (index == 1 && isFirst) {
            skeletonScreen.hide();
            isFirst = false;
        }
        if (data != null) {
            navigateLastPage = baseData.data.pages;
            if (index == 1) {
                adapter.setNewData(baseData.data.list);
            } else {
                adapter.addData(baseData.data.list);
            }
            rl_empty_view.setVisibility(View.GONE);
            no_fujin_tv.setVisibility(View.GONE);
        } else if (isFUjin) {
            if (index == 1) {
                // no_fujin_tv is shown before the fallback request is sent; a later non-null reply
                // hides it again.
                no_fujin_tv.setVisibility(View.VISIBLE);
            }
            orientation_code = "";
            bedroomNum_code = "";
            areaId = "";
            tradingId = "";
            line = "";
            site = "";
            priceStart = null;
            priceEnd = null;
            label_code = "0";
            index = 1;
            lng = null;
            lat = null;
            isFUjin = false;
            getData();
        } else {
            if (index == 1) {
                rl_empty_view.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * For page 1, enables load-more only when more pages exist (pages = 3 turns it on, pages = 1
     * turns it off), then ends the refresh indicator. For later pages, ends the load-more
     * indicator.
     */
    @Override
    public void getRoomListCompleted() {
        if (index == 1) {
            // If this page-1 reply carried no data, navigateLastPage still holds the value from
            // the previous reply.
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

    @Override
    protected void onResume() {
        super.onResume();
        //埋点
        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_496, "", "");
        // Starts the timer that onPause reads to report time on screen.
        starTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Without a name extra, only the elapsed milliseconds are logged. With one, the section,
        // name and elapsed time go out as JSON under a different code.
        if (TextUtils.isEmpty(name)){
            //埋点
            MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_480, "", String.valueOf(System.currentTimeMillis() - starTime));
        }else {
            HashMap map = new HashMap();
            map.put("id", section);
            map.put("name", name);
            map.put("time", System.currentTimeMillis() - starTime);
            MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_432, "", new Gson().toJson(map));
        }
    }

    @Override
    public void getkoiFishShow(KoiFishBean data) {
        // The promo image is shown only when a jump URL is present. Its image URL is loaded into
        // iv_jinli and the jump URL is kept for the click handler.
        if (!TextUtils.isEmpty(data.jumpUrl)) {
            ImageLoader.getInstance().load(mContext, data.imgUrl, iv_jinli);
            iv_jinli.setVisibility(View.VISIBLE);
            url = data.jumpUrl;
        } else {
            iv_jinli.setVisibility(View.GONE);
        }
    }

    @Override
    public void getHotLableConditionSuc(List<HotLabBean.DataBean> data) {

        // Pre-checks every item whose search label equals labnum exactly, matching the "labnum,"
        // seed in searchLabel, before the list goes to the adapter.
        if (!TextUtils.isEmpty(labnum)) {
            for (HotLabBean.DataBean datum : data) {
                if (datum.getSearchLabel().equals(labnum)) {
                    datum.setChecked(true);
                }
            }
        }

        hotLabListAdapter.setNewData(data);

    }

    /***
     * 附近回调函数
     */
    @Override
    public void backCall(int tag, Object... obj) {
        // Receives the area panel pick as obj[0] (area or line id), obj[1] (trading or site id),
        // obj[2] (true for an area pick, false for metro) and obj[3] (the display name). Every
        // pick resets to page 1 and clears the keyword and the search box.
        index = 1;
        keyword = "";
        searchEt.setText("");
        //指定筛选码
        areaId = (String) obj[0];
        tradingId = (String) obj[1];
        boolean isQuyu = (Boolean) obj[2];
        String dataName = (String) obj[3];
        switch (tag) {
            case R.id.recyclerView1:
                // The nearby list uses the last stored position and clears all area and metro ids.
                lng = current_longitude;
                lat = current_latitude;
                areaId = "";
                tradingId = "";
                line = "";
                site = "";
                isFUjin = true;
                break;
            case R.id.recyclerView2:
            case R.id.recyclerView3:
                lng = null;
                lat = null;
                int tupe  = (int) obj[4];
                //判断字段，比对商圈和地铁
                if ("0".equals(areaId) && "0".equals(tradingId)) {
                    return;
                }
                // For an area pick the metro fields are cleared. For a metro pick the two ids move
                // into line and site and the area fields are cleared.
                if (isQuyu) {
                    line = "";
                    site = "";
                } else {
                    line = areaId;
                    site = tradingId;
                    areaId = "";
                    tradingId = "";
                    //埋点
                    MyApplication.app.collData(this, BupEnum.ROOM_METRO_LABEL, "", dataName);
                }
                isFUjin = false;
                break;
        }
        getData();
        dropDownMenu.closeMenu();
    }

    private void initLocation() {
        // Creates the client on the application context and registers the listener; onDestroy
        // unregisters it.
        mLocationClient = new LocationClient(getApplicationContext());
        mBDLocationListener = new MyBDLocationListener();
        mLocationClient.registerLocationListener(mBDLocationListener);
    }

    public void getLocation() {
        // Requests high-accuracy fixes every 5000 ms, with address and direction data. The
        // listener stops the client after the first non-null fix, so the stored position is the
        // first one received after each start.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(5000);
        option.setIsNeedAddress(true);
        option.setNeedDeviceDirect(true);
        mLocationClient.setLocOption(option);
        //开启定位
        mLocationClient.start();
    }

    /**
     * Stores the coordinates of the first non-null location and stops the client. A null location
     * is ignored and leaves the client running.
     */
    private class MyBDLocationListener implements BDLocationListener {
        //当用户定位成功之后会回调这个方法
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                current_latitude = location.getLatitude();
                current_longitude = location.getLongitude();
                //定位成功之后 关闭定位
                if (mLocationClient.isStarted()) {
                    mLocationClient.stop();
                }
            }
        }
    }
}

/*
 * Shows premises and room listings on a map that drills down by zoom level: area markers from
 * getMapInfoDataSuc, then mid-level areas, then premises queried for the visible screen bounds,
 * and at the top level a paged room-list popup for a tapped premise. onMapStatusChange records
 * corner coordinates through getSite, onMapStatusChangeFinish compares the new zoom with currZoom
 * to choose a redraw or a presenter query, and queryPremiseByScreenSuc draws the answer. Two
 * panels collect addresses from MapSearchLouPanActivity and open RoomMapViewSecondActivity.
 * currZoom, MAP_STATUS_REASON, isLastZoomMarkClick and smallAreaBean tie the map callbacks, marker
 * clicks and popup together.
 */
package com.bellaren.bellaren.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.DisplayUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.FangListAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.FindRoomInMapView;
import com.bellaren.bellaren.moudle.bean.HouseBean;
import com.bellaren.bellaren.moudle.bean.RoomBean;
import com.bellaren.bellaren.moudle.bean.RoomData;
import com.bellaren.bellaren.presenter.FindRoomInMapPresenter;
import com.bellaren.bellaren.view.widget.Mypop;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图找房
 */
public class FindRoomInMapActivity extends BaseActivity<FindRoomInMapView, FindRoomInMapPresenter>
        implements OnGetSuggestionResultListener, FindRoomInMapView, BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {

    /**
     * Intent extra read in init; its value is passed unchanged to RoomMapViewSecondActivity as
     * "shortflag" and is null when the activity was started without getLaunchIntent.
     */
    private static final String KEY_SHORT_FLAG = "key_short_flag";
    /**
     * Fields marked with Bind are assigned by the generated view binder from the same package, so
     * they must stay non-private and are only usable after binding.
     */
    @Bind(R.id.bmapView)
    MapView mMapView;
    @Bind(R.id.map_fl)
    FrameLayout mapFl;
    @Bind(R.id.search_et)
    EditText search_et;
    @Bind(R.id.et_menadd)
    TextView etMenadd;
    @Bind(R.id.iv_nomin)
    ImageView ivNomin;
    @Bind(R.id.iv_10min)
    ImageView iv10min;
    @Bind(R.id.iv_20min)
    ImageView iv20min;
    @Bind(R.id.iv_30min)
    ImageView iv30min;
    @Bind(R.id.tv_0min)
    TextView tv0min;
    @Bind(R.id.tv_10min)
    TextView tv10min;
    @Bind(R.id.tv_20min)
    TextView tv20min;
    @Bind(R.id.tv_30min)
    TextView tv30min;
    @Bind(R.id.iv_works)
    ImageView ivWorks;
    @Bind(R.id.tv_work)
    TextView tvWork;
    @Bind(R.id.ll_work)
    RelativeLayout llWork;
    @Bind(R.id.ll_lovers)
    RelativeLayout llLovers;
    @Bind(R.id.rl_work_fangzi)
    RelativeLayout rlWorkFangzi;
    @Bind(R.id.et_lover_menadd)
    TextView etLoverMenadd;
    @Bind(R.id.et_lover_womenadd)
    TextView etLoverWomenadd;
    @Bind(R.id.rl_lovers_fangzi)
    RelativeLayout rlLoversFangzi;
    @Bind(R.id.rg_go_type)
    RadioGroup rgGoType;
    @Bind(R.id.iv_ten_min)
    ImageView ivTenMin;
    @Bind(R.id.iv_twenty_min)
    ImageView ivTwentyMin;
    @Bind(R.id.iv_thirty_min)
    ImageView ivThirtyMin;
    @Bind(R.id.iv_forty_min)
    ImageView ivFortyMin;
    @Bind(R.id.iv_fifty_min)
    ImageView ivFiftyMin;
    @Bind(R.id.iv_sixty_min)
    ImageView ivSixtyMin;
    private SuggestionSearch mSuggestionSearch;
    private BaiduMap mBaiduMap;
    /**
     * Marker icons are rebuilt on each redraw and these fields just hold the latest one; mMarkerA
     * likewise ends up pointing at the last marker added.
     */
    private BitmapDescriptor bdA, manbitmap, womanbitmap;
    private MarkerOptions manmark, womanmark;
    private Marker mMarkerA;
    private List<LatLng> points;
    private Polyline mPolyline;
    /**
     * latLng is the first suggestion point of the top keyword search; mansLocate and womansLocate
     * are the addresses picked in MapSearchLouPanActivity and sent on to
     * RoomMapViewSecondActivity.
     */
    private LatLng latLng, mansLocate, womansLocate, cenpt;
    private boolean isWork, isLover, isClose;
    private FangListAdapter fangListAdapter;
    private TextView name_tv, num_tv;
    private XRecyclerView lv_list;
    /**
     * Set from the tapped premise in onMarkerClick and sent to getRoomList, so the popup lists the
     * rooms of that premise.
     */
    private String premiseId;
    /**
     * Zoom bands: below SECOND_ZOOM the map shows big areas, from SECOND_ZOOM up to THREE_ZOOM mid
     * areas, from THREE_ZOOM up to THIRD_ZOOM price-only premise markers, and from THIRD_ZOOM up
     * premise markers with name and price that open the room list. For example zoom 15.0 falls in
     * the mid-area band, while 17.5 is already in the top one.
     */
    private float FIRST_ZOOM = 12.5f, SECOND_ZOOM = 14.5f, THREE_ZOOM = 16.5f, THIRD_ZOOM = 17.5f;
    /**
     * Room list shared with the popup adapter; getRoomListSuc clears it for page 1 and appends
     * later pages.
     */
    private List<RoomBean> data = new ArrayList<>();
    private double manslat, manslong, womanslat, womanslong;
    /**
     * index is the 1-based page passed to getRoomList and navigateLastPage the page count of the
     * last response; together they stop load-more at the last page.
     */
    private int index = 1, navigateLastPage;
    /**
     * These filters are only set here, so getRoomList receives null for all four.
     */
    private Double lng = null, lat = null, pricestart = null, priceend = null;
    private String aloneStatus;
    private InputMethodManager imm;
    private LatLngBounds bounds;
    private TextView smalltv1;
    private TextView tv1;
    private TextView tv2;
    private View view;
    private Mypop popupWindow;
    /**
     * starTime is set in onResume and popSatrt in showPopupWindow; onPause and the popup's dismiss
     * listener log the milliseconds elapsed since them.
     */
    private long starTime, popSatrt;
    private View view1;
    private HouseBean smallAreaBean;
    private LinearLayout lastarea_bg;
    /**
     * smallAreaBeenList and lastAreaBeenList keep the latest screen query result for the two
     * premise bands; the big and mid lists come from getMapInfoDataSuc.
     */
    private List<HouseBean> smallAreaBeenList;
    private List<HouseBean> lastAreaBeenList;
    private List<HouseBean> bigAreaBeenList = new ArrayList<>();
    private List<HouseBean> midAreaBeenList = new ArrayList<>();
    private Bitmap viewBitmap;
    /**
     * Zoom of the last finished map change or marker tap; onMapStatusChangeFinish compares the new
     * zoom with it to skip redraws inside the same band, and queryPremiseByScreenSuc uses it to
     * pick the marker style.
     */
    private float currZoom;
    /**
     * min holds the commute option picked with resetMin (0 to 3). locateType tells
     * onGetSuggestionResult where a search came from: 0 the top search box, 1 the work panel, 2
     * the two-address panel.
     */
    private int min = 0, locateType = 0;
    private String shortFalg;
    HouseBean originalSmall;
    /**
     * Starts above every z-index used for other markers here (9, 11, 16, 17, 19) and grows by one
     * on each premise selection, so the newest selected marker draws over the rest.
     */
    int zindex = 20;
    private Marker originSmallMarker;
    /**
     * useTime is the travel-time choice 1 to 6 set by resetTime, goType the travel mode 1 to 4 set
     * by the radio group; both go to RoomMapViewSecondActivity on a work search.
     */
    private int useTime = 1, goType = 1;
    /**
     * Finishes this screen when an "ExitApp" broadcast arrives; registered in onResume and
     * unregistered in onDestroy.
     */
    protected BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            FindRoomInMapActivity.this.finish();
        }
    };
    private LatLng postion;
    /**
     * Holds the reason code from the last onMapStatusChangeStart. queryPremiseByScreenSuc sets it
     * to -1, and in the price-only band onMapStatusChangeFinish queries again only after a later
     * change start has replaced that -1.
     */
    private int MAP_STATUS_REASON = 0;// 记录mapStatus 改变监听类型
    private LatLng originLatlng;
    private LatLng ll;
    private LatLng afterLatlng;
    /**
     * Set when a premise is tapped in the top band so the map move made by showPopupWindow does
     * not query and redraw, which would clear the selected marker; onMapStatusChangeFinish resets
     * it after skipping once.
     */
    boolean isLastZoomMarkClick;

    /**
     * Screen bounds in degrees, filled by getSite while the map moves and sent to
     * queryPremiseByScreen.
     */
    private double minLongtitude;
    private double maxLongtitude;
    private double minLatitude;
    private double maxLatitude;


    public static Intent getLaunchIntent(Context mContext, String shortflag) {
        Intent intent = new Intent(mContext, FindRoomInMapActivity.class);
        intent.putExtra(KEY_SHORT_FLAG, shortflag);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_room_in_map;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        shortFalg = getIntent().getStringExtra(KEY_SHORT_FLAG);
        // Order matters: initView creates the popup that initListener attaches its dismiss
        // listener to, and initMap must set mBaiduMap before the area data can be answered and
        // drawn.
        initView();
        initMap();
        presenter.getMapInfoData();
        initListener();
    }

    @Override
    protected FindRoomInMapPresenter createPresenter() {
        return new FindRoomInMapPresenter();
    }

    /**
     * Splits the area list by type: "1" goes to the big list, "2" to the mid list, and any other
     * type is dropped. An empty response leaves both lists and the map as they were. Only the big
     * areas are drawn now, matching the start zoom of 12.5; the mid list is drawn later from
     * onMapStatusChangeFinish.
     */
    @Override
    public void getMapInfoDataSuc(List<HouseBean> data) {
        if (data.size() > 0) {
            bigAreaBeenList.clear();
            midAreaBeenList.clear();
            for (HouseBean bean : data) {
                if ("1".equals(bean.type)) {
                    bigAreaBeenList.add(bean);
                } else if ("2".equals(bean.type)) {
                    midAreaBeenList.add(bean);
                }
            }
            initBigAreaMarker(bigAreaBeenList);
        }
    }

    private void initView() {
        // Suggestion results come back asynchronously in onGetSuggestionResult.
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(this);
        view = LayoutInflater.from(this).inflate(R.layout.popup_window, null, false);
        // Width -1 is match-parent and the start height is 190 dp; getRoomListSuc later resizes
        // the popup by the premise's room count.
        popupWindow = new Mypop(view, -1, ScreenUtils.dip2px(mContext, 190), true);
        search_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only logs the tap; the search itself starts from the Enter key below.
                MyApplication.app.collData(mContext, BupEnum.CHOOSE_SEARCH_COUNT,"","");
            }
        });
        search_et.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean isEraser = false;
                // Only the Enter key-down is consumed; every other key, including Enter's key-up,
                // returns false and reaches the text field.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 获取数据
                    mBaiduMap.clear();
                    // Marks the search as coming from the top box, so a found point recenters the
                    // map through loacte.
                    locateType = 0;
                    // The keyword search is limited to the same city the map is centered on in
                    // initMap.
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                            .keyword(search_et.getText().toString())
                            .city("武汉"));
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(search_et.getWindowToken(), 0); //强制隐藏键盘
                    isEraser = true;
                }
                return isEraser;
            }
        });
    }


    private void initMap() {
        mMapView.showZoomControls(false); // 隐藏缩放按钮
        mBaiduMap = mMapView.getMap();
        // Zoom and center are set one after the other, both without animation, before the status
        // and click listeners are attached.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(FIRST_ZOOM));// 设置缩放级别
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(30.595444, 114.312406)));//定位到武汉中心
        mBaiduMap.setOnMapStatusChangeListener(this);
        // The marker click listener drives the drill-down in onMarkerClick.
        mBaiduMap.setOnMarkerClickListener(this);// 设置地图marker覆盖物点击事件监听者
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }

            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on empty map closes the room-list popup; taps on map POIs return false and
                // are left to the map.
                if (null != popupWindow && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }

        });
    }

    @OnClick({R.id.tv_ten, R.id.tv_twenty, R.id.tv_thirty,
            R.id.tv_forty, R.id.tv_fifty, R.id.tv_sixty,
            R.id.search_back_iv, R.id.ll_nomin, R.id.tv_10min,
            R.id.tv_20min, R.id.tv_30min, R.id.ll_10min,
            R.id.ll_20min, R.id.ll_30min, R.id.iv_close,
            R.id.et_menadd, R.id.iv_lover_close, R.id.et_lover_menadd, R.id.et_lover_womenadd, R.id.tv_lover_search,
            R.id.ll_work, R.id.ll_lovers, R.id.tv_search, R.id.tv_0min})
    void onClick(View v) {
        // One handler for every clickable id bound by the generated binder; rows and their labels
        // share cases.
        switch (v.getId()) {
            case R.id.tv_search:
                MyApplication.getInstance().collData(this, BupEnum.BUP_APP_CODE_271, "", "");
                // locateType is set to 1 before the empty check, so it changes even when the
                // search stops at the toast.
                locateType = 1;
                if (TextUtils.isEmpty(etMenadd.getText().toString())) {
                    showToast("请输入楼盘地址");
                    return;
                }

                Intent intent = new Intent(mContext, RoomMapViewSecondActivity.class);
                // The work search sends the picked position, the travel-time index useTime (1 to
                // 6) and the travel mode goType (1 to 4); "tType" tells the next screen which
                // search this is.
                intent.putExtra("mansLocate", mansLocate);
                intent.putExtra("locatetype", locateType);
                intent.putExtra("min", useTime);
                intent.putExtra("triptype", goType);
                intent.putExtra("shortflag", shortFalg);
                intent.putExtra("tType", "work");
                startActivity(intent);
                // After launching, the work panel is cleared and hidden and its tab icon and label
                // go back to black; resetMin(0) resets the commute option, while useTime and
                // goType keep their values.
                etMenadd.setText("");
                rlWorkFangzi.setVisibility(View.GONE);
                ivWorks.setImageResource(R.drawable.icon_work_black);
                tvWork.setTextColor(getResources().getColor(R.color.black));
                resetMin(0);
                break;
            case R.id.iv_close:
                // Closing only hides the panel and resets both tab backgrounds; the typed address
                // and picked position stay.
                rlWorkFangzi.setVisibility(View.GONE);
                llLovers.setBackgroundResource(R.drawable.lover_serach_no);
                llWork.setBackgroundResource(R.drawable.work_serach_no);
                break;
            case R.id.search_back_iv:
                finish();
                break;
            case R.id.et_menadd:
                // Request code 222 is answered in onActivityResult, where a returned "type" of 1
                // fills the work address and mansLocate.
                startActivityForResult(MapSearchLouPanActivity.getLaunchIntent(mContext, 1, 2), 222);
                break;
            case R.id.tv_ten:
                MyApplication.app.collData(this, BupEnum.MAP_WORK_TEN,"","");
                // The six labels map in order to resetTime(1) through resetTime(6).
                resetTime(1);
                break;
            case R.id.tv_twenty:
                MyApplication.app.collData(this, BupEnum.MAP_WORK_TWENTY,"","");
                resetTime(2);
                break;
            case R.id.tv_thirty:
                MyApplication.app.collData(this, BupEnum.MAP_WORK_THIRTY,"","");
                resetTime(3);
                break;
            case R.id.tv_forty:
                MyApplication.app.collData(this, BupEnum.MAP_WORK_FOURTY,"","");
                resetTime(4);
                break;
            case R.id.tv_fifty:
                MyApplication.app.collData(this, BupEnum.MAP_WORK_FIFTY,"","");
                resetTime(5);
                break;
            case R.id.tv_sixty:
                MyApplication.app.collData(this, BupEnum.MAP_WORK_SIXTY,"","");
                resetTime(6);
                break;
            // Row and label ids share a case so tapping either picks the same option.
            case R.id.ll_nomin:
            case R.id.tv_0min:
                resetMin(0);
                break;
            case R.id.ll_10min:
            case R.id.tv_10min:
                resetMin(1);
                break;
            case R.id.ll_20min:
            case R.id.tv_20min:
                resetMin(2);
                break;
            case R.id.ll_30min:
            case R.id.tv_30min:
                resetMin(3);
                break;
            case R.id.iv_lover_close:
                isClose = true;
                rlLoversFangzi.setVisibility(View.GONE);
                llLovers.setBackgroundResource(R.drawable.lover_serach_no);
                llWork.setBackgroundResource(R.drawable.work_serach_no);
                break;
            case R.id.et_lover_menadd:
                // Both lover fields use request 333; onActivityResult tells them apart by the
                // returned "type" extra, 1 for the first field and 2 for the second.
                startActivityForResult(MapSearchLouPanActivity.getLaunchIntent(mContext, 1, 3), 333);
                break;
            case R.id.et_lover_womenadd:

                startActivityForResult(MapSearchLouPanActivity.getLaunchIntent(mContext, 2, 4), 333);
                break;

            case R.id.tv_lover_search:
                MyApplication.getInstance().collData(this, BupEnum.BUP_APP_CODE_272, "", "");
                // Both address fields must be non-empty before the search starts, and locateType
                // becomes 2 only after those checks pass.
                if (TextUtils.isEmpty(etLoverMenadd.getText().toString())) {
                    showToast("请填写男方地址");
                    return;
                }
                if (TextUtils.isEmpty(etLoverWomenadd.getText().toString())) {
                    showToast("请填写女方地址");
                    return;
                }
                locateType = 2;
                Intent intent1 = new Intent(mContext, RoomMapViewSecondActivity.class);
                intent1.putExtra("mansLocate", mansLocate);
                intent1.putExtra("womansLocate", womansLocate);
                intent1.putExtra("locatetype", locateType);
                intent1.putExtra("shortflag", shortFalg);
                // The two-address search always sends a "min" of 0 and no travel mode.
                intent1.putExtra("min", 0);
                intent1.putExtra("tType", "lover");
                startActivity(intent1);
                // The panel is hidden and both fields cleared after launch; mansLocate and
                // womansLocate keep their values until resetWorkOrLovers(true) or a new pick.
                rlLoversFangzi.setVisibility(View.GONE);
                etLoverMenadd.setText("");
                etLoverWomenadd.setText("");
                break;
            case R.id.ll_work:
                MyApplication.app.collData(this, BupEnum.MAP_WORK,"","");
                resetWorkOrLovers(true);
                break;
            case R.id.ll_lovers:
                MyApplication.app.collData(this, BupEnum.MAP_LOVER,"","");
                resetWorkOrLovers(false);
                break;
        }
    }

    /**
     * Stores the choice and marks exactly one of the six circles as selected; for example
     * resetTime(3) selects ivThirtyMin. A value outside 1 to 6 is still stored but leaves every
     * circle unselected.
     */
    private void resetTime(int i) {
        useTime = i;
        ivTenMin.setImageResource(1 == i ? R.mipmap.yuan_s : R.mipmap.yuan_n);
        ivTwentyMin.setImageResource(2 == i ? R.mipmap.yuan_s : R.mipmap.yuan_n);
        ivThirtyMin.setImageResource(3 == i ? R.mipmap.yuan_s : R.mipmap.yuan_n);
        ivFortyMin.setImageResource(4 == i ? R.mipmap.yuan_s : R.mipmap.yuan_n);
        ivFiftyMin.setImageResource(5 == i ? R.mipmap.yuan_s : R.mipmap.yuan_n);
        ivSixtyMin.setImageResource(6 == i ? R.mipmap.yuan_s : R.mipmap.yuan_n);

    }

    /**
     * Same pattern for the four commute options 0 to 3: the chosen one gets the pointer image and
     * a black label, the others the dot image and grey text. For example resetMin(2) marks iv20min
     * and tv20min.
     */
    private void resetMin(int i) {
        min = i;
        ivNomin.setImageResource(i == 0 ? R.drawable.zhizheng : R.drawable.diand);
        iv10min.setImageResource(1 == i ? R.drawable.zhizheng : R.drawable.diand);
        iv20min.setImageResource(2 == i ? R.drawable.zhizheng : R.drawable.diand);
        iv30min.setImageResource(3 == i ? R.drawable.zhizheng : R.drawable.diand);
        tv0min.setTextColor(getResources().getColor(i == 0 ? R.color.black : R.color.color_999999));
        tv10min.setTextColor(getResources().getColor(1 == i ? R.color.black : R.color.color_999999));
        tv20min.setTextColor(getResources().getColor(2 == i ? R.color.black : R.color.color_999999));
        tv30min.setTextColor(getResources().getColor(3 == i ? R.color.black : R.color.color_999999));
    }

    /**
     * Switches between the work panel and the two-address panel, always setting isWork and isLover
     * opposite. Choosing work also clears both lover addresses and their positions, while choosing
     * lovers clears only the work address text.
     */
    private void resetWorkOrLovers(boolean work) {
        if (work) {
            isWork = true;
            isLover = false;
            rlWorkFangzi.setVisibility(View.VISIBLE);
            rlLoversFangzi.setVisibility(View.GONE);
            etLoverWomenadd.setText("");
            etLoverMenadd.setText("");
            mansLocate = null;
            womansLocate = null;
            llLovers.setBackgroundResource(R.drawable.lover_serach_no);
            llWork.setBackgroundResource(R.drawable.work_serach_yes);
        } else {
            isClose = false;
            etMenadd.setText("");
            isWork = false;
            isLover = true;
            rlWorkFangzi.setVisibility(View.GONE);
            rlLoversFangzi.setVisibility(View.VISIBLE);
            llLovers.setBackgroundResource(R.drawable.lover_serach_yes);
            llWork.setBackgroundResource(R.drawable.work_serach_no);
        }
    }


    private void initListener() {
        if (popupWindow != null) {
            // The dismiss listener logs how long the popup was open, measured from popSatrt set in
            // showPopupWindow.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_443, "", String.valueOf(System.currentTimeMillis()-popSatrt));
                }
            });
        }
        rgGoType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the checked radio id to goType: walk 1, bike 2, bus 3, car 4; any other id
                // leaves goType unchanged.
                switch (i) {
                    case R.id.rb_walk:
                        MyApplication.app.collData(FindRoomInMapActivity.this, BupEnum.MAP_WORK_WALK,"","");
                        goType = 1;
                        break;
                    case R.id.rb_bike:
                        MyApplication.app.collData(FindRoomInMapActivity.this, BupEnum.MAP_WORK_RIDE,"","");
                        goType = 2;
                        break;
                    case R.id.rb_bus:
                        MyApplication.app.collData(FindRoomInMapActivity.this, BupEnum.MAP_WORK_BUS,"","");
                        goType = 3;
                        break;
                    case R.id.rb_car:
                        MyApplication.app.collData(FindRoomInMapActivity.this, BupEnum.MAP_WORK_CAR,"","");
                        goType = 4;
                        break;
                }
            }
        });
    }

    /**
     * 添加标记
     */
    private void initSmallAreaMarker(List<HouseBean> smallAreaBeenList, float zoom_level) {
        // Clears the map and redraws the price-only premise markers for the third zoom band, plus
        // location pins for latLng and postion when they are set.
        mBaiduMap.clear();
        if (latLng != null) {
            manbitmap = BitmapDescriptorFactory.fromResource(R.mipmap.location);//位置图标
            // The search pin sits at z-index 17, above premise markers at 9, so it stays visible
            // over them.
            manmark = new MarkerOptions().position(latLng).icon(manbitmap).zIndex(17).draggable(false);
            mMarkerA = (Marker) mBaiduMap.addOverlay(manmark);
        }
        // The target zoom is never below THREE_ZOOM: a current 17.0 stays 17.0, while 16.0 would
        // become 16.5. It is animated only after all markers are added.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(zoom_level > THREE_ZOOM ? zoom_level : THREE_ZOOM);
        if (postion != null) {
            manbitmap = BitmapDescriptorFactory.fromResource(R.mipmap.location);//位置图标
            manmark = new MarkerOptions().position(postion).icon(manbitmap).zIndex(16).draggable(false);
            mMarkerA = (Marker) mBaiduMap.addOverlay(manmark);
        }

        if (smallAreaBeenList != null && smallAreaBeenList.size() > 0) {
            for (HouseBean bean : smallAreaBeenList) {
                LatLng llC = new LatLng(bean.latitude, bean.longitude);
                view1 = View.inflate(mContext, R.layout.thirddot, null);
                smalltv1 = (TextView) view1.findViewById(R.id.tv1);
                int realityPrice = (int) bean.realityPrice;
                smalltv1.setText("¥" + realityPrice + "起");
                bdA = BitmapDescriptorFactory.fromBitmap(DisplayUtil.getBitmapFromView(view1));
                // Each marker carries its HouseBean under "info"; onMarkerClick reads it back to
                // decide where to zoom.
                MarkerOptions ooc = new MarkerOptions().position(llC).icon(bdA).zIndex(9).draggable(false);
                mMarkerA = (Marker) mBaiduMap.addOverlay(ooc);
                Bundle bundle = new Bundle();
                bundle.putParcelable("info", bean);
                mMarkerA.setExtraInfo(bundle);
            }
        }
        mBaiduMap.animateMapStatus(msu);
    }

    private void initlastAreaMarker(List<HouseBean> smallAreaBeenList, float zoom_level) {
        // Redraws the premise markers with name and price for the top band in the unselected
        // style; the zoom is raised to at least THIRD_ZOOM and applied without animation.
        mBaiduMap.clear();
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(zoom_level > THIRD_ZOOM ? zoom_level : THIRD_ZOOM);
        if (latLng != null) {
            manbitmap = BitmapDescriptorFactory.fromResource(R.mipmap.location);//位置图标
            manmark = new MarkerOptions().position(latLng).icon(manbitmap).zIndex(17).draggable(false);
            mMarkerA = (Marker) mBaiduMap.addOverlay(manmark);
        }
        if (smallAreaBeenList != null && smallAreaBeenList.size() > 0) {
            for (int i = 0; i < smallAreaBeenList.size(); i++) {
                for (HouseBean bean : smallAreaBeenList) {
                    // Each marker gets a freshly inflated view that is turned into a bitmap after
                    // its texts are set; the view1, tv1 and tv2 fields are simply overwritten each
                    // time.
                    view1 = ((LayoutInflater) getSystemService(mContext.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.maker_item, null);
                    tv1 = (TextView) view1.findViewById(R.id.tv1);
                    tv2 = (TextView) view1.findViewById(R.id.tv2);
                    lastarea_bg = (LinearLayout) view1.findViewById(R.id.lastarea_bg);
                    lastarea_bg.setBackgroundResource(R.mipmap.ic_marker_normal);
                    tv1.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    tv2.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    String name = bean.premiseName;
                    String num = "¥" + (int) bean.realityPrice + "起";
                    LatLng llC = new LatLng(bean.latitude, bean.longitude);
                    tv1.setText(name);
                    tv2.setText(num);
                    bdA = BitmapDescriptorFactory.fromBitmap(DisplayUtil.getBitmapFromView(view1));
                    MarkerOptions ooc = new MarkerOptions().position(llC).icon(bdA).zIndex(9).draggable(false);
                    mMarkerA = (Marker) mBaiduMap.addOverlay(ooc);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("info", bean);
                    mMarkerA.setExtraInfo(bundle);
                }
            }
        }
        mBaiduMap.setMapStatus(msu);
    }

    /**
     * 添加区域标记
     */
    private void initBigAreaMarker(List<HouseBean> list) {
        // The map is cleared before the empty check, so an empty list still removes all markers.
        mBaiduMap.clear();
        if (list == null || list.size() == 0) return;
        if (latLng != null) {
            manbitmap = BitmapDescriptorFactory.fromResource(R.mipmap.location);//位置图标
            manmark = new MarkerOptions().position(latLng).icon(manbitmap).zIndex(17).draggable(false);
            mMarkerA = (Marker) mBaiduMap.addOverlay(manmark);
        }
        for (HouseBean bean : list) {
            // The area label shows the area name and room count, for example a roomNum of 25
            // renders as "25间".
            View view = View.inflate(mContext, R.layout.big_area_view, null);
            tv1 = (TextView) view.findViewById(R.id.tv1);
            tv1.setText(bean.areaName);
            tv2 = (TextView) view.findViewById(R.id.tv2);
            tv2.setText(bean.roomNum + "间");
            viewBitmap = getViewBitmap(view);
            bdA = BitmapDescriptorFactory.fromBitmap(viewBitmap);
            // Area markers use z-index 11; the stored HouseBean lets onMarkerClick zoom to the
            // area's coordinates.
            MarkerOptions ooc = new MarkerOptions().position(new LatLng(bean.latitude, bean.longitude)).icon(bdA).zIndex(11).draggable(false);
            mMarkerA = (Marker) mBaiduMap.addOverlay(ooc);
            Bundle bundle = new Bundle();
            bundle.putParcelable("info", bean);
            mMarkerA.setExtraInfo(bundle);

        }
    }


    @Override
    public void onPause() {
        // Forwards the pause to the map view and logs how long the screen was visible since
        // onResume set starTime.
        mMapView.onPause();
        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_442, "", String.valueOf(System.currentTimeMillis() - starTime));
        super.onPause();
    }

    @Override
    protected void onResume() {
        // starTime is reset on every resume, so each visible period is logged separately.
        starTime = System.currentTimeMillis();
        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_489, "", "");
        mMapView.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ExitApp");
        // The receiver that closes this screen on "ExitApp" is registered here on each resume.
        registerReceiver(broadcastReceiver, filter);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The map view and the suggestion search are released here; the receiver is unregistered
        // after super.onDestroy.
        mMapView.onDestroy();
        mSuggestionSearch.destroy();
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }


    /**
     * Renders a detached view to a bitmap: measuring with UNSPECIFIED specs lets the view take its
     * natural size, layout places it at that size, and the drawing cache is then built and passed
     * to createBitmap.
     */
    private Bitmap getViewBitmap(View addViewContent) {


        addViewContent.setDrawingCacheEnabled(true);
        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(), addViewContent.getMeasuredHeight());
        addViewContent.buildDrawingCache();
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);


        return bitmap;
    }

    private void showPopupWindow(View v) {
        // Logs the popup opening and records the start time that the dismiss listener subtracts.
        popSatrt = System.currentTimeMillis();
        MyApplication.getInstance().collData(mContext,BupEnum.BUP_APP_CODE_490,"","");
        LatLng cenpt = null;
        if (popupWindow != null) {
            if (smallAreaBean != null) {
                cenpt = new LatLng(smallAreaBean.latitude, smallAreaBean.longitude);
                Point point = mBaiduMap.getProjection().toScreenLocation(cenpt);
                // Offsets the map center by the premise's room count so the marker stays visible
                // beside the popup: 3 or more rooms puts the center 400 px below the premise on
                // screen, so the premise shows higher; 1 room puts it 150 px above, so the premise
                // shows lower; 2 and other counts keep the premise as center. roomNum must parse
                // as an integer.
                if (Integer.parseInt(smallAreaBean.roomNum) >= 3) {
                    point.y += 400;
                    cenpt = mBaiduMap.getProjection().fromScreenLocation(point);
                } else if (Integer.parseInt(smallAreaBean.roomNum) == 2) {
                    cenpt = new LatLng(smallAreaBean.latitude, smallAreaBean.longitude);
                } else if (Integer.parseInt(smallAreaBean.roomNum) == 1) {
                    point.y -= 150;
                    cenpt = mBaiduMap.getProjection().fromScreenLocation(point);
                } else {
                    cenpt = new LatLng(smallAreaBean.latitude, smallAreaBean.longitude);
                }
            }
            // Only called from onMarkerClick after smallAreaBean has been set, so cenpt is the
            // premise point or its offset.
            MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.setMapStatus(mMapStatusUpdate);
            // After recentering, the zoom is animated back to currZoom, the zoom recorded when the
            // marker was tapped.
            MapStatusUpdate z = MapStatusUpdateFactory.zoomTo(currZoom);
            mBaiduMap.animateMapStatus(z);

            popupWindow.setAnimationStyle(R.style.popwin_anim_style);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(false);
            lv_list = (XRecyclerView) view.findViewById(R.id.rv);
            name_tv = (TextView) view.findViewById(R.id.name_tv);
            name_tv.setText(smallAreaBean.premiseName);
            num_tv = (TextView) view.findViewById(R.id.num_tv);
            LinearLayout rl_empty_view = (LinearLayout) view.findViewById(R.id.rl_empty_view);
            lv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            lv_list.setRefreshProgressStyle(14);
            lv_list.setLoadingMoreProgressStyle(18);
            lv_list.setEmptyView(rl_empty_view);
            lv_list.setArrowImageView(R.drawable.iconfont_downgrey);
            lv_list.getDefaultFootView().setLoadingHint("加载中");
            lv_list.getDefaultFootView().setNoMoreHint("已经全部加载完毕");
            lv_list.setLimitNumberToCallLoadMore(0);
            // A new adapter is created on each opening over the shared data list, which
            // getRoomListSuc fills.
            fangListAdapter = new FangListAdapter(data, FindRoomInMapActivity.this, this, 3);
            lv_list.setAdapter(fangListAdapter);
            lv_list.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // Pull-to-refresh starts again at page 1; the refresh indicator is ended right
                    // away, before the response arrives.
                    index = 1;
                    getData();
                    lv_list.refreshComplete();
                    lv_list.setLoadingMoreEnabled(true);
                }

                @Override
                public void onLoadMore() {
                    // Example with 3 pages: load-more fetches pages 2 and 3; the next attempt
                    // makes index 4, which exceeds navigateLastPage, so load-more is disabled.
                    index++;
                    if (index <= navigateLastPage) {
                        getData();
                    } else {
                        lv_list.setLoadingMoreEnabled(false);
                        lv_list.loadMoreComplete();
                    }
                }
            });
            // The popup is not shown here; getRoomListSuc shows it once the first page arrives.
            index = 1;
            getData();
        }
    }

    @Override
    public void getRoomListSuc(RoomData roomData) {
        // Page 1 replaces the list and later pages append; a null response keeps the current rows
        // but shows a count of 0.
        if (index == 1) {
            data.clear();
        }
        if (roomData != null) {
            navigateLastPage = roomData.pages;
            if (data != null && roomData != null && roomData.list != null) {
                List<RoomBean> list = roomData.list;
                if (index == 1) {
                    data.clear();
                }
                data.addAll(list);

            }
            if (data != null && data.size() > 0) {
                if(num_tv != null) {
                    // The count shows the server's total, not the rows loaded so far; for example
                    // a total of 23 with 10 rows loaded shows "(23间)".
                    num_tv.setText("(" + roomData.total + "间)");
                }
            } else {
                if(num_tv != null) {
                    num_tv.setText("(0间)");
                }
            }
        } else {
            if(num_tv != null) {
                num_tv.setText("(0间)");
            }
        }
        // lv_list and fangListAdapter are created in showPopupWindow, so this callback relies on
        // the popup having been set up first.
        lv_list.loadMoreComplete();
        fangListAdapter.setData(data);
        if (popupWindow != null && popupWindow.isShowing()) {
            if (smallAreaBean != null) {
                // Popup height follows room count: 3 or more rooms 430 dp, 2 rooms 300 dp, 1 room
                // 190 dp; other counts get 150 dp while already showing and 0 dp on first show.
                if (Integer.parseInt(smallAreaBean.roomNum) >= 3) {
                    popupWindow.update(-1, ScreenUtils.dip2px(mContext, 430));
                } else if (Integer.parseInt(smallAreaBean.roomNum) == 2) {
                    popupWindow.update(-1, ScreenUtils.dip2px(mContext, 300));
                } else if (Integer.parseInt(smallAreaBean.roomNum) == 1) {
                    popupWindow.update(-1, ScreenUtils.dip2px(mContext, 190));
                } else {
                    popupWindow.update(-1, ScreenUtils.dip2px(mContext, 150));
                }
            }
        } else {
            // The first response after showPopupWindow opens the popup with the map frame as
            // anchor; later pages only resize it.
            popupWindow.showAsDownView(mapFl, 0, 0);
            if (smallAreaBean != null) {
                if (Integer.parseInt(smallAreaBean.roomNum) >= 3) {
                    popupWindow.update(-1, ScreenUtils.dip2px(mContext, 430));
                } else if (Integer.parseInt(smallAreaBean.roomNum) == 2) {
                    popupWindow.update(-1, ScreenUtils.dip2px(mContext, 300));
                } else if (Integer.parseInt(smallAreaBean.roomNum) == 1) {
                    popupWindow.update(-1, ScreenUtils.dip2px(mContext, 190));
                } else {
                    popupWindow.update(-1, ScreenUtils.dip2px(mContext, 0));
                }
            }

        }


    }

    private void getData() {
        // Positional arguments: the fixed "3", premiseId from the tapped marker, the current page
        // index and a page size of 10 are the values set here; the price and position filters come
        // from fields that stay null.
        presenter.getRoomList("", String.valueOf(3), "", "", premiseId, "", "", "", "", pricestart, priceend, "", "", index, 10, lng, lat, "", "", "", "", aloneStatus);
    }

    /**
     * Only type 0 does anything: it animates to the search point latLng at zoom 17.5, the
     * THIRD_ZOOM value, so the map lands in the top band and onMapStatusChangeFinish queries
     * premises there.
     */
    private void loacte(int locateType) {
        if (locateType == 0) {
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(latLng)
                    .zoom(17.5f)
                    .build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.animateMapStatus(mMapStatusUpdate);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; "loupanname" supplies the address text.
        if (resultCode == RESULT_OK) {
            String location = "";
            if (data != null) {
                location = data.getStringExtra("loupanname");
            }
            switch (requestCode) {
                case 222:
                    LatLng postion = data.getParcelableExtra("position");
                    int type = data.getIntExtra("type", 1);
                    etMenadd.setText(location);
                    MyApplication.app.collData(this, BupEnum.MAP_WORK_ADDR,"",location);
                    // The work pick is taken only when a position came back and the returned type
                    // is 1; otherwise the text is still set but mansLocate keeps its old value.
                    if (postion != null && type == 1) {
                        manslat = postion.latitude;
                        manslong = postion.longitude;
                        mansLocate = postion;
                    }
                    break;

                case 333:
                    LatLng postion1 = data.getParcelableExtra("position");
                    int type1 = data.getIntExtra("type", 1);
                    // The returned type decides the field: 1 fills the first address and
                    // mansLocate, 2 the second and womansLocate; a missing position changes
                    // neither.
                    if (postion1 != null) {
                        if (type1 == 1) {
                            etLoverMenadd.setText(location);
                            manslat = postion1.latitude;
                            manslong = postion1.longitude;
                            mansLocate = postion1;
                            MyApplication.app.collData(this, BupEnum.MAP_LOVER_MAN_ADDR,"",location);
                        } else if (type1 == 2) {
                            etLoverWomenadd.setText(location);
                            womanslat = postion1.latitude;
                            womanslong = postion1.longitude;
                            womansLocate = postion1;
                            MyApplication.app.collData(this, BupEnum.MAP_LOVER_WOMAN_ADDR,"",location);
                        }
                    }

                    break;
                case 444:
                    search_et.setText(location);
                    LatLng postion2 = data.getParcelableExtra("position");
                    // Request 444 puts a location pin at z-index 19 on the picked point and
                    // animates there at zoom 19, inside the top band.
                    manbitmap = BitmapDescriptorFactory.fromResource(R.mipmap.location);//位置图标
                    manmark = new MarkerOptions().position(postion2).icon(manbitmap).zIndex(19).draggable(false);
                    mMarkerA = (Marker) mBaiduMap.addOverlay(manmark);
                    manslat = postion2.latitude;
                    manslong = postion2.longitude;
                    bounds = new LatLngBounds.Builder().include(postion2).include(postion2).build();
                    MapStatus.Builder builder = new MapStatus.Builder().zoom(19f).target(postion2);
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
                    mBaiduMap.animateMapStatus(mMapStatusUpdate);
                    break;
            }
        }
    }


    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // Only the first suggestion is used; with a point it recenters for top-box searches, and
        // without one it clears the top search box.
        if (suggestionResult != null && suggestionResult.getAllSuggestions() != null) {
            List<SuggestionResult.SuggestionInfo> allSuggestions = suggestionResult.getAllSuggestions();
            if(allSuggestions != null && allSuggestions.size() > 0) {
                SuggestionResult.SuggestionInfo suggestionInfo = allSuggestions.get(0);
                latLng = suggestionInfo.pt;
                if (latLng != null) {
                    if (locateType == 0) {
                        loacte(locateType);
                    }
                } else {
                    if (isWork) {
                        showToast("请输入详细地址");
                        search_et.setText("");
                    } else {
                        search_et.setText("");
                        showToast("请输入详细地址");
                    }
                }
            } else {
                // An empty suggestion list clears the work address while the work tab is active;
                // otherwise locateType picks which field to clear.
                if (isWork) {
                    showToast("请输入详细地址");
                    etMenadd.setText("");
                    mansLocate = null;
                } else {
                    // In the two-address search a null mansLocate means the first address is the
                    // one missing, so that field is cleared; otherwise the second one is.
                    if (locateType == 2) {
                        if(mansLocate == null) {
                            showToast("未搜索到对应写字楼，换一个试试吧");
                            etLoverMenadd.setText("");
                            mansLocate = null;
                        } else {
                            showToast("未搜索到对应写字楼，换一个试试吧");
                            etLoverWomenadd.setText("");
                            womansLocate = null;
                        }
                    } else if (locateType == 1) {
                        showToast("未搜索到对应写字楼，换一个试试吧");
                        etLoverMenadd.setText("");
                        etLoverMenadd.requestFocus();
                        mansLocate = null;
                    } else if (locateType == 0) {
                        showToast("未搜索到对应写字楼，换一个试试吧");
                        search_et.setText("");
                        mansLocate = null;
                    }
                }
            }
        } else {
            // A null result only clears the first lover field, when isWork is false and locateType
            // is 1; every other case stays silent.
            if (!isWork) {
                if(locateType == 1) {
                    showToast("未搜索到对应写字楼，换一个试试吧");
                    etLoverMenadd.setText("");
                    etLoverMenadd.requestFocus();
                    mansLocate = null;
                }

            }
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
        // originLatlng keeps the center from the first change start and is later replaced by
        // queryPremiseByScreenSuc and onMarkerClick.
        if (originLatlng == null) {
            originLatlng = mapStatus.target;
        }
        MAP_STATUS_REASON = i;
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
        // Recomputed on every step of a map movement so the corner fields match the final view
        // when onMapStatusChangeFinish runs; the returned points are not used here.
        getSite(1);
        getSite(2);
        getSite(3);
        getSite(4);
    }

    /**
     * 1左上角
     * 2左下角
     * 3右上角
     */
    private LatLng getSite(int type) {
        // Corners come from the display size, not the map view's size. Type 1 at (0, 0) sets
        // maxLatitude and minLongtitude, type 2 at the bottom-left sets minLatitude, type 3 at the
        // top-right sets maxLongtitude; type 4 only converts the bottom-right point.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        Point pt = new Point();
        if (type == 1) {
            pt.x = 0;
            pt.y = 0;
        }
        if (type == 2) {
            pt.x = 0;
            pt.y = dm.heightPixels;

        }
        if (type == 3) {
            pt.x = dm.widthPixels;
            pt.y = 0;
        }
        if (type == 4) {
            pt.x = dm.widthPixels;
            pt.y = dm.heightPixels;
        }
        ll = mBaiduMap.getProjection().fromScreenLocation(pt);
        switch (type) {
            case 1:
                maxLatitude = ll.latitude;
                minLongtitude = ll.longitude;
                break;
            case 2:
                minLatitude = ll.latitude;
                break;
            case 3:
                maxLongtitude = ll.longitude;
                break;

        }
        return ll;
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // afterLatlng records the new center so queryPremiseByScreenSuc can store it in
        // originLatlng.
        afterLatlng = mapStatus.target;
        // Decides by zoom band. In the two area bands markers are redrawn only when the band
        // changes: zooming from 13 to 13.5 returns early, while 13 to 15 draws the mid areas. The
        // two premise bands query the presenter with the current screen bounds.
        float zoom = mBaiduMap.getMapStatus().zoom;
        if (zoom < SECOND_ZOOM) {
            // The early return leaves currZoom at its old value, which lies in the same band.
            if (currZoom < SECOND_ZOOM) return;//防止一级地图时无限刷新页面
            initBigAreaMarker(bigAreaBeenList);
        } else if (zoom >= SECOND_ZOOM && zoom < THREE_ZOOM) {
            if (currZoom >= SECOND_ZOOM && currZoom < THREE_ZOOM) return; //防止二级地图无限刷新页面
            initBigAreaMarker(midAreaBeenList);
        } else if (zoom >= THREE_ZOOM && zoom < THIRD_ZOOM) {
            if (MAP_STATUS_REASON != -1) { // 上次查询结果返回后有新的地图变化时才重新查询
                presenter.queryPremiseByScreen(minLongtitude, maxLongtitude, minLatitude, maxLatitude);
            }
        } else {
            if (!isLastZoomMarkClick) {
                // In the top band every finished change queries again unless it came from a
                // premise tap.
                presenter.queryPremiseByScreen(minLongtitude, maxLongtitude, minLatitude, maxLatitude);
            }
            isLastZoomMarkClick = false;
        }
        // Recorded after the checks so the next finish compares against this zoom.
        currZoom = zoom;
    }

    @Override
    public void queryPremiseByScreenSuc(List<HouseBean> data) {
        // The band is read from currZoom when the answer arrives, so the response is drawn in the
        // style of the band the map is in now.
        if (currZoom >= THREE_ZOOM && currZoom < THIRD_ZOOM) {
            smallAreaBeenList = data;
            initSmallAreaMarker(smallAreaBeenList, currZoom);
            originLatlng = afterLatlng;
        } else {
            lastAreaBeenList = data;
            initlastAreaMarker(lastAreaBeenList, currZoom);
            originLatlng = afterLatlng;
        }
        // Blocks another price-band query until a new change start records a reason.
        MAP_STATUS_REASON = -1;
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        // currZoom is set from the tap, so the band checks below and the following
        // onMapStatusChangeFinish both see this zoom.
        currZoom = mBaiduMap.getMapStatus().zoom;
        final Bundle bundle = marker.getExtraInfo();
        // Location pins carry no extra info and are ignored.
        if (bundle != null) {
            HouseBean bean = bundle.getParcelable("info");
            // Area taps zoom to 14.5 (the mid band), mid-area taps to 16.5 (the price band) and
            // price-marker taps to 18 (the top band), each after clearing the map and centering on
            // the bean; the zoom change then makes onMapStatusChangeFinish draw or query the next
            // level.
            if (currZoom < SECOND_ZOOM) {
                mBaiduMap.clear();
                MyApplication.app.collData(this, BupEnum.MAP_AREA,"",bean.areaName);
                MapStatus mMapStatus = new MapStatus.Builder()
                        .target(new LatLng(bean.latitude, bean.longitude))
                        .build();
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                mBaiduMap.setMapStatus(mMapStatusUpdate);
                MapStatusUpdate z = MapStatusUpdateFactory.zoomTo(14.5f);
                mBaiduMap.animateMapStatus(z);

            } else if (SECOND_ZOOM <= currZoom && currZoom < THREE_ZOOM) {
                mBaiduMap.clear();
                MyApplication.app.collData(this, BupEnum.MAP_TRADING,"",bean.areaName);
                cenpt = new LatLng(bean.latitude, bean.longitude);
                originLatlng = cenpt;
                MapStatus mMapStatus = new MapStatus.Builder()
                        .target(cenpt)
                        .build();
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                mBaiduMap.setMapStatus(mMapStatusUpdate);
                MapStatusUpdate z = MapStatusUpdateFactory.zoomTo(16.5f);
                mBaiduMap.animateMapStatus(z);

            } else if (currZoom >= THREE_ZOOM && currZoom < THIRD_ZOOM) {
                mBaiduMap.clear();
                MyApplication.app.collData(this, BupEnum.MAP_LOW_PRICE,"",bean.premiseName);
                cenpt = new LatLng(bean.latitude, bean.longitude);
                originLatlng = cenpt;
                MapStatus mMapStatus = new MapStatus.Builder()
                        .target(cenpt)
                        .build();
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                mBaiduMap.setMapStatus(mMapStatusUpdate);
                MapStatusUpdate z = MapStatusUpdateFactory.zoomTo(18f);
                mBaiduMap.animateMapStatus(z);
            } else {
                // A top-band tap selects the premise: it keeps the bean and premiseId for
                // getRoomList, redraws this marker in the selected style above the others and
                // opens the room list.
                isLastZoomMarkClick = true;
                smallAreaBean = bean;
                MyApplication.app.collData(this, BupEnum.MAP_PREMISE_NAME,"",bean.premiseName);
                marker.setZIndex(zindex);
                zindex++;
                String name = smallAreaBean.premiseName;
                String num = "¥" + (int) smallAreaBean.realityPrice + "起";
                premiseId = smallAreaBean.premiseId;
                // One inflated view serves both icons: the selected bitmap is taken first, then
                // the same view is refilled with the previous premise's texts in the normal style
                // for originSmallMarker.
                View newView = View.inflate(mContext, R.layout.maker_item, null);
                TextView tv1 = (TextView) newView.findViewById(R.id.tv1);

                TextView tv2 = (TextView) newView.findViewById(R.id.tv2);
                LinearLayout llBg = (LinearLayout) newView.findViewById(R.id.lastarea_bg);
                llBg.setBackgroundResource(R.mipmap.ic_marker_selected);
                tv1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tv2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tv1.setText(name);
                tv2.setText(num);
                BitmapDescriptor bdA = BitmapDescriptorFactory.fromBitmap(DisplayUtil.getBitmapFromView(newView));

                marker.setIcon(bdA);

                if (originSmallMarker != null) {
                    Bundle extraInfo = originSmallMarker.getExtraInfo();
                    if (extraInfo != null) {
                        originalSmall = (HouseBean) extraInfo.getParcelable("info");
                        if (originalSmall != null) {
                            tv1.setText(originalSmall.premiseName);
                            tv2.setText("¥" + (int) originalSmall.realityPrice + "起");
                        }
                    }
                    llBg.setBackgroundResource(R.mipmap.ic_marker_normal);
                    tv1.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    tv2.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    BitmapDescriptor bd3 = BitmapDescriptorFactory.fromBitmap(DisplayUtil.getBitmapFromView(newView));
                    originSmallMarker.setIcon(bd3);
                }
                // The tapped marker becomes the one to reset on the next selection.
                originSmallMarker = marker;

                InputMethodManager imm = (InputMethodManager) getSystemService(mContext.INPUT_METHOD_SERVICE);
                // Hides the keyboard when the input method is active, so it does not cover the
                // popup.
                boolean isOpen = imm.isActive();
                if (isOpen) {
                    imm.hideSoftInputFromWindow(search_et.getWindowToken(), 0); //强制隐藏键盘
                }
                showPopupWindow(mMapView);
            }

        }
        // Returning false does not mark the tap as consumed.
        return false;
    }
}

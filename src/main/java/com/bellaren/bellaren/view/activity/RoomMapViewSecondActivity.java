/*
 * Shows a map around one or two person locations, draws area-count markers or individual premises
 * depending on zoom, and opens a paged room list for a chosen premise. init reads the locations,
 * commute option and mode from the intent, then builds the views and the map; the map setup asks
 * the presenter for area counts and nearby houses. The presenter answers through
 * caclAreaRoomCountSuc, seekHouseSuc and getRoomListSuc. Zoom changes and marker taps redraw
 * overlays from the shared lists bigAreaBeenList, midAreaBeenList and smallAreaBeenList, and
 * tapping a premise at the closest zoom shows a popup list whose pages come from getData. Address
 * suggestions typed into the search fields move the person markers.
 */
package com.bellaren.bellaren.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.Toast.T;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.FangListAdapter;
import com.bellaren.bellaren.interfaces.RoomMapViewSecondView;
import com.bellaren.bellaren.moudle.bean.HouseBean;
import com.bellaren.bellaren.moudle.bean.RoomBean;
import com.bellaren.bellaren.moudle.bean.RoomData;
import com.bellaren.bellaren.presenter.RoomMapViewSecondPresenter;
import com.bellaren.bellaren.view.widget.Mypop;
import com.bellaren.bellaren.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

public class RoomMapViewSecondActivity extends BaseActivity<RoomMapViewSecondView,RoomMapViewSecondPresenter> implements RoomMapViewSecondView, OnGetSuggestionResultListener {
    @Bind(R.id.bmapView)
    MapView mMapView;
    @Bind(R.id.map_fl)
    FrameLayout mapFl;
    /**
     * The zoom thresholds split the map into four bands, used by both the marker click handler and
     * the status-change listener. Below 13.5 shows big areas, 13.5 up to 15.5 mid areas, 15.5 up
     * to 17 price dots, and 17 or more named premise markers; 12.5 is the starting zoom.
     */
    private float zoom_level_init = (float) 12.5;
    //设置百度地图缩放倍数
    private float small_click_zoom_init = (float) 15.5;
    private float big_click_zoom_init = (float) 17.0;
    private float mid_click_zoom_init = (float) 13.5;
    /**
     * Rebuilt from the two person locations or from a suggestion point; getCenter of it is what
     * the map is recentred on.
     */
    private LatLngBounds bounds;
    // 搜索建议相关
    private SuggestionSearch mSuggestionSearch;
    /**
     * Created once in initView around the inflated popup_window layout. Map taps, search-box taps
     * and premise redraws dismiss it, and getRoomListSuc shows and resizes it.
     */
    private Mypop popupWindow;
    private Marker mMarkerA;
    private String aloneStatus;
    @Bind(R.id.search_et)
    EditText search_et;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    /**
     * 1 means the screen started from the first person's location alone and also marks a pending
     * suggestion for the first lover field. 2 marks one for the second field, and 0 sends a
     * suggestion result to loacte. init, initMap, initMapData and onGetSuggestionResult all branch
     * on it.
     */
    private int locateType;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_menadd)
    EditText etMenadd;
    @Bind(R.id.iv_nomin)
    ImageView ivNomin;
    @Bind(R.id.ll_nomin)
    LinearLayout llNomin;
    @Bind(R.id.iv_10min)
    ImageView iv10min;
    @Bind(R.id.ll_10min)
    LinearLayout ll10min;
    @Bind(R.id.iv_20min)
    ImageView iv20min;
    @Bind(R.id.ll_20min)
    LinearLayout ll20min;
    @Bind(R.id.iv_30min)
    ImageView iv30min;
    @Bind(R.id.ll_30min)
    LinearLayout ll30min;
    @Bind(R.id.tv_0min)
    TextView tv0min;
    @Bind(R.id.tv_10min)
    TextView tv10min;
    @Bind(R.id.tv_20min)
    TextView tv20min;
    @Bind(R.id.tv_30min)
    TextView tv30min;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.iv_works)
    ImageView ivWorks;
    @Bind(R.id.tv_work)
    TextView tvWork;
    @Bind(R.id.ll_work)
    RelativeLayout llWork;
    @Bind(R.id.iv_lovers)
    ImageView ivLovers;
    @Bind(R.id.tv_lovers)
    TextView tvLovers;
    @Bind(R.id.ll_lovers)
    RelativeLayout llLovers;
    @Bind(R.id.rl_work_fangzi)
    RelativeLayout rlWorkFangzi;
    @Bind(R.id.iv_lover_close)
    ImageView ivLoverClose;
    @Bind(R.id.tv_lover_title)
    TextView tvLoverTitle;
    @Bind(R.id.et_lover_menadd)
    EditText etLoverMenadd;
    @Bind(R.id.et_lover_womenadd)
    EditText etLoverWomenadd;
    @Bind(R.id.tv_lover_search)
    TextView tvLoverSearch;
    @Bind(R.id.rl_lovers_fangzi)
    RelativeLayout rlLoversFangzi;
    /**
     * Taken from the intent and replaced by suggestion results. A null value skips that person's
     * marker and the connecting line in every redraw.
     */
    private LatLng mansLocate;
    private LatLng womansLocate;
    /**
     * Edges of the visible map, filled in by getSite; they stay 0 until it runs.
     */
    private double minLongtitude = 0;
    private double minLatitude = 0;
    private double maxLongtitude = 0;
    private double maxLatitude = 0;
    private Bitmap viewBitmap;
    private BaiduMap mBaiduMap;
    private MarkerOptions womanmark;
    private BitmapDescriptor womanbitmap;
    private MarkerOptions manmark;
    private BitmapDescriptor manbitmap;
    /**
     * Rebuilt on every overlay redraw. A line is drawn between the person markers only when this
     * holds two points, that is when both locations exist.
     */
    private List<LatLng> points;
    private Polyline mPolyline;
    @Bind(R.id.search_rl)
    RelativeLayout searchRl;
    @Bind(R.id.bottom_rl)
    RelativeLayout bottomRl;
    @Bind(R.id.tv_time_select)
    TextView tvTimeSelect;
    /**
     * Static and shared by all instances, so initData clears it before refilling. The picker index
     * maps straight into it, with index 0 being ten minutes.
     */
    private static final List<String> timeItems = new ArrayList<String>();
    /**
     * Commute option: from the intent or the picker, 1 to 6 stand for 10 to 60 minutes. resetMin
     * stores 0 to 3 from the indicator row instead.
     */
    private int min;
    @Bind(R.id.nav_bar)
    NavBar navBar;
    /**
     * "lover" switches the screen into the two-person mode; any other value gives the work mode.
     */
    private String tType;
    private LayoutInflater inflater;
    private View view1;
    /**
     * Starts above the person markers' 16 and grows by one on each premise tap, so the last tapped
     * premise draws over its neighbours and the people.
     */
    int zindex = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_roommap_two;
    }

    /**
     * Reads the extras before initView, because initMap (run inside initView) needs the locations,
     * locateType, min and tripType, and initMapData fires the first searches with them. With
     * locatetype 1 the search centre is the first person; otherwise it is the centre of the box
     * spanning both people. tType must be present, since equals is called on it.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        dialog = new SweetAlertDialog(this);
        dialog.setTitleText("请稍后...");
        Intent intent = getIntent();
        shortFalg = intent.getStringExtra("shortflag");
        tType = intent.getStringExtra("tType");
        mansLocate = intent.getParcelableExtra("mansLocate");
        womansLocate = intent.getParcelableExtra("womansLocate");
        locateType = intent.getIntExtra("locatetype", 0);
        min = intent.getIntExtra("min", 0);
        tripType = intent.getIntExtra("triptype", -1);
        if (locateType == 1) {
            centerpoint = mansLocate;
        } else {
            bounds = new LatLngBounds.Builder().include(mansLocate).include(womansLocate).build();
            centerpoint = bounds.getCenter();
        }
        navBar.showBack();
        // Lover mode sets islover 2 for the list adapter and hides the commute selector; work mode
        // sets 1 and shows it.
        if (tType.equals("lover")) {
            navBar.setTitle("情侣找房");
            islover = 2;
            tvTimeSelect.setVisibility(View.GONE);
        } else {
            navBar.setTitle("工作找房");
            islover = 1;
            tvTimeSelect.setVisibility(View.VISIBLE);
        }
        // Only 1 to 6 set the label; for example min 3 shows thirty minutes. 0 or any other value
        // leaves the layout's own text.
        switch (min) {
            case 1:
                tvTimeSelect.setText("通勤时长 10分钟");
                break;
            case 2:
                tvTimeSelect.setText("通勤时长 20分钟");
                break;
            case 3:
                tvTimeSelect.setText("通勤时长 30分钟");
                break;
            case 4:
                tvTimeSelect.setText("通勤时长 40分钟");
                break;
            case 5:
                tvTimeSelect.setText("通勤时长 50分钟");
                break;
            case 6:
                tvTimeSelect.setText("通勤时长 60分钟");
                break;
        }
        // Views must be built before initData and initListener, since the listeners are attached
        // to fields that the view setup and binding fill.
        initView();
        initData();
        initListener();
    }

    /**
     * Called from init and from every onResume; data is created only on the first call, so loaded
     * pages survive a resume. getRoomListSuc passes the current list to the adapter through setData.
     */
    private void initData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        // Clearing first keeps the static list at exactly six entries however many times onResume
        // runs.
        timeItems.clear();
        timeItems.add("10分钟");
        timeItems.add("20分钟");
        timeItems.add("30分钟");
        timeItems.add("40分钟");
        timeItems.add("50分钟");
        timeItems.add("60分钟");
    }

    /**
     * Single handler for the nine ids bound with click listeners. The two close buttons hide their
     * panel and return both tab icons and labels to black. The work and lovers tabs each show
     * their own panel, hide the other and turn only their own tab yellow, so at most one panel is
     * visible after a tab tap. The four time rows go to resetMin with 0 to 3.
     */
    @OnClick({R.id.iv_close, R.id.search_back_iv, R.id.ll_nomin, R.id.iv_10min, R.id.ll_20min, R.id.ll_30min, R.id.iv_lover_close, R.id.ll_work,R.id.ll_lovers})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                rlWorkFangzi.setVisibility(View.GONE);
                ivWorks.setImageResource(R.drawable.icon_work_black);
                tvWork.setTextColor(getResources().getColor(R.color.black));
                ivLovers.setImageResource(R.drawable.icon_lover_black);
                tvLovers.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.search_back_iv:
                finish();
                break;
            case R.id.ll_nomin:
                resetMin(0);
                break;
            case R.id.iv_10min:
                resetMin(1);
                break;
            case R.id.ll_20min:
                resetMin(2);
                break;
            case R.id.ll_30min:
                resetMin(3);
                break;
            case R.id.iv_lover_close:
                rlLoversFangzi.setVisibility(View.GONE);
                ivWorks.setImageResource(R.drawable.icon_work_black);
                tvWork.setTextColor(getResources().getColor(R.color.black));
                ivLovers.setImageResource(R.drawable.icon_lover_black);
                tvLovers.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.ll_work:
                ivWorks.setImageResource(R.drawable.icon_work_yellow);
                tvWork.setTextColor(getResources().getColor(R.color.yelow_text));
                rlWorkFangzi.setVisibility(View.VISIBLE);
                rlLoversFangzi.setVisibility(View.GONE);
                ivLovers.setImageResource(R.drawable.icon_lover_black);
                tvLovers.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.ll_lovers:
                ivWorks.setImageResource(R.drawable.icon_work_black);
                tvWork.setTextColor(getResources().getColor(R.color.black));
                rlWorkFangzi.setVisibility(View.GONE);
                rlLoversFangzi.setVisibility(View.VISIBLE);
                ivLovers.setImageResource(R.drawable.icon_lover_yellow);
                tvLovers.setTextColor(getResources().getColor(R.color.yelow_text));
                break;
        }
    }

    /**
     * Stores i in min and marks exactly one of the four indicators. The image for i gets the
     * pointer drawable and its label turns black, while the rest get the dot drawable and grey.
     * For example, i 2 highlights only iv20min and tv20min, and values outside 0 to 3 leave all
     * four unhighlighted.
     */
    private void resetMin(int i) {
        min = i;
        ivNomin.setImageResource(i == 0 ? R.drawable.zhizheng : R.drawable.diand);
        iv10min.setImageResource(1 == i ? R.drawable.zhizheng : R.drawable.diand);
        iv20min.setImageResource(2 == i ? R.drawable.zhizheng : R.drawable.diand);
        iv30min.setImageResource(3 == i ? R.drawable.zhizheng : R.drawable.diand);
        tv0min.setTextColor(getResources().getColor(i == 0 ? R.color.black : R.color.color_999));
        tv10min.setTextColor(getResources().getColor(1 == i ? R.color.black : R.color.color_999));
        tv20min.setTextColor(getResources().getColor(2 == i ? R.color.black : R.color.color_999));
        tv30min.setTextColor(getResources().getColor(3 == i ? R.color.black : R.color.color_999));
    }

    /**
     * Wires the text fields and the time selector. The search box starts non-focusable (set
     * below), so its click handler must enable focus before the keyboard can open. The two lover
     * address fields request a suggestion when they lose focus, setting locateType first so
     * onGetSuggestionResult knows which person to move.
     */
    private void initListener() {
        search_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search_et.setFocusable(true);
                search_et.setFocusableInTouchMode(true);
                search_et.requestFocus();
                // A tap on the search box closes any open room list so the keyboard does not sit
                // over it.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }

                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(search_et,2);
            }
        });
        // 搜索框按键监听
        search_et.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter is handled, so one press sends one request. The
                // map is cleared first, and returning true keeps the key from reaching the field.
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    mBaiduMap.clear();
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                            .keyword(search_et.getText().toString()).city("武汉"));
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 隐藏软键盘
                    imm.hideSoftInputFromWindow(search_et.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        // Non-focusable at start so the keyboard does not open on entry; the click handler above
        // turns focus back on.
        search_et.setFocusable(false);
        search_et.setFocusableInTouchMode(false);

        etLoverMenadd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Reacting only to focus loss sends one request when the user leaves the field,
                // not one per keystroke.
                if (!hasFocus) {
                    locateType = 1;
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                            .keyword(etLoverMenadd.getText().toString()).city("武汉"));
                }

            }
        });
        tvTimeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 条件选择器
                OptionsPickerView pvOptions = new OptionsPickerBuilder(RoomMapViewSecondActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String time = timeItems.get(options1);
                        tvTimeSelect.setText("通勤时长 " + time);
                        switch (time) {
                            case "10分钟":
                                min = 1;
                                break;
                            case "20分钟":
                                min = 2;
                                break;
                            case "30分钟":
                                min = 3;
                                break;
                            case "40分钟":
                                min = 4;
                                break;
                            case "50分钟":
                                min = 5;
                                break;
                            case "60分钟":
                                min = 6;
                                break;
                        }
                        MapStatusUpdate z = MapStatusUpdateFactory.zoomTo(16);
                        mBaiduMap.animateMapStatus(z);
                        presenter.seekHouse(min, tripType, centerpoint.longitude, centerpoint.latitude,0);
                    }
                })
                        .setSubCalSize(13)
                        .setTitleBgColor(getResources().getColor(R.color.divide))
                        .setCancelColor(getResources().getColor(R.color.color_999))
                        .setSubmitColor(getResources().getColor(R.color.yelow_text))
                        .setTextColorCenter(Color.BLACK)
                        .setLineSpacingMultiplier((float) 1.8)
                        .setCyclic(false, false, false)
                        .setOutSideCancelable(true)
                        .build();
                pvOptions.setPicker(timeItems);
                pvOptions.show();
            }
        });

        // Same as the first lover field but for the second person, marked by locateType 2.
        etLoverWomenadd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    locateType = 2;
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                            .keyword(etLoverWomenadd.getText().toString()).city("武汉"));
                }

            }
        });
        // Only hides the keyboard and the lovers panel; the addresses were already sent to
        // suggestion search when their fields lost focus.
        tvLoverSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // 隐藏软键盘
                imm.hideSoftInputFromWindow(search_et.getWindowToken(), 0);
                rlLoversFangzi.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Point around which seekHouse searches. It is set once in init and is not moved by panning or
     * by suggestions.
     */
    private LatLng centerpoint;
    /**
     * Premise of the marker last tapped at the closest zoom; showPopupWindow and getRoomListSuc
     * read its coordinates, name and roomNum.
     */
    private HouseBean smallAreaBean;
    /**
     * Refreshed by marker taps and by each finished status change; marker redraws and the popup
     * recentre reuse it.
     */
    private float current_zoom_level;
    /**
     * From the intent, -1 when absent, and passed unchanged to seekHouse.
     */
    private int tripType;



    /**
     * i echoes the mode passed to seekHouse. Mode 0 (after a picker choice) and mode 1 (the
     * single-location start) draw premise markers, and mode 1 also zooms to 17. Mode 2, the
     * two-person start, draws premises and then picks the zoom from the straight-line distance
     * between the people: 7,200 m gives 13.5 with mid areas, 12,000 m gives 12.5 with big areas,
     * and under 5,000 m gives 16. The animations later fire onMapStatusChangeFinish, which may
     * redraw for the new band.
     */
    @Override
    public void seekHouseSuc(List<HouseBean> data,int i) {
        smallAreaBeenList = data;
        //设置百度地图缩放倍数
        if(i==0){
            initlastAreaMarker(smallAreaBeenList, current_zoom_level);
        }else if(1==i){
            MapStatusUpdate z = MapStatusUpdateFactory.zoomTo((float) 17);
            mBaiduMap.animateMapStatus(z);
            initlastAreaMarker(smallAreaBeenList, current_zoom_level);
        }else {
            initlastAreaMarker(smallAreaBeenList, current_zoom_level);
            distance = getDistance(mansLocate, womansLocate);
            if (distance >=5000 && distance < 10000) {
                MapStatusUpdate z = MapStatusUpdateFactory.zoomTo(mid_click_zoom_init);
                mBaiduMap.animateMapStatus(z);
                initBigAreaMarker(midAreaBeenList);
            } else if (distance >= 10000) {
                MapStatusUpdate z = MapStatusUpdateFactory.zoomTo(zoom_level_init);
                mBaiduMap.animateMapStatus(z);
                initBigAreaMarker(bigAreaBeenList);
            } else {
                MapStatusUpdate z = MapStatusUpdateFactory.zoomTo((float)16);
                mBaiduMap.animateMapStatus(z);
            }
        }
    }

    /**
     * Hides the search and bottom bars, creates the suggestion search with this activity as its
     * result listener, builds the map and prepares the popup. The inflated popup_window layout is
     * kept in the field view, which showPopupWindow later searches for its list and title views,
     * so this must run before any marker tap.
     */
    private void initView() {
        searchRl.setVisibility(View.GONE);
        bottomRl.setVisibility(View.GONE);
        layoutInflater = getLayoutInflater();
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(this);
        initMap();
        view = LayoutInflater.from(this).inflate(R.layout.popup_window, null, false);
        /***********************按高度***************************/
        popupWindow = new Mypop(this.view, WindowManager.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(this,190), true);
    }

    private InfoWindow mInfoWindow;
    private Marker originSmallMarker;
    /**
     * mBaiduMap is taken from the view before any listener or status call, and initMapData runs
     * last to place the people and start the searches.
     */
    private void initMap() {
        bdGround = BitmapDescriptorFactory.fromBitmap(viewBitmap);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        MapStatusUpdate u;
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(zoom_level_init);
        mBaiduMap.animateMapStatus(msu);
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on empty map closes the room list. POI taps return false and are not
                // handled here.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The zoom band decides the action. In the three farther bands a tap clears the
                // map, centres on the marker's HouseBean and zooms one band closer (14.5, 15.5,
                // then 17), and the finished animation makes the status listener draw markers for
                // the new band. At 17 or more a tap highlights the premise, restores the
                // previously highlighted marker and opens its room list. Markers without a
                // HouseBean "info" extra, such as the person markers, do nothing, except that the
                // two middle bands still clear the map.
                current_zoom_level = mBaiduMap.getMapStatus().zoom;
                Bundle bundle = marker.getExtraInfo();
                if(current_zoom_level < mid_click_zoom_init){//大区域

                    if (bundle != null && bundle.getParcelable("info") instanceof HouseBean) {
                        mBaiduMap.clear();
                        HouseBean bigAreaBean = (HouseBean) bundle.getParcelable("info");
                        LatLng cenpt = new LatLng(bigAreaBean.latitude, bigAreaBean.longitude);
                        MapStatus mMapStatus = new MapStatus.Builder()
                            .target(cenpt)
                            .build();
                        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                        mBaiduMap.setMapStatus(mMapStatusUpdate);
                        MapStatusUpdate z = MapStatusUpdateFactory.zoomTo((float) 14.5);
                        mBaiduMap.animateMapStatus(z);
                    }
                }else if(mid_click_zoom_init <= current_zoom_level && current_zoom_level < small_click_zoom_init){//中等区域
                    mBaiduMap.clear();
                    if (bundle != null && bundle.getParcelable("info") instanceof HouseBean) {
                        HouseBean bigAreaBean = (HouseBean) bundle.getParcelable("info");
                        LatLng cenpt = new LatLng(bigAreaBean.latitude, bigAreaBean.longitude);
                        MapStatus mMapStatus = new MapStatus.Builder()
                            .target(cenpt)
                            .build();
                        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                        mBaiduMap.setMapStatus(mMapStatusUpdate);
                        MapStatusUpdate z = MapStatusUpdateFactory.zoomTo(small_click_zoom_init);
                        mBaiduMap.animateMapStatus(z);
                    }
                }else if(small_click_zoom_init <= current_zoom_level && current_zoom_level < big_click_zoom_init){
                    mBaiduMap.clear();
                    if (bundle != null && bundle.getParcelable("info") instanceof HouseBean) {
                        HouseBean bigAreaBean = (HouseBean) bundle.getParcelable("info");
                        LatLng cenpt = new LatLng(bigAreaBean.latitude, bigAreaBean.longitude);
                        MapStatus mMapStatus = new MapStatus.Builder()
                            .target(cenpt)
                            .build();
                        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                        mBaiduMap.setMapStatus(mMapStatusUpdate);
                        MapStatusUpdate z = MapStatusUpdateFactory.zoomTo((float) 17);
                        mBaiduMap.animateMapStatus(z);
                    }
                } else {
                    if (bundle != null && bundle.getParcelable("info") instanceof HouseBean) {
                        smallAreaBean = (HouseBean) bundle.getParcelable("info");
                        // Raising the tapped marker's z-index keeps the selected premise above
                        // overlapping markers.
                        marker.setZIndex(zindex);
                        zindex += 1;
                        String name = smallAreaBean.premiseName;
                        premiseId = smallAreaBean.premiseId;
                        // The cast to int drops the fraction, so 2399.9 becomes "¥2399起".
                        String num = "¥" + (int)smallAreaBean.realityPrice + "起";
                        View newView = inflater.inflate(R.layout.maker_item, null);
                        TextView newtv1 = (TextView) newView.findViewById(R.id.tv1);
                        TextView newtv2 = (TextView) newView.findViewById(R.id.tv2);
                        LinearLayout newlastarea_bg = (LinearLayout) newView.findViewById(R.id.lastarea_bg);//第二个圆点的背景
                        newlastarea_bg.setBackground(getResources().getDrawable(R.drawable.infowindownew));
                        newtv1.setTextColor(getResources().getColor(R.color.white));
                        newtv2.setTextColor(getResources().getColor(R.color.white));
                        newtv1.setText(name);
                        newtv2.setText(num);
                        BitmapDescriptor bdA = BitmapDescriptorFactory
                            .fromBitmap(DisplayUtil.getBitmapFromView(newView));
                        marker.setIcon(bdA);

                        // The same newView is reused to repaint the previous marker: its texts are
                        // reset to that marker's premise, and its background and text colours go
                        // back to the unselected yellow style before it is rendered into a new
                        // icon. marker.setIcon above already took its own bitmap, so this reuse
                        // leaves the new selection unchanged.
                        if (originSmallMarker!=null) {//recovery原来的marker
                            Bundle originExtraInfo = originSmallMarker.getExtraInfo();
                            if (originExtraInfo != null && originExtraInfo.getParcelable("info") instanceof HouseBean) {
                                HouseBean originalSmall = (HouseBean) originExtraInfo.getParcelable("info");
                                if (originalSmall != null) {
                                    newtv1.setText(originalSmall.premiseName);
                                    newtv2.setText("¥" + (int)originalSmall.realityPrice + "起");
                                }
                            }
                            newlastarea_bg.setBackground(getResources().getDrawable(R.drawable.yellow_pop_bg));
                            newtv1.setTextColor(getResources().getColor(R.color.black));
                            newtv2.setTextColor(getResources().getColor(R.color.black));
                            BitmapDescriptor newbdA = BitmapDescriptorFactory
                                .fromBitmap(DisplayUtil.getBitmapFromView(newView));
                            originSmallMarker.setIcon(newbdA);
                        }
                        // Kept so the next premise tap can restore this marker's unselected icon.
                        originSmallMarker = marker;

                        LatLng cenpt = new LatLng(smallAreaBean.latitude, smallAreaBean.longitude);
                        MapStatus mMapStatus = new MapStatus.Builder()
                            .target(cenpt)
                            .build();
                        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                        mBaiduMap.setMapStatus(mMapStatusUpdate);
                        // Zooming to the level just read keeps the zoom unchanged while the centre
                        // moves.
                        MapStatusUpdate z = MapStatusUpdateFactory.zoomTo(current_zoom_level);
                        mBaiduMap.animateMapStatus(z);
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        boolean isOpen = imm.isActive();
                        if (isOpen) {
                            imm.hideSoftInputFromWindow(search_et.getWindowToken(), 0);
                        }
                        showPopupWindow(mMapView);
                    }
                }

                return false;
            }

        });

        //设置地图状态改变事件
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Redraws overlays for the band the finished zoom falls in; for example 14.0 shows
                // mid areas, 16.2 price dots and 17.5 named premises. The two area bands redraw
                // only when the zoom differs from originLevel, while the two premise bands redraw
                // after every finished change, pans included.
                current_zoom_level  = mBaiduMap.getMapStatus().zoom;
                //当前级别是区域大小等级
                if (current_zoom_level < mid_click_zoom_init) {
                    if (current_zoom_level != originLevel) {
                        initBigAreaMarker(bigAreaBeenList);
                    }
                } else if (current_zoom_level >= mid_click_zoom_init
                    && current_zoom_level < small_click_zoom_init) {//中区域等级
                    if (current_zoom_level != originLevel) {
                        initBigAreaMarker(midAreaBeenList);
                    }
                } else if (current_zoom_level >= small_click_zoom_init
                    && current_zoom_level < big_click_zoom_init) {
                    initSmallAreaMarker(smallAreaBeenList, current_zoom_level);
                } else {
                    initlastAreaMarker(smallAreaBeenList, current_zoom_level);
                }
            }
        });

        // Centres on the first person alone for locatetype 1, and otherwise on the middle of the
        // box around both people.
        if (locateType == 1) {
            u = MapStatusUpdateFactory.newLatLng(mansLocate);
            mBaiduMap.setMapStatus(u);
        } else {
            bounds = new LatLngBounds.Builder().include(mansLocate).include(womansLocate).build();
            u = MapStatusUpdateFactory.newLatLng(bounds.getCenter());
            mBaiduMap.setMapStatus(u);
        }

        // When the people are at least 0.0065 degrees of longitude apart the map is also rotated
        // 120 degrees. The check requires both locations to be present.
        if(mansLocate !=null && womansLocate!=null && Math.abs(womansLocate.longitude - mansLocate.longitude)>=0.0065) {
            MapStatus ms = new MapStatus.Builder(mBaiduMap.getMapStatus()).rotate(120).build();
            u = MapStatusUpdateFactory.newMapStatus(ms);
            mBaiduMap.animateMapStatus(u);
        }
        initMapData();
    }

    /**
     * Draws the person markers at z-index 16 and, when both exist, a red line of width 10 between
     * them, then asks the presenter for area counts and houses. Mode 1 searches with the intent's
     * min and tripType, while mode 2 sends -1 for both.
     */
    private void initMapData() {
        points = new ArrayList<LatLng>();
        if (mansLocate != null) {
            manbitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_nan);
            manmark = new MarkerOptions().position(mansLocate)
                .icon(manbitmap).zIndex(16).draggable(false);
            mBaiduMap.addOverlay(manmark);
            points.add(mansLocate);
        }
        if (womansLocate != null) {
            womanbitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_nv);
            womanmark = new MarkerOptions().position(womansLocate)
                .icon(womanbitmap).zIndex(16).draggable(false);
            mBaiduMap.addOverlay(womanmark);
            points.add(womansLocate);
        }

        if (points.size() > 1) {
            OverlayOptions ooPolyline = new PolylineOptions().width(10)
                .color(0xAAFF0000).points(points);
            mPolyline = (Polyline) mBaiduMap.addOverlay(ooPolyline);
        }
        presenter.caclAreaRoomCount();
        if(locateType == 1){
            presenter.seekHouse(min, tripType, centerpoint.longitude, centerpoint.latitude,1);
        }else{
            presenter.seekHouse(-1, -1, centerpoint.longitude, centerpoint.latitude,2);
        }
    }
    @Override
    public void caclAreaRoomCountSuc(List<HouseBean> data) {
        if (null != data && data.size() > 0) {
            bigAreaBeenList.clear();
            midAreaBeenList.clear();
            for (int i = 0; i < data.size(); i++) {
                HouseBean dataBean = data.get(i);
                if ("1".equals(dataBean.type)) {
                    bigAreaBeenList.add(dataBean);
                }
                if ("2".equals(dataBean.type)) {
                    midAreaBeenList.add(dataBean);
                }
            }
        }
    }

    /**
     * Page number for getData, starting at 1; it is reset on refresh and each time the popup list
     * is set up.
     */
    private int index = 1;
    /**
     * Used at zoom 17 and above. Clears the map, redraws the people and line, closes the popup,
     * then adds one marker per premise showing its name and floor price at z-index 9, beneath the
     * person markers. Each marker carries its HouseBean under "info" for the click handler, and a
     * null or empty list leaves only the people on the map.
     */
    private void initlastAreaMarker(List<HouseBean> smallAreaBeenList, float zoom_level) {
        mBaiduMap.clear();
        points = new ArrayList<LatLng>();
        if (mansLocate != null) {
            manbitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_nan);
            manmark = new MarkerOptions().position(mansLocate)
                .icon(manbitmap).zIndex(16).draggable(false);
            mBaiduMap.addOverlay(manmark);
            points.add(mansLocate);
        }
        if (womansLocate != null) {
            womanbitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_nv);
            womanmark = new MarkerOptions().position(womansLocate)
                .icon(womanbitmap).zIndex(16).draggable(false);
            mBaiduMap.addOverlay(womanmark);
            points.add(womansLocate);
        }

        if (points.size() > 1) {
            OverlayOptions ooPolyline = new PolylineOptions().width(10)
                .color(0xAAFF0000).points(points);
            mPolyline = (Polyline) mBaiduMap.addOverlay(ooPolyline);
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        if (null != smallAreaBeenList && smallAreaBeenList.size() > 0) {
            for (int i = 0; i < smallAreaBeenList.size(); i++) {
                HouseBean areaBean3 = smallAreaBeenList.get(i);
                double latitude = areaBean3.latitude;
                double longtitude = areaBean3.longitude;
                String name = areaBean3.premiseName;
                String num = "¥" + (int)areaBean3.realityPrice+ "起";
                LatLng llC = new LatLng(latitude, longtitude);
                // The premise-tap branch of the marker click handler inflates through this same
                // field, so it relies on a premise marker pass having set it.
                inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                view1 = inflater.inflate(R.layout.maker_item, null);
                TextView tv1 = (TextView) view1.findViewById(R.id.tv1);
                TextView tv2 = (TextView) view1.findViewById(R.id.tv2);

                tv1.setText(name);
                tv2.setText(num);
                BitmapDescriptor bdA = BitmapDescriptorFactory
                    .fromBitmap(DisplayUtil.getBitmapFromView(view1));

                MarkerOptions ooc = new MarkerOptions().position(llC)
                    .icon(bdA).zIndex(9).draggable(false);
                mMarkerA = (Marker) (mBaiduMap.addOverlay(ooc));
                Bundle bundle = new Bundle();
                bundle.putParcelable("info", areaBean3);
                mMarkerA.setExtraInfo(bundle);
            }
        }
    }
    /**
     * Latest seekHouse result, replaced by each seekHouseSuc and drawn by the two premise passes.
     */
    private List<HouseBean> smallAreaBeenList;

    private LayoutInflater layoutInflater;
    private InputMethodManager imm;
    private View view;
    private TextView name_tv;
    private TextView num_tv;
    private XRecyclerView lv_list;
    private Double lng = null;
    private Double lat = null;
    private Double pricestart = null;
    private Double priceend = null;
    private BitmapDescriptor bdGround;
    /**
     * Type "1" area counts from caclAreaRoomCountSuc, drawn below zoom 13.5; midAreaBeenList holds
     * type "2" for 13.5 up to 15.5.
     */
    private List<HouseBean> bigAreaBeenList = new ArrayList<>();
    private float originLevel;
    private List<HouseBean> midAreaBeenList = new ArrayList<>();
    private TextView smalltv1;
    private TextView tv1;
    private TextView tv2;
    private View third_dot_bg;
    /**
     * Used for zoom 15.5 up to 17. It performs the same redraw as initlastAreaMarker, but each
     * premise becomes a thirddot marker showing only its price, and an open popup is left showing.
     */
    private void initSmallAreaMarker(List<HouseBean> smallAreaBeenList, float zoom_level) {
        mBaiduMap.clear();
        points = new ArrayList<LatLng>();
        if (mansLocate != null) {
            manbitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_nan);
            manmark = new MarkerOptions().position(mansLocate)
                .icon(manbitmap).zIndex(16).draggable(false);
            mBaiduMap.addOverlay(manmark);
            points.add(mansLocate);
        }
        if (womansLocate != null) {
            womanbitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_nv);
            womanmark = new MarkerOptions().position(womansLocate)
                .icon(womanbitmap).zIndex(16).draggable(false);
            mBaiduMap.addOverlay(womanmark);
            points.add(womansLocate);
        }

        if (points.size() > 1) {
            OverlayOptions ooPolyline = new PolylineOptions().width(10)
                .color(0xAAFF0000).points(points);
            mPolyline = (Polyline) mBaiduMap.addOverlay(ooPolyline);
        }

        if (null != smallAreaBeenList && smallAreaBeenList.size() > 0) {
            for (int i = 0; i < smallAreaBeenList.size(); i++) {
                HouseBean areaBean3 = smallAreaBeenList.get(i);
                double latitude = areaBean3.latitude;
                double longtitude = areaBean3.longitude;
                String num = "¥" + (int)areaBean3.realityPrice + "起";
                LatLng llC = new LatLng(latitude, longtitude);
                inflater = (LayoutInflater) getSystemService
                    (LAYOUT_INFLATER_SERVICE);
                view1= inflater.inflate(R.layout.thirddot,
                    null);
                smalltv1 = (TextView) view1.findViewById(R.id.tv1);
                third_dot_bg = view1.findViewById(R.id.third_dot_bg);
                smalltv1.setText( "" + num);

                BitmapDescriptor bdA = BitmapDescriptorFactory
                    .fromBitmap(DisplayUtil.getBitmapFromView(view1));
                MarkerOptions ooc = new MarkerOptions().position(llC)
                    .icon(bdA).zIndex(9).draggable(false);
                mMarkerA = (Marker) (mBaiduMap.addOverlay(ooc));
                Bundle bundle = new Bundle();
                bundle.putParcelable("info", areaBean3);
                mMarkerA.setExtraInfo(bundle);
            }
        }
    }

    /**
     * Draws either area band from the big or mid list. Each marker shows its areaName and room
     * count (roomNum 12 gives "12间"), is rendered through getViewBitmap and sits at z-index 11,
     * between premise markers at 9 and people at 16. Its HouseBean in "info" lets a tap zoom into
     * that area.
     */
    private void initBigAreaMarker(List<HouseBean> bigAreaBeenList) {
        mBaiduMap.clear();
        manbitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_nan);
        points = new ArrayList<LatLng>();
        if (mansLocate != null) {
            manbitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_nan);
            manmark = new MarkerOptions().position(mansLocate)
                .icon(manbitmap).zIndex(16).draggable(false);
            mBaiduMap.addOverlay(manmark);
            points.add(mansLocate);
        }
        if (womansLocate != null) {
            womanbitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_nv);
            womanmark = new MarkerOptions().position(womansLocate)
                .icon(womanbitmap).zIndex(16).draggable(false);
            mBaiduMap.addOverlay(womanmark);
            points.add(womansLocate);
        }

        if (points.size() > 1) {
            OverlayOptions ooPolyline = new PolylineOptions().width(10)
                .color(0xAAFF0000).points(points);
            mPolyline = (Polyline) mBaiduMap.addOverlay(ooPolyline);
        }

        if (null != bigAreaBeenList && bigAreaBeenList.size() > 0) {
            for (int i = 0; i < bigAreaBeenList.size(); i++) {
                HouseBean areaBean3 = bigAreaBeenList.get(i);
                double latitude = areaBean3.latitude;
                double longtitude = areaBean3.longitude;
                String name = areaBean3.areaName;
                String num = areaBean3.roomNum + "间";
                LatLng llC = new LatLng(latitude, longtitude);
                // layoutInflater comes from initView, so this pass depends on initView having run.
                final View view = layoutInflater.inflate(R.layout.big_area_view, null);
                tv1 = (TextView) view.findViewById(R.id.tv1);
                tv1.setText(name);
                tv2 = (TextView) view.findViewById(R.id.tv2);
                tv2.setText(num);
                viewBitmap = getViewBitmap(view);
                BitmapDescriptor bdA = BitmapDescriptorFactory
                    .fromBitmap(viewBitmap);
                MarkerOptions ooc = new MarkerOptions().position(llC)
                    .icon(bdA).zIndex(11).draggable(false);
                mMarkerA = (Marker) (mBaiduMap.addOverlay(ooc));
                Bundle bundle = new Bundle();
                bundle.putParcelable("info", areaBean3);
                mMarkerA.setExtraInfo(bundle);
            }
        }
    }

    @Override
    public void onPause() {
        // The MapView must receive the activity's lifecycle calls; it is paused before the
        // activity itself.
        mMapView.onPause();
        super.onPause();
    }

    /**
     * Any broadcast with the action "ExitApp" finishes this screen; the receiver is registered in
     * onResume and removed in onDestroy.
     */
    protected BroadcastReceiver broadcastReceiver = new BroadcastReceiver(){
        // 当接收到广播事件时回调 onReceive 方法
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
    @Override
    protected void onResume() {
        // Resumes the map, re-runs initData so the static time list is rebuilt, and registers the
        // exit receiver before the superclass resume.
        mMapView.onResume();
        initData();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ExitApp");
        registerReceiver(broadcastReceiver,filter);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // 在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        // The map is destroyed first; the receiver registered in onResume is unregistered after
        // the superclass call.
        super.onDestroy();
        this.unregisterReceiver(broadcastReceiver);
    }

    /**
     * Renders a view that was never attached to a window. Measuring with UNSPECIFIED lets it take
     * its natural size, layout places it at 0,0 with that size, and the drawing cache then holds
     * its pixels; createBitmap builds a new bitmap from that cache for the marker icon. Without
     * measure and layout the view would have zero size.
     */
    private Bitmap getViewBitmap(View addViewContent) {
        addViewContent.setDrawingCacheEnabled(true);
        addViewContent.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(),
            addViewContent.getMeasuredHeight());
        addViewContent.buildDrawingCache();
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        return bitmap;
    }

    private LatLng ll;
    /**
     * Projects one screen corner to map coordinates: 1 is top-left, 2 bottom-left, 3 top-right and
     * 4 bottom-right, in display pixels, and any other type uses 0,0. Types 1 to 3 also store
     * edges: 1 gives minLongtitude and maxLatitude, 2 gives minLatitude and 3 gives maxLongtitude.
     * If the map or projection is not ready, the previous ll is returned, which is null before the
     * first success.
     */
    private LatLng getSite(int type) {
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
        if (mBaiduMap != null && mBaiduMap.getProjection() != null
            && mBaiduMap.getProjection().fromScreenLocation(pt) != null) {
            ll = mBaiduMap.getProjection().fromScreenLocation(pt);
        } else {
            return ll;
        }
        switch (type) {
            case 1:
                minLongtitude = ll.longitude;
                maxLatitude = ll.latitude;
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

    /**
     * Recentres on the tapped premise, offset by room count so the marker stays clear of the
     * popup, then sets up the list inside the popup and loads page 1. The popup is actually shown
     * by getRoomListSuc when that page arrives. roomNum must parse as an integer.
     */
    private void showPopupWindow(View v) {
        // 显示window
        if (popupWindow != null) {
            // 根据房间数偏移地图中心
            LatLng cenpt = null;
            if (smallAreaBean != null) {
                cenpt = new LatLng(smallAreaBean.latitude, smallAreaBean.longitude);
                //判断被点击的坐标值是多少
                Point point = mBaiduMap.getProjection().toScreenLocation(cenpt);
                // For three or more rooms the target is a point 400 pixels below the marker on
                // screen, so the marker ends up 400 pixels above centre, over the tall popup. One
                // room moves it 150 pixels below centre, and two rooms or any other count keep the
                // marker centred.
                if (Integer.parseInt(smallAreaBean.roomNum) >= 3) {
                    point.y += 400;
                    cenpt = mBaiduMap.getProjection().fromScreenLocation(point);
                } else if (Integer.parseInt(smallAreaBean.roomNum) == 2) {
                    cenpt = new LatLng(smallAreaBean.latitude, smallAreaBean.longitude);
                } else if (Integer.parseInt(smallAreaBean.roomNum) == 1) {
                    LatLng cenpt01 = new LatLng(smallAreaBean.latitude, smallAreaBean.longitude);
                    point.y -= 150;
                    cenpt = mBaiduMap.getProjection().fromScreenLocation(point);
                } else {
                    cenpt = new LatLng(smallAreaBean.latitude, smallAreaBean.longitude);
                }
            }
            MapStatus mMapStatus = new MapStatus.Builder()
                .target(cenpt)
                .build();

            //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            //改变地图状态
            mBaiduMap.setMapStatus(mMapStatusUpdate);
            MapStatusUpdate z = MapStatusUpdateFactory.zoomTo(current_zoom_level);
            mBaiduMap.animateMapStatus(z);
            popupWindow.setAnimationStyle(R.style.popwin_anim_style);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(false);
            // These lookups search the field view inflated in initView, not the map.
            lv_list = (XRecyclerView) view.findViewById(R.id.rv);
            name_tv = (TextView) view.findViewById(R.id.name_tv);
            name_tv.setText(smallAreaBean.premiseName);
            num_tv = (TextView) view.findViewById(R.id.num_tv);
            lv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            lv_list.setRefreshProgressStyle(14);
            lv_list.setLoadingMoreProgressStyle(18);
            lv_list.setArrowImageView(R.drawable.iconfont_downgrey);
            lv_list.getDefaultFootView().setLoadingHint("加载中");
            lv_list.getDefaultFootView().setNoMoreHint("已经全部加载完毕");
            lv_list.setLimitNumberToCallLoadMore(0);
            // A new adapter is built over the shared data list each time; islover passes the mode
            // chosen in init.
            fangListAdapter = new FangListAdapter(data, this,this,islover);
            lv_list.setAdapter(fangListAdapter);
            // Refresh restarts at page 1. Load more asks for the next page only while index stays
            // within navigateLastPage; for example, with 3 pages the fourth load-more turns
            // loading off instead.
            lv_list.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    index = 1;
                    getData();
                    lv_list.refreshComplete();
                    lv_list.setLoadingMoreEnabled(true);
                }

                @Override
                public void onLoadMore() {
                    index++;
                    if (index <= navigateLastPage) {
                        getData();
                    } else {
                        lv_list.setLoadingMoreEnabled(false);
                        lv_list.loadMoreComplete();
                    }
                }
            });
            // Page 1 is requested each time a premise is opened, so getRoomListSuc replaces rather
            // than appends.
            index = 1;
            getData();
        }

    }

    private String premiseId;
    private FangListAdapter fangListAdapter;
    private List<RoomBean> data;
    private int navigateLastPage;
    private int islover; //情侣标识 1-普通 2-情侣
    private SweetAlertDialog dialog;
    @Override
    public void getRoomListSuc(RoomData dataBean) {
        if (index == 1) {
            data.clear();
        }
        if (dataBean != null) {
            // Total page count, which onLoadMore compares index against.
            navigateLastPage = dataBean.pages;
            if (data != null && dataBean.list != null) {
                List<RoomBean> list = dataBean.list;
                if (index == 1) {
                    data.clear();
                }
                data.addAll(list);
            }

            if (data != null && data.size() > 0) {
                if (null != num_tv) {
                    num_tv.setText("(" + dataBean.total + "间)");
                }
            } else {
                if (null != num_tv) {
                    num_tv.setText("(0间)");
                }
            }
        } else {
            if (null != num_tv) {
                num_tv.setText("(0间)");
            }
        }
        lv_list.loadMoreComplete();
        fangListAdapter.setData(data);

        if (popupWindow != null && popupWindow.isShowing()) {
            if (smallAreaBean != null) {
                if (Integer.parseInt(smallAreaBean.roomNum) >= 3) {
                    popupWindow.update(WindowManager.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(this, 430));
                } else if (Integer.parseInt(smallAreaBean.roomNum) == 2) {
                    popupWindow.update(WindowManager.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(this, 300));
                }else if(Integer.parseInt(smallAreaBean.roomNum)==1){
                    popupWindow.update(WindowManager.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(this, 190));
                } else {
                    popupWindow.update(WindowManager.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(this, 150));
                }
            }

        } else {
            popupWindow.showAsDownView(mapFl, 0, 0);

            if (smallAreaBean != null) {
                if (Integer.parseInt(smallAreaBean.roomNum) >= 3) {
                    popupWindow.update(WindowManager.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(this, 430));
                } else if (Integer.parseInt(smallAreaBean.roomNum) == 2) {
                    popupWindow.update(WindowManager.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(this, 300));
                }else if(Integer.parseInt(smallAreaBean.roomNum)==1){
                    popupWindow.update(WindowManager.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(this, 190));
                } else {
                    popupWindow.update(WindowManager.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(this, 150));
                }
            }
        }
    }

    /**
     * Requests page index of up to 10 rooms for premiseId, along with the intent's shortflag and
     * aloneStatus. The remaining positional arguments are blanks or nulls, passed to the presenter
     * unchanged.
     */
    private void getData() {

        presenter.getRoomList("", "3", "", "", "" + premiseId, "", "", "", "", pricestart, priceend,
            "", "", index, 10, lng, lat, shortFalg, "", "", "", aloneStatus);
    }

    private String shortFalg;
    private double distance;
    private LatLng latLng;

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // A null reply returns silently; an empty suggestion list instead passes a not-found
        // message to T.showAnimToast.
        if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
            return;
        }
        List<SuggestionResult.SuggestionInfo> allSuggestions=suggestionResult.getAllSuggestions();
        if(allSuggestions!=null&&allSuggestions.size()>0){
        // Only the first suggestion is used. A box 0.001 degrees each way around it is stored in
        // bounds; a point at 30.5, 114.3 gives corners 30.499, 114.299 and 30.501, 114.301.
        SuggestionResult.SuggestionInfo suggestionInfo  = allSuggestions.get(0);

             latLng = suggestionInfo.pt;
            if (latLng != null) {
                LatLng southwest = new LatLng(latLng.latitude - 0.001, latLng.longitude - 0.001);
                LatLng northeast = new LatLng(latLng.latitude + 0.001, latLng.longitude + 0.001);
                bounds = new LatLngBounds.Builder().include(northeast).include(southwest).build();
                // locateType decides the outcome. 0 shows the waiting dialog through loacte, 1
                // moves the first person and adds a marker, and 2 moves the second person,
                // recentres on both and zooms by their distance with the same thresholds as
                // seekHouseSuc. Any other value adds a location marker.
                if (locateType == 0) {
                    loacte(locateType);
                } else {
                    if (locateType == 1) {
                        manbitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_nan);
                        mansLocate = latLng;
                        manmark = new MarkerOptions().position(latLng)
                            .icon(manbitmap).zIndex(16).draggable(false);
                        mMarkerA = (Marker) (mBaiduMap.addOverlay(manmark));
                    } else if (locateType == 2) {
                        womanbitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_nv);
                        womanmark = new MarkerOptions().position(latLng)
                            .icon(womanbitmap).zIndex(16).draggable(false);
                        mMarkerA = (Marker) (mBaiduMap.addOverlay(womanmark));
                        womansLocate = latLng;

                        bounds = new LatLngBounds.Builder().include(mansLocate).include(womansLocate).build();

                        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(bounds.getCenter());
                        mBaiduMap.animateMapStatus(u);
                        distance = getDistance(mansLocate, womansLocate);
                        if (distance >=5000 && distance < 10000) {
                            MapStatusUpdate z = MapStatusUpdateFactory.zoomTo(mid_click_zoom_init);
                            mBaiduMap.animateMapStatus(z);
                        } else if (distance >= 10000) {
                            MapStatusUpdate z = MapStatusUpdateFactory.zoomTo((float) 12.5);
                            mBaiduMap.animateMapStatus(z);
                        } else {
                            MapStatusUpdate z = MapStatusUpdateFactory.zoomTo((float)16);
                            mBaiduMap.animateMapStatus(z);
                        }

                        points = new ArrayList<LatLng>();
                        points.add(mansLocate);
                        points.add(womansLocate);
                    } else {
                        manbitmap = BitmapDescriptorFactory.fromResource(R.mipmap.location);
                        manmark = new MarkerOptions().position(latLng)
                            .icon(womanbitmap).zIndex(16).draggable(false);
                        mMarkerA = (Marker) (mBaiduMap.addOverlay(manmark));
                        bounds = new LatLngBounds.Builder().include(latLng).include(latLng).build();
                    }
                }
            }
        }else{
            T.showAnimToast(this, "未搜索到对应写字楼，换一个试试吧");
        }

    }

    private void loacte(int locateType) {
        // Only shows the waiting dialog created in init; the locateType argument is not read.
        dialog.show();
    }

    /**
     * 计算地球上任意两点(经纬度)距离
     * @param start 第一点坐标
     * @param end 第二点坐标
     */
    public double getDistance(LatLng start, LatLng end){
        // Degrees become radians, and the spherical law of cosines with a 6371 km radius gives
        // kilometres, which are returned as metres. Two points on the equator 0.01 degrees of
        // longitude apart give about 0.0001745 radians, times 6371 is about 1.112 km, returned as
        // about 1112 m.
        double lon1 = (Math.PI/180)*start.longitude;
        double lon2 = (Math.PI/180)*end.longitude;
        double lat1 = (Math.PI/180)*start.latitude;
        double lat2 = (Math.PI/180)*end.latitude;
        // 地球半径
        double R = 6371;
        // 两点间距离 km，如果想要米的话，结果*1000
        double d =  Math.acos(Math.sin(lat1)*Math.sin(lat2)+Math.cos(lat1)*Math.cos(lat2)*Math.cos(lon2-lon1))*R;
        return d*1000;
    }

    @Override
    protected RoomMapViewSecondPresenter createPresenter() {
        return new RoomMapViewSecondPresenter();
    }
}

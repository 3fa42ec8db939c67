/*
 * Shows the surroundings of one location on a map and searches near it. init reads a location,
 * room id and optional search name from the launching intent, prepares the map, marks the
 * location, creates the POI and suggestion search clients and wires the listeners. A typed keyword
 * asks for suggestions, and the first suggestion's point becomes the new center; a category tab
 * runs a nearby search around that center, whose results replace the overlays and draw a circle of
 * the search radius. latLng and bounds are the state both paths share.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.Toast.T;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.MapViewView;
import com.bellaren.bellaren.presenter.MapViewPresenter;
import com.bellaren.bellaren.util.PoiOverlay;

import java.util.List;

/**
 * 类描述：周边配套界面
 */
public class MapViewActivity extends BaseActivity<MapViewView, MapViewPresenter> implements MapViewView, View.OnClickListener, OnGetPoiSearchResultListener, OnGetSuggestionResultListener {
    /**
     * Taken from bmapView in initMap; every marker, overlay and camera change goes through it, so
     * initMap must run before loacte or any search result.
     */
    private BaiduMap mBaiduMap;

    @Bind(R.id.search_back_iv)
    ImageView search_back_iv;

    @Bind(R.id.map_fl)
    FrameLayout mapFl;
    @Bind(R.id.search_et)
    EditText searchEt;
    @Bind(R.id.jiaotong_ll)
    LinearLayout jiaotongLl;
    @Bind(R.id.canyin_ll)
    LinearLayout canyinLl;
    @Bind(R.id.jiaoyu_ll)
    LinearLayout jiaoyuLl;
    @Bind(R.id.yiliao_ll)
    LinearLayout yiliaoLl;
    @Bind(R.id.jiaotong_tv)
    TextView jiaotongTv;
    @Bind(R.id.canyin_tv)
    TextView canyinTv;
    @Bind(R.id.jiaoyu_tv)
    TextView jiaoyuTv;
    @Bind(R.id.yiliao_tv)
    TextView yiliaoTv;
    @Bind(R.id.bmapView)
    MapView bmapView;

    /**
     * Its center is where loacte and showNearbyArea move the camera; it stays null when the intent
     * has no location until a suggestion result builds it.
     */
    private LatLngBounds bounds;
    private Marker mMarkerA;
    /**
     * Center of every nearby search: first the intent's location, then the point of each accepted
     * suggestion.
     */
    private LatLng latLng;
    private PoiSearch mPoiSearch;
    private SuggestionSearch mSuggestionSearch;

    /**
     * Set to 2 in initPOI and changed nowhere else in this class, so onGetPoiResult always takes
     * its case 2 branch.
     */
    private int searchType;  // 搜索的类型，在显示时区分
    /**
     * Serves as both the nearby-search radius in getData and the circle radius in showNearbyArea,
     * so the drawn circle matches the searched area.
     */
    private int radis = 1000;
    /**
     * Written by resetView before each search and read by onGetPoiResult when adding markers, so
     * results draw with the last tapped category.
     */
    int search_type = 1;//1:公交车    2;餐饮   3：医疗 4：教育机构
    /**
     * Applied at startup and again after each successful nearby search.
     */
    private float zoomIndex = 16.0f;
    private String roomid;
    /**
     * Set in onResume and subtracted in onPause to get the visible time in milliseconds.
     */
    private long startTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mapview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //获取一个具体房间的经纬度
        Intent intent = getIntent();
        // May be null when the caller sent no location; then no bounds are built and loacte is
        // skipped.
        latLng = intent.getParcelableExtra("location");
        roomid = intent.getStringExtra("roomid");
        String seachname = intent.getStringExtra("seachname");
        if (latLng != null) {
            // Both corners equal the location, giving a zero-size box whose center is exactly
            // latLng.
            LatLng southwest = new LatLng(latLng.latitude, latLng.longitude);
            LatLng northeast = new LatLng(latLng.latitude, latLng.longitude);
            bounds = new LatLngBounds.Builder().include(northeast).include(southwest).build();
        }
        // Must precede loacte, which adds a marker through mBaiduMap.
        initMap();
        if (latLng != null) {
            loacte();
        }
        // Must run before the suggestion request below, which uses mSuggestionSearch; its answer
        // arrives later in onGetSuggestionResult.
        initPOI();
        initListner();

        //搜索的地址
        if (!TextUtils.isEmpty(seachname)) {
            searchEt.setText(seachname);
            // Searches within a fixed city; the result re-centers the map through
            // onGetSuggestionResult instead of running a category search.
            mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(seachname).city("武汉"));
        }

    }

    /**
     * Fetches mBaiduMap, which every later map call needs, and sets the starting zoom; no center
     * is set here, so loacte supplies it when a location exists.
     */
    private void initMap() {
        bmapView.setOnClickListener(this);
        mBaiduMap = bmapView.getMap();
        bmapView.showScaleControl(false);
        bmapView.showZoomControls(false);
        mBaiduMap.setMyLocationEnabled(true);
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(zoomIndex);
        mBaiduMap.setMapStatus(msu);
    }

    private void initListner() {
        search_back_iv.setOnClickListener(this);
        jiaotongLl.setOnClickListener(this);
        canyinLl.setOnClickListener(this);
        yiliaoLl.setOnClickListener(this);
        jiaoyuLl.setOnClickListener(this);
        searchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only the Enter key-down is handled; the key-up and every other key return false
                // and reach the text field as usual.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    MyApplication.app.collData(MapViewActivity.this, BupEnum.BUP_APP_CODE_412, "", searchEt.getText().toString());
                    // Removes all overlays, including the location marker and earlier POI markers
                    // and circle; the suggestion result then draws a new marker through loacte.
                    mBaiduMap.clear();
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(searchEt.getText().toString()).city("武汉"));
                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
                    return true;
                } else {
                    return false;
                }
            }

        });
    }

    private void initPOI() {
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(this);
        // onGetPoiResult draws the nearby circle only when this is 2.
        searchType = 2;

    }


    /**
     * 获取网络数据和进行搜索
     */
    private void getData(int search_type) {
        // The cases differ only in keyword; results are sorted nearest first, limited to radis
        // around latLng, first page only, and delivered to onGetPoiResult. A value outside 1 to 4
        // sends no request.
        switch (search_type) {
            case 1:
                PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption().keyword("公交车")
                        .sortType(PoiSortType.distance_from_near_to_far).location(latLng).radius(radis).pageNum(0);
                mPoiSearch.searchNearby(nearbySearchOption);
                break;
            case 2:
                PoiNearbySearchOption nearbySearchOption2 = new PoiNearbySearchOption().keyword("餐饮")
                        .sortType(PoiSortType.distance_from_near_to_far).location(latLng).radius(radis).pageNum(0);
                mPoiSearch.searchNearby(nearbySearchOption2);
                break;
            case 3:
                PoiNearbySearchOption nearbySearchOption3 = new PoiNearbySearchOption().keyword("医院")
                        .sortType(PoiSortType.distance_from_near_to_far).location(latLng).radius(radis).pageNum(0);
                mPoiSearch.searchNearby(nearbySearchOption3);
                break;
            case 4:
                PoiNearbySearchOption nearbySearchOption4 = new PoiNearbySearchOption().keyword("教育机构")
                        .sortType(PoiSortType.distance_from_near_to_far).location(latLng).radius(radis).pageNum(0);
                mPoiSearch.searchNearby(nearbySearchOption4);
                break;
        }

    }


    /**
     * Adds the marker at latLng and moves the camera to the center of bounds, which each caller
     * builds around latLng first, so the view centers on the marker.
     */
    private void loacte() {

        // 定位图标
        BitmapDescriptor bdA = BitmapDescriptorFactory
                .fromResource(R.mipmap.location_yellow);

        MarkerOptions ooA = new MarkerOptions().position(latLng).icon(bdA).zIndex(9).draggable(true);
        mMarkerA = (Marker) mBaiduMap.addOverlay(ooA);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(bounds.getCenter());
        mBaiduMap.setMapStatus(u);


    }


    /**
     * The tabs send search types 1 traffic, 2 food, 4 education and 3 medical; each reruns the
     * search through resetView and then logs its own analytics code.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_back_iv:
                finish();
                break;
            case R.id.jiaotong_ll:
                resetView(1);
                MyApplication.app.collData(this, BupEnum.DETAIL_MAP_TRAFFIC, "", "");

                break;
            case R.id.canyin_ll:
                resetView(2);
                MyApplication.app.collData(this, BupEnum.DETAIL_MAP_FOOD, "", "");

                break;
            case R.id.jiaoyu_ll:
                resetView(4);
                MyApplication.app.collData(this, BupEnum.DETAIL_MAP_EDUCATION, "", "");

                break;
            case R.id.yiliao_ll:
                resetView(3);
                MyApplication.app.collData(this, BupEnum.DETAIL_MAP_HOSPITAL, "", "");

                break;
        }

    }

    /**
     * Highlights only tab i (white background, black text) and greys the others before searching;
     * for example i = 4 whitens jiaoyuLl and leaves the other three grey.
     */
    private void resetView(int i) {
        search_type = i;
        jiaotongLl.setBackground(getResources().getDrawable(1 == i ? R.color.white : R.color.gray));
        canyinLl.setBackground(getResources().getDrawable(2 == i ? R.color.white : R.color.gray));
        yiliaoLl.setBackground(getResources().getDrawable(3 == i ? R.color.white : R.color.gray));
        jiaoyuLl.setBackground(getResources().getDrawable(4 == i ? R.color.white : R.color.gray));
        jiaotongTv.setTextColor(getResources().getColor(1 == i ? R.color.black : R.color.white));
        canyinTv.setTextColor(getResources().getColor(2 == i ? R.color.black : R.color.white));
        yiliaoTv.setTextColor(getResources().getColor(3 == i ? R.color.black : R.color.white));
        jiaoyuTv.setTextColor(getResources().getColor(4 == i ? R.color.black : R.color.white));
        getData(search_type);

    }

    @Override
    public void onPause() {
        bmapView.onPause();
        // Logs the room id and the milliseconds since the last onResume; resumed at 10000 and
        // paused at 25000 sends "15000".
        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_481, roomid, String.valueOf(System.currentTimeMillis() - startTime));

        super.onPause();
    }

    @Override
    protected void onResume() {
        bmapView.onResume();
        // Restarts the visible-time count each time the screen returns to the foreground.
        startTime = System.currentTimeMillis();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Both search clients and the map view are released before the base class tears down.
        mPoiSearch.destroy();
        mSuggestionSearch.destroy();
        bmapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected MapViewPresenter createPresenter() {
        return new MapViewPresenter();
    }


    @Override
    public void onGetPoiResult(PoiResult result) {
        // A null or not-found result only shows a toast and leaves the current overlays in place.
        if (result == null
                || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(MapViewActivity.this, "未找到结果", Toast.LENGTH_LONG)
                    .show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Removes the previous markers, circle and location marker before drawing the new set.
            mBaiduMap.clear();
            PoiOverlay overlay = new MyPoiOverlay(mBaiduMap, MapViewActivity.this);
            mBaiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(result);
            overlay.addToMap(search_type);
            // Fits the camera to the results, but showNearbyArea below then resets zoom and
            // center.
            overlay.zoomToSpan();

            switch (searchType) {
                case 2:
                    showNearbyArea(latLng, radis);
                    break;
                default:
                    break;
            }

        } else if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {

            // 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
            String strInfo = "在";
            // Appends each suggested city followed by a comma; for cities A and B the text reads
            // 在A,B,找到结果. Any other error code falls through with no message.
            for (CityInfo cityInfo : result.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            Toast.makeText(MapViewActivity.this, strInfo, Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    /**
     * 获得室内POI搜索结果
     *
     * @param poiIndoorResult 包含搜索序列号以及搜索到的POI信息的对象
     */
    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    /**
     * 以第一条建议结果的位置重新定位
     */
    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // A null result or null suggestion list does nothing; only an empty list shows the
        // no-results toast.
        if (suggestionResult != null && suggestionResult.getAllSuggestions() != null) {
            List<SuggestionResult.SuggestionInfo> suggest = suggestionResult.getAllSuggestions();
            if (suggest != null && suggest.size() > 0) {
                // Only the first suggestion is used; if its point is null nothing changes and no
                // message appears.
                SuggestionResult.SuggestionInfo suggestionInfo = suggest.get(0);
                LatLng pt = suggestionInfo.pt;
                if (pt != null) {
                    latLng = pt;
                    // Puts corners 0.001 degrees out on each side: pt (30.5, 114.3) gives (30.499,
                    // 114.299) and (30.501, 114.301), so the center stays pt for loacte. Later
                    // category taps search around this new latLng.
                    LatLng southwest = new LatLng(latLng.latitude - 0.001, latLng.longitude - 0.001);
                    LatLng northeast = new LatLng(latLng.latitude + 0.001, latLng.longitude + 0.001);
                    bounds = new LatLngBounds.Builder().include(northeast).include(southwest).build();
                    loacte();
                }
            } else {
                T.showAnimToast(MapViewActivity.this, "没有该搜索信息");
            }
        }

    }

    /**
     * 展示附近覆盖区域
     */
    public void showNearbyArea(LatLng center, int radius) {
        // The map was just cleared in onGetPoiResult, so this marker takes the place of the one
        // from loacte, with a translucent circle of the given radius around it.
        BitmapDescriptor centerBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.location_yellow);
        MarkerOptions ooMarker = new MarkerOptions().position(center).icon(centerBitmap);
        mBaiduMap.addOverlay(ooMarker);
        OverlayOptions ooCircle = new CircleOptions().fillColor(getResources().getColor(R.color.white_alpha_6))
                .center(center).radius(radius);
        mBaiduMap.addOverlay(ooCircle);
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(zoomIndex);
        mBaiduMap.setMapStatus(msu);
        // The caller passes latLng, and bounds is always built around latLng, so the camera
        // centers on the circle.
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(bounds.getCenter());
        mBaiduMap.setMapStatus(u);
    }

    /**
     * Overlay for nearby results that turns a marker tap into a detail request.
     */
    private class MyPoiOverlay extends PoiOverlay {

        public MyPoiOverlay(BaiduMap baiduMap, Context context) {
            super(baiduMap, context);
        }

        @Override
        public boolean onPoiClick(int index) {
            // Looks up the tapped entry by index in the current result's POI list and requests its
            // details by uid; the answer arrives in onGetPoiDetailResult.
            super.onPoiClick(index);
            PoiInfo poi = getPoiResult().getAllPoi().get(index);
            mPoiSearch.searchPoiDetail((new PoiDetailSearchOption())
                    .poiUid(poi.uid));
            return true;
        }
    }

}

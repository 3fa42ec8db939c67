/*
 * Shows a property's position on a Baidu map and, through nearby POI searches, what lies around
 * it. Coordinates and a name come from the launching Intent. init sets up the map, drops a
 * labelled marker at that point, creates the search clients and runs the first search. Choosing a
 * radio tab or tapping the location button calls getData, and its asynchronous result returns in
 * onGetPoiResult, which clears the map, draws the found POIs and redraws the center marker. The
 * map view and the search clients follow the activity lifecycle and are released in onDestroy.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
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
import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.presenter.HouseMapActivityPresenter;
import com.bellaren.bellaren.util.PoiOverlay;
import com.bellaren.bellaren.view.interfaces.HouseMapActivityView;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * @ Describe 房源位置:
 */
public class HouseMapActivity extends BaseActivity<HouseMapActivityView, HouseMapActivityPresenter> implements HouseMapActivityView, View.OnClickListener, OnGetPoiSearchResultListener, OnGetSuggestionResultListener {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.rb_traffic)
    RadioButton rbTraffic;
    @Bind(R.id.rb_shopping)
    RadioButton rbShopping;
    @Bind(R.id.rb_education)
    RadioButton rbEducation;
    @Bind(R.id.rb_medical)
    RadioButton rbMedical;
    @Bind(R.id.rg_select)
    RadioGroup rgSelect;
    @Bind(R.id.iv_bigger)
    ImageView ivBigger;
    @Bind(R.id.iv_smaller)
    ImageView ivSmaller;
    @Bind(R.id.iv_location)
    ImageView ivLocation;
    @Bind(R.id.mapview)
    MapView mapview;

    /**
     * Taken from mapview in initMap. Every drawing and camera call goes through it, so initMap
     * must run before anything draws.
     */
    private BaiduMap mBaiduMap;
    /**
     * Applied at startup in initMap and again after each search result in showNearbyArea.
     */
    private float zoomIndex = 16f; // 级别越大越精细
    private double latitude;
    private double longitude;
    private String premisesName = "地名";
    private LatLng latLng;
    /**
     * Radius passed to every nearby search in getData, here 1000.
     */
    private int radis = 1000; // 显示的范围级别
    /**
     * Built in init from the same point twice, so its center is exactly (latitude, longitude).
     * showNearbyArea recenters the camera on it.
     */
    private LatLngBounds bounds;
    private PoiSearch mPoiSearch;
    private SuggestionSearch mSuggestionSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_map;
    }

    @Override
    protected void init(final Bundle savedInstanceState) {

        navBar.showBack();
        navBar.setTitle("位置及周边配套");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);

        Intent intent = getIntent();
        if (intent != null) {
            // Extras missing from the Intent fall back to these default coordinates. If there is
            // no Intent at all, both stay 0.0.
            longitude = intent.getDoubleExtra("longitude", 114.414379);
            latitude = intent.getDoubleExtra("latitude", 30.503449);
            premisesName = intent.getStringExtra("premisesName");
        }
        // Center for every nearby search. It is computed once here and is not updated later.
        latLng = new LatLng(latitude, longitude);

        LatLng southwest = new LatLng(latitude, longitude);
        LatLng northeast = new LatLng(latitude, longitude);

        bounds = new LatLngBounds.Builder().include(northeast).include(southwest).build();

        // Order matters here: loacte draws through the mBaiduMap that initMap sets, and getData
        // calls the mPoiSearch that initPOI creates. The first search uses type 1, which matches
        // the initial value of search_type.
        initMap();
        loacte();
        initPOI();
        getData(1);

        rgSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // setCheck recolors the tabs so only the checked one is highlighted. Each tab id
                // then maps to a search type from 1 to 4, which is stored for the location button
                // and passed to getData.
                setCheck(checkedId);
                switch (checkedId) {
                    case R.id.rb_traffic:
                        search_type = 1;
                        getData(1);
                        break;
                    case R.id.rb_shopping:
                        search_type = 2;
                        getData(2);
                        break;
                    case R.id.rb_medical:
                        search_type = 3;
                        getData(3);
                        break;
                    case R.id.rb_education:
                        search_type = 4;
                        getData(4);
                        break;
                }
            }
        });
    }

    /**
     * Reached through the ViewBinder's click listeners. The location button clears all overlays,
     * redraws the center marker and reruns the search for the current tab, so the map is rebuilt
     * rather than layered.
     */
    @OnClick({R.id.iv_bigger, R.id.iv_smaller, R.id.iv_location})
    public void OnClic(View v) {
        switch (v.getId()) {
            case R.id.iv_bigger:
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomIn());
                break;
            case R.id.iv_smaller:
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomOut());
                break;
            case R.id.iv_location:
                mBaiduMap.clear();
                loacte();
                getData(search_type);
                break;
        }
    }

    private void initMap() {
        mapview.setOnClickListener(this);
        mBaiduMap = mapview.getMap();

        // The built-in scale and zoom controls are hidden; zooming goes through the ivBigger and
        // ivSmaller buttons instead.
        mapview.showScaleControl(false);
        mapview.showZoomControls(false);
        mBaiduMap.setMyLocationEnabled(true);

        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(zoomIndex);
        mBaiduMap.setMapStatus(msu);
    }

    private void loacte() {
        // The marker icon is rendered from an inflated layout whose text shows premisesName.
        View view = LayoutInflater.from(this).inflate(R.layout.map_local_item, null, false);
        TextView mTvLocal = (TextView) view.findViewById(R.id.tv1);
        mTvLocal.setText(premisesName);

        //定义Maker坐标点
        LatLng centerLat = new LatLng(latitude, longitude);
        //构建Marker图标
        BitmapDescriptor descriptor = BitmapDescriptorFactory
                .fromView(view);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions options = new MarkerOptions()
                .position(centerLat)
                .icon(descriptor)
                .zIndex(16)
                .draggable(true);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(options);

        // The box reaches 0.001 degrees each way, so its center is the point itself. For latitude
        // 30.503449 the corners are 30.502449 and 30.504449 and the center is 30.503449. The
        // camera moves there with no change in zoom.
        LatLng southwest = new LatLng(latitude - 0.001, longitude - 0.001);
        LatLng northeast = new LatLng(latitude + 0.001, longitude + 0.001);
        LatLngBounds bounds = new LatLngBounds.Builder().include(northeast).include(southwest).build();
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(bounds.getCenter());
        mBaiduMap.setMapStatus(u);
    }

    private void initPOI() {
        // 初始化POI搜索模块，注册POI搜索事件监听
        mPoiSearch = PoiSearch.newInstance();
        // Results arrive asynchronously in this activity's onGetPoiResult and detail callbacks.
        mPoiSearch.setOnGetPoiSearchResultListener(this);

        // 初始化建议搜索模块，注册建议搜索事件监听
        mSuggestionSearch = SuggestionSearch.newInstance();
        // Suggestion results go to onGetSuggestionResult, which has an empty body.
        mSuggestionSearch.setOnGetSuggestionResultListener(this);
    }

    private void setCheck(int id) {
        // Each child is cast to RadioButton, so every child of rgSelect must be one. The button
        // with the matching id is checked and highlighted, and all others are unchecked and
        // grayed. An id that is not in the group leaves every button unchecked.
        int count = rgSelect.getChildCount();
        for (int i = 0; i < count; i++) {
            RadioButton radioButton = (RadioButton) rgSelect.getChildAt(i);
            if (radioButton.getId() == id) {
                radioButton.setTextColor(mContext.getResources().getColor(R.color.color_4C87FF));
                radioButton.setChecked(true);
            } else {
                radioButton.setTextColor(mContext.getResources().getColor(R.color.color_333));
                radioButton.setChecked(false);
            }
        }
    }

    /**
     * Search type of the current tab: 1 traffic, 2 shopping, 3 medical, 4 education. The location
     * button reads it, and it is passed to the overlay when results are drawn.
     */
    int search_type = 1;

    private void getData(int search_type) {
        // The four cases differ only in their keyword. Each asks for the first page of results
        // within radis of latLng, sorted nearest first. Any other value starts no search.
        switch (search_type) {
            case 1:
                PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption().keyword("公交车")
                        .sortType(PoiSortType.distance_from_near_to_far)
                        .location(latLng)
                        .radius(radis)
                        .pageNum(0);
                mPoiSearch.searchNearby(nearbySearchOption);
                break;
            case 2:
                PoiNearbySearchOption nearbySearchOption2 = new PoiNearbySearchOption().keyword("餐饮")
                        .sortType(PoiSortType.distance_from_near_to_far)
                        .location(latLng)
                        .radius(radis)
                        .pageNum(0);
                mPoiSearch.searchNearby(nearbySearchOption2);
                break;
            case 3:
                PoiNearbySearchOption nearbySearchOption3 = new PoiNearbySearchOption().keyword("医院")
                        .sortType(PoiSortType.distance_from_near_to_far)
                        .location(latLng)
                        .radius(radis)
                        .pageNum(0);
                mPoiSearch.searchNearby(nearbySearchOption3);
                break;
            case 4:
                PoiNearbySearchOption nearbySearchOption4 = new PoiNearbySearchOption().keyword("教育机构")
                        .sortType(PoiSortType.distance_from_near_to_far)
                        .location(latLng)
                        .radius(radis)
                        .pageNum(0);
                mPoiSearch.searchNearby(nearbySearchOption4);
                break;
        }
    }

    @Override
    protected HouseMapActivityPresenter createPresenter() {
        return new HouseMapActivityPresenter();
    }

    /**
     * Registered on mapview in initMap, but the body is empty, so taps on the map do nothing here.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // A null result, or one that found nothing, shows a toast and leaves the map as it is.
        // Other error codes pass both checks and change nothing.
        if (poiResult == null
                || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(HouseMapActivity.this, "未找到结果", Toast.LENGTH_LONG)
                    .show();
            return;
        }

        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // Clearing removes the earlier POIs and the center marker, which is why showNearbyArea
            // redraws the marker afterwards. The overlay also serves as the marker click listener,
            // so taps reach MyPoiOverlay.onPoiClick.
            mBaiduMap.clear();
            PoiOverlay overlay = new MyPoiOverlay(mBaiduMap, this);
            mBaiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(poiResult);
            overlay.addToMap(search_type);
            overlay.zoomToSpan();

            // Runs after zoomToSpan, so its zoom and recenter calls are the last camera changes
            // issued.
            showNearbyArea(latLng, radis);

            return;
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {

    }

    /**
     * Adds POI tap handling to PoiOverlay: the tapped index selects a POI from the current result,
     * and a detail search starts for its uid.
     */
    private class MyPoiOverlay extends PoiOverlay {

        public MyPoiOverlay(BaiduMap baiduMap, Context context) {
            super(baiduMap, context);
        }

        @Override
        public boolean onPoiClick(int index) {
            super.onPoiClick(index);
            // The index is used as a position in getAllPoi of the result that was passed to
            // setData.
            PoiInfo poi = getPoiResult().getAllPoi().get(index);
            mPoiSearch.searchPoiDetail((new PoiDetailSearchOption())
                    .poiUid(poi.uid));
            // The detail result arrives in onGetPoiDetailResult, whose body is empty. Returning
            // true marks the tap as handled.
            return true;
        }
    }

    /**
     * Draws the same labelled marker as loacte at the field coordinates. It then sets the zoom to
     * zoomIndex and centers the camera on the bounds built in init.
     */
    public void showNearbyArea(LatLng center, int radius) {

        View view = LayoutInflater.from(this).inflate(R.layout.map_local_item, null, false);
        TextView mTvLocal = (TextView) view.findViewById(R.id.tv1);
        mTvLocal.setText(premisesName);

        //定义Maker坐标点
        LatLng centerLat = new LatLng(latitude, longitude);
        //构建Marker图标
        BitmapDescriptor descriptor = BitmapDescriptorFactory
                .fromView(view);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions options = new MarkerOptions()
                .position(centerLat)
                .icon(descriptor)
                .zIndex(16)
                .draggable(true);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(options);

        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(zoomIndex);
        mBaiduMap.setMapStatus(msu);

        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(bounds.getCenter());
        mBaiduMap.setMapStatus(u);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Lifecycle calls are forwarded to the map view only when it is bound.
        if (mapview != null) {
            mapview.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapview != null) {
            mapview.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the map view and both search clients created in initPOI. Each is checked for
        // null first, in case init never reached it.
        super.onDestroy();
        if (mapview != null) {
            mapview.onDestroy();
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }
    }


}

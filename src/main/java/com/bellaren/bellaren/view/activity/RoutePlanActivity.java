/*
 * Shows a driving route and a public-transit route on a Baidu map between two points read from
 * stored preferences. init loads the start and end coordinates and names and builds the two plan
 * nodes. initLisner then sets up the zoom buttons and sends both route searches. Results come back
 * through the route-plan listener callbacks, which write travel time and rounded distance into the
 * text views and draw the route with custom overlays plus two name markers. The drive and transit
 * buttons clear the map, set showLine and repeat one of the two searches.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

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
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.SuggestAddrInfo;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.PreferencesHelper;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.RoutePlanView;
import com.bellaren.bellaren.presenter.RoutePlanPresenter;
import com.bellaren.bellaren.util.TimeUtils;
import com.bellaren.bellaren.util.overlayutil.DrivingRouteOverlay;
import com.bellaren.bellaren.util.overlayutil.TransitRouteOverlay;

import java.math.BigDecimal;
import java.util.List;

/**
 * 路线规划
 */
public class RoutePlanActivity extends BaseActivity<RoutePlanView, RoutePlanPresenter> implements RoutePlanView,
        BaiduMap.OnMapClickListener,
        View.OnClickListener,
        OnGetRoutePlanResultListener {

    @Bind(R.id.drive)
    Button drive;
    @Bind(R.id.transit)
    Button transit;
    @Bind(R.id.map)
    MapView mMapView;
    @Bind(R.id.tv_juli)
    TextView tvJuli;
    @Bind(R.id.tv_cartime)
    TextView tvCartime;
    @Bind(R.id.tv_bustime)
    TextView tvBustime;
    @Bind(R.id.iv_big)
    ImageView ivBig;
    @Bind(R.id.iv_smoll)
    ImageView ivSmoll;
    @Bind(R.id.tv_back)
    TextView tvBack;
    /**
     * Map controller taken from mMapView in init; every overlay, marker and camera change goes
     * through it.
     */
    private BaiduMap mBaidumap;

    /**
     * Holds the name markers added after a route is drawn; each new result replaces them, and
     * mBaidumap.clear() removes them from the map.
     */
    private Marker mMarkerA;// 出发地

    private Marker mMarkerB;// 目的地


    private LayoutInflater inflater;


    private RoutePlanSearch mSearch = null;    // 搜索模块
    /**
     * Stays false until the drive or transit button is pressed. While it is false, a driving
     * result only updates the text views and draws nothing, so the first screen shows only the
     * transit route.
     */
    private boolean showLine = false;
    /**
     * Raw coordinate text from preferences; it is parsed into startNodeStr or endNodeStr only when
     * non-empty and not the literal text "null".
     */
    private String startNodeStrlat;
    private String startNodeStrlon;
    LatLng startNodeStr;
    LatLng endNodeStr;
    private String endNodeStrlat;
    private String endNodeStrlon;
    /**
     * Search endpoints built in init and reused by every search; onGetTransitRouteResult may
     * replace stNode with a suggested address.
     */
    private PlanNode stNode;
    private PlanNode enNode;
    /**
     * Labels read from preferences and drawn into the start and end marker bitmaps.
     */
    private String endname;
    private String startname;

    @Override
    protected int getLayoutId() {
        // Layout whose views RoutePlanActivity$$ViewBinder assigns to the @Bind fields.
        return R.layout.activity_routeplan;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //地图初始化
        mBaidumap = mMapView.getMap();
        // Fixed starting camera position; once a route overlay is drawn, zoomToSpan moves the
        // camera to fit the route.
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(new LatLng(30.595444, 114.312406));
        mBaidumap.setMapStatus(u);

        mBaidumap.setOnMapClickListener(this);
        //关闭地图缩放控件
        mMapView.showZoomControls(false);

        // 搜索模块初始化
        mSearch = RoutePlanSearch.newInstance();
        // The activity receives every route result type, but only the driving and transit
        // callbacks act on theirs.
        mSearch.setOnGetRoutePlanResultListener(this);
        drive.setOnClickListener(this);
        transit.setOnClickListener(this);
        // Order matters here: coordinates, then names, then the PlanNodes, then initLisner,
        // because the searches sent there read stNode and enNode.
        startNodeStrlat = PreferencesHelper.getData("startNodeStrlat");
        startNodeStrlon = PreferencesHelper.getData("startNodeStrlon");
        // A stored "null" is treated like a missing value; in either case startNodeStr stays null
        // and is passed to PlanNode.withLocation as it is. Any other non-numeric text makes
        // Double.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(startNodeStrlat) && !TextUtils.isEmpty(startNodeStrlon)&&!startNodeStrlat.equals("null")&&!startNodeStrlon.equals("null")) {

            startNodeStr = new LatLng(Double.valueOf(startNodeStrlat), Double.valueOf(startNodeStrlon));
        }
        endNodeStrlat = PreferencesHelper.getData("endNodeStrlat");
        endNodeStrlon = PreferencesHelper.getData("endNodeStrlon");

        if (!TextUtils.isEmpty(endNodeStrlat) && !TextUtils.isEmpty(endNodeStrlon)&&!endNodeStrlat.equals("null")&&!endNodeStrlon.equals("null")) {
            endNodeStr = new LatLng(Double.valueOf(endNodeStrlat), Double.valueOf(endNodeStrlon));
        }

        startname = PreferencesHelper.getData("startname");

        endname = PreferencesHelper.getData("endname");

        stNode = PlanNode.withLocation(startNodeStr);
        enNode = PlanNode.withLocation(endNodeStr);

        initLisner();

    }

    /**
     * Sets the zoom buttons from the current zoom level, registers the remaining click listeners
     * and starts both route searches.
     */
    private void initLisner() {

        MapStatus mapStatus = mBaidumap.getMapStatus();
        float zoom = mapStatus.zoom;
        float MaxLevel = mBaidumap.getMaxZoomLevel();
        float MinLevel = mBaidumap.getMinZoomLevel();
        // Strictly inside the range, both buttons are enabled. Exactly at the minimum, zoom-out is
        // disabled. Anything else, including the maximum, disables zoom-in. These states are set
        // once here; the zoom clicks in onClick leave them unchanged.
        if (zoom > MinLevel && zoom < MaxLevel) {
            if (ivSmoll.isEnabled() != true) {
                ivSmoll.setEnabled(true);
            }
            if (ivBig.isEnabled() != true) {
                ivBig.setEnabled(true);
            }

        } else if (zoom == MinLevel) {
            ivSmoll.setEnabled(false);
            ivBig.setEnabled(true);
        } else {
            ivBig.setEnabled(false);
            ivSmoll.setEnabled(true);
        }

        ivBig.setOnClickListener(this);
        ivSmoll.setOnClickListener(this);
        tvBack.setOnClickListener(this);

        // Both searches go out together and both results write tvJuli, so the distance shown is
        // the one from whichever result arrives last.
        mSearch.drivingSearch(new DrivingRoutePlanOption().from(stNode).to(enNode));
        // Only the transit option gets a city name; the suggestion retries in
        // onGetTransitRouteResult use the same city.
        mSearch.transitSearch((new TransitRoutePlanOption()).from(stNode).city("武汉").to(enNode));
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        return false;
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    /**
     * 获取公交线路规划结果
     *
     * @param result
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
        // AMBIGUOUS_ROURE_ADDR is let through so the suggestion branch can retry. Any other error,
        // or a null result, shows a toast and stops.
        if (result == null || (result.error != SearchResult.ERRORNO.NO_ERROR && result.error != SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR)) {
            Toast.makeText(RoutePlanActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }


        // When both suggestion lists are non-empty, two new searches are sent. stNode is replaced
        // first, so the second search runs from the suggested start to the first suggested end.
        // enNode itself is never replaced.
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            // 起终点或途经点地址有岐义，通过以下接口获取建议查询信息
            SuggestAddrInfo suggestAddrInfo = result.getSuggestAddrInfo();
            List<PoiInfo> suggestStartNode = suggestAddrInfo.getSuggestStartNode();
            List<PoiInfo> suggestEndNode = suggestAddrInfo.getSuggestEndNode();
            if (suggestStartNode != null && suggestStartNode.size() > 0) {

                // the option starts from the suggested start node
                stNode = PlanNode.withCityNameAndPlaceName("武汉", suggestStartNode.get(0).address);
                TransitRoutePlanOption option = (new TransitRoutePlanOption()).from(stNode).city("武汉");

                mSearch.transitSearch(option.to(enNode));
            }
            if (suggestEndNode != null && suggestEndNode.size() > 0) {
                mSearch.transitSearch((new TransitRoutePlanOption()).from(stNode).city("武汉").to(PlanNode.withCityNameAndPlaceName("武汉", suggestEndNode.get(0).address)));
            }

        } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {

            // Only the first route line is used. Example: 12345 m becomes 12.345 km; BigDecimal
            // rounds it half-up to one decimal place, giving 12.3, and the label reads "12.3公里".
            int congestionDistance = result.getRouteLines().get(0).getDistance();
            // The duration is passed to TimeUtils.secToTime, so it is treated as seconds.
            tvBustime.setText(TimeUtils.secToTime(result.getRouteLines().get(0).getDuration()));
            Double distanceMeters = (double) (congestionDistance);
            Double distanceKm = distanceMeters / 1000;
            BigDecimal b = new BigDecimal(distanceKm);
            double distance = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            tvJuli.setText(distance + "公里");
            // Unlike the driving path, a successful transit result always draws, even before any
            // button has been pressed.
            MyTransitRouteOverlay overlay = new MyTransitRouteOverlay(mBaidumap);
            // The overlay becomes the map's marker click listener and replaces whichever overlay
            // was registered before.
            mBaidumap.setOnMarkerClickListener(overlay);
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
            LatLng satrtLoc = result.getRouteLines().get(0).getStarting().getLocation();
            LatLng endLoc = result.getRouteLines().get(0).getTerminal().getLocation();

            // Each marker is a layout inflated off-screen and filled with the stored name. It is
            // turned into a bitmap icon and placed, draggable, at z-index 9 on the route line's
            // own start or end point.
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View startView = inflater.inflate(R.layout.white_pop_maker, null);
            TextView tv2 = (TextView) startView.findViewById(R.id.tv2);
            tv2.setText(startname);
            BitmapDescriptor bdA = BitmapDescriptorFactory.fromBitmap(DisplayUtil.getBitmapFromView(startView));
            // 构建MarkerOption，用于在地图上添加Marker
            MarkerOptions ooA = new MarkerOptions().position(satrtLoc).icon(bdA)
                    .zIndex(9).draggable(true);
            // 在地图上添加Marker，并显示
            mMarkerA = ((Marker) mBaidumap.addOverlay(ooA));


            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View endView = inflater.inflate(R.layout.maker_item2, null);
            TextView tv1 = (TextView) endView.findViewById(R.id.tv1);
            tv1.setText(endname);
            BitmapDescriptor bdA1 = BitmapDescriptorFactory.fromBitmap(DisplayUtil.getBitmapFromView(endView));
            // 构建MarkerOption，用于在地图上添加Marker
            MarkerOptions ooA1 = new MarkerOptions().position(endLoc).icon(bdA1)
                    .zIndex(9).draggable(true);
            // 在地图上添加Marker，并显示
            mMarkerB = ((Marker) mBaidumap.addOverlay(ooA1));


        }


    }


    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    /**
     * 获取驾车线路规划结果
     *
     * @param result
     */
    @Override
    public void onGetDrivingRouteResult(final DrivingRouteResult result) {
        // Only NO_ERROR passes this check; an ambiguous address is not retried for driving.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(RoutePlanActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            // 起终点或途经点地址有岐义时驾车路线不再重新查询

        } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {

            int congestionDistance = result.getRouteLines().get(0).getDistance();
            // The driving time goes to tvCartime and the transit time to tvBustime, so both times
            // stay visible together.
            tvCartime.setText(TimeUtils.secToTime(result.getRouteLines().get(0).getDuration()));
            Double distanceMeters = (double) (congestionDistance);
            Double distanceKm = distanceMeters / 1000;
            BigDecimal b = new BigDecimal(distanceKm);
            double distance = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            tvJuli.setText(distance + "公里");

            // For the first search sent from initLisner, showLine is still false, so the route is
            // drawn only after a button press.
            if (showLine) {
                MyDrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mBaidumap);
                mBaidumap.setOnMarkerClickListener(overlay);
                overlay.setData(result.getRouteLines().get(0));
                overlay.addToMap();
                overlay.zoomToSpan();


                LatLng satrtLoc = result.getRouteLines().get(0).getStarting().getLocation();
                LatLng endLoc = result.getRouteLines().get(0).getTerminal().getLocation();

                inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View startView = inflater.inflate(R.layout.white_pop_maker, null);
                TextView tv2 = (TextView) startView.findViewById(R.id.tv2);
                tv2.setText(startname);
                BitmapDescriptor bdA = BitmapDescriptorFactory.fromBitmap(DisplayUtil.getBitmapFromView(startView));
                // 构建MarkerOption，用于在地图上添加Marker
                MarkerOptions ooA = new MarkerOptions().position(satrtLoc).icon(bdA)
                        .zIndex(9).draggable(true);
                // 在地图上添加Marker，并显示
                mMarkerA = ((Marker) mBaidumap.addOverlay(ooA));


                inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View endView = inflater.inflate(R.layout.maker_item2, null);
                TextView tv1 = (TextView) endView.findViewById(R.id.tv1);
                tv1.setText(endname);
                BitmapDescriptor bdA1 = BitmapDescriptorFactory.fromBitmap(DisplayUtil.getBitmapFromView(endView));
                // 构建MarkerOption，用于在地图上添加Marker
                MarkerOptions ooA1 = new MarkerOptions().position(endLoc).icon(bdA1)
                        .zIndex(9).draggable(true);
                // 在地图上添加Marker，并显示
                mMarkerB = ((Marker) mBaidumap.addOverlay(ooA1));
            }

        }


    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    @Override
    public void onClick(View view) {

        // drive and transit each clear the map, which removes the previous overlay and both
        // markers. They also swap the button styles: the pressed one gets back_bg with white text,
        // the other waite_bg.
        switch (view.getId()) {

            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_big:

                // Zoom changes here do not update the enabled state of ivBig or ivSmoll.
                mBaidumap.setMapStatus(MapStatusUpdateFactory.zoomIn());

                break;
            case R.id.iv_smoll:

                mBaidumap.setMapStatus(MapStatusUpdateFactory.zoomOut());

                break;
            // Records a usage event, then searches again; showLine is set so the driving callback
            // draws this result.
            case R.id.drive:
                //驾车

                MyApplication.app.collData(RoutePlanActivity.this, BupEnum.DETAIL_MAP_CAR, "", "");
                mSearch.drivingSearch(new DrivingRoutePlanOption().from(stNode).to(enNode));
                showLine = true;
                mBaidumap.clear();
                transit.setBackground(getResources().getDrawable(R.drawable.waite_bg));
                transit.setTextColor(getResources().getColor(R.color.color_2B241F));
                drive.setBackground(getResources().getDrawable(R.drawable.back_bg));
                drive.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.transit:
                //公交
                MyApplication.app.collData(RoutePlanActivity.this, BupEnum.DETAIL_MAP_TRANSPORT, "", "");
                mSearch.transitSearch((new TransitRoutePlanOption()).from(stNode).city("武汉").to(enNode));
                showLine = true;
                mBaidumap.clear();
                transit.setBackground(getResources().getDrawable(R.drawable.back_bg));
                transit.setTextColor(getResources().getColor(R.color.white));
                drive.setBackground(getResources().getDrawable(R.drawable.waite_bg));
                drive.setTextColor(getResources().getColor(R.color.color_2B241F));

                break;


        }


    }


    @Override
    protected void onResume() {
        // The MapView is resumed before super.onResume and paused after super.onPause.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // 记得释放搜索
        if (mSearch != null) {
            // The search module is released before the map view is destroyed; mSearch is null only
            // if init never ran.
            mSearch.destroy();
        }

        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 自定义驾车路线结果的Overlay
     */
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        /**
         * Colour and start/end icons below replace the base overlay's defaults for the driving
         * route drawn in onGetDrivingRouteResult.
         */
        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public int getLineColor() {
            // Reads the colour through the mContext field from BaseActivity; the transit overlay
            // reads the same colour through getResources.
            return ContextCompat.getColor(RoutePlanActivity.this.mContext, R.color.blue_line);
        }

        @Override
        public BitmapDescriptor getStartMarker() {

            return BitmapDescriptorFactory.fromResource(R.mipmap.icon_st);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.icon_en);
        }


    }



    private class MyTransitRouteOverlay extends TransitRouteOverlay {

        /**
         * Applies the same line colour and start/end icons as the driving overlay to transit
         * routes.
         */
        public MyTransitRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public int getLineColor() {
            return getResources().getColor(R.color.blue_line);
        }

        @Override
        public BitmapDescriptor getStartMarker() {

            return BitmapDescriptorFactory.fromResource(R.mipmap.icon_st);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.icon_en);
        }


    }

    @Override
    protected RoutePlanPresenter createPresenter() {
        // Supplies the presenter for BaseActivity's view/presenter pair; nothing else in this
        // class calls it.
        return new RoutePlanPresenter();
    }
}

/*
 * Runs a map-based rental search: four filter panels in a drop-down menu sit over a Baidu map, and
 * each search sends the center, radius and filter codes through the presenter, whose results come
 * back as a circle and price markers. Handlers share fields rather than passing values: oncelatLng
 * is the search center, radios and lelver the radius and zoom, and the *_code strings with
 * priceStart and priceEnd the filters. Map drags, RxBus events, reverse geocoding and location
 * fixes move oncelatLng, and getData sends whatever it holds at that moment. Location tracking
 * starts only after the coarse location permission is granted.
 */
package com.bellaren.bellaren.view.fragment;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.calmeto.base.BaseFragment;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.rxbus.RxBus;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.FilterConditionsBean;
import com.bellaren.bellaren.moudle.bean.MapSearchBean;
import com.bellaren.bellaren.moudle.bean.QueryHousePricesBean;
import com.bellaren.bellaren.moudle.bean.RentPriceData;
import com.bellaren.bellaren.presenter.SearchMapPresenter;
import com.bellaren.bellaren.view.customview.MapLabelsView;
import com.bellaren.bellaren.view.customview.dropdownMenu.MapDropDownMenu;
import com.bellaren.bellaren.view.interfaces.SearchMapView;
import com.bellaren.bellaren.view.widget.RangeSeekBar;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Besides the presenter callbacks getRentPriceSuc, getFilterConditionsSuc and getRoomListSuc, the
 * fragment registers itself in initMap as the map's status-change listener, as its marker-click
 * listener and as the geocoder's result listener, so those events also arrive in methods of this
 * class.
 */
public class SearchMapFragment extends BaseFragment<SearchMapView, SearchMapPresenter> implements SearchMapView, BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener, BaiduMap.OnMarkerClickListener {
    //进入地图找房
    public static final String FROMLOC = "FROMLOC";
    //区域搜索
    public static final String FROMSEARCH = "FROMSEARCH";

    /**
     * Panels handed to dropDownMenu in initDropDown, added once in the order distance, room type,
     * rent, more filters.
     */
    private List<View> popupViews = new ArrayList<>();
    private LinearLayout moren_ll;
    private TextView moren_tv;
    private LinearLayout zuigao_ll;
    private TextView zuigao_tv;
    private LinearLayout zuidi_ll;
    private TextView zuidi_tv;
    private LinearLayout zuixiao_ll;
    private TextView zuixiao_tv;
    private LinearLayout zuida_ll;
    private TextView zuida_tv;
    private LinearLayout ll_1km;
    private LinearLayout ll_2km;
    private LinearLayout ll_3km;
    private LinearLayout ll_4km;
    private LinearLayout ll_5km;
    private TextView tv_1km;
    private TextView tv_2km;
    private TextView tv_3km;
    private TextView tv_4km;
    private TextView tv_5km;
    private View mainContentView;
    private View fangxing_view;
    private View juli_view;
    private View paixu_view;
    private RangeSeekBar seekbar;
    private TextView priceTv;
    private View view1;
    private TextView smalltv1;//标题
    private RecyclerView priceRv;
    private TextView price_max_tv;//最大值
    @Bind(R.id.dropDownMenu)
    MapDropDownMenu dropDownMenu;
    //价格区间搜索
    private Double priceStart = null;
    /**
     * Lower and upper rent bounds sent by getData; null leaves that side open. They are set by the
     * rent labels, the slider confirm and setMapSearchBean, and set back to null by the rent
     * reset.
     */
    private Double priceEnd = null;
    //几居室搜索
    private ArrayList<FilterConditionsBean.BedroomNumBean> bedroomNum;
    /**
     * Dictionary lists filled in getFilterConditionsSuc. A label's position in its MapLabelsView
     * is used directly as an index into the list that view was built from, so a view and its list
     * have to stay in the same order.
     */
    private ArrayList<FilterConditionsBean.RoomFeatureBean> roomFeature;
    private ArrayList<FilterConditionsBean.FreeRoomNumBean> freeRoomNumlist;
    //朝向搜索
    private ArrayList<FilterConditionsBean.OrientationBean> orientation;
    //面积
    private ArrayList<FilterConditionsBean.RoomAreaBean> roomArea;
    //租房类型
    private ArrayList<FilterConditionsBean.RentOutTypesBean> rentType;
    private ArrayList<FilterConditionsBean.AloneStatusBean> aloneStatus;
    private ArrayList<FilterConditionsBean.ShortRentBean> shortRent;

    //所有code参数
    private String orientation_code;
    /**
     * Filter codes sent by getData. An empty string means no filter for that field; the confirm
     * buttons set each one from the first selected label, and the reset buttons empty them.
     */
    private String roomarea_code;
    private String bedroomNum_code;
    private String label_code;
    private String freeRoomNum = "";
    private String shortflag;
    //分租整租
    private String aloneStatus_code;
    //长短租类型
    private String rentouttype_code;
    //长短租租期
    private String shortRent_code;
    //房间现状
    private String roomStates_code;
    //租金区间code
    private String rentPrice_code;

    //房间label
    private MapLabelsView product_labels;
    private MapLabelsView direction_lables;
    private MapLabelsView special_labels;
    private MapLabelsView shape_labels;
    private MapLabelsView style_labels;
    private MapLabelsView states_labels;
    private ArrayList<FilterConditionsBean.RoomStatusBean> roomStatus;
    //租金
    private MapLabelsView room_zujin_labels;
    private View zujin_chongzhi_bt;
    private View zujin_confirm_bt;
    private MapLabelsView mianji_labels;
    private MapLabelsView tese_labels;
    private MapLabelsView zuqileixing_labels;
    /**
     * Top of the rent slider in yuan, taken from maxRentPrice or 5000 when that is empty. The
     * slider itself counts in steps of 100, so its top step is maxRent / 100.
     */
    private int maxRent;
    /**
     * Rent range labels; a position in room_zujin_labels indexes this list, and each dicCode is
     * parsed into priceStart and priceEnd.
     */
    private List<RentPriceData.RentRangeBean> rentRanges;
    private TextView tv_toast;
    private double latitude;
    private double longitude;

    private double currentlatitude;//传入纬度
    private double currentlongitude;//传入经度
    /**
     * Last fix from MyBDLocationListener. It stays null until the first fix, which is why the
     * locate button checks it before geocoding.
     */
    private LatLng currentlatLng;
    private LatLng latLng;

    private int sort;
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private ImageView ivLoc;
    private String city;
    private GeoCoder geoCoder;
    private TextView tv_search;
    //标注点icon
    private BitmapDescriptor bdA;
    private MapStatus.Builder builder;
    private Disposable subscribe;
    private BDAbstractLocationListener mBDLocationListener;
    /**
     * Set by the search text (FROMSEARCH) or the locate icon (FROMLOC) just before a reverse
     * geocode, and read in onGetReverseGeoCodeResult to decide between fetching and only moving
     * the map.
     */
    private String froWhere;
    private int index;
    /**
     * Lets only the first location fix that carries a city recenter the map; later fixes just
     * refresh currentlatLng and city.
     */
    private boolean isFirst = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The default radius and the fallback point are saved before any search runs, so both
        // preference keys hold a value from the start; getRoomListSuc later overwrites mlatLng
        // with each searched center, and the distance options overwrite mRadios.
        PreferencesHelper.saveInt("mRadios", radios);
        PreferencesHelper.saveData("mlatLng", oringPiont);
        // initDropDown must run before initMap: it inflates the main content view and finds
        // mMapView and ivLoc, which initMap dereferences straight away.
        initDropDown();
        checkLocService();
        initMap();
        initRxBus();
        // Location tracking starts only inside the permission callback, so until then
        // currentlatLng is null and the map stays on oringPiont. The two presenter requests below
        // fill the rent and filter panels when their results arrive.
        checkPermission();

        //租金条件
        presenter.getRentPrice();
        //房源其他信息
        presenter.getFilterConditions();

    }

    private void checkLocService() {
        // Only warns. init carries on whether or not the GPS or network provider is enabled, and
        // the dialog's negative button does nothing.
        if (!isLocServiceEnable()) {
            new EasyTextButtonDialog(mContext, "手机未开启位置服务", "地图功能将无法正常使用，在设置中将该功能打开后才可正常使用,请在 设置-位置信息 (将位置服务打开)", "去设置", "取消", 22, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                @Override
                public void onDialogButtonClick(int requestCode, boolean isPositive) {
                    if (isPositive) {
                        // The positive button opens the location source settings; if no activity
                        // handles that action it retries with the general settings screen, and a
                        // failure of that second attempt is only printed.
                        Intent intent = new Intent();
                        intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            mContext.startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            intent.setAction(android.provider.Settings.ACTION_SETTINGS);
                            try {
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }, false).show();
        }
    }

    /**
     * Asks for coarse location through RxPermissions; requestEach emits one Permission for the
     * single requested name. On grant the client is created and then started, in that order,
     * because getLocation uses the mLocationClient that initLocation assigns. Both refusal
     * branches show the same toast, and the Disposable is kept in subscribe.
     */
    private void checkPermission() {
        //申请模糊定位权限
        subscribe = new RxPermissions(getActivity()).requestEach(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            initLocation();
                            getLocation();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            showToastMessage("未获取定位权限，地图功能将无法使用，在设置中将该功能打开后才可正常使用");
                        } else {
                            showToastMessage("未获取定位权限，地图功能将无法使用，在设置中将该功能打开后才可正常使用");
                        }
                    }
                });
    }

    //开启定位
    public void getLocation() {
        // Must follow initLocation, or mLocationClient is still null. bd09ll asks for coordinates
        // in the map's own coordinate type, so fixes can be placed on mBaiduMap unchanged, and the
        // 5000 ms scan span makes MyBDLocationListener receive a fix repeatedly, about every five
        // seconds, not once.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.
                Hight_Accuracy);//高精度定位模式
        option.setCoorType("bd09ll");//百度经纬度坐标
        option.setScanSpan(5000);//定位请求间隔，单位ms
        option.setIsNeedAddress(true);//需要地址信息
        option.setNeedDeviceDirect(true);//需要设备方向
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    //判断系统位置信息服务是否开启
    private boolean isLocServiceEnable() {
        // Returns true when either the GPS or the network provider is enabled; one of the two is
        // enough.
        LocationManager locationManager = (LocationManager)
                mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * 定位相关
     */
    private void initLocation() {
        // Created with the application context. The listener is kept in a field so onDestroy can
        // unregister the same instance it registered here.
        mLocationClient = new LocationClient(mContext.getApplicationContext());
        mBDLocationListener = new MyBDLocationListener();
        mLocationClient.registerLocationListener(mBDLocationListener);//注册监听函数
    }

    /**
     * Null unless the permission was granted, since initLocation is the only place that creates
     * it; onDestroy checks for that.
     */
    public LocationClient mLocationClient = null;

    /**
     * Copies the current center, radius and every filter field into the shared mapSearchBean and
     * returns that same instance; setMapSearchBean reads the same fields back. rentPrice is
     * carried along, while getData itself sends only priceStart and priceEnd for rent.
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
     * Single instance reused by getMapSearchBean; both filter reset buttons also blank their own
     * fields in it.
     */
    private MapSearchBean mapSearchBean = new MapSearchBean();

    /**
     * Restores center, radius and filters from a bean, mirroring getMapSearchBean field by field,
     * then fetches at once. Label highlights are not touched here; reShow brings them in line with
     * the restored codes.
     */
    public void setMapSearchBean(MapSearchBean mapSearchBean) {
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
        getData();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A result is accepted when either its city or its district equals 武汉市. After a search
        // (FROMSEARCH) it fetches at oncelatLng; after the locate button (FROMLOC) it only moves
        // the map, to currentlatLng or back to oringPiont at the current lelver, without fetching.
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            if (froWhere.equals(FROMSEARCH)) {
                if (result.getAddressDetail().city.equals("武汉市") || result.getAddressDetail().district.equals("武汉市")) {
                    getData();
                } else {
                    showToastMessage("无法获取武汉以外定位，请尝试挪动地图找房");
                }

            } else {
                if (result.getAddressDetail().city.equals("武汉市") || result.getAddressDetail().district.equals("武汉市")) {
                    // oncelatLng is moved too, so the next press of the search text queries around
                    // the located point.
                    MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(currentlatLng, lelver);
                    mBaiduMap.setMapStatus(u);
                    oncelatLng = currentlatLng;
                } else {
                    showToastMessage("无法获取武汉以外定位，请尝试挪动地图找房");
                    MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(oringPiont, lelver);
                    mBaiduMap.setMapStatus(u);
                    oncelatLng = oringPiont;
                }
            }

        } else {
            showToastMessage("抱歉，未能找到结果");
        }
    }

    //标注点击后跳转详情
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers built in getRoomListSuc carry their HousePricesBean under the key info. The
        // premise id is posted on RxBus with tag map_list_detail for a subscriber elsewhere;
        // markers without extra info are passed over.
        Bundle bundle = marker.getExtraInfo();
        if (bundle != null) {
            QueryHousePricesBean.HousePricesBean data = bundle.getParcelable("info");
            String premiseId = data.getPremiseId();
            //区域列表中
            RxBus.getDefault().send(premiseId, "map_list_detail");
        }
        return false;
    }

    /**
     * 删除所有marker点并重置地图位置
     */
    public void cleanAll() {
        // Clears every overlay and recenters at zoom 14.5 without fetching: on the fallback point
        // when the located city does not contain 武汉, otherwise on the last fix. city and
        // currentlatLng are both filled by MyBDLocationListener.
        mBaiduMap.clear();
        //如果是武汉，则重置为定位点，不是武汉，则重置为默认地点
        if (!city.contains("武汉")) {
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(oringPiont, 14.5f);
            mBaiduMap.setMapStatus(u);
            oncelatLng = oringPiont;
        } else {
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(currentlatLng, 14.5f);
            mBaiduMap.setMapStatus(u);
            oncelatLng = currentlatLng;
        }

    }

    /**
     * 初始化地图
     */
    private void initMap() {
        //地理编码
        geoCoder = GeoCoder.newInstance();
        //反地理编码
        geoCoder.setOnGetGeoCodeResultListener(this);
        // 获取地图控件引用
        mBaiduMap = mMapView.getMap();
        // 不显示比例尺
        mMapView.showScaleControl(false);
        // 不显示地图缩放控件（按钮控制栏）
        mMapView.showZoomControls(false);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //设置普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //设置地图状态改变监听器
        mBaiduMap.setOnMapStatusChangeListener(this);
        //设置标注点击监听
        mBaiduMap.setOnMarkerClickListener(this);
        //地图初始化默认显示为默认地点
        builder = new MapStatus.Builder();
        // The map opens on oringPiont at 14.5, the same zoom used for the default 2 km radius;
        // MyBDLocationListener may move it on the first fix.
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(oringPiont, 14.5f);
        mBaiduMap.setMapStatus(u);

        // The locate icon reverse geocodes the last fix so onGetReverseGeoCodeResult can check the
        // city before moving there. Before the first fix currentlatLng is null and a tap only
        // calls collData.
        ivLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                froWhere = FROMLOC;
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_274, "", "");
                if (geoCoder != null && currentlatLng != null) {
                    geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(currentlatLng));
                }
            }
        });
    }

    /**
     * 初始化地图主视图及下拉筛选菜单
     */
    private void initDropDown() {
        // Inflates the content shown under the menu and the four filter panels, wires each panel,
        // then hands them to dropDownMenu. dropDownMenu is the ButterKnife field, so this needs
        // the view to have been bound already.
        mainContentView = LayoutInflater.from(mContext).inflate(R.layout.fragment_map_main_view, null);
        mMapView = (MapView) mainContentView.findViewById(R.id.iv_map);
        ivLoc = (ImageView) mainContentView.findViewById(R.id.iv_loc);
        tv_toast = (TextView) mainContentView.findViewById(R.id.tv_toast);
        tv_search = (TextView) mainContentView.findViewById(R.id.tv_search);

        //租金选择弹窗
        zujinView = LayoutInflater.from(mContext).inflate(R.layout.layout_drop_map_money, null);
        initZujinSelction();
        //房型条件筛选
        fangxing_view = LayoutInflater.from(mContext).inflate(R.layout.fangxing, null);
        initFangxingSelection();

        //距离条件筛选
        juli_view = LayoutInflater.from(mContext).inflate(R.layout.juli, null);
        initjuliListener();

        shaixuan_view = LayoutInflater.from(mContext).inflate(R.layout.shaixuan_map, null);
        initShaixuanListener();

        //将条件赋值给菜单列表
        popupViews.add(juli_view);
        popupViews.add(fangxing_view);
        popupViews.add(zujinView);
        popupViews.add(shaixuan_view);
        // Titles from R.array.map_list_filter and the panels in popupViews are passed as two
        // separate lists; the panels were added as distance, room type, rent, more filters.
        dropDownMenu.setDropDownMenu(Arrays.asList(getResources().getStringArray(R.array.map_list_filter)), popupViews, mainContentView);

        // The search text reverse geocodes oncelatLng, which after a drag is the map center, and
        // onGetReverseGeoCodeResult fetches only when that point lies in 武汉市; elsewhere it shows a
        // toast and nothing is sent.
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                froWhere = FROMSEARCH;
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_273, "", "");
                if (geoCoder != null && oncelatLng != null) {
                    geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(oncelatLng));
                }

            }
        });

    }

    private View zujinView;
    private View shaixuan_view;

    /**
     * Wires the more-filters panel: area, rent-out type and rental term, each read only when its
     * confirm button is pressed.
     */
    private void initShaixuanListener() {
        //面积
        mianji_labels = (MapLabelsView) shaixuan_view.findViewById(R.id.room_size_labels);
        //长短租
        tese_labels = (MapLabelsView) shaixuan_view.findViewById(R.id.room_special_labels);
        //租期类型
        zuqileixing_labels = (MapLabelsView) shaixuan_view.findViewById(R.id.ziqi_leixing_labels);
        Button confirm_bt = (Button) shaixuan_view.findViewById(R.id.shaixuan_confirm_bt);
        confirm_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_290, "", "");
                index = 1;
                dropDownMenu.closeMenu();
                // Only the first selected index of each view is used, as an index into the list
                // the labels came from in getFilterConditionsSuc. Example: picking the third area
                // label gives index 2, so roomarea_code becomes roomArea.get(2).getDicCode(). An
                // empty or null selection empties the code.
                ArrayList<Integer> selectMianji = mianji_labels.getSelectLabels();
                ArrayList<Integer> selectTese = tese_labels.getSelectLabels();
                ArrayList<Integer> selectZuqi = zuqileixing_labels.getSelectLabels();
                if (selectMianji == null || selectMianji.size() == 0) {
                    roomarea_code = "";//清除筛选条件
                } else {
                    roomarea_code = roomArea.get(selectMianji.get(0)).getDicCode();
                }
                if (selectTese == null || selectTese.size() == 0) {
                    rentouttype_code = "";//清除筛选条件
                } else {
                    // tese_labels were built from rentOutTypes, so the index is looked up in that
                    // list.
                    rentouttype_code = rentOutTypes.get(selectTese.get(0)).getDicCode();
                }
                if (selectZuqi == null || selectZuqi.size() == 0) {
                    shortRent_code = "";//清除筛选条件
                } else {
                    shortRent_code = shortRent.get(selectZuqi.get(0)).getDicCode();
                }
                getData();
            }
        });
        Button chongzhi_bt = (Button) shaixuan_view.findViewById(R.id.shaixuan_chongzhi_bt);
        chongzhi_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset empties the three codes in both the fields and mapSearchBean and clears
                // the highlights, but does not fetch; the markers from the last search stay until
                // the next confirm or search.
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_289, "", "");
                //将包含命参数置空，不影响其他select
                roomarea_code = "";//清除筛选条件
                rentouttype_code = "";//清除筛选条件
                shortRent_code = "";//清除筛选条件
                mapSearchBean.roomArea = "";
                mapSearchBean.rentOutTypes = "";
                mapSearchBean.shortRent = "";
                mianji_labels.clearAllSelect();
                tese_labels.clearAllSelect();
                zuqileixing_labels.clearAllSelect();
            }
        });
    }

    //初始化租金选择
    private void initZujinSelction() {
        // Finds the rent panel views. Only the label text listener is set here; range, value and
        // the reset and confirm handlers are set later in getRentPriceSuc once maxRent is known.
        seekbar = (RangeSeekBar) zujinView.findViewById(R.id.seekbar3);
        priceTv = (TextView) zujinView.findViewById(R.id.price_tv);
        price_max_tv = (TextView) zujinView.findViewById(R.id.price_max_tv);
        room_zujin_labels = (MapLabelsView) zujinView.findViewById(R.id.room_zujin_labels);
        zujin_chongzhi_bt = zujinView.findViewById(R.id.zujin_chongzhi_bt);
        zujin_confirm_bt = zujinView.findViewById(R.id.zujin_confirm_bt);
        seekbar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser, float yushu) {
                // The slider counts in steps of 100 yuan, and yushu is the remainder below 100 set
                // in getRentPriceSuc; it is added only at the top step so the text reaches the
                // exact maximum. With maxRent 5230 the top step is 52 and yushu 30: min 3 and max
                // 52 read 300~5230元, while max 40 reads 300~4000元.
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
                // Dragging the slider clears the rent label highlights so the slider range is the
                // visible choice.
                room_zujin_labels.clearAllSelect();
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_285, "", "");

            }
        });


    }

    private void initRxBus() {
        // LatLng events tagged event_map_list become the new search center and trigger a fetch at
        // once; bindToLifecycle ties the subscription to this fragment's lifecycle.
        RxBus.getDefault().toObservable(LatLng.class, "event_map_list").compose(this.<LatLng>bindToLifecycle()).subscribe(new RxBusSubscriber<LatLng>() {
            @Override
            public void receive(LatLng data) {
                oncelatLng = data;
                getData();
            }
        });
    }

    //接口请求房源数据
    private void getData() {
        // Sends the center, the radius in metres and all filter fields; an empty code or a null
        // price bound means no restriction on that field. rentPrice_code is not sent, since rent
        // labels act through priceStart and priceEnd. The response comes back in getRoomListSuc.
        presenter.getRoomList(oncelatLng.longitude, oncelatLng.latitude, radios, orientation_code, label_code, bedroomNum_code, freeRoomNum, roomStates_code, aloneStatus_code, roomarea_code, rentouttype_code, shortRent_code, priceStart, priceEnd);
    }

    //房型筛选框
    private void initFangxingSelection() {
        //分租整租
        product_labels = (MapLabelsView) fangxing_view.findViewById(R.id.product_labels);
        //朝向
        direction_lables = (MapLabelsView) fangxing_view.findViewById(R.id.direction_labels);
        //房间特色
        special_labels = (MapLabelsView) fangxing_view.findViewById(R.id.special_labels);
        //几居室
        shape_labels = (MapLabelsView) fangxing_view.findViewById(R.id.shape_labels);
        //装修风格
        style_labels = (MapLabelsView) fangxing_view.findViewById(R.id.style_labels);
        //房间现状
        states_labels = (MapLabelsView) fangxing_view.findViewById(R.id.states_labels);
        // Confirm reads the six room-type views and turns each first selection into a dictionary
        // code through the list at the same index. The menu closes before the fetch.
        Button confirm_bt = (Button) fangxing_view.findViewById(R.id.confirm_bt);
        confirm_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_282, "", "");
                index = 1;
                dropDownMenu.closeMenu();
                ArrayList<Integer> selectproduct = product_labels.getSelectLabels();
                ArrayList<Integer> selectLdirection = direction_lables.getSelectLabels();
                ArrayList<Integer> selectLspecial = special_labels.getSelectLabels();
                ArrayList<Integer> selectLshape = shape_labels.getSelectLabels();
                ArrayList<Integer> selectLfreeRoom = style_labels.getSelectLabels();
                ArrayList<Integer> selectstatesLabels = states_labels.getSelectLabels();

                if (selectproduct == null || selectproduct.size() == 0) {
                    aloneStatus_code = "";//清除筛选条件
                } else {
                    aloneStatus_code = aloneStatus.get(selectproduct.get(0)).getDicCode();
                }
                //处理朝向code
                if (selectLdirection == null || selectLdirection.size() == 0) {
                    orientation_code = "";//清除筛选条件
                } else {
                    orientation_code = orientation.get(selectLdirection.get(0)).getDicCode();

                }

                if (selectLshape == null || selectLshape.size() == 0) {
                    bedroomNum_code = "";//清除筛选条件
                } else {
                    bedroomNum_code = bedroomNum.get(selectLshape.get(0)).getDicCode();

                }

                // style_labels were filled from freeRoomNumlist in getFilterConditionsSuc, so its
                // index is looked up there and the code lands in freeRoomNum.
                if (selectLfreeRoom == null || selectLfreeRoom.size() == 0) {
                    freeRoomNum = "";//清除筛选条件
                } else {
                    freeRoomNum = freeRoomNumlist.get(selectLfreeRoom.get(0)).getDicCode();

                }
                if (selectLspecial == null || selectLspecial.size() == 0) {
                    label_code = "";//清除筛选条件
                } else {
                    label_code = roomFeature.get(selectLspecial.get(0)).getDicCode();
                }

                if (selectstatesLabels == null || selectstatesLabels.size() == 0) {
                    roomStates_code = "";//清除筛选条件
                } else {
                    roomStates_code = roomStatus.get(selectstatesLabels.get(0)).getDicCode();
                }

                getData();
            }
        });
        // Reset empties the six room-type codes in the fields and in mapSearchBean and clears the
        // highlights; like the other resets it does not fetch.
        Button chongzhi_bt = (Button) fangxing_view.findViewById(R.id.chongzhi_bt);
        chongzhi_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_281, "", "");
                orientation_code = "";
                label_code = "";
                bedroomNum_code = "";
                freeRoomNum = "";
                shortflag = "0";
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
     * Search radius in metres, 2000 by default. The distance options set 1000 to 5000, and the
     * same value sizes the circle drawn in getRoomListSuc.
     */
    private int radios = 2000;//默认搜索距离2km
    /**
     * Zoom used when recentering after a fetch or a locate, paired with radios: 15.5 for 1 km,
     * 14.5 for 2 km, 13.95 for 3 km, 13.5 for 4 km and 13.18 for 5 km.
     */
    private float lelver = 14.5f;
    /**
     * Search center sent by getData. It starts on the same point as oringPiont and is moved by map
     * drags, RxBus events, the first location fix, the locate result, cleanAll and
     * setMapSearchBean.
     */
    private LatLng oncelatLng = new LatLng(30.551205, 114.343531);
    /**
     * Fixed fallback center, used when the device's city does not contain 武汉 or a located point is
     * outside 武汉市; init also saves it as mlatLng.
     */
    private LatLng oringPiont = new LatLng(30.551205, 114.343531);

    /**
     * Marks 2 km as selected, then gives each of the five rows the same handler: set the tab text,
     * call collData with its id and distance, highlight its own text and background, set radios
     * and lelver, save radios, fetch and close the menu.
     */
    private void initjuliListener() {
        ll_1km = (LinearLayout) juli_view.findViewById(R.id.ll_1km);
        ll_2km = (LinearLayout) juli_view.findViewById(R.id.ll_2km);
        ll_3km = (LinearLayout) juli_view.findViewById(R.id.ll_3km);
        ll_4km = (LinearLayout) juli_view.findViewById(R.id.ll_4km);
        ll_5km = (LinearLayout) juli_view.findViewById(R.id.ll_5km);
        tv_1km = (TextView) juli_view.findViewById(R.id.tv_1km);
        tv_2km = (TextView) juli_view.findViewById(R.id.tv_2km);
        tv_3km = (TextView) juli_view.findViewById(R.id.tv_3km);
        tv_4km = (TextView) juli_view.findViewById(R.id.tv_4km);
        tv_5km = (TextView) juli_view.findViewById(R.id.tv_5km);

        tv_2km.setTextColor(getResources().getColor(R.color.selected_text_color));
        tv_1km.setTextColor(getResources().getColor(R.color.gray_3));
        tv_3km.setTextColor(getResources().getColor(R.color.gray_3));
        tv_4km.setTextColor(getResources().getColor(R.color.gray_3));
        tv_5km.setTextColor(getResources().getColor(R.color.gray_3));
        tv_2km.setTextColor(getResources().getColor(R.color.selected_text_color));
        tv_1km.setTextColor(getResources().getColor(R.color.gray_3));
        tv_3km.setTextColor(getResources().getColor(R.color.gray_3));
        tv_4km.setTextColor(getResources().getColor(R.color.gray_3));
        tv_5km.setTextColor(getResources().getColor(R.color.gray_3));
        ll_2km.setBackgroundColor(getResources().getColor(R.color.yellow_new));
        ll_3km.setBackgroundColor(getResources().getColor(R.color.white));
        ll_4km.setBackgroundColor(getResources().getColor(R.color.white));
        ll_5km.setBackgroundColor(getResources().getColor(R.color.white));
        ll_1km.setBackgroundColor(getResources().getColor(R.color.white));
        //默认搜索半径2km
        radios = 2000;
        // These match the field initialisers, so the highlighted 2 km row and the radius agree
        // when the panel is first built.
        lelver = 14.5f;
        ll_2km.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dropDownMenu.setTabText("2km");
                Map<String, Object> map = new HashMap<>();
                map.put("id", "2");
                map.put("distance", "2km");
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_279, "", new Gson().toJson(map));
                tv_2km.setTextColor(getResources().getColor(R.color.selected_text_color));
                tv_1km.setTextColor(getResources().getColor(R.color.gray_3));
                tv_3km.setTextColor(getResources().getColor(R.color.gray_3));
                tv_4km.setTextColor(getResources().getColor(R.color.gray_3));
                tv_5km.setTextColor(getResources().getColor(R.color.gray_3));
                ll_2km.setBackgroundColor(getResources().getColor(R.color.yellow_new));
                ll_3km.setBackgroundColor(getResources().getColor(R.color.white));
                ll_4km.setBackgroundColor(getResources().getColor(R.color.white));
                ll_5km.setBackgroundColor(getResources().getColor(R.color.white));
                ll_1km.setBackgroundColor(getResources().getColor(R.color.white));
                radios = 2000;
                lelver = 14.5f;
                changeRaiods();
                getData();
                dropDownMenu.closeMenu();

            }
        });
        ll_1km.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dropDownMenu.setTabText("1km");
                Map<String, Object> map = new HashMap<>();
                map.put("id", "1");
                map.put("distance", "1km");
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_279, "", new Gson().toJson(map));
                tv_1km.setTextColor(getResources().getColor(R.color.selected_text_color));
                tv_2km.setTextColor(getResources().getColor(R.color.gray_3));
                tv_3km.setTextColor(getResources().getColor(R.color.gray_3));
                tv_4km.setTextColor(getResources().getColor(R.color.gray_3));
                tv_5km.setTextColor(getResources().getColor(R.color.gray_3));
                ll_1km.setBackgroundColor(getResources().getColor(R.color.yellow_new));
                ll_3km.setBackgroundColor(getResources().getColor(R.color.white));
                ll_4km.setBackgroundColor(getResources().getColor(R.color.white));
                ll_5km.setBackgroundColor(getResources().getColor(R.color.white));
                ll_2km.setBackgroundColor(getResources().getColor(R.color.white));
                // 1 km zooms one level closer than the 2 km default of 14.5.
                radios = 1000;
                lelver = 15.5f;
                changeRaiods();
                getData();
                dropDownMenu.closeMenu();

            }
        });
        ll_3km.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dropDownMenu.setTabText("3km");
                Map<String, Object> map = new HashMap<>();
                map.put("id", "3");
                map.put("distance", "3km");
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_279, "", new Gson().toJson(map));
                tv_3km.setTextColor(getResources().getColor(R.color.selected_text_color));
                tv_2km.setTextColor(getResources().getColor(R.color.gray_3));
                tv_1km.setTextColor(getResources().getColor(R.color.gray_3));
                tv_4km.setTextColor(getResources().getColor(R.color.gray_3));
                tv_5km.setTextColor(getResources().getColor(R.color.gray_3));
                ll_3km.setBackgroundColor(getResources().getColor(R.color.yellow_new));
                ll_2km.setBackgroundColor(getResources().getColor(R.color.white));
                ll_4km.setBackgroundColor(getResources().getColor(R.color.white));
                ll_5km.setBackgroundColor(getResources().getColor(R.color.white));
                ll_1km.setBackgroundColor(getResources().getColor(R.color.white));
                radios = 3000;
                lelver = 13.95f;
                changeRaiods();
                getData();
                dropDownMenu.closeMenu();

            }
        });
        ll_4km.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sort = 0;
                dropDownMenu.setTabText("4km");
                Map<String, Object> map = new HashMap<>();
                map.put("id", "4");
                map.put("distance", "4km");
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_279, "", new Gson().toJson(map));
                tv_4km.setTextColor(getResources().getColor(R.color.selected_text_color));
                tv_2km.setTextColor(getResources().getColor(R.color.gray_3));
                tv_3km.setTextColor(getResources().getColor(R.color.gray_3));
                tv_1km.setTextColor(getResources().getColor(R.color.gray_3));
                tv_5km.setTextColor(getResources().getColor(R.color.gray_3));
                ll_4km.setBackgroundColor(getResources().getColor(R.color.yellow_new));
                ll_3km.setBackgroundColor(getResources().getColor(R.color.white));
                ll_2km.setBackgroundColor(getResources().getColor(R.color.white));
                ll_5km.setBackgroundColor(getResources().getColor(R.color.white));
                ll_1km.setBackgroundColor(getResources().getColor(R.color.white));
                radios = 4000;
                lelver = 13.5f;
                changeRaiods();
                getData();
                dropDownMenu.closeMenu();

            }
        });
        ll_5km.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sort = 0;
                dropDownMenu.setTabText("5km");
                Map<String, Object> map = new HashMap<>();
                map.put("id", "5");
                map.put("distance", "5km");
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_279, "", new Gson().toJson(map));
                tv_5km.setTextColor(getResources().getColor(R.color.selected_text_color));
                tv_2km.setTextColor(getResources().getColor(R.color.gray_3));
                tv_3km.setTextColor(getResources().getColor(R.color.gray_3));
                tv_4km.setTextColor(getResources().getColor(R.color.gray_3));
                tv_1km.setTextColor(getResources().getColor(R.color.gray_3));

                ll_5km.setBackgroundColor(getResources().getColor(R.color.yellow_new));
                ll_3km.setBackgroundColor(getResources().getColor(R.color.white));
                ll_4km.setBackgroundColor(getResources().getColor(R.color.white));
                ll_2km.setBackgroundColor(getResources().getColor(R.color.white));
                ll_1km.setBackgroundColor(getResources().getColor(R.color.white));
                radios = 5000;
                lelver = 13.18f;
                changeRaiods();
                getData();
                dropDownMenu.closeMenu();

            }
        });

    }

    /**
     * Writes the radius under mRadios, the same key init writes, so the preference follows the
     * last distance chosen.
     */
    private void changeRaiods() {
        PreferencesHelper.saveInt("mRadios", radios);
    }

    @Override
    protected SearchMapPresenter createPresenter() {
        return new SearchMapPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind runs the generated binder on the root view from BaseFragment and fills
        // dropDownMenu; onDestroyView unbinds it, which sets the field back to null.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    //地图状态改变相关接口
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
        // Each finished pan or zoom makes the map center the new search center, but does not
        // fetch; the search text or another trigger uses it later.
        latLng = mapStatus.target;
        oncelatLng = latLng;
    }

    @Override
    public void getRentPriceSuc(RentPriceData data) {
        // Builds the rent panel: labels from rentRanges, slider bounds from maxRentPrice, and the
        // reset and confirm handlers. When data is null the slider falls back to a fixed 0 to 50
        // steps shown as 0~5000元.
        if (data != null) {
            rentRanges = data.rentRanges;
            if (rentRanges != null && rentRanges.size() > 0) {
                ArrayList<String> kk = new ArrayList<>();
                for (RentPriceData.RentRangeBean rentRange : rentRanges) {
                    kk.add(rentRange.dicName);
                }
                room_zujin_labels.setLabels(kk);
                room_zujin_labels.setOnLabelClickListener(new MapLabelsView.OnLabelClickListener() {

                    @Override
                    public void onLabelClick(View label, String labelText, int position) {
                        String dicCode = rentRanges.get(position).dicCode;
                        String dicName = rentRanges.get(position).dicName;
                        // The code is taken on every click. Selecting applies it; deselecting
                        // empties rentPrice_code while priceStart and priceEnd keep their last
                        // values.
                        rentPrice_code = dicCode;
                        if (label.isSelected()) {
                            rentPrice_code = dicCode;
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", dicCode);
                            map.put("name", dicName);
                            MyApplication.app.collData(mContext, BupEnum.BUP_APP_CODE_284, "", new Gson().toJson(map));
                            // dicCode is read as start-end. 1000-2000 gives priceStart 1000.0 and
                            // priceEnd 2000.0. 3000- splits to one part, since String.split drops
                            // trailing empty strings, so priceStart is 3000.0 and priceEnd null. A
                            // bare - splits to nothing and clears both bounds, and -2000 has an
                            // empty start and changes nothing.
                            String[] split = dicCode.split("-");
                            if (split != null && split.length == 2) {
                                String start = split[0];
                                String end = split[1];
                                if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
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
            if (!TextUtils.isEmpty(data.maxRentPrice)) {
                // Decimals are cut off by intValue, so 5230.8 becomes 5230. Text that is not a
                // number makes Float.valueOf throw NumberFormatException.
                Float maxRentFloat = Float.valueOf(data.maxRentPrice);
                maxRent = maxRentFloat.intValue();
            } else {
                maxRent = 5000;
            }
            price_max_tv.setText("¥" + maxRent);
            seekbar.setShortFlag(false);
            // The slider works in steps of 100 with the remainder kept as yushu: maxRent 5230
            // gives range 0 to 52 and yushu 5230 - 5200 = 30, which onRangeChanged adds at the top
            // step.
            seekbar.setRange(0, maxRent / 100);
            seekbar.setValue(0, maxRent / 100);
            seekbar.setYushu(maxRent - (maxRent / 100 * 100));
            priceTv.setText("0~" + maxRent + "元");
            // Reset restores the full slider range and clears the price bounds, labels and code
            // without fetching.
            zujin_chongzhi_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_390, "", "");
                    priceStart = null;
                    priceEnd = null;
                    seekbar.setValue(0, maxRent / 100);
                    priceTv.setText("0~" + maxRent + "元");
                    room_zujin_labels.clearAllSelect();
                    rentPrice_code = "";
                }
            });
            zujin_confirm_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyApplication.getInstance().collData(mContext, BupEnum.ROOM_PRICE_LABEL, "", priceTv.getText().toString());
                    float[] currentRange = seekbar.getCurrentRange();
                    // Only whole steps are sent, but the top step is the full maximum. A range of
                    // 12.7..30.0 becomes priceStart 1200.0 and priceEnd 3000.0.
                    priceStart = ((int) currentRange[0]) * 100d;
                    priceEnd = (int) currentRange[1] == maxRent / 100 ? (double) maxRent : ((int) currentRange[1]) * 100d;
                    index = 1;
                    getData();

                    // The slider range replaces any label choice, so the highlights and
                    // rentPrice_code are cleared after it is applied.
                    room_zujin_labels.clearAllSelect();
                    rentPrice_code = "";
                    dropDownMenu.closeMenu();
                }
            });
        } else {
            // Without server data the maximum is a fixed 5000 yuan with no remainder, and no rent
            // labels exist, so this reset leaves the labels and rentPrice_code alone.
            seekbar.setShortFlag(false);
            seekbar.setRange(0, 50);
            seekbar.setValue(0, 50);
            priceTv.setText("0~5000元");
            zujin_chongzhi_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_390, "", "");
                    priceStart = null;
                    priceEnd = null;
                    seekbar.setValue(0, 50);
                    priceTv.setText("0~5000元");
                }
            });
            zujin_confirm_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyApplication.getInstance().collData(mContext, BupEnum.ROOM_PRICE_LABEL, "", priceTv.getText().toString());
                    float[] currentRange = seekbar.getCurrentRange();
                    // Example: a range of 12.7 to 50.0 sends priceStart 1200.0 and priceEnd
                    // 5000.0.
                    priceStart = ((int) currentRange[0]) * 100d;
                    priceEnd = ((int) currentRange[1]) * 100d;
                    index = 1;
                    getData();
                    dropDownMenu.closeMenu();
                }
            });
        }

    }

    /**
     * 根据当前筛选条件回显各标签的选中状态
     */
    public void reShow() {
        // For each filter list that has loaded, an empty code clears its label view; otherwise
        // every entry whose dicCode equals the code is selected. Views whose list has not arrived
        // are left as they are.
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
                // Without a rent label code the text shows the stored bounds in yuan: priceStart
                // 1200.0 and priceEnd 3000.0 give 1200~3000元. This runs only when priceEnd is
                // above 0.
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
        if (freeRoomNumlist != null && freeRoomNumlist.size() > 0) {
            String freeRoomNum = mapSearchBean.freeRoomNum;
            // The comparison uses this.freeRoomNum because the local of the same name shadows the
            // field.
            if (TextUtils.isEmpty(this.freeRoomNum)) {
                style_labels.clearAllSelect();
            } else {
                for (int i = 0; i < this.freeRoomNumlist.size(); i++) {
                    if (this.freeRoomNumlist.get(i).getDicCode().equals(this.freeRoomNum)) {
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


    @Override
    public void getFilterConditionsSuc(FilterConditionsBean data) {

        // Stores the dictionary lists that the confirm handlers and reShow index into, then fills
        // each label view from its list. The click handlers set here only call collData for a
        // selection; codes change only when a panel's confirm button is pressed.
        bedroomNum = data.getBedroomNum();
        orientation = data.getOrientation();
        roomFeature = data.getRoomFeature();
        freeRoomNumlist = data.getFreeRoomNum();
        rentType = data.getRentOutTypes();
        roomStatus = data.getRoomStatus();
        aloneStatus = data.getAloneStatus();
        shortRent = data.getShortRent();
        roomArea = data.getRoomArea();
        rentOutTypes = data.getRentOutTypes();
        //分租整租
        if (aloneStatus != null && aloneStatus.size() > 0) {
            product_labels.setLabelsFromProduct(aloneStatus);
            product_labels.setOnLabelClickListener(new MapLabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = aloneStatus.get(position).getDicCode();
                    String dicName = aloneStatus.get(position).getDicName();
                    if (label.isSelected()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(mContext, BupEnum.BUP_APP_CODE_269, "", new Gson().toJson(map));
                    }
                }
            });
        }
        //面积
        if (roomArea != null && roomArea.size() > 0) {
            // Area labels are built from dicName in list order, so label position i matches
            // roomArea.get(i).
            ArrayList<String> kk = new ArrayList<>();
            for (FilterConditionsBean.RoomAreaBean roomAreaBean : roomArea) {
                kk.add(roomAreaBean.getDicName());
            }
            mianji_labels.setLabels(kk);
            mianji_labels.setOnLabelClickListener(new MapLabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = roomArea.get(position).getDicCode();
                    String dicName = roomArea.get(position).getDicName();
                    if (label.isSelected()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(mContext, BupEnum.BUP_APP_CODE_270, "", new Gson().toJson(map));
                    }
                }
            });
        }
        //长短租
        if (rentOutTypes != null && rentOutTypes.size() > 0) {
            tese_labels.setLabelsFromRentOutTypes(rentOutTypes);
            tese_labels.setOnLabelClickListener(new MapLabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = rentOutTypes.get(position).getDicCode();
                    String dicName = rentOutTypes.get(position).getDicName();
                    if (label.isSelected()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(mContext, BupEnum.BUP_APP_CODE_270, "", new Gson().toJson(map));
                    }
                }
            });
        }

        //租期类型
        if (shortRent != null && shortRent.size() > 0) {
            zuqileixing_labels.setLabelsFromShortRent(shortRent);
            zuqileixing_labels.setOnLabelClickListener(new MapLabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = shortRent.get(position).getDicCode();
                    String dicName = shortRent.get(position).getDicName();
                    if (label.isSelected()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(mContext, BupEnum.BUP_APP_CODE_270, "", new Gson().toJson(map));
                    }
                }
            });
        }


        //朝向标签
        if (orientation != null && orientation.size() > 0) {
            direction_lables.setLabelsFromOrientation(orientation);
            direction_lables.setOnLabelClickListener(new MapLabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = orientation.get(position).getDicCode();
                    String dicName = orientation.get(position).getDicName();
                    if (label.isSelected()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(mContext, BupEnum.BUP_APP_CODE_269, "", new Gson().toJson(map));
                    }
                }
            });
        }

        //几居标签
        if (bedroomNum != null && bedroomNum.size() > 0) {
            shape_labels.setLabelsFromBedRoom(bedroomNum);
            shape_labels.setOnLabelClickListener(new MapLabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = bedroomNum.get(position).getDicCode();
                    String dicName = bedroomNum.get(position).getDicName();
                    if (label.isSelected()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(mContext, BupEnum.BUP_APP_CODE_269, "", new Gson().toJson(map));
                    }
                }
            });
        }

        //装修风格标签
        if (freeRoomNumlist != null && freeRoomNumlist.size() > 0) {
            style_labels.setLabelsFromRoomDecoration(freeRoomNumlist);
            style_labels.setOnLabelClickListener(new MapLabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = freeRoomNumlist.get(position).getDicCode();
                    String dicName = freeRoomNumlist.get(position).getDicName();
                    if (label.isSelected()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(mContext, BupEnum.BUP_APP_CODE_269, "", new Gson().toJson(map));
                    }
                }
            });
        }

        //房间特色标签
        if (roomFeature != null && roomFeature.size() > 0) {
            special_labels.setLabelsFromRoomFeature(roomFeature);
            special_labels.setOnLabelClickListener(new MapLabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = roomFeature.get(position).getDicCode();
                    String dicName = roomFeature.get(position).getDicName();
                    if (label.isSelected()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(mContext, BupEnum.BUP_APP_CODE_269, "", new Gson().toJson(map));
                    }
                }
            });
        }

        //房间现状标签
        if (roomStatus != null && roomStatus.size() > 0) {
            // Room-status labels also receive the current roomStates_code when they are built.
            states_labels.setLabelsFromRoomStates(roomStatus, roomStates_code);
            states_labels.setOnLabelClickListener(new MapLabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    String dicCode = roomStatus.get(position).getDicCode();
                    String dicName = roomStatus.get(position).getDicName();
                    if (label.isSelected()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", dicCode);
                        map.put("name", dicName);
                        MyApplication.app.collData(mContext, BupEnum.BUP_APP_CODE_269, "", new Gson().toJson(map));
                    }
                }
            });
        }

    }

    //房源列表数据成功获取
    @Override
    public void getRoomListSuc(QueryHousePricesBean baseData) {
        // The searched center is saved as mlatLng even when the list is empty. clear() then
        // removes the previous circle and markers along with any other overlay, so each response
        // redraws from nothing.
        PreferencesHelper.saveData("mlatLng", oncelatLng);
        List<QueryHousePricesBean.HousePricesBean> list = baseData.getHousePrices();
        mBaiduMap.clear();
        if (list != null && list.size() > 0) {
            tv_toast.setVisibility(View.VISIBLE);
            tv_toast.setText("该区域有" + list.size() + "套房源");
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(oncelatLng, lelver);
            mBaiduMap.setMapStatus(u);
            // The circle is centered on oncelatLng with a radius of radios metres; fill and stroke
            // share one RGB value with alphas 0x38 and 0x78, so the fill is fainter than the
            // 3-pixel border.
            OverlayOptions ooCircle = new CircleOptions().fillColor(0x384D73B3)
                    .center(oncelatLng).stroke(new Stroke(3, 0x784D73B3))
                    .radius(radios);
            mBaiduMap.addOverlay(ooCircle);
            // Each house becomes a marker whose icon is the map_maker_item layout rendered to a
            // bitmap with its name and whole-yuan price; a price of 1899.5 reads ¥1899起 after the
            // int cast. The bean is stored under info for onMarkerClick, and mMarkerA ends up
            // holding only the last marker.
            for (QueryHousePricesBean.HousePricesBean listBean : list) {
                LatLng llC = new LatLng(listBean.getLatitude(), listBean.getLongitude());
                view1 = View.inflate(mContext, R.layout.map_maker_item, null);
                smalltv1 = (TextView) view1.findViewById(R.id.tv1);
                smalltv1.setTextColor(getResources().getColor(R.color.white));
                smalltv1.setText(listBean.getPremiseName() + "¥" + (int) listBean.getRealityPrice() + "起");
                bdA = BitmapDescriptorFactory.fromBitmap(DisplayUtil.getBitmapFromView(view1));
                MarkerOptions ooc = new MarkerOptions().position(llC).icon(bdA).draggable(false);
                mMarkerA = (Marker) (mBaiduMap.addOverlay(ooc));
                Bundle bundle = new Bundle();
                bundle.putParcelable("info", listBean);
                mMarkerA.setExtraInfo(bundle);
            }

        } else {
            // With no results the count text is hidden, the map keeps no overlays and stays where
            // it is.
            tv_toast.setVisibility(View.GONE);
            showToastMessage("该区域内暂无符合您筛选条件的房源，请尝试使用其他筛选条件");
        }
    }

    @Override
    public void getRoomListCompleted() {
    }

    //公寓标注点
    private Marker mMarkerA;
    private ArrayList<FilterConditionsBean.RentOutTypesBean> rentOutTypes;

    @Override
    public void onResume() {
        super.onResume();
        // The map view follows the fragment's resume and pause.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing a fragment calls this instead of onPause and onResume, so the map is
        // paused here and any open panel closed.
        if (hidden) {
            mMapView.onPause();
            dropDownMenu.closeMenu();
        } else {
            mMapView.onResume();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The geocoder and the location client are released together with the fragment.
        geoCoder.destroy();
        // mLocationClient exists only if the permission was granted; otherwise only the geocoder
        // and the map view are released.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mBDLocationListener);
            mLocationClient.stop();
        }
        mMapView.onDestroy();
    }


    /**
     * 百度定位监听
     */
    public class MyBDLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation amapLocation) {
            // Called for each fix, about every 5000 ms. Every fix refreshes city and currentlatLng
            // for the locate button and cleanAll, but only the first fix with a city moves the
            // map: to oringPiont with a toast when the city does not contain 武汉, otherwise to the
            // fix, both at zoom 14.5. No fix ever fetches.
            if (amapLocation != null) {
                city = amapLocation.getCity();//城市信息
                //获取纬度
                currentlatitude = amapLocation.getLatitude();
                currentlongitude = amapLocation.getLongitude();
                currentlatLng = new LatLng(currentlatitude, currentlongitude);
                // A fix without a city leaves isFirst true, so a later fix can still do the first
                // recentering.
                if (isFirst && city != null) {
                    isFirst = false;
                    if (!city.contains("武汉")) {
                        showToastMessage("无法获取武汉以外定位，请尝试挪动地图找房");
                        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(oringPiont, 14.5f);
                        mBaiduMap.setMapStatus(u);
                        oncelatLng = oringPiont;
                    } else {
                        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(currentlatLng, 14.5f);
                        mBaiduMap.setMapStatus(u);
                        oncelatLng = currentlatLng;

                    }
                }
            }
        }
    }
}

/*
 * Shows a small Baidu map with a named marker at one coordinate and opens HouseMapActivity when
 * the widget or its "more" text is tapped. The constructor inflates the layout and wires the
 * zoom-in, zoom-out, re-locate and "more" controls to onClick. setData stores the detail and then
 * calls initView, which inflates the map from a ViewStub and calls locate to zoom, add the marker
 * and centre the map. The map's resume, pause and destroy calls come from window attach and
 * detach, from view visibility, and from a headless LifeListenerFragment on the host activity that
 * calls this view back.
 */
package com.bellaren.bellaren.view.widget;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.AgencyRoomDetailBean;
import com.bellaren.bellaren.view.activity.HouseMapActivity;
import com.bellaren.bellaren.view.fragment.LifeListenerFragment;
import com.bellaren.bellaren.view.interfaces.LifeCyclerCallBack;

public class ItemMapLoacalView extends LinearLayout implements View.OnClickListener , BaiduMap.OnMapClickListener,LifeCyclerCallBack {
    private ViewStub viewStub;
    /**
     * Null until initView inflates the stub, and set back to null by onDestroyed; every lifecycle
     * method checks it before use.
     */
    private TextureMapView mapView;
    private BaiduMap mBaiduMap;
    private ImageView mIvBigger;
    private ImageView mIvSmaller;
    private ImageView mIvLoacation;
    private TextView mTvMore;

    /**
     * Fragment tag used to find the lifecycle fragment, so a FragmentManager holds at most one
     * fragment added under this tag.
     */
    public static final String TAG = "BACK_FRAGMENT";

    private LayoutInflater inflater;
    /**
     * Host activity, used to start HouseMapActivity.
     */
    Activity context;

    public ItemMapLoacalView(Context context) {
        this(context, null);
    }

    public ItemMapLoacalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ItemMapLoacalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The cast requires an Activity context; any other Context type throws ClassCastException
        // here.
        this.context= (Activity) context;
        inflater = LayoutInflater.from(context);
        // With attachToRoot set to true the call returns this view, so the lookups below search
        // the inflated children.
        View view = inflater.inflate(R.layout.item_map_layout, this, true);
        viewStub = (ViewStub) view.findViewById(R.id.view_stub);
        mIvBigger = (ImageView) view.findViewById(R.id.iv_bigger);
        mIvSmaller = (ImageView) view.findViewById(R.id.iv_smaller);
        mIvLoacation = (ImageView) view.findViewById(R.id.iv_location);
        mTvMore = (TextView) view.findViewById(R.id.tv_more);

        mIvBigger.setOnClickListener(this);
        mIvSmaller.setOnClickListener(this);
        mIvLoacation.setOnClickListener(this);
        mTvMore.setOnClickListener(this);
    }

    /**
     * Must run at most once per widget: a ViewStub can be inflated only once, since it removes
     * itself from its parent.
     */
    public void initView() {
        mapView = (TextureMapView) viewStub.inflate().findViewById(R.id.mapview);
        mBaiduMap = mapView.getMap();
        mBaiduMap.setOnMapClickListener(this);
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        mBaiduMap.setMyLocationEnabled(true);
        if (mBaiduMap != null) {
            // Reads the detail stored by setData, so detial must be non-null before this runs.
            locate(detial.longitude,detial.latitude);
        }
    }
    /**
     * Detail for the shown place; null until setData, and only the "more" branch of onClick checks
     * it.
     */
    AgencyRoomDetailBean detial;
    /**
     * Stores the detail before calling initView because locate reads its name and coordinates.
     */
    public void setData(final AgencyRoomDetailBean detial){
        this.detial=detial;
        initView();
        // Tapping the widget itself sends the same three extras ("longitude", "latitude",
        // "premisesName") as the "more" text does.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HouseMapActivity.class);
                intent.putExtra("longitude",detial.longitude);
                intent.putExtra("latitude",detial.latitude);
                intent.putExtra("premisesName",detial.premiseName);
                context.startActivity(intent);
            }
        });
    }

    /**
     * 在指定坐标添加楼盘标注并将地图居中
     */
    private void locate(double longitude, double latitude) {
        // 设置地图 Zoom 缩放级别
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(16.0f);
        // Zoom level 16 is set first; the centring update at the end of the method changes only
        // the centre, so both take effect.
        mBaiduMap.setMapStatus(msu);
        /**************************添加自定义Maker*********************************/
        View view = inflater.inflate(R.layout.map_local_item, null, false);
        TextView mTvLocal = (TextView) view.findViewById(R.id.tv1);
          mTvLocal.setText(detial.premiseName);
          // LatLng takes latitude first, while locate takes longitude first.
          LatLng centerLat = new LatLng(latitude, longitude);
          BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(view);
          OverlayOptions options = new MarkerOptions().position(centerLat).icon(descriptor).zIndex(16).draggable(true);
          mBaiduMap.addOverlay(options);
        /**************************************************************/

        /**
         * 设置中心点的第一步是得到中心点的坐标
         */
        LatLng southwest = new LatLng(latitude - 0.001, longitude - 0.001);
        LatLng northeast = new LatLng(latitude + 0.001, longitude + 0.001);
        // The box runs 0.001 degrees either side of the point, so its centre is the point itself:
        // for latitude 30.0 and longitude 120.0 the corners are (29.999, 119.999) and (30.001,
        // 120.001), and the centre is (30.0, 120.0).
        LatLngBounds bounds = new LatLngBounds.Builder().include(northeast)
                .include(southwest).build();

        MapStatusUpdate u = MapStatusUpdateFactory
                .newLatLng(bounds.getCenter());
        mBaiduMap.setMapStatus(u);
    }




    @Override
    public void onClick(View v) {
        // Before initView no map exists, so only the "more" text, which needs no map, is handled.
        if (mBaiduMap == null && v.getId() != R.id.tv_more) return;
        switch (v.getId()) {
            case R.id.iv_bigger:
                //放大地图
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomIn());
                break;
            case R.id.iv_smaller:
                //缩小地图
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomOut());
                break;
            case R.id.iv_location:
                // Removes all overlays first, so re-locating shows one marker instead of adding
                // another on top.
                mBaiduMap.clear();
                locate(detial.longitude,detial.latitude);
                break;

            case R.id.tv_more:
                if (detial!=null){
                    Intent intent = new Intent(context, HouseMapActivity.class);
                    intent.putExtra("longitude",detial.longitude);
                    intent.putExtra("latitude",detial.latitude);
                    intent.putExtra("premisesName",detial.premiseName);
                    context.startActivity(intent);
                }
                break;
        }
    }


    /**
     * Map taps are ignored; only the widget's own click listener reacts.
     */
    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        // Returning false leaves POI taps unhandled by this view.
        return false;
    }

    //ui 只关注成对出现的生命周期回调

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again on each attach; the lookup reuses an existing fragment, so the callback
        // is only replaced.
        Activity activity = getActivity();
        if (activity != null) {
            addLifeListener(activity);
        }
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching only pauses the map; it is destroyed only through onDestroyed.
        super.onDetachedFromWindow();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    /**
     * Left empty, so window visibility changes do not touch the map; the map follows only the view
     * visibility changes handled below.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Pauses the map whenever this view is not VISIBLE and resumes it when it becomes VISIBLE
        // again.
        if (visibility != VISIBLE) {
            if (mapView != null) {
                mapView.onPause();
            }
        } else {
            if (mapView != null) {
                mapView.onResume();
            }
        }
    }

    private void addLifeListener(Activity activity) {
        LifeListenerFragment backfragment = getLifeListenerFragment(activity);
        // Makes this view the fragment's lifecycle callback, replacing any view registered before
        // it.
        backfragment.setCallBack(this);
    }

    private LifeListenerFragment getLifeListenerFragment(Activity activity) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        LifeListenerFragment fragment = getLifeListenerFragment(fragmentManager);
        return fragment;
    }

    private LifeListenerFragment getLifeListenerFragment(FragmentManager fragmentManager) {
        // Reuses the fragment already added under TAG, if any; otherwise it adds a new one without
        // a UI.
        LifeListenerFragment fragment = (LifeListenerFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new LifeListenerFragment();
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state.
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
        return fragment;
    }

    /**
     * Walks up the parent chain until it finds a view whose context is an Activity, and returns
     * null if the walk ends without one.
     */
    private Activity getActivity() {
        View currentView = this;
        Activity activity = null;
        while (true) {
            Context context = currentView.getContext();
            if (context != null && context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            if (currentView.getParent() != null) {
                currentView = (View) currentView.getParent();
            } else {
                break;
            }
        }
        return activity;
    }

    @Override
    public void onCreated() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResumed() {
        // Resumes and pauses the map with the host activity, as relayed by the lifecycle fragment.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPaused() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onStopped() {

    }

    @Override
    public void onDestroyed() {
        // Destroys the map once and clears the field, so later lifecycle or visibility calls do
        // nothing.
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
    }
}

/*
 * mOverlayList is the shared state: addToMap appends to it and zoomToSpan reads it. Nothing in
 * this class clears the list, so repeated addToMap calls accumulate overlays. Subclasses implement
 * getOverlayOptions, onPolylineClick and the inherited onMarkerClick.
 */
package com.bellaren.bellaren.util;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理一组地图覆盖物：子类按检索类型给出覆盖物选项，addToMap加到地图上，zoomToSpan把地图移到它们的中心。
 * 作为地图的标记点击监听时，点击交给子类的onMarkerClick。
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {

    protected BaiduMap mBaiduMap;
    /**
     * Holds the Overlay objects returned by addOverlay, in the order they were added.
     */
    protected List<Overlay> mOverlayList = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        this.mBaiduMap = baiduMap;
    }

    /**
     * @param searchType 检索类型，决定覆盖物的样式
     * @return 要添加的覆盖物，可为null
     */
    public abstract List<OverlayOptions> getOverlayOptions(int searchType);

    public abstract boolean onPolylineClick(Polyline polyline);

    public final void addToMap(int searchType) {
        List<OverlayOptions> options = getOverlayOptions(searchType);
        if (options == null) {
            return;
        }
        for (OverlayOptions option : options) {
            // Stores the returned Overlay rather than the option, because zoomToSpan later reads
            // marker positions from these overlays.
            mOverlayList.add(mBaiduMap.addOverlay(option));
        }
    }

    /**
     * 没有标记时不移动地图。
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean hasMarker = false;
        // Only Marker overlays count; polylines and other shapes do not shift the center.
        for (Overlay overlay : mOverlayList) {
            if (overlay instanceof Marker) {
                builder.include(((Marker) overlay).getPosition());
                hasMarker = true;
            }
        }
        if (hasMarker) {
            // newLatLng only moves the center to the middle of the markers' bounding box; the zoom
            // level is left unchanged.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(builder.build().getCenter()));
        }
    }
}

/*
 * Turns a stored route into map overlay options: a start marker, an end marker and, when both ends
 * are known, a straight two-point line between them; the route's steps in between are not drawn.
 * Subclasses store the route through setRouteLine. addToMap passes 0 to OverlayManager's addToMap,
 * and getOverlayOptions, which overrides OverlayManager's method, ignores that search type. Icons
 * and line colour come from overridable hooks, with drawable fallbacks.
 */
package com.bellaren.bellaren.util.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.util.OverlayManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 一条路线的覆盖物：起点、终点标记和连接两点的折线。驾车与公交路线共用。
 */
abstract class RouteOverlay extends OverlayManager {

    /**
     * Kept as the common RouteLine type so driving and transit routes share one drawing path.
     */
    private RouteLine mRouteLine;

    RouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    void setRouteLine(RouteLine line) {
        this.mRouteLine = line;
    }

    public void addToMap() {
        addToMap(0);
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions(int searchType) {
        // With no route set, null is returned, not an empty list.
        if (mRouteLine == null) {
            return null;
        }
        List<OverlayOptions> options = new ArrayList<>();
        List<LatLng> points = new ArrayList<>();
        // Either end may be missing or have no location; such an end gets no marker.
        LatLng start = mRouteLine.getStarting() == null ? null : mRouteLine.getStarting().getLocation();
        LatLng end = mRouteLine.getTerminal() == null ? null : mRouteLine.getTerminal().getLocation();
        if (start != null) {
            points.add(start);
            BitmapDescriptor icon = getStartMarker();
            // A null hook result falls back to the icon_st drawable; zIndex 10 stacks the marker
            // over overlays with a lower z-index.
            options.add(new MarkerOptions().position(start).icon(icon != null ? icon
                    : BitmapDescriptorFactory.fromResource(R.mipmap.icon_st)).zIndex(10));
        }
        if (end != null) {
            points.add(end);
            BitmapDescriptor icon = getTerminalMarker();
            options.add(new MarkerOptions().position(end).icon(icon != null ? icon
                    : BitmapDescriptorFactory.fromResource(R.mipmap.icon_en)).zIndex(10));
        }
        // The line is added only when both ends were found, since a polyline needs at least two
        // points.
        if (points.size() == 2) {
            // Width is 10; the colour comes from getLineColor, so subclasses can change it.
            options.add(new PolylineOptions().points(points).width(10).color(getLineColor()));
        }
        return options;
    }

    /**
     * 覆写此方法以改变路线颜色
     */
    public int getLineColor() {
        return 0xFF3A7BFF;
    }

    /**
     * 覆写此方法以改变起点图标，null时用默认图标
     */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /**
     * 覆写此方法以改变终点图标，null时用默认图标
     */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Both click hooks return false, reporting the click as not consumed.
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}

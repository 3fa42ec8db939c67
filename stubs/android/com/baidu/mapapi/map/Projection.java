// Plain stand-in for the Baidu map SDK (com.baidu.mapapi), written from the app's callers: the map
// renderer is not rebuilt; the map keeps its status, overlays and listeners without drawing tiles.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Converts between points of the map view (pixels) and map coordinates: the status target sits at
 * the view's centre and one pixel spans 360 / (256 * 2^zoom) degrees, rotation ignored.
 */
public class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point point) {
        MapStatus status = map.getMapStatus();
        double degreesPerPixel = degreesPerPixel(status.zoom);
        return new LatLng(status.target.latitude - (point.y - map.view.centerY()) * degreesPerPixel,
                status.target.longitude + (point.x - map.view.centerX()) * degreesPerPixel);
    }

    public Point toScreenLocation(LatLng latLng) {
        MapStatus status = map.getMapStatus();
        double degreesPerPixel = degreesPerPixel(status.zoom);
        return new Point((int) Math.round(map.view.centerX() + (latLng.longitude - status.target.longitude) / degreesPerPixel),
                (int) Math.round(map.view.centerY() - (latLng.latitude - status.target.latitude) / degreesPerPixel));
    }

    private static double degreesPerPixel(float zoom) {
        return 360 / (256 * Math.pow(2, zoom));
    }
}

// Plain stand-in for the Baidu map SDK (com.baidu.mapapi), written from the app's callers: the map
// renderer is not rebuilt; the map keeps its status, overlays and listeners without drawing tiles.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newLatLng(LatLng target) {
        return newMapStatus(new MapStatus(target, -1, Float.NaN));
    }

    public static MapStatusUpdate newLatLngZoom(LatLng target, float zoom) {
        return newMapStatus(new MapStatus(target, zoom, Float.NaN));
    }

    public static MapStatusUpdate newMapStatus(final MapStatus status) {
        return new MapStatusUpdate() {
            @Override
            MapStatus applyTo(MapStatus current) {
                return new MapStatus(status.target != null ? status.target : current.target,
                        status.zoom >= 0 ? status.zoom : current.zoom,
                        Float.isNaN(status.rotate) ? current.rotate : status.rotate);
            }
        };
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return newMapStatus(new MapStatus(null, zoom, Float.NaN));
    }

    public static MapStatusUpdate zoomIn() {
        return zoomBy(1);
    }

    public static MapStatusUpdate zoomOut() {
        return zoomBy(-1);
    }

    private static MapStatusUpdate zoomBy(final float amount) {
        return new MapStatusUpdate() {
            @Override
            MapStatus applyTo(MapStatus current) {
                return new MapStatus(current.target, current.zoom + amount, current.rotate);
            }
        };
    }
}

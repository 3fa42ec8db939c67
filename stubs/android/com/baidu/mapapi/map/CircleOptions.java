// Plain stand-in for the Baidu map SDK (com.baidu.mapapi), written from the app's callers: the map
// renderer is not rebuilt; the map keeps its status, overlays and listeners without drawing tiles.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** A circle around a centre; nothing is drawn, so the map keeps it as a plain overlay. */
public class CircleOptions extends OverlayOptions {
    public CircleOptions center(LatLng center) {
        return this;
    }

    public CircleOptions radius(int radius) {
        return this;
    }

    public CircleOptions fillColor(int fillColor) {
        return this;
    }

    public CircleOptions stroke(Stroke stroke) {
        return this;
    }

    @Override
    Overlay newOverlay() {
        return new Overlay();
    }
}

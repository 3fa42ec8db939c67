// Plain stand-in for the Baidu map SDK (com.baidu.mapapi), written from the app's callers: the map
// renderer is not rebuilt; the map keeps its status, overlays and listeners without drawing tiles.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The map behind a MapView. Status changes made through the API are reported to the status
 * listener once the caller's code has returned (start with the old status, then change and finish
 * with the new one); taps on the view reach the marker or map click listener.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    private static final int REASON_DEVELOPER_CHANGE = 3;
    private static final float MAX_ZOOM = 21;
    private static final float MIN_ZOOM = 4;

    final MapView view;
    final List<Overlay> overlays = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Projection projection = new Projection(this);
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12, 0);
    private MapStatus statusBeforeChange;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public void clear() {
        for (Overlay overlay : overlays) overlay.map = null;
        overlays.clear();
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        MapStatus next = update.applyTo(status);
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        if (statusBeforeChange == null) {
            statusBeforeChange = status;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MapStatus before = statusBeforeChange;
                    statusBeforeChange = null;
                    if (statusChangeListener != null) {
                        statusChangeListener.onMapStatusChangeStart(before, REASON_DEVELOPER_CHANGE);
                        statusChangeListener.onMapStatusChange(status);
                        statusChangeListener.onMapStatusChangeFinish(status);
                    }
                }
            });
        }
        status = new MapStatus(next.target, zoom, next.rotate);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public Projection getProjection() {
        return projection;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    /** A tap at (x, y) of the view: the topmost marker within the radius, else the map itself. */
    void tap(int x, int y, int radius) {
        Marker hit = null;
        for (Overlay overlay : overlays) {
            if (!(overlay instanceof Marker) || ((Marker) overlay).position == null) continue;
            android.graphics.Point p = projection.toScreenLocation(((Marker) overlay).position);
            if (Math.abs(p.x - x) <= radius && Math.abs(p.y - y) <= radius && (hit == null || overlay.zIndex >= hit.zIndex)) {
                hit = (Marker) overlay;
            }
        }
        if (hit != null && markerClickListener != null && markerClickListener.onMarkerClick(hit)) return;
        if (mapClickListener != null) mapClickListener.onMapClick(projection.fromScreenLocation(new android.graphics.Point(x, y)));
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }
}

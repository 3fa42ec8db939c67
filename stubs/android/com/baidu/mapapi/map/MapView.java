// Plain stand-in for the Baidu map SDK (com.baidu.mapapi), written from the app's callers: the map
// renderer is not rebuilt; the map keeps its status, overlays and listeners without drawing tiles.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** A plain view holding a BaiduMap; a tap on it goes to the marker under it or to the map. */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private float downX, downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE0));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float slop = 24 * getResources().getDisplayMetrics().density;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
            map.tap((int) event.getX(), (int) event.getY(), (int) slop);
        }
        return true;
    }

    int centerX() {
        return (getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels) / 2;
    }

    int centerY() {
        return (getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels) / 2;
    }
}

// Plain stand-in for the Baidu search SDK (com.baidu.mapapi.search), written from the app's
// callers: the search service is not rebuilt; every search answers "no result" through its listener.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

public class RoutePlanSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetDrivingRouteResult(new DrivingRouteResult());
            }
        });
        return true;
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetTransitRouteResult(new TransitRouteResult());
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}

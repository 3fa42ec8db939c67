/*
 * Binds a driving route to the shared RouteOverlay drawing: setData stores the line, and the
 * inherited addToMap then puts its start, end and connecting line on the map.
 */
package com.bellaren.bellaren.util.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.route.DrivingRouteLine;

/**
 * 在地图上显示一条驾车路线
 */
public class DrivingRouteOverlay extends RouteOverlay {

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(DrivingRouteLine line) {
        setRouteLine(line);
    }
}

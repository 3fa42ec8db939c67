/*
 * Binds a transit route to the shared RouteOverlay drawing: setData stores the line, and the
 * inherited addToMap then puts its start, end and connecting line on the map.
 */
package com.bellaren.bellaren.util.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.route.TransitRouteLine;

/**
 * 在地图上显示一条公交换乘路线
 */
public class TransitRouteOverlay extends RouteOverlay {

    public TransitRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(TransitRouteLine line) {
        setRouteLine(line);
    }
}

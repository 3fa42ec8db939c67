// Plain stand-in for the Baidu search SDK (com.baidu.mapapi.search), written from the app's
// callers: the search service is not rebuilt; every search answers "no result" through its listener.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

/** A route's start or end: a point, or a place name in a city. */
public class PlanNode {
    public static PlanNode withLocation(LatLng location) {
        return new PlanNode();
    }

    public static PlanNode withCityNameAndPlaceName(String city, String name) {
        return new PlanNode();
    }
}

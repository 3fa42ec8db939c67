// Plain stand-in for the Baidu search SDK (com.baidu.mapapi.search), written from the app's
// callers: the search service is not rebuilt; every search answers "no result" through its listener.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/** The start or end of a route line. */
public class RouteNode {
    private LatLng location;

    public LatLng getLocation() {
        return location;
    }
}

// Plain stand-in for the Baidu search SDK (com.baidu.mapapi.search), written from the app's
// callers: the search service is not rebuilt; every search answers "no result" through its listener.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class WalkingRouteResult extends SearchResult {
}

// Plain stand-in for the Baidu search SDK (com.baidu.mapapi.search), written from the app's
// callers: the search service is not rebuilt; every search answers "no result" through its listener.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/** Places offered when a start or end address is ambiguous. */
public class SuggestAddrInfo {
    private List<PoiInfo> suggestStartNode;
    private List<PoiInfo> suggestEndNode;

    public List<PoiInfo> getSuggestStartNode() {
        return suggestStartNode;
    }

    public List<PoiInfo> getSuggestEndNode() {
        return suggestEndNode;
    }
}

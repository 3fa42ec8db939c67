/*
 * URL helpers built on OkHttp's HttpUrl and plain string search.
 */
package com.calmeto.utils;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * 地址与查询参数
 */
public class Tools {

    /**
     * @return 地址中的查询参数（已解码）
     */
    public static Map<String, String> getParameters(String url) {
        Map<String, String> map = new LinkedHashMap<>();
        HttpUrl httpUrl = HttpUrl.parse(url);
        // HttpUrl.parse returns null for text that is not an http or https URL, which gives an
        // empty map.
        if (httpUrl != null) {
            for (String name : httpUrl.queryParameterNames()) {
                map.put(name, httpUrl.queryParameter(name));
            }
        }
        return map;
    }

    /**
     * @return 去掉查询参数后的地址
     */
    public static String getUrl(String url) {
        int index = url.indexOf('?');
        // For page?a=1 this gives page; text without a ? is returned as is.
        return index < 0 ? url : url.substring(0, index);
    }
}

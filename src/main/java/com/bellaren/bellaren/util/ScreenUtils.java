/*
 * Static helpers: dp to pixel conversion with the display density, this app's own version name and
 * version code from the package manager (empty or 0 when the lookup fails), and splitting a URL's
 * query into a map.
 */
package com.bellaren.bellaren.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 尺寸换算、版本信息和链接参数解析。
 */
public class ScreenUtils {

    public static int dip2px(Context context, int dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel, e.g. 15dp at density 1.5 gives
        // 22.5 + 0.5, cast to 23.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 版本名，取不到时为空串。
     */
    public static String getVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 版本号，取不到时为0。
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for the basic package info only; the lookup fails solely with
            // NameNotFoundException, which becomes null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 取出链接?后面的参数，值不解码。
     */
    public static Map<String, String> parseUrl(String url) {
        Map<String, String> map = new HashMap<>();
        if (url == null || !url.contains("?")) {
            return map;
        }
        // Everything after the first ? is split on &; a # fragment is not removed, so it stays in
        // the last value.
        for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
            int index = pair.indexOf('=');
            // Pairs with no = or with an empty key are dropped; a repeated key keeps its last
            // value, e.g. a=1&a=2 gives a=2.
            if (index > 0) {
                map.put(pair.substring(0, index), pair.substring(index + 1));
            }
        }
        return map;
    }
}

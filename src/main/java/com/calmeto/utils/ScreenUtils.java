/*
 * Device and app version lookups, with dip2px and getBitmapFromView handed on to DisplayUtil.
 */
package com.calmeto.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

/**
 * 设备与应用版本信息
 */
public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        return DisplayUtil.dip2px(context, dpValue);
    }

    public static Bitmap getBitmapFromView(View view) {
        return DisplayUtil.getBitmapFromView(view);
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        // Release name of the Android version, not the API level.
        return Build.VERSION.RELEASE;
    }

    public static String getVersion(Context context) {
        PackageInfo info = packageInfo(context);
        // When the package info cannot be read, the version name is empty and the version code
        // below is 0.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Asks the package manager for this app's own package; NameNotFoundException is turned
            // into null for the callers above.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

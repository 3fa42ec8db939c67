/*
 * Two static helpers: one reports whether the device has a connected network, and the other opens
 * a system settings page for this app.
 */
package com.bellaren.bellaren.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.bellaren.bellaren.MyApplication;

/**
 * 网络状态和系统设置页。
 */
public class CommonUtils {

    public static boolean isNetworkAvailable() {
        // Uses the application context from MyApplication.getInstance(), so no Activity is needed;
        // a missing service or no active network both give false.
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 打开本应用的通知设置页，低版本系统打开应用详情页。
     */
    public static void toSettingIntent(Activity activity) {
        Intent intent;
        // From Android 8.0 (API 26) the notification settings page takes the package as an extra.
        // Earlier versions have no such page, so the app details page is opened with a package:
        // URI instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }
}

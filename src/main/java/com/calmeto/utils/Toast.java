/*
 * Toast helpers; all four public methods go through show, so they all show the same short system
 * toast.
 */
package com.calmeto.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * 提示信息
 */
public class Toast {

    public static class T {

        public static void showToast(Context context, String message) {
            show(context, message);
        }

        public static void showAnimToast(Context context, String message) {
            show(context, message);
        }

        public static void showAnimSuccessToast(Context context, String message) {
            show(context, message);
        }

        public static void showAnimErrorToast(Context context, String message) {
            show(context, message);
        }

        private static void show(Context context, String message) {
            // A null context or an empty message shows nothing.
            if (context == null || TextUtils.isEmpty(message)) {
                return;
            }
            // Uses the application context so the toast does not keep the calling activity.
            android.widget.Toast.makeText(context.getApplicationContext(), message, android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}

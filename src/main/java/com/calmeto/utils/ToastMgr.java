/*
 * Shows a toast through MyApplication.app; if that is null, Toast.T shows nothing.
 */
package com.calmeto.utils;

import com.bellaren.bellaren.MyApplication;

/**
 * 不需要 Context 的提示
 */
public class ToastMgr {

    public static void show(String message) {
        Toast.T.showToast(MyApplication.app, message);
    }
}

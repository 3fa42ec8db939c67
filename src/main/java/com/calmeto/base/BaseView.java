/*
 * Contract a presenter uses to reach its screen for a context, the loading dialog and toasts.
 */
package com.calmeto.base;

import android.content.Context;

/**
 * 界面接口：Presenter 通过它显示加载、提示
 */
public interface BaseView {

    Context getViewContext();

    void showLoading();

    void hideLoading();

    void showToastMessage(String message);
}

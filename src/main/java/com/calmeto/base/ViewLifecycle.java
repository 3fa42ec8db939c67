/*
 * Per-screen helper shared by the base classes. bind() returns transformers that cut a stream when
 * destroy() emits, and the loading dialog is created on the first showLoading and reused
 * afterwards.
 */
package com.calmeto.base;

import android.content.Context;

import com.calmeto.views.loadingview.SweetAlertDialog;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * 页面的订阅生命周期和加载框，BaseActivity、BaseFragment、BasePresenter 共用
 */
class ViewLifecycle {
    private final PublishSubject<Object> destroy = PublishSubject.create();
    private SweetAlertDialog loadingDialog;

    /**
     * 页面销毁时结束订阅
     */
    <T> Observable.Transformer<T, T> bind() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // takeUntil unsubscribes upstream and completes downstream, so a subscriber's
                // onCompleted still runs on destroy.
                return observable.takeUntil(destroy);
            }
        };
    }

    void destroy() {
        hideLoading();
        destroy.onNext(null);
    }

    void showLoading(Context context) {
        if (loadingDialog == null) {
            // Built with the first context passed in; later calls reuse it whatever context they
            // give.
            loadingDialog = new SweetAlertDialog(context);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}

/*
 * Base presenter holding the view given by attachView. The owning screen calls onStart after
 * attaching, onViewResume on resume and onDestroy on teardown, and onDestroy ends every stream
 * passed through bindToLifeCycle.
 */
package com.calmeto.base;

import android.content.Context;

import com.calmeto.api.ApiFactory;

import rx.Observable;

/**
 * Presenter 基类：界面创建后 attachView、onStart，界面恢复时 onViewResume，销毁时 onDestroy 结束请求
 */
public abstract class BasePresenter<V extends BaseView> {
    protected V view;
    private final ViewLifecycle lifecycle = new ViewLifecycle();

    public void attachView(V view) {
        this.view = view;
    }

    public abstract void onStart();

    protected void onViewResume() {
    }

    public void onDestroy() {
        lifecycle.destroy();
    }

    public <T> T getApi(Class<T> clazz) {
        return ApiFactory.getFactory().create(clazz);
    }

    public Context getContext() {
        // Null before attachView, so callers must handle a missing context.
        return view == null ? null : view.getViewContext();
    }

    /**
     * 界面销毁时结束订阅
     */
    public <T> Observable.Transformer<T, T> bindToLifeCycle() {
        return lifecycle.bind();
    }
}

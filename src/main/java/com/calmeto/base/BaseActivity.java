/*
 * A base activity for a view-presenter pair. onCreate registers the activity with AppManager,
 * inflates and binds the layout, then creates and attaches the presenter, and only after that
 * calls init, so init can use both the views and the presenter. onDestroy undoes these steps.
 * Loading display and subscription binding are delegated to a ViewLifecycle.
 */
package com.calmeto.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.calmeto.common.AppManager;
import com.calmeto.utils.Toast;

import butterknife.ButterKnife;
import rx.Observable;

/**
 * Activity 基类：设置布局、绑定控件、创建 Presenter，然后调用 init
 */
public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends AppCompatActivity implements BaseView {
    protected P presenter;
    protected Context mContext;
    /**
     * Shared by bindToLifecycle and the loading methods, and destroyed first in onDestroy.
     */
    private final ViewLifecycle lifecycle = new ViewLifecycle();

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState);

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getAppManager().addActivity(this);
        // The views must exist before ButterKnife.bind, which in turn runs before createPresenter.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        presenter = createPresenter();
        // createPresenter may return null. The presenter calls here, in onResume and in onDestroy
        // are then skipped.
        if (presenter != null) {
            // This is an unchecked cast: the subclass must itself implement V.
            presenter.attachView((V) this);
            presenter.onStart();
        }
        init(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onViewResume();
        }
    }

    @Override
    protected void onDestroy() {
        // Ends bound subscriptions before the presenter is destroyed. super.onDestroy runs last.
        lifecycle.destroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        AppManager.getAppManager().removeActivity(this);
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /**
     * 页面销毁时结束订阅
     */
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        return lifecycle.bind();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showLoading() {
        // No loading view is shown on a page that is already finishing.
        if (isFinishing()) {
            return;
        }
        lifecycle.showLoading(this);
    }

    @Override
    public void hideLoading() {
        lifecycle.hideLoading();
    }

    @Override
    public void showToastMessage(String message) {
        Toast.T.showToast(this, message);
    }

    public void showToast(String message) {
        Toast.T.showToast(this, message);
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    /**
     * 登录状态变化的通知，默认关闭页面
     */
    public void initLogin() {
        finish();
    }

    /**
     * 浅色状态栏、深色图标
     */
    public void setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            // ORs the flag in so that other system UI flags are kept. Below Android 6.0 (API 23),
            // nothing changes.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}

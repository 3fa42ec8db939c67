/*
 * Base for screens built as fragments: when the view is created it inflates getLayoutId(), binds
 * views with ButterKnife, builds the presenter from createPresenter() and attaches itself as its
 * view, and only then calls init from onViewCreated. Lifecycle callbacks are forwarded to the
 * presenter. A private ViewLifecycle ends streams passed through bindToLifecycle and owns the
 * loading dialog. Subclasses must implement V, because the fragment is cast to V when it is
 * attached.
 */
package com.calmeto.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmeto.utils.Toast;

import butterknife.ButterKnife;
import rx.Observable;

/**
 * Fragment 基类：加载布局、绑定控件、创建 Presenter，然后调用 init
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment implements BaseView {
    protected P presenter;
    /**
     * Set in onAttach and null before it, so until then showLoading does nothing and
     * showToastMessage shows nothing.
     */
    protected Context mContext;
    private final ViewLifecycle lifecycle = new ViewLifecycle();

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState);

    protected abstract P createPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        presenter = createPresenter();
        if (presenter != null) {
            // The presenter is attached and started here, before onViewCreated calls init, so init
            // can already use it and the bound views.
            presenter.attachView((V) this);
            presenter.onStart();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onViewResume();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismisses the loading dialog together with the view; onDestroy hides it again through
        // lifecycle.destroy().
        hideLoading();
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // Ends the streams bound to this fragment first, then lets the presenter end its own.
        lifecycle.destroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Fragment 销毁时结束订阅
     */
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        return lifecycle.bind();
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void showLoading() {
        if (mContext == null || !isAdded()) {
            return;
        }
        lifecycle.showLoading(mContext);
    }

    @Override
    public void hideLoading() {
        lifecycle.hideLoading();
    }

    @Override
    public void showToastMessage(String message) {
        Toast.T.showToast(mContext, message);
    }
}

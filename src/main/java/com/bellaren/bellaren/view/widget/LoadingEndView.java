/*
 * Gives the adapter library's load-more footer one layout and the three view ids inside it that
 * the footer switches between for the loading, failed and no-more states.
 */
package com.bellaren.bellaren.view.widget;

import com.bellaren.bellaren.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * 列表底部的加载更多视图：加载中、加载失败（点击重试）、没有更多。
 */
public class LoadingEndView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        // The ids returned by the three methods below are looked up inside this layout.
        return R.layout.view_loading_end;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}

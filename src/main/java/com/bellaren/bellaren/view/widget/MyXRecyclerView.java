/*
 * XRecyclerView subclass that adds no behaviour, only the constructors for code and XML inflation;
 * refreshing, loading more and their listeners all come from XRecyclerView.
 */
package com.bellaren.bellaren.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 项目里使用的下拉刷新、上拉加载列表；LoadingListener等沿用XRecyclerView的。
 */
public class MyXRecyclerView extends XRecyclerView {

    public MyXRecyclerView(Context context) {
        super(context);
    }

    public MyXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

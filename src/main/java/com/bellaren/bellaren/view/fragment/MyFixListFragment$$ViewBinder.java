/*
 * Binds the list and swipe-refresh views of MyFixListFragment from a view source by resource id.
 * bind looks up each id as required and casts it to the field's type. unbind sets both fields back
 * to null, so the fragment keeps no view references after unbinding.
 */
package com.bellaren.bellaren.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class MyFixListFragment$$ViewBinder<T extends com.bellaren.bellaren.view.fragment.MyFixListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A missing id fails here, with the field name in the message.
    target.mRecyclerView = finder.<RecyclerView>castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mSwipeRefresh = finder.<SwipeRefreshLayout>castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'"), R.id.swipe_refresh, "field 'mSwipeRefresh'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
  }
}

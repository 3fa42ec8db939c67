/*
 * Fills the list, refresh layout, back button and title fields of a MyProfitActivity from its
 * layout, and clears them on unbind. Each of the four ids is required, so a layout lacking one of
 * them fails at bind time.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class MyProfitActivity$$ViewBinder<T extends MyProfitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
  }

  /**
   * Nulls the same four fields in the same order as bind, releasing the activity's hold on its
   * views.
   */
  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
    target.backLl = null;
    target.titleTv = null;
  }
}

/*
 * Binds ContractActivity's nav bar, RecyclerView and SwipeRefreshLayout fields through
 * ButterKnife. bind finds each id in source, failing with the quoted field description if any is
 * missing, and casts each view to its field type.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class ContractActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.ContractActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
  }

  /**
   * Clears the three view fields that bind filled, so the activity stops holding its views.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
  }
}

/*
 * Binds MyCollectionActivity's navigation bar, list view and swipe-refresh layout by id, casting
 * each to its field's type. Butter Knife reports the quoted field name if a view is missing or the
 * cast fails. unbind nulls the same three fields so the activity no longer holds the views.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class MyCollectionActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.MyCollectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
  }

  /**
   * Clears exactly the three fields that bind assigned.
   */
  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
  }
}

/*
 * Binds BedRoomListActivity's navigation bar, recycler view and swipe-refresh layout by their ids
 * through the finder's required lookup. The quoted names identify the field in the finder's error
 * when a view is missing. unbind nulls the same three fields, so the two methods must list the
 * same set.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class BedRoomListActivity$$ViewBinder<T extends BedRoomListActivity> implements ButterKnife.ViewBinder<T> {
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
   * The widget fields are null afterwards, so any later access to them would throw.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
  }
}

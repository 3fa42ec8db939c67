/*
 * Fills PropertyDeliveryActivity's nav bar, swipe-refresh container and three RecyclerViews from
 * its layout, and clears them in unbind. bind resolves each id against source in turn, so a
 * missing or wrongly typed view raises an error naming that field and the fields after it stay
 * unset. unbind nulls the same five fields.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class PropertyDeliveryActivity$$ViewBinder<T extends PropertyDeliveryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    // The config, cost and key lists are three separate RecyclerViews with their own ids.
    view = finder.findRequiredView(source, R.id.config_recycleView, "field 'mConfigRecycleView'");
    target.mConfigRecycleView = (RecyclerView) finder.castView(view, R.id.config_recycleView, "field 'mConfigRecycleView'");
    view = finder.findRequiredView(source, R.id.cost_recycleView, "field 'mCostRecycleView'");
    target.mCostRecycleView = (RecyclerView) finder.castView(view, R.id.cost_recycleView, "field 'mCostRecycleView'");
    view = finder.findRequiredView(source, R.id.key_recycleView, "field 'mKeyRecycleView'");
    target.mKeyRecycleView = (RecyclerView) finder.castView(view, R.id.key_recycleView, "field 'mKeyRecycleView'");
  }

  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.mSwipeRefresh = null;
    target.mConfigRecycleView = null;
    target.mCostRecycleView = null;
    target.mKeyRecycleView = null;
  }
}

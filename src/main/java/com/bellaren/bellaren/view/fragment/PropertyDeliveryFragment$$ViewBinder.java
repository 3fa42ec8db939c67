/*
 * Binds PropertyDeliveryFragment's swipe layout and its three lists (config, cost and key) by
 * resource id, and clears them again. Each lookup is required, so a layout missing any of the four
 * ids fails at bind time with the field name in the message. castView then checks that each view
 * has the field's type.
 */
package com.bellaren.bellaren.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class PropertyDeliveryFragment$$ViewBinder<T extends com.bellaren.bellaren.view.fragment.PropertyDeliveryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mSwipeRefresh = finder.<SwipeRefreshLayout>castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'"), R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mConfigRecycleView = finder.<RecyclerView>castView((View) finder.findRequiredView(source, R.id.config_recycleView, "field 'mConfigRecycleView'"), R.id.config_recycleView, "field 'mConfigRecycleView'");
    target.mCostRecycleView = finder.<RecyclerView>castView((View) finder.findRequiredView(source, R.id.cost_recycleView, "field 'mCostRecycleView'"), R.id.cost_recycleView, "field 'mCostRecycleView'");
    target.mKeyRecycleView = finder.<RecyclerView>castView((View) finder.findRequiredView(source, R.id.key_recycleView, "field 'mKeyRecycleView'"), R.id.key_recycleView, "field 'mKeyRecycleView'");
  }

  /**
   * Sets all four fields to null so the fragment keeps no views once unbound.
   */
  @Override public void unbind(T target) {
    target.mSwipeRefresh = null;
    target.mConfigRecycleView = null;
    target.mCostRecycleView = null;
    target.mKeyRecycleView = null;
  }
}

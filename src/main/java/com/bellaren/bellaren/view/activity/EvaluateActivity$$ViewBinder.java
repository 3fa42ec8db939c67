/*
 * Binds the evaluation menu's navigation bar into the activity and routes clicks on four menu
 * entries to onViewClicked, which tells them apart by view id.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class EvaluateActivity$$ViewBinder<T extends EvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("ResourceType")
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    // Each entry is required, so binding fails if any of the four ids is missing from the layout;
    // the DebouncingOnClickListener drops a repeat click that arrives before the previous one has
    // been handled.
    view = finder.findRequiredView(source, R.id.take_look_evaluate, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The same target method handles all four entries, passing the clicked view along.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.contract_rent_evaluate, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.repair_order_evaluate, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.clean_order_evaluate, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the field is cleared; the click listeners set in bind stay attached to their views.
    target.navBar = null;
  }
}

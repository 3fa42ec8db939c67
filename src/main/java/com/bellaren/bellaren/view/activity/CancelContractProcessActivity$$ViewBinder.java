/*
 * Connects CancelContractProcessActivity to its layout. bind looks up the nav bar, the step view
 * and the two buttons by id, and casts each one into the activity's field. It also routes clicks
 * on both buttons to onViewClicked through debouncing listeners. unbind nulls the same four fields
 * so the activity no longer holds its views.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class CancelContractProcessActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.CancelContractProcessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text only names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.step_view, "field 'mStepView'");
    target.mStepView = finder.castView(view, R.id.step_view, "field 'mStepView'");
    view = finder.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = finder.castView(view, R.id.btn_1, "field 'btn1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = finder.castView(view, R.id.btn_2, "field 'btn2'");
    // Both buttons share one handler, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.mStepView = null;
    target.btn1 = null;
    target.btn2 = null;
  }
}

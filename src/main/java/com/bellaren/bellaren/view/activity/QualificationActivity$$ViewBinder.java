/*
 * Binds the qualification screen's nav bar, step view, container and next button to the activity's
 * fields, and routes taps on the button through a debouncing listener to onViewClicked, which
 * takes no argument. unbind clears the same four fields.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class QualificationActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.QualificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.step_view, "field 'mStepView'");
    target.mStepView = finder.castView(view, R.id.step_view, "field 'mStepView'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    // The debounce keeps a double tap from advancing two steps or sending two validation requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.mStepView = null;
    target.llContainer = null;
    target.btnNext = null;
  }
}

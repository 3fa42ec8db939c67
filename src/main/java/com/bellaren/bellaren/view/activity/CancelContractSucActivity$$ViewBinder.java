/*
 * Binds CancelContractSucActivity's nav bar and countdown text view by id into its fields,
 * throwing if either is missing; unbind clears both fields.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class CancelContractSucActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.CancelContractSucActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown'");
    target.tvCountDown = finder.castView(view, R.id.tv_count_down, "field 'tvCountDown'");
  }

  @Override
  public void unbind(T target) {
    // Clearing them releases the activity's hold on its views.
    target.navBar = null;
    target.tvCountDown = null;
  }
}

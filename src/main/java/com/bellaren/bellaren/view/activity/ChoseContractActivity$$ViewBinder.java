/*
 * Binds the navigation bar, the bottom bar, the RecyclerView and the submit TextView of a
 * ChoseContractActivity by their ids. unbind nulls the same four fields. Each string names the
 * field, for the error raised when a view is missing or has the wrong type.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class ChoseContractActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.ChoseContractActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_sub, "field 'tvSub'");
    target.tvSub = finder.castView(view, R.id.tv_sub, "field 'tvSub'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these fields drops the activity's references to its views.
    target.navBar = null;
    target.llBottom = null;
    target.rv = null;
    target.tvSub = null;
  }
}

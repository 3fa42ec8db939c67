/*
 * Binds the navigation bar, the two RecyclerViews and the coupon-name TextView of
 * RecurrenceActivity's layout to its fields, and nulls them again in unbind.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class RecurrenceActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.RecurrenceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView stops binding with an error naming the quoted field when an id is missing,
    // and castView does the same when the view's type does not match the field.
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_conpon_name, "field 'tvConponName'");
    target.tvConponName = finder.castView(view, R.id.tv_conpon_name, "field 'tvConponName'");
    view = finder.findRequiredView(source, R.id.rv_des, "field 'rvDes'");
    target.rvDes = finder.castView(view, R.id.rv_des, "field 'rvDes'");
  }

  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.rv = null;
    target.tvConponName = null;
    target.rvDes = null;
  }
}

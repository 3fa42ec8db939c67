/*
 * Connects the payment-password screen's four views to its fields by id, casting each to the
 * field's type. ButterKnife reports a missing id or wrong type using the quoted field name. unbind
 * sets all four fields back to null so the activity stops holding the views.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class SetPassWordForPayActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.SetPassWordForPayActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_password_confirm, "field 'etPasswordConfirm'");
    target.etPasswordConfirm = finder.castView(view, R.id.et_password_confirm, "field 'etPasswordConfirm'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
  }

  @Override public void unbind(T target) {
    target.navBar = null;
    target.etPassword = null;
    target.etPasswordConfirm = null;
    target.tvSubmit = null;
  }
}

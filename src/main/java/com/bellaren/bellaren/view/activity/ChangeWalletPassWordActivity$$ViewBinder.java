/*
 * Generated view binding for ChangeWalletPassWordActivity that copies five views, the nav bar,
 * three password inputs and the submit button, into the activity's fields in bind and sets all
 * five back to null in unbind.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class ChangeWalletPassWordActivity$$ViewBinder<T extends ChangeWalletPassWordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required by id and cast to its field's type; the string names the
   * field in the finder's error when the view is missing.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.et_password_orign, "field 'etPasswordOrign'");
    target.etPasswordOrign = finder.castView(view, R.id.et_password_orign, "field 'etPasswordOrign'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_password_confirm, "field 'etPasswordConfirm'");
    target.etPasswordConfirm = finder.castView(view, R.id.et_password_confirm, "field 'etPasswordConfirm'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
  }

  /**
   * Clearing the fields releases the activity's hold on its views once they are no longer used.
   */
  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.etPasswordOrign = null;
    target.etPassword = null;
    target.etPasswordConfirm = null;
    target.tvSubmit = null;
  }
}

/*
 * Binds the seven views of the unbind-card screen into WalletUnbindCardActivity's fields, and
 * unbind sets the same seven fields back to null. Every lookup goes through finder on source, so
 * bind needs the activity's layout to be set already. After unbind the activity holds no view
 * references.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class WalletUnbindCardActivity$$ViewBinder<T extends WalletUnbindCardActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // layout. A renamed id in activity_wallet_unbind therefore shows up here, not as a null field
    // later.
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_bank_num, "field 'tvBankNum'");
    target.tvBankNum = finder.castView(view, R.id.tv_bank_num, "field 'tvBankNum'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
  }

  @Override public void unbind(T target) {
    // Each field assigned in bind is reset here, so a field added to bind needs a matching line.
    target.backLl = null;
    target.titleTv = null;
    target.tvBankName = null;
    target.tvBankNum = null;
    target.tvUserName = null;
    target.et_password = null;
    target.tvSubmit = null;
  }
}

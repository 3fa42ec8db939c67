/*
 * Looks up the views of DoorSetNewPasswordActivity, stores each in its field, and forwards events
 * to the activity. Edits to the SMS code field go to the activity's afterTextChanged, and taps on
 * the get-code and login buttons go to its single onViewClicked. The phone field, the hint text
 * and the code row are only stored, and unbind nulls the seven fields that bind set.
 */
package com.bellaren.bellaren.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class DoorSetNewPasswordActivity$$ViewBinder<T extends DoorSetNewPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.phone_et, "field 'phoneEt'");
    view = finder.findRequiredView(source, R.id.sms_tv, "field 'smsTv'");
    target.smsTv = finder.castView(view, R.id.sms_tv, "field 'smsTv'");
    // The watcher is attached to the instance just cast, and only its afterTextChanged callback
    // forwards, to the activity method of the same name.
    view = finder.findRequiredView(source, R.id.sms_et, "field 'smsEt' and method 'afterTextChanged'");
    target.smsEt = finder.castView(view, R.id.sms_et, "field 'smsEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    // Both buttons share onViewClicked, and the activity switches on the view id to tell them
    // apart.
    view = finder.findRequiredView(source, R.id.get_sms_code_bt, "field 'getSmsCodeBt' and method 'onViewClicked'");
    target.getSmsCodeBt = finder.castView(view, R.id.get_sms_code_bt, "field 'getSmsCodeBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row gets no listener; it is only assigned so the activity can hold it.
    view = finder.findRequiredView(source, R.id.sms_rl, "field 'smsRl'");
    target.smsRl = finder.castView(view, R.id.sms_rl, "field 'smsRl'");
    view = finder.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onViewClicked'");
    target.loginBt = finder.castView(view, R.id.login_bt, "field 'loginBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the fields bind assigned, so none of the activity's view references outlive
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.phoneEt = null;
    target.smsTv = null;
    target.smsEt = null;
    target.getSmsCodeBt = null;
    target.smsRl = null;
    target.loginBt = null;
  }
}

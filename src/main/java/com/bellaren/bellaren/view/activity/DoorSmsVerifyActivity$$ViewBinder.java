/*
 * Binds the six views of DoorSmsVerifyActivity into its fields and routes events back to it. Text
 * edits in the code field reach afterTextChanged, and taps on the get-code and submit buttons
 * reach onViewClicked through debounced listeners. unbind nulls the same six fields.
 */
package com.bellaren.bellaren.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class DoorSmsVerifyActivity$$ViewBinder<T extends DoorSmsVerifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.phone_num_tv, "field 'phoneNumTv'");
    target.phoneNumTv = finder.castView(view, R.id.phone_num_tv, "field 'phoneNumTv'");
    // textView5 gets no listener and is only stored.
    view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.textView5 = finder.castView(view, R.id.textView5, "field 'textView5'");
    // The watcher is added to this field alone; only its afterTextChanged callback forwards to the
    // activity.
    view = finder.findRequiredView(source, R.id.sms_code_et, "field 'smsCodeEt' and method 'afterTextChanged'");
    target.smsCodeEt = finder.castView(view, R.id.sms_code_et, "field 'smsCodeEt'");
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
    // Both buttons share onViewClicked, and the activity tells them apart by view id.
    view = finder.findRequiredView(source, R.id.get_sms_code_bt, "field 'getSmsCodeBt' and method 'onViewClicked'");
    target.getSmsCodeBt = finder.castView(view, R.id.get_sms_code_bt, "field 'getSmsCodeBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = finder.castView(view, R.id.submit_bt, "field 'submitBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each field that bind assigned, so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.phoneNumTv = null;
    target.textView5 = null;
    target.smsCodeEt = null;
    target.getSmsCodeBt = null;
    target.submitBt = null;
  }
}

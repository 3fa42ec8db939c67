/*
 * Connects a ForgetPwdNewActivity to the views of its layout and later lets them go. bind looks up
 * each id in the source and casts it into the matching field of the target. For the phone, SMS
 * code and two password fields it also registers a TextWatcher whose afterTextChanged calls the
 * activity's handler for that field. unbind nulls the same ten fields, so handlers and fields are
 * usable only between the two calls.
 */
package com.bellaren.bellaren.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class ForgetPwdNewActivity$$ViewBinder<T extends ForgetPwdNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails when the id is absent from the source.
   * The quoted description names the field, and the method where there is one, so that failure
   * points at the member involved.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'phoneTv' and method 'onPhoneChanged'");
    target.phoneTv = finder.castView(view, R.id.phone_tv, "field 'phoneTv'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void afterTextChanged(Editable p0) {
        target.onPhoneChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sms_code_et, "field 'smsCodeEt' and method 'onSmsChanged'");
    target.smsCodeEt = finder.castView(view, R.id.sms_code_et, "field 'smsCodeEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void afterTextChanged(Editable p0) {
        target.onSmsChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.get_sms_code_bt, "field 'getSmsCodeBt'");
    target.getSmsCodeBt = finder.castView(view, R.id.get_sms_code_bt, "field 'getSmsCodeBt'");
    view = finder.findRequiredView(source, R.id.submit_bt, "field 'submitBt'");
    target.submitBt = finder.castView(view, R.id.submit_bt, "field 'submitBt'");
    // The watcher calls onpasChanged directly, so the name must match the activity method exactly,
    // spelling included.
    view = finder.findRequiredView(source, R.id.new_pwd_et, "field 'newPwdEt' and method 'onpasChanged'");
    target.newPwdEt = finder.castView(view, R.id.new_pwd_et, "field 'newPwdEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void afterTextChanged(Editable p0) {
        target.onpasChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_show_code, "field 'ivShowCode'");
    target.ivShowCode = finder.castView(view, R.id.iv_show_code, "field 'ivShowCode'");
    view = finder.findRequiredView(source, R.id.twice_pwd_et, "field 'twicePwdEt' and method 'ontwicepssChanged'");
    target.twicePwdEt = finder.castView(view, R.id.twice_pwd_et, "field 'twicePwdEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void afterTextChanged(Editable p0) {
        target.ontwicepssChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_show_code_two, "field 'ivShowCodeTwo'");
    target.ivShowCodeTwo = finder.castView(view, R.id.iv_show_code_two, "field 'ivShowCodeTwo'");
  }

  /**
   * Clears every field that bind set. No watcher is removed, so the listeners added in bind stay
   * attached to the views.
   */
  @Override public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.phoneTv = null;
    target.smsCodeEt = null;
    target.getSmsCodeBt = null;
    target.submitBt = null;
    target.newPwdEt = null;
    target.ivShowCode = null;
    target.twicePwdEt = null;
    target.ivShowCodeTwo = null;
  }
}

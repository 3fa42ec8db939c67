/*
 * Wires a LoginPwdActivity's views to its fields and handlers. bind looks up each of nine views by
 * id in the given source, casts it into the matching target field, and attaches listeners that
 * forward to the target's methods. Both EditText fields report only through afterTextChanged. Six
 * clickable views share one onViewClicked handler, which tells them apart by id. unbind clears the
 * same nine fields so the target no longer references the views.
 */
package com.bellaren.bellaren.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * Typed by T so that subclasses of LoginPwdActivity are bound with the same field assignments.
 */
public class LoginPwdActivity$$ViewBinder<T extends LoginPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // source, so every one of these views must exist in the layout. The same view local is reused
    // for each lookup.
    view = (View) finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = (View) finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt' and method 'onPhoneChanged'");
    // After the cast, a TextWatcher is added whose only non-empty callback, afterTextChanged,
    // calls onPhoneChanged. The login-button check therefore runs once per edit, after the new
    // text is in place.
    target.phoneEt = (EditText) finder.castView(view, R.id.phone_et, "field 'phoneEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onPhoneChanged(s);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.name_clear_iv, "field 'nameClearIv' and method 'onViewClicked'");
    target.nameClearIv = (ImageView) finder.castView(view, R.id.name_clear_iv, "field 'nameClearIv'");
    // DebouncingOnClickListener drops a click that arrives before the previous click's posted
    // reset has run, and this state is shared across all such listeners. A quick double tap on any
    // of these views reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.pwd_et, "field 'pwdEt' and method 'onPwdChanged'");
    target.pwdEt = (EditText) finder.castView(view, R.id.pwd_et, "field 'pwdEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Uses the same pattern as the phone field, routing password edits to onPwdChanged.
        target.onPwdChanged(s);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.open_iv, "field 'openIv' and method 'onViewClicked'");
    target.openIv = (ImageView) finder.castView(view, R.id.open_iv, "field 'openIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.forget_pwd_tv, "field 'forgetPwdTv' and method 'onViewClicked'");
    target.forgetPwdTv = (TextView) finder.castView(view, R.id.forget_pwd_tv, "field 'forgetPwdTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = (Button) finder.castView(view, R.id.bt_login, "field 'btLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_logon_sms, "field 'tvLogonSms' and method 'onViewClicked'");
    target.tvLogonSms = (TextView) finder.castView(view, R.id.tv_logon_sms, "field 'tvLogonSms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWechatLogin' and method 'onViewClicked'");
    target.ivWechatLogin = (ImageView) finder.castView(view, R.id.iv_wechat_login, "field 'ivWechatLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the listeners stay on the views and still hold target.
    target.navBar = null;
    target.phoneEt = null;
    target.nameClearIv = null;
    target.pwdEt = null;
    target.openIv = null;
    target.forgetPwdTv = null;
    target.btLogin = null;
    target.tvLogonSms = null;
    target.ivWechatLogin = null;
  }
}

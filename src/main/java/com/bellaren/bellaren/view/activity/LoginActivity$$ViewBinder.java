/*
 * Connects LoginActivity's view fields and callbacks to its inflated layout. bind looks up each
 * required view by resource id in the source, casts it to the field's type and stores it on the
 * target. It also attaches listeners that pass text changes and clicks back to the activity's own
 * methods. unbind sets the same seventeen fields back to null. bind has to run before the activity
 * reads any bound field, and after unbind every one of those fields is null again.
 */
package com.bellaren.bellaren.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

// Generated code from Butter Knife. Do not modify!
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when an id is absent, so a layout missing any
   * of these views stops binding at that point. The quoted description names the field and method
   * for the error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener captures target rather than view, so
    // reassigning view afterwards does not redirect earlier listeners.
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt' and method 'afterTextChanged'");
    target.phoneEt = finder.castView(view, R.id.phone_et, "field 'phoneEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(
          Editable p0
      ) {
        // The activity's afterTextChanged re-checks both fields and enables or disables the login
        // button.
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(
          CharSequence p0,
          int p1,
          int p2,
          int p3
      ) {
      }

      @Override
      public void onTextChanged(
          CharSequence p0,
          int p1,
          int p2,
          int p3
      ) {
      }
    });
    view = finder.findRequiredView(source, R.id.name_clear_iv, "field 'nameClearIv'");
    target.nameClearIv = finder.castView(view, R.id.name_clear_iv, "field 'nameClearIv'");
    view = finder.findRequiredView(source, R.id.pwd_et, "field 'pwdEt' and method 'afterPwdTextChanged'");
    target.pwdEt = finder.castView(view, R.id.pwd_et, "field 'pwdEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(
          Editable p0
      ) {
        // Same path as the phone field: a password edit re-runs the activity's input check.
        target.afterPwdTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(
          CharSequence p0,
          int p1,
          int p2,
          int p3
      ) {
      }

      @Override
      public void onTextChanged(
          CharSequence p0,
          int p1,
          int p2,
          int p3
      ) {
      }
    });
    view = finder.findRequiredView(source, R.id.clear_iv, "field 'clearIv'");
    target.clearIv = finder.castView(view, R.id.clear_iv, "field 'clearIv'");
    view = finder.findRequiredView(source, R.id.divide, "field 'divide'");
    // divide is a plain View, so it is stored without a cast.
    target.divide = view;
    view = finder.findRequiredView(source, R.id.yanzhengma_et, "field 'yanzhengmaEt'");
    target.yanzhengmaEt = finder.castView(view, R.id.yanzhengma_et, "field 'yanzhengmaEt'");
    view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = finder.castView(view, R.id.iv_code, "field 'ivCode'");
    // The debouncing listener ignores a click that lands while an earlier debounced click is still
    // pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        // All five clickable views send their clicks to this one onViewClicked, which tells them
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh'");
    target.ivRefresh = finder.castView(view, R.id.iv_refresh, "field 'ivRefresh'");
    view = finder.findRequiredView(source, R.id.content_ll, "field 'contentLl'");
    target.contentLl = finder.castView(view, R.id.content_ll, "field 'contentLl'");
    view = finder.findRequiredView(source, R.id.yanzhengma_rl, "field 'yanzhengmaRl'");
    target.yanzhengmaRl = finder.castView(view, R.id.yanzhengma_rl, "field 'yanzhengmaRl'");
    view = finder.findRequiredView(source, R.id.forget_pwd_tv, "field 'forgetPwdTv' and method 'onViewClicked'");
    target.forgetPwdTv = finder.castView(view, R.id.forget_pwd_tv, "field 'forgetPwdTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.smslogin_tv, "field 'smsloginTv' and method 'onViewClicked'");
    target.smsloginTv = finder.castView(view, R.id.smslogin_tv, "field 'smsloginTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onViewClicked'");
    target.loginBt = finder.castView(view, R.id.login_bt, "field 'loginBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wechat_login_iv, "field 'wechatLoginIv'");
    target.wechatLoginIv = finder.castView(view, R.id.wechat_login_iv, "field 'wechatLoginIv'");
    view = finder.findRequiredView(source, R.id.wechat_login_bt, "field 'wechatLoginBt'");
    target.wechatLoginBt = finder.castView(view, R.id.wechat_login_bt, "field 'wechatLoginBt'");
    view = finder.findRequiredView(source, R.id.wechat_rl, "field 'wechatRl' and method 'onViewClicked'");
    target.wechatRl = finder.castView(view, R.id.wechat_rl, "field 'wechatRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulling the fields lets the views be released while the activity object may still be
   * referenced. Any code that reads a field after this point will see null.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.phoneEt = null;
    target.nameClearIv = null;
    target.pwdEt = null;
    target.clearIv = null;
    target.divide = null;
    target.yanzhengmaEt = null;
    target.ivCode = null;
    target.ivRefresh = null;
    target.contentLl = null;
    target.yanzhengmaRl = null;
    target.forgetPwdTv = null;
    target.smsloginTv = null;
    target.loginBt = null;
    target.wechatLoginIv = null;
    target.wechatLoginBt = null;
    target.wechatRl = null;
  }
}

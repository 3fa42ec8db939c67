/*
 * Wires the login activity's views and handlers. bind looks up each required view in the source by
 * id and casts it into the matching field of the target. It attaches listeners that forward
 * finished text edits to onPhoneChanged and clicks on four views to the single onViewClicked
 * method. unbind clears the same six fields so the target no longer holds the views.
 */
package com.bellaren.bellaren.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class LoginSmsActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.LoginSmsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error raised when the id is missing from the
    // layout, so binding fails instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt' and method 'onPhoneChanged'");
    target.phoneEt = finder.castView(view, R.id.phone_et, "field 'phoneEt'");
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
    view = finder.findRequiredView(source, R.id.name_clear_iv, "field 'nameClearIv' and method 'onViewClicked'");
    target.nameClearIv = finder.castView(view, R.id.name_clear_iv, "field 'nameClearIv'");
    // The debouncing listener ignores clicks that follow one another too quickly, so a double tap
    // does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logon_normal, "field 'tvLogonNormal' and method 'onViewClicked'");
    target.tvLogonNormal = finder.castView(view, R.id.tv_logon_normal, "field 'tvLogonNormal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWechatLogin' and method 'onViewClicked'");
    target.ivWechatLogin = finder.castView(view, R.id.iv_wechat_login, "field 'ivWechatLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.phoneEt = null;
    target.nameClearIv = null;
    target.tvCode = null;
    target.tvLogonNormal = null;
    target.ivWechatLogin = null;
  }
}

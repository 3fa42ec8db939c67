/*
 * Binds the activity's views and input listeners onto a RealNameAuthActivity instance. bind looks
 * up each view id in source through the finder, casts it and stores it in the matching target
 * field. It then attaches text watchers to three inputs and debouncing click listeners to two
 * buttons, and each of these calls back into the target. unbind nulls the same fourteen fields,
 * and the target's checkInput reads them, so bind must run before any input arrives.
 */
package com.bellaren.bellaren.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * T is bounded to RealNameAuthActivity, so every field and handler used below can be reached on
 * target directly.
 */
public class RealNameAuthActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.RealNameAuthActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup; each cast takes the view found just before it, so every
    // lookup must stay paired with its cast.
    View view;
    // findRequiredView fails with an exception when the id is absent from source, and the quoted
    // description names the field in that message. Every view here is required, so the layout must
    // hold all fourteen ids.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.ll_bankCard, "field 'llBankCard'");
    target.llBankCard = finder.castView(view, R.id.ll_bankCard, "field 'llBankCard'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_idcard, "field 'tvIdcard'");
    target.tvIdcard = finder.castView(view, R.id.tv_idcard, "field 'tvIdcard'");
    // The description names both the field and its handler because this one view feeds both.
    view = finder.findRequiredView(source, R.id.et_bankcard, "field 'etBankcard' and method 'onBankCardChanged'");
    target.etBankcard = finder.castView(view, R.id.et_bankcard, "field 'etBankcard'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(
          CharSequence p0,
          int p1,
          int p2,
          int p3) {
      }

      @Override
      public void beforeTextChanged(
          CharSequence p0,
          int p1,
          int p2,
          int p3) {
      }

      @Override
      public void afterTextChanged(
          Editable p0) {
        target.onBankCardChanged(p0);
      }
    });
    // tvRealTel holds the phone number but is routed to onNameChanged; like the other two
    // watchers, its handler ends in the target's checkInput.
    view = finder.findRequiredView(source, R.id.tv_real_tel, "field 'tvRealTel' and method 'onNameChanged'");
    target.tvRealTel = finder.castView(view, R.id.tv_real_tel, "field 'tvRealTel'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(
          CharSequence p0,
          int p1,
          int p2,
          int p3) {
      }

      @Override
      public void beforeTextChanged(
          CharSequence p0,
          int p1,
          int p2,
          int p3) {
      }

      @Override
      public void afterTextChanged(
          Editable p0) {
        target.onNameChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_vcode, "field 'etVcode' and method 'onVcodeChanged'");
    target.etVcode = finder.castView(view, R.id.et_vcode, "field 'etVcode'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(
          CharSequence p0,
          int p1,
          int p2,
          int p3) {
      }

      @Override
      public void beforeTextChanged(
          CharSequence p0,
          int p1,
          int p2,
          int p3) {
      }

      @Override
      public void afterTextChanged(
          Editable p0) {
        target.onVcodeChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_get_vcode, "field 'btGetVcode' and method 'onViewClicked'");
    target.btGetVcode = finder.castView(view, R.id.bt_get_vcode, "field 'btGetVcode'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, then calls doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // btnNext shares onViewClicked with btGetVcode, and the target tells them apart by view id.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
    target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
    view = finder.findRequiredView(source, R.id.ll_vcode, "field 'llVcode'");
    target.llVcode = finder.castView(view, R.id.ll_vcode, "field 'llVcode'");
    view = finder.findRequiredView(source, R.id.tv_title_type, "field 'tvTitleType'");
    target.tvTitleType = finder.castView(view, R.id.tv_title_type, "field 'tvTitleType'");
  }

  /**
   * Nulls each field set in bind, so the activity no longer holds references to its views.
   */
  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.llBankCard = null;
    target.tvPhone = null;
    target.tvUserName = null;
    target.tvIdcard = null;
    target.etBankcard = null;
    target.tvRealTel = null;
    target.etVcode = null;
    target.btGetVcode = null;
    target.btnNext = null;
    target.tvTitle = null;
    target.tvNotice = null;
    target.llVcode = null;
    target.tvTitleType = null;
  }
}

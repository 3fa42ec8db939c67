/*
 * Connects the sixteen view fields of WalletBindCardActivity to views looked up by id, and routes
 * clicks on back_ll, get_sms_code_bt and tv_submit into the activity's single onViewClicked. In
 * bind, findRequiredView fails with the quoted description when an id is missing, and castView
 * turns each view into the field's type. In unbind, every field that bind assigned is cleared.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class WalletBindCardActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.WalletBindCardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local variable view is reused for every lookup. Each listener is attached right
   * after its cast and before view is reassigned, so it lands on the matching view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so an error for a missing back_ll
    // reports both uses of it.
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a quick
    // double tap reaches onViewClicked only once. The clicked view is passed on, so the activity's
    // switch on its id can tell the three buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_bank_card_num, "field 'tvBankCardNum'");
    target.tvBankCardNum = finder.castView(view, R.id.tv_bank_card_num, "field 'tvBankCardNum'");
    view = finder.findRequiredView(source, R.id.et_bank_card_num, "field 'etBankCardNum'");
    target.etBankCardNum = finder.castView(view, R.id.et_bank_card_num, "field 'etBankCardNum'");
    view = finder.findRequiredView(source, R.id.tv_pro_name, "field 'tvProName'");
    target.tvProName = finder.castView(view, R.id.tv_pro_name, "field 'tvProName'");
    view = finder.findRequiredView(source, R.id.et_pro_name, "field 'etProName'");
    target.etProName = finder.castView(view, R.id.et_pro_name, "field 'etProName'");
    view = finder.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName'");
    target.tvCityName = finder.castView(view, R.id.tv_city_name, "field 'tvCityName'");
    view = finder.findRequiredView(source, R.id.et_city_name, "field 'etCityName'");
    target.etCityName = finder.castView(view, R.id.et_city_name, "field 'etCityName'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.et_bank_name, "field 'etBankName'");
    target.etBankName = finder.castView(view, R.id.et_bank_name, "field 'etBankName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    // The id et_phone fills the field phoneNumEt; the field name does not follow from the id here.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'phoneNumEt'");
    target.phoneNumEt = finder.castView(view, R.id.et_phone, "field 'phoneNumEt'");
    view = finder.findRequiredView(source, R.id.sms_num_et, "field 'smsNumEt'");
    target.smsNumEt = finder.castView(view, R.id.sms_num_et, "field 'smsNumEt'");
    view = finder.findRequiredView(source, R.id.get_sms_code_bt, "field 'getSmsCodeBt' and method 'onViewClicked'");
    target.getSmsCodeBt = finder.castView(view, R.id.get_sms_code_bt, "field 'getSmsCodeBt'");
    // The SMS code button sends its clicks to the same onViewClicked, where they go to the
    // get_sms_code_bt case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // The submit button also goes through onViewClicked and lands in the tv_submit case, which
    // runs the form check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sms_ll, "field 'smsLl'");
    target.smsLl = finder.castView(view, R.id.sms_ll, "field 'smsLl'");
  }

  /**
   * This clears exactly the fields that bind assigned. The click listeners set on the views are
   * not removed here.
   */
  @Override public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.tvBankCardNum = null;
    target.etBankCardNum = null;
    target.tvProName = null;
    target.etProName = null;
    target.tvCityName = null;
    target.etCityName = null;
    target.tvBankName = null;
    target.etBankName = null;
    target.tvPhone = null;
    target.phoneNumEt = null;
    target.smsNumEt = null;
    target.getSmsCodeBt = null;
    target.tvSubmit = null;
    target.smsLl = null;
  }
}

/*
 * Binds the fourteen views of CashOutActivity. bind finds each id in the layout, casts the view to
 * the field's type and stores it in the activity. unbind sets the same fourteen fields back to
 * null. No listeners are attached here; the activity sets them itself in init.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class CashOutActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.CashOutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws if its id is absent, so the layout must contain all fourteen
    // views; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_rec, "field 'tvRec'");
    target.tvRec = finder.castView(view, R.id.tv_rec, "field 'tvRec'");
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    // castView checks the found view against the field's declared type, here RoundedImageView, and
    // fails with the quoted name if the type doesn't match.
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_bank_num, "field 'tvBankNum'");
    target.tvBankNum = finder.castView(view, R.id.tv_bank_num, "field 'tvBankNum'");
    view = finder.findRequiredView(source, R.id.iv_exchange, "field 'ivExchange'");
    target.ivExchange = finder.castView(view, R.id.iv_exchange, "field 'ivExchange'");
    view = finder.findRequiredView(source, R.id.rl_exchange_bank, "field 'rlExchangeBank'");
    target.rlExchangeBank = finder.castView(view, R.id.rl_exchange_bank, "field 'rlExchangeBank'");
    view = finder.findRequiredView(source, R.id.ll_add_card, "field 'llAddCard'");
    target.llAddCard = finder.castView(view, R.id.ll_add_card, "field 'llAddCard'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
    view = finder.findRequiredView(source, R.id.tv_all_out, "field 'tvAllOut'");
    target.tvAllOut = finder.castView(view, R.id.tv_all_out, "field 'tvAllOut'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    // llRoot is the view the activity passes as the anchor when it shows the bank chooser popup.
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    view = finder.findRequiredView(source, R.id.tv_had_money, "field 'tvHadMoney'");
    target.tvHadMoney = finder.castView(view, R.id.tv_had_money, "field 'tvHadMoney'");
  }

  @Override
  public void unbind(T target) {
    // Once unbind has nulled every field, the activity no longer holds its view tree and must not
    // use these fields.
    target.backLl = null;
    target.titleTv = null;
    target.tvRec = null;
    target.ivIcon = null;
    target.tvBankName = null;
    target.tvBankNum = null;
    target.ivExchange = null;
    target.rlExchangeBank = null;
    target.llAddCard = null;
    target.etMoney = null;
    target.tvAllOut = null;
    target.tvSubmit = null;
    target.llRoot = null;
    target.tvHadMoney = null;
  }
}

/*
 * Connects the ten TextView fields of a ProfitHeadView to views in its inflated layout and
 * releases them again. bind does two steps for each field: findRequiredView looks the view up by
 * id in the source, and castView casts it to the field's type. The quoted field name goes into the
 * error ButterKnife raises when a required view is missing. unbind clears every field that bind
 * set.
 */
package com.bellaren.bellaren.view.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class ProfitHeadView$$ViewBinder<T extends ProfitHeadView> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the view searched for each id; ProfitHeadView passes its inflated layout root. Every
   * one of these ids must exist in that layout, or binding fails at the first missing one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_profit_title, "field 'tvProfitTitle'");
    target.tvProfitTitle = finder.castView(view, R.id.tv_profit_title, "field 'tvProfitTitle'");
    view = finder.findRequiredView(source, R.id.tv_profit, "field 'tvProfit'");
    target.tvProfit = finder.castView(view, R.id.tv_profit, "field 'tvProfit'");
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.tv_total_money, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.tv_phase, "field 'tvPhase'");
    target.tvPhase = finder.castView(view, R.id.tv_phase, "field 'tvPhase'");
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'");
    target.tvPayMoney = finder.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank'");
    target.tvBank = finder.castView(view, R.id.tv_bank, "field 'tvBank'");
    view = finder.findRequiredView(source, R.id.tv_bank_card, "field 'tvBankCard'");
    target.tvBankCard = finder.castView(view, R.id.tv_bank_card, "field 'tvBankCard'");
    view = finder.findRequiredView(source, R.id.tv_about, "field 'tvAbout'");
    target.tvAbout = finder.castView(view, R.id.tv_about, "field 'tvAbout'");
  }

  /**
   * Once this has run, setData would throw NullPointerException at its first field, so setData is
   * only usable while the fields are bound.
   */
  @Override public void unbind(T target) {
    target.tvAddress = null;
    target.tvTime = null;
    target.tvProfitTitle = null;
    target.tvProfit = null;
    target.tvTotalMoney = null;
    target.tvPhase = null;
    target.tvPayMoney = null;
    target.tvBank = null;
    target.tvBankCard = null;
    target.tvAbout = null;
  }
}

/*
 * Looks up each view of the confirm-instalment screen by resource id and stores it in the matching
 * field of the target activity, cast to that field's type. Clicks on six of those views are routed
 * to the activity's one onViewClicked handler. bind must run before any of the target's view
 * fields are read. unbind then sets every field that bind filled back to null, so the activity
 * stops holding the views. The text passed with each lookup names the field and method, so a
 * missing or wrongly typed view fails with a message that points at the right member.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

/**
 * Bound to the activity type, or a subclass of it, so every field and onViewClicked assigned below
 * can be reached directly on target.
 */
public class ConfirmFenqiActivity$$ViewBinder<T extends ConfirmFenqiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each castView and setOnClickListener acts on the
    // view found by the findRequiredView just before it.
    View view;
    // findRequiredView throws when the id is absent from the source, so once bind returns every
    // field below holds a real view.
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap sends
    // a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.step1_tv, "field 'step1Tv'");
    target.step1Tv = finder.castView(view, R.id.step1_tv, "field 'step1Tv'");
    view = finder.findRequiredView(source, R.id.step1_index, "field 'step1Index'");
    // The four step index views are kept as plain View, so no castView step is needed.
    target.step1Index = view;
    view = finder.findRequiredView(source, R.id.step2_index, "field 'step2Index'");
    target.step2Index = view;
    view = finder.findRequiredView(source, R.id.step3_index, "field 'step3Index'");
    target.step3Index = view;
    view = finder.findRequiredView(source, R.id.step4_index, "field 'step4Index'");
    target.step4Index = view;
    view = finder.findRequiredView(source, R.id.step_ll, "field 'stepLl'");
    target.stepLl = finder.castView(view, R.id.step_ll, "field 'stepLl'");
    view = finder.findRequiredView(source, R.id.tv_fenqi_money, "field 'tvFenqiMoney'");
    target.tvFenqiMoney = finder.castView(view, R.id.tv_fenqi_money, "field 'tvFenqiMoney'");
    view = finder.findRequiredView(source, R.id.tv_first_payback_day, "field 'tvFirstPaybackDay'");
    target.tvFirstPaybackDay = finder.castView(view, R.id.tv_first_payback_day, "field 'tvFirstPaybackDay'");
    view = finder.findRequiredView(source, R.id.tv_payback_day, "field 'tvPaybackDay'");
    target.tvPaybackDay = finder.castView(view, R.id.tv_payback_day, "field 'tvPaybackDay'");
    view = finder.findRequiredView(source, R.id.tv_bankcard, "field 'tvBankcard'");
    target.tvBankcard = finder.castView(view, R.id.tv_bankcard, "field 'tvBankcard'");
    view = finder.findRequiredView(source, R.id.idnum_tv, "field 'idnumTv'");
    target.idnumTv = finder.castView(view, R.id.idnum_tv, "field 'idnumTv'");
    view = finder.findRequiredView(source, R.id.idnum_et, "field 'idnumEt'");
    target.idnumEt = finder.castView(view, R.id.idnum_et, "field 'idnumEt'");
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail' and method 'onViewClicked'");
    target.llDetail = finder.castView(view, R.id.ll_detail, "field 'llDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit also gets a listener here, but the activity starts it disabled until the agreement
    // row is ticked.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio button gets no listener of its own; taps on it are handled through radioButtonLl,
    // which is bound below.
    view = finder.findRequiredView(source, R.id.radioButton, "field 'radioButton'");
    target.radioButton = finder.castView(view, R.id.radioButton, "field 'radioButton'");
    view = finder.findRequiredView(source, R.id.tv_pay_xieyi, "field 'tvPayXieyi' and method 'onViewClicked'");
    target.tvPayXieyi = finder.castView(view, R.id.tv_pay_xieyi, "field 'tvPayXieyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_shouquan, "field 'payShouquan' and method 'onViewClicked'");
    target.payShouquan = finder.castView(view, R.id.pay_shouquan, "field 'payShouquan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioButton_ll, "field 'radioButtonLl' and method 'onViewClicked'");
    target.radioButtonLl = finder.castView(view, R.id.radioButton_ll, "field 'radioButtonLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the same twenty fields that bind set, in the same order, so no view of the released
   * layout stays reachable through the activity.
   */
  @Override
  public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.step1Tv = null;
    target.step1Index = null;
    target.step2Index = null;
    target.step3Index = null;
    target.step4Index = null;
    target.stepLl = null;
    target.tvFenqiMoney = null;
    target.tvFirstPaybackDay = null;
    target.tvPaybackDay = null;
    target.tvBankcard = null;
    target.idnumTv = null;
    target.idnumEt = null;
    target.llDetail = null;
    target.tvSubmit = null;
    target.radioButton = null;
    target.tvPayXieyi = null;
    target.payShouquan = null;
    target.radioButtonLl = null;
  }
}

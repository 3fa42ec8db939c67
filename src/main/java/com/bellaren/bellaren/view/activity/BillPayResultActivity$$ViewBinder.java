package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class BillPayResultActivity$$ViewBinder<T extends BillPayResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the inflated layout, so every id bound
    // here must exist in activity_payresult.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.pay_bg, "field 'payBg'");
    target.payBg = finder.castView(view, R.id.pay_bg, "field 'payBg'");
    view = finder.findRequiredView(source, R.id.contract_num, "field 'contractNum'");
    target.contractNum = finder.castView(view, R.id.contract_num, "field 'contractNum'");
    view = finder.findRequiredView(source, R.id.contract_num_rl, "field 'contractNumRl'");
    target.contractNumRl = finder.castView(view, R.id.contract_num_rl, "field 'contractNumRl'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.address_tv, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.room_num, "field 'roomNum'");
    target.roomNum = finder.castView(view, R.id.room_num, "field 'roomNum'");
    view = finder.findRequiredView(source, R.id.zuqi_num_tv, "field 'zuqiNumTv'");
    target.zuqiNumTv = finder.castView(view, R.id.zuqi_num_tv, "field 'zuqiNumTv'");
    view = finder.findRequiredView(source, R.id.bill_total_num_tv, "field 'billTotalNumTv'");
    target.billTotalNumTv = finder.castView(view, R.id.bill_total_num_tv, "field 'billTotalNumTv'");
    view = finder.findRequiredView(source, R.id.bill_total_num_rl, "field 'billTotalNumRl'");
    target.billTotalNumRl = finder.castView(view, R.id.bill_total_num_rl, "field 'billTotalNumRl'");
    view = finder.findRequiredView(source, R.id.activity_youhui_tv, "field 'activityYouhuiTv'");
    target.activityYouhuiTv = finder.castView(view, R.id.activity_youhui_tv, "field 'activityYouhuiTv'");
    view = finder.findRequiredView(source, R.id.activity_youhjui_rl, "field 'activityYouhjuiRl'");
    target.activityYouhjuiRl = finder.castView(view, R.id.activity_youhjui_rl, "field 'activityYouhjuiRl'");
    view = finder.findRequiredView(source, R.id.iv_what, "field 'ivWhat' and method 'onViewClicked'");
    target.ivWhat = finder.castView(view, R.id.iv_what, "field 'ivWhat'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the first has been handled.
    // This keeps a double tap from firing two detail requests or two evaluation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_count_tv, "field 'payCountTv'");
    target.payCountTv = finder.castView(view, R.id.pay_count_tv, "field 'payCountTv'");
    view = finder.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = finder.castView(view, R.id.submit_bt, "field 'submitBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ll, "field 'btnLl'");
    target.btnLl = finder.castView(view, R.id.btn_ll, "field 'btnLl'");
    view = finder.findRequiredView(source, R.id.pay_method_tv, "field 'payMethodTv'");
    target.payMethodTv = finder.castView(view, R.id.pay_method_tv, "field 'payMethodTv'");
    view = finder.findRequiredView(source, R.id.pay_time_tv, "field 'payTimeTv'");
    target.payTimeTv = finder.castView(view, R.id.pay_time_tv, "field 'payTimeTv'");
    view = finder.findRequiredView(source, R.id.billdetail_ll, "field 'billdetailLl'");
    target.billdetailLl = finder.castView(view, R.id.billdetail_ll, "field 'billdetailLl'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
  }

  /**
   * Clears every view reference so the activity no longer holds the view hierarchy. Code that
   * touches these fields after unbinding would get null.
   */
  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.payBg = null;
    target.contractNum = null;
    target.contractNumRl = null;
    target.addressTv = null;
    target.roomNum = null;
    target.zuqiNumTv = null;
    target.billTotalNumTv = null;
    target.billTotalNumRl = null;
    target.activityYouhuiTv = null;
    target.activityYouhjuiRl = null;
    target.ivWhat = null;
    target.payCountTv = null;
    target.submitBt = null;
    target.btnLl = null;
    target.payMethodTv = null;
    target.payTimeTv = null;
    target.billdetailLl = null;
    target.llRoot = null;
  }
}

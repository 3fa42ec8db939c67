/*
 * Attaches DisOrderActivity's views to its fields and sends clicks on the back and submit views to
 * onViewClicked. bind looks up each required view by id, casts it to its field's type and stores
 * it on the target. For those two views it also installs a debouncing click listener. unbind sets
 * all thirteen fields back to null.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class DisOrderActivity$$ViewBinder<T extends DisOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every lookup, so each listener must be attached right after its
   * own lookup, before view is reassigned to the next id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If back_ll is missing, findRequiredView fails with this description, which names both the
    // field and the click method that depend on the view.
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.xieyi_num_tv, "field 'xieyiNumTv'");
    target.xieyiNumTv = finder.castView(view, R.id.xieyi_num_tv, "field 'xieyiNumTv'");
    view = finder.findRequiredView(source, R.id.xieyi_num_ll, "field 'xieyiNumLl'");
    target.xieyiNumLl = finder.castView(view, R.id.xieyi_num_ll, "field 'xieyiNumLl'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.address_tv, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.room_num_tv, "field 'roomNumTv'");
    target.roomNumTv = finder.castView(view, R.id.room_num_tv, "field 'roomNumTv'");
    view = finder.findRequiredView(source, R.id.origin_zuqi_tv, "field 'originZuqiTv'");
    target.originZuqiTv = finder.castView(view, R.id.origin_zuqi_tv, "field 'originZuqiTv'");
    view = finder.findRequiredView(source, R.id.jieyue_type_tv, "field 'jieyueTypeTv'");
    target.jieyueTypeTv = finder.castView(view, R.id.jieyue_type_tv, "field 'jieyueTypeTv'");
    view = finder.findRequiredView(source, R.id.shenqing_time_tv, "field 'shenqingTimeTv'");
    target.shenqingTimeTv = finder.castView(view, R.id.shenqing_time_tv, "field 'shenqingTimeTv'");
    view = finder.findRequiredView(source, R.id.jieyue_time_tv, "field 'jieyueTimeTv'");
    target.jieyueTimeTv = finder.castView(view, R.id.jieyue_time_tv, "field 'jieyueTimeTv'");
    view = finder.findRequiredView(source, R.id.total_money_tv, "field 'totalMoneyTv'");
    target.totalMoneyTv = finder.castView(view, R.id.total_money_tv, "field 'totalMoneyTv'");
    view = finder.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = finder.castView(view, R.id.submit_bt, "field 'submitBt'");
    // Submit goes to the same onViewClicked method as back; the activity tells the two apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_contract_ll, "field 'checkContractLl'");
    target.checkContractLl = finder.castView(view, R.id.check_contract_ll, "field 'checkContractLl'");
  }

  @Override public void unbind(T target) {
    // Only the field references are cleared; the listeners installed in bind stay on their views.
    target.backLl = null;
    target.titleTv = null;
    target.xieyiNumTv = null;
    target.xieyiNumLl = null;
    target.addressTv = null;
    target.roomNumTv = null;
    target.originZuqiTv = null;
    target.jieyueTypeTv = null;
    target.shenqingTimeTv = null;
    target.jieyueTimeTv = null;
    target.totalMoneyTv = null;
    target.submitBt = null;
    target.checkContractLl = null;
  }
}

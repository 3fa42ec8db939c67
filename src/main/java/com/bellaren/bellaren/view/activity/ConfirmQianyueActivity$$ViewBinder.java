/*
 * Finds each view of the contract confirmation screen by resource id, casts it and stores it in
 * the matching field of the target activity, then routes taps on the submit button to the
 * activity's onViewClick. bind must run before the activity reads any of these fields, and unbind
 * clears them again.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class ConfirmQianyueActivity$$ViewBinder<T extends ConfirmQianyueActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only names the field in the failure message; a layout without this id
    // makes the lookup throw instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.id_num_tv, "field 'idNumTv'");
    target.idNumTv = finder.castView(view, R.id.id_num_tv, "field 'idNumTv'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.address_tv, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.room_num_tv, "field 'roomNumTv'");
    target.roomNumTv = finder.castView(view, R.id.room_num_tv, "field 'roomNumTv'");
    view = finder.findRequiredView(source, R.id.zuqi_tv, "field 'zuqiTv'");
    target.zuqiTv = finder.castView(view, R.id.zuqi_tv, "field 'zuqiTv'");
    view = finder.findRequiredView(source, R.id.pay_method_tv, "field 'payMethodTv'");
    target.payMethodTv = finder.castView(view, R.id.pay_method_tv, "field 'payMethodTv'");
    // One lookup serves both the submitBt field and its click handler, which is why the
    // description names both.
    view = finder.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClick'");
    target.submitBt = finder.castView(view, R.id.submit_bt, "field 'submitBt'");
    // The debouncing listener drops a second tap that arrives while the first is still being
    // handled, so a double tap opens a single confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  /**
   * Nulls the same eight fields that bind set; the click listener stays on the button view itself.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.nameTv = null;
    target.idNumTv = null;
    target.addressTv = null;
    target.roomNumTv = null;
    target.zuqiTv = null;
    target.payMethodTv = null;
    target.submitBt = null;
  }
}

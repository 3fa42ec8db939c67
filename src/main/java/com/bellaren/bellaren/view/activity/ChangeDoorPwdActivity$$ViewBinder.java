/*
 * Wires the change-door-password screen's views into an activity's fields and sends clicks on the
 * submit button, the forgot-password text and the notice text to the activity's single
 * onViewClicked handler. bind must run before any of those fields are used. unbind only clears the
 * field references, so the click listeners stay attached to the views.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class ChangeDoorPwdActivity$$ViewBinder<T extends ChangeDoorPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id makes findRequiredView throw, and castView throws if
    // the view is not the field's type. The quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.old_pwd_et, "field 'oldPwdEt'");
    target.oldPwdEt = finder.castView(view, R.id.old_pwd_et, "field 'oldPwdEt'");
    view = finder.findRequiredView(source, R.id.new_pwd_et, "field 'newPwdEt'");
    target.newPwdEt = finder.castView(view, R.id.new_pwd_et, "field 'newPwdEt'");
    view = finder.findRequiredView(source, R.id.confirm_new_pwd_et, "field 'confirmNewPwdEt'");
    target.confirmNewPwdEt = finder.castView(view, R.id.confirm_new_pwd_et, "field 'confirmNewPwdEt'");
    view = finder.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = finder.castView(view, R.id.submit_bt, "field 'submitBt'");
    // The debouncing listener drops clicks that arrive before it re-enables on the next
    // main-thread pass, so a quick double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_pwd_tv, "field 'forgetPwdTv' and method 'onViewClicked'");
    target.forgetPwdTv = finder.castView(view, R.id.forget_pwd_tv, "field 'forgetPwdTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.notice_tv, "field 'noticeTv' and method 'onViewClicked'");
    target.noticeTv = finder.castView(view, R.id.notice_tv, "field 'noticeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.navBar = null;
    target.oldPwdEt = null;
    target.newPwdEt = null;
    target.confirmNewPwdEt = null;
    target.submitBt = null;
    target.forgetPwdTv = null;
    target.noticeTv = null;
  }
}

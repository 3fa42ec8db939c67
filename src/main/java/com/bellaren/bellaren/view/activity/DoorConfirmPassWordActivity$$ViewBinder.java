/*
 * Looks up each required view of DoorConfirmPassWordActivity in the source, casts it into the
 * matching field of the target, and wires listeners that forward events back to the activity. Both
 * password fields get text watchers whose afterTextChanged calls the activity's change handlers.
 * The two icons and the submit button share one debounced click handler, onViewClicked, which
 * tells them apart by view id. unbind nulls the same seven fields, and bind must have run before
 * the activity reads any of them.
 */
package com.bellaren.bellaren.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class DoorConfirmPassWordActivity$$ViewBinder<T extends DoorConfirmPassWordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, and the method where one is bound, for the error
    // raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.title1, "field 'title1'");
    target.title1 = finder.castView(view, R.id.title1, "field 'title1'");
    // The same view instance is kept in view after the cast so that it also receives the watcher
    // below.
    view = finder.findRequiredView(source, R.id.new_pwd_et, "field 'newPwdEt' and method 'onNewEtChanged'");
    target.newPwdEt = finder.castView(view, R.id.new_pwd_et, "field 'newPwdEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onNewEtChanged(s);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_new_pwd, "field 'clearNewPwd' and method 'onViewClicked'");
    target.clearNewPwd = finder.castView(view, R.id.clear_new_pwd, "field 'clearNewPwd'");
    // Taps pass through a debouncing listener before reaching onViewClicked, so rapid repeat taps
    // are filtered rather than each one forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.second_pwd_et, "field 'secondPwdEt' and method 'onSecondEtChanged'");
    target.secondPwdEt = finder.castView(view, R.id.second_pwd_et, "field 'secondPwdEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onSecondEtChanged(s);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_second_pwd, "field 'clearSecondPwd' and method 'onViewClicked'");
    target.clearSecondPwd = finder.castView(view, R.id.clear_second_pwd, "field 'clearSecondPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The login_bt id is stored in the field named submit, and the activity's switch matches on
    // R.id.login_bt, not on the field name.
    view = finder.findRequiredView(source, R.id.login_bt, "field 'submit' and method 'onViewClicked'");
    target.submit = finder.castView(view, R.id.login_bt, "field 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Drops the target's references to every view that bind assigned, in the same set of seven
   * fields.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.title1 = null;
    target.newPwdEt = null;
    target.clearNewPwd = null;
    target.secondPwdEt = null;
    target.clearSecondPwd = null;
    target.submit = null;
  }
}

/*
 * Binds the account-password screen's views to an activity's fields and attaches their handlers.
 * Each of the three password fields gets a text watcher that forwards only afterTextChanged to its
 * matching on...EtChanged method. The three icon views and the submit button share one debounced
 * click handler, onViewClicked. unbind clears the ten field references but leaves every listener
 * on its view.
 */
package com.bellaren.bellaren.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    // The TextView cast below relies on this view being an EditText, a TextView subclass; any
    // other view type already fails in castView.
    view = finder.findRequiredView(source, R.id.orgin_pwd_et, "field 'orginPwdEt' and method 'onOriginEtChanged'");
    target.orginPwdEt = finder.castView(view, R.id.orgin_pwd_et, "field 'orginPwdEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Only afterTextChanged forwards, so the handler sees the whole Editable after each edit,
      // including text set from code.
      @Override
      public void afterTextChanged(Editable p0) {
        target.onOriginEtChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_origin_pwd, "field 'clearOriginPwd' and method 'onViewClicked'");
    target.clearOriginPwd = finder.castView(view, R.id.clear_origin_pwd, "field 'clearOriginPwd'");
    // All four click listeners call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.origin_pwd_ll, "field 'originPwdLl'");
    target.originPwdLl = finder.castView(view, R.id.origin_pwd_ll, "field 'originPwdLl'");
    view = finder.findRequiredView(source, R.id.title1, "field 'title1'");
    target.title1 = finder.castView(view, R.id.title1, "field 'title1'");
    view = finder.findRequiredView(source, R.id.new_pwd_et, "field 'newPwdEt' and method 'onNewEtChanged'");
    target.newPwdEt = finder.castView(view, R.id.new_pwd_et, "field 'newPwdEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Same pattern as the original field: each edit reaches onNewEtChanged, which recomputes
      // whether submit is enabled.
      @Override
      public void afterTextChanged(Editable p0) {
        target.onNewEtChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_new_pwd, "field 'clearNewPwd' and method 'onViewClicked'");
    target.clearNewPwd = finder.castView(view, R.id.clear_new_pwd, "field 'clearNewPwd'");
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
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Edits to the confirmation field go to onSecondEtChanged in the same way.
      @Override
      public void afterTextChanged(Editable p0) {
        target.onSecondEtChanged(p0);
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
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Field references are cleared, but the watchers and click listeners attached in bind stay on
   * the views and still point at target.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.orginPwdEt = null;
    target.clearOriginPwd = null;
    target.originPwdLl = null;
    target.title1 = null;
    target.newPwdEt = null;
    target.clearNewPwd = null;
    target.secondPwdEt = null;
    target.clearSecondPwd = null;
    target.submit = null;
  }
}

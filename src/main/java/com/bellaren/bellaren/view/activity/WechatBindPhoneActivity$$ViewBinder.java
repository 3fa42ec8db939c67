/*
 * Wires the phone-entry screen's views to its activity. Each required view is looked up in source,
 * cast and stored in the matching field. The phone field gets a text watcher that forwards every
 * finished edit to onPhoneChanged, and the clear icon and the code button share one debounced
 * click handler. unbind reverses the field assignments.
 */
package com.bellaren.bellaren.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class WechatBindPhoneActivity$$ViewBinder<T extends WechatBindPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every id used here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.touxiang_iv, "field 'touxiangIv'");
    target.touxiangIv = finder.castView(view, R.id.touxiang_iv, "field 'touxiangIv'");
    view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt' and method 'onPhoneChanged'");
    target.phoneEt = finder.castView(view, R.id.phone_et, "field 'phoneEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onPhoneChanged(s);
      }
    });
    view = finder.findRequiredView(source, R.id.name_clear_iv, "field 'nameClearIv' and method 'onViewClicked'");
    target.nameClearIv = finder.castView(view, R.id.name_clear_iv, "field 'nameClearIv'");
    // A tap that arrives before the previous tap's re-enable has run on the main thread is
    // ignored, so rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the activity from keeping references to its views after unbind.
    target.navBar = null;
    target.touxiangIv = null;
    target.phoneEt = null;
    target.nameClearIv = null;
    target.tvCode = null;
  }
}

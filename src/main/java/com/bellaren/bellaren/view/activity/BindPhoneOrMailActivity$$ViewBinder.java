/*
 * Wires BindPhoneOrMailActivity's views and listeners. bind looks up each view by id in the
 * source, casts it into the matching target field, and attaches a text watcher and click listeners
 * that forward to the activity; unbind later nulls the fields. The description string passed with
 * each lookup is what the error reports when a required view is absent from the layout.
 */
package com.bellaren.bellaren.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class BindPhoneOrMailActivity$$ViewBinder<T extends BindPhoneOrMailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'typeTv'");
    target.typeTv = finder.castView(view, R.id.type_tv, "field 'typeTv'");
    view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt' and method 'onPwdChanged'");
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
        target.onPwdChanged(s);
      }
    });
    view = finder.findRequiredView(source, R.id.name_clear_iv, "field 'nameClearIv' and method 'onViewClicked'");
    target.nameClearIv = finder.castView(view, R.id.name_clear_iv, "field 'nameClearIv'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on the
    // clear icon or the SMS button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.getSms_bt, "field 'getSmsBt' and method 'onViewClicked'");
    target.getSmsBt = finder.castView(view, R.id.getSms_bt, "field 'getSmsBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.typeTv = null;
    target.phoneEt = null;
    target.nameClearIv = null;
    target.getSmsBt = null;
  }
}

/*
 * Connects the SMS login layout to the activity. Both text fields feed one afterTextChanged
 * handler and both buttons share onViewClicked, so the activity tells the buttons apart by view id
 * and rechecks both fields on every edit. Fields must be bound before any watcher fires, since the
 * handler reads both EditTexts.
 */
package com.bellaren.bellaren.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * Binder for SmsCodeLoginActivity. It fills the view fields, attaches the phone and code fields'
 * text watchers and routes both buttons to onViewClicked.
 */
public class SmsCodeLoginActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.SmsCodeLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt' and method 'afterTextChanged'");
    // The cast to TextView is needed because addTextChangedListener is declared on TextView, while
    // findRequiredView returns a plain View.
    target.phoneEt = finder.castView(view, R.id.phone_et, "field 'phoneEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
      }

      @Override
      public void beforeTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
      }

      @Override
      public void afterTextChanged(
        Editable p0
      ) {
        // Only this callback forwards to the activity; the other two are empty, so the handler
        // sees the text after each edit is applied.
        target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.get_sms_code_bt, "field 'getSmsCodeBt' and method 'onViewClicked'");
    target.getSmsCodeBt = finder.castView(view, R.id.get_sms_code_bt, "field 'getSmsCodeBt'");
    // Clicks on the send-code button are debounced, so a quick double tap does not request two
    // codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // clear_iv is bound as a field only, with no listeners.
    view = finder.findRequiredView(source, R.id.clear_iv, "field 'clearIv'");
    target.clearIv = finder.castView(view, R.id.clear_iv, "field 'clearIv'");
    // The code field gets its own watcher with the same forwarding, so an edit in either field
    // runs the same check.
    view = finder.findRequiredView(source, R.id.sms_code_et, "field 'smsCodeEt' and method 'afterTextChanged'");
    target.smsCodeEt = finder.castView(view, R.id.sms_code_et, "field 'smsCodeEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
      }

      @Override
      public void beforeTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
      }

      @Override
      public void afterTextChanged(
        Editable p0
      ) {
        target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = finder.castView(view, R.id.submit_bt, "field 'submitBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields does not remove the watchers or the click listeners from the views.
    target.navBar = null;
    target.phoneEt = null;
    target.getSmsCodeBt = null;
    target.clearIv = null;
    target.smsCodeEt = null;
    target.submitBt = null;
  }
}

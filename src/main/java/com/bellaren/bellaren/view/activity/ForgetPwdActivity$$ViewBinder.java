/*
 * Binds ForgetPwdActivity's four views by id and wires its handlers. A TextWatcher on the phone
 * field passes each finished edit to onPhoneChanged. Clicks on the clear icon and on the code
 * button both go to onViewClicked. The click listeners are ButterKnife's
 * DebouncingOnClickListener, which ignores a repeat click arriving right after the first. unbind
 * nulls the fields only; the listeners stay attached to the views.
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

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt' and method 'onPhoneChanged'");
    target.phoneEt = finder.castView(view, R.id.phone_et, "field 'phoneEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onPhoneChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name_clear_iv, "field 'nameClearIv' and method 'onViewClicked'");
    target.nameClearIv = finder.castView(view, R.id.name_clear_iv, "field 'nameClearIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses the same debounced handler as the clear icon; onViewClicked tells the two apart by view
    // id.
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
    target.navBar = null;
    target.phoneEt = null;
    target.nameClearIv = null;
    target.tvCode = null;
  }
}

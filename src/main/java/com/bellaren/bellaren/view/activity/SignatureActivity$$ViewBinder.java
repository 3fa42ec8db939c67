/*
 * Binds the signature screen's views into the activity's fields by id, and routes clicks on the
 * confirm button and the clear row to the activity's single onViewClicked, which tells them apart
 * by view id. bind must run after the layout is inflated and before any field is read. unbind
 * later nulls the same seven fields.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.signaturepad.SignaturePad;

public class SignatureActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.SignatureActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from the
    // layout, so a renamed id breaks here rather than later as a null field.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.confirm_bt, "field 'confirmBt' and method 'onViewClicked'");
    target.confirmBt = finder.castView(view, R.id.confirm_bt, "field 'confirmBt'");
    // The debouncing listener drops a click that comes right after another one, so a fast double
    // tap on confirm does not submit the signature twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.signature_pad, "field 'signaturePad'");
    target.signaturePad = finder.castView(view, R.id.signature_pad, "field 'signaturePad'");
    view = finder.findRequiredView(source, R.id.qingchu_iv, "field 'qingchuIv'");
    target.qingchuIv = finder.castView(view, R.id.qingchu_iv, "field 'qingchuIv'");
    view = finder.findRequiredView(source, R.id.clear_ll, "field 'clearLl' and method 'onViewClicked'");
    target.clearLl = finder.castView(view, R.id.clear_ll, "field 'clearLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.signature_pad_container, "field 'signaturePadContainer'");
    target.signaturePadContainer = finder.castView(view, R.id.signature_pad_container, "field 'signaturePadContainer'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped; the click listeners stay attached to the views
    // themselves.
    target.navBar = null;
    target.text = null;
    target.confirmBt = null;
    target.signaturePad = null;
    target.qingchuIv = null;
    target.clearLl = null;
    target.signaturePadContainer = null;
  }
}

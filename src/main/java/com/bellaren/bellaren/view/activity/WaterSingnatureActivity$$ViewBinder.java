/*
 * Attaches the signature screen's seven views to WaterSingnatureActivity's fields. Taps on
 * confirm_bt and clear_ll go to the activity's onViewClicked, which branches on the view id. Views
 * that only display or draw, such as signaturePad and qingchuIv, get a field but no listener.
 * unbind clears all seven fields and leaves the listeners in place on the views.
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

public class WaterSingnatureActivity$$ViewBinder<T extends WaterSingnatureActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.confirm_bt, "field 'confirmBt' and method 'onViewClicked'");
    target.confirmBt = finder.castView(view, R.id.confirm_bt, "field 'confirmBt'");
    // Both clickable views share one handler. The debouncing wrapper keeps a rapid double tap on
    // confirm_bt from saving and uploading two signatures.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.signature_pad, "field 'signaturePad'");
    target.signaturePad = finder.castView(view, R.id.signature_pad, "field 'signaturePad'");
    // qingchuIv is cast to the field's declared type, TextView, so the view with this id in the
    // layout must be one.
    view = finder.findRequiredView(source, R.id.qingchu_iv, "field 'qingchuIv'");
    target.qingchuIv = finder.castView(view, R.id.qingchu_iv, "field 'qingchuIv'");
    view = finder.findRequiredView(source, R.id.clear_ll, "field 'clearLl' and method 'onViewClicked'");
    target.clearLl = finder.castView(view, R.id.clear_ll, "field 'clearLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.signature_pad_container, "field 'signaturePadContainer'");
    target.signaturePadContainer = finder.castView(view, R.id.signature_pad_container, "field 'signaturePadContainer'");
  }

  @Override public void unbind(T target) {
    target.navBar = null;
    target.text = null;
    target.confirmBt = null;
    target.signaturePad = null;
    target.qingchuIv = null;
    target.clearLl = null;
    target.signaturePadContainer = null;
  }
}

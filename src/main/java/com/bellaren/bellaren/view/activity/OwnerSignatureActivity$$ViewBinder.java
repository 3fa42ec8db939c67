/*
 * Binds the owner signature screen's seven views from its layout into the activity's
 * package-visible fields, and clears them again on unbind.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.signaturepad.SignaturePad;

public class OwnerSignatureActivity$$ViewBinder<T extends OwnerSignatureActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView, which throws an error naming the quoted field if
   * the id is missing from the layout. castView then converts it to the field's declared type. So
   * a layout change that drops or retypes one of these views fails here at bind time rather than
   * later in the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.signature_pad, "field 'signaturePad'");
    target.signaturePad = finder.castView(view, R.id.signature_pad, "field 'signaturePad'");
    view = finder.findRequiredView(source, R.id.clear_ll, "field 'clear_ll'");
    target.clear_ll = finder.castView(view, R.id.clear_ll, "field 'clear_ll'");
    view = finder.findRequiredView(source, R.id.signature_pad_container, "field 'signaturePadContainer'");
    target.signaturePadContainer = finder.castView(view, R.id.signature_pad_container, "field 'signaturePadContainer'");
    view = finder.findRequiredView(source, R.id.next_btn, "field 'next_btn'");
    target.next_btn = finder.castView(view, R.id.next_btn, "field 'next_btn'");
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancel_btn'");
    target.cancel_btn = finder.castView(view, R.id.cancel_btn, "field 'cancel_btn'");
    view = finder.findRequiredView(source, R.id.qingchu_iv, "field 'qingchuIv'");
    target.qingchuIv = finder.castView(view, R.id.qingchu_iv, "field 'qingchuIv'");
  }

  /**
   * Nulls every field bind set, so the activity stops holding references to views of a destroyed
   * layout; the field list must stay in step with bind.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.signaturePad = null;
    target.clear_ll = null;
    target.signaturePadContainer = null;
    target.next_btn = null;
    target.cancel_btn = null;
    target.qingchuIv = null;
  }
}

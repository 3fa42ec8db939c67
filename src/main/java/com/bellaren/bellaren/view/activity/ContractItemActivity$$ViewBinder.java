/*
 * Attaches ContractItemActivity's views to its fields and detaches them again. bind looks up each
 * required view by id in source, casts it to its field's type and stores it on the target. unbind
 * sets the same six fields back to null.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class ContractItemActivity$$ViewBinder<T extends ContractItemActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from source, so
    // each of these six ids must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.step_ll, "field 'stepLl'");
    target.stepLl = finder.castView(view, R.id.step_ll, "field 'stepLl'");
    view = finder.findRequiredView(source, R.id.radioButton, "field 'radioButton'");
    target.radioButton = finder.castView(view, R.id.radioButton, "field 'radioButton'");
    view = finder.findRequiredView(source, R.id.next_btn, "field 'nextBtn'");
    target.nextBtn = finder.castView(view, R.id.next_btn, "field 'nextBtn'");
    view = finder.findRequiredView(source, R.id.radioButton_ll, "field 'radioButton_ll'");
    target.radioButton_ll = finder.castView(view, R.id.radioButton_ll, "field 'radioButton_ll'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override public void unbind(T target) {
    // Only the field references are cleared, so the target stops holding the view hierarchy once
    // it is unbound.
    target.navBar = null;
    target.stepLl = null;
    target.radioButton = null;
    target.nextBtn = null;
    target.radioButton_ll = null;
    target.webview = null;
  }
}

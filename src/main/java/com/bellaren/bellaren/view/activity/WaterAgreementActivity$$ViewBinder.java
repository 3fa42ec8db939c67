/*
 * Connects WaterAgreementActivity's five views to its fields. Taps on the accept row and the next
 * button both go to the activity's single onViewClicked handler, which tells them apart by view
 * id. unbind nulls the five fields but leaves the click listeners on the views.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class WaterAgreementActivity$$ViewBinder<T extends WaterAgreementActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.radioButton, "field 'radioButton'");
    target.radioButton = finder.castView(view, R.id.radioButton, "field 'radioButton'");
    // The description names both the field and the method, so a missing radioButton_ll reports
    // what depends on it.
    view = finder.findRequiredView(source, R.id.radioButton_ll, "field 'radioButtonLl' and method 'onViewClicked'");
    target.radioButtonLl = finder.castView(view, R.id.radioButton_ll, "field 'radioButtonLl'");
    // DebouncingOnClickListener drops a second tap that lands before the first one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = finder.castView(view, R.id.next_btn, "field 'nextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.navBar = null;
    target.webview = null;
    target.radioButton = null;
    target.radioButtonLl = null;
    target.nextBtn = null;
  }
}

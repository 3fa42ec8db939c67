/*
 * Binds the web view, the check button and its surrounding layout from the source, and routes
 * clicks on that layout to the fragment's onViewClicked; unbind nulls all three fields.
 */
package com.bellaren.bellaren.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class ViolateResponseFragment$$ViewBinder<T extends ViolateResponseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.radioButton, "field 'radioButton'");
    target.radioButton = finder.castView(view, R.id.radioButton, "field 'radioButton'");
    view = finder.findRequiredView(source, R.id.radioButton_ll, "field 'radioButtonLl' and method 'onViewClicked'");
    target.radioButtonLl = finder.castView(view, R.id.radioButton_ll, "field 'radioButtonLl'");
    // The debouncing listener drops further taps until the current one has been handled, so a
    // quick double tap does not toggle the selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.webview = null;
    target.radioButton = null;
    target.radioButtonLl = null;
  }
}

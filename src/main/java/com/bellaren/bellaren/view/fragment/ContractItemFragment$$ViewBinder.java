/*
 * Binds the contract page's web view, tick button and the row around it to ContractItemFragment's
 * fields. Clicks on the row, not on the button itself, go to the fragment's no-argument
 * onViewClicked. unbind clears all three fields.
 */
package com.bellaren.bellaren.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class ContractItemFragment$$ViewBinder<T extends com.bellaren.bellaren.view.fragment.ContractItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.radioButton, "field 'radioButton'");
    target.radioButton = finder.castView(view, R.id.radioButton, "field 'radioButton'");
    // Only the row gets a listener, so the whole row is the tap target for toggling agreement.
    view = finder.findRequiredView(source, R.id.radioButton_ll, "field 'radioButtonLl' and method 'onViewClicked'");
    target.radioButtonLl = finder.castView(view, R.id.radioButton_ll, "field 'radioButtonLl'");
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

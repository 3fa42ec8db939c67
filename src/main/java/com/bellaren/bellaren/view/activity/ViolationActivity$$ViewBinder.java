/*
 * Binds ViolationActivity's six view fields to its layout through ButterKnife and clears them
 * again on unbind. No click listeners are set here; the activity registers its own in init.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class ViolationActivity$$ViewBinder<T extends ViolationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView and castView fail with the quoted field description if an id is missing or a
   * view has another type. Every id must exist in the activity's layout with the declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.<NavBar>castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.step_ll, "field 'stepLl'");
    target.stepLl = finder.<LinearLayout>castView(view, R.id.step_ll, "field 'stepLl'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.<WebView>castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.radioButton, "field 'radioButton'");
    target.radioButton = finder.<Button>castView(view, R.id.radioButton, "field 'radioButton'");
    view = finder.findRequiredView(source, R.id.radioButton_ll, "field 'radioButtonLl'");
    target.radioButtonLl = finder.<LinearLayout>castView(view, R.id.radioButton_ll, "field 'radioButtonLl'");
    view = finder.findRequiredView(source, R.id.next_btn, "field 'nextBtn'");
    target.nextBtn = finder.<Button>castView(view, R.id.next_btn, "field 'nextBtn'");
  }

  /**
   * After this the fields are null. The countdown's onTick checks nextBtn for null before touching
   * it.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.stepLl = null;
    target.webview = null;
    target.radioButton = null;
    target.radioButtonLl = null;
    target.nextBtn = null;
  }
}

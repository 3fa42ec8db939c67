/*
 * Connects VerifySmsCodeActivity's annotated fields to the views in its layout through
 * ButterKnife. It also sends taps on the resend button to the activity's onViewClicked, and unbind
 * clears the same five fields.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.customview.VerificationCodeView;
import com.bellaren.bellaren.view.widget.NavBar;

public class VerifySmsCodeActivity$$ViewBinder<T extends VerifySmsCodeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView and castView, which fail with the quoted field
   * description if the id is missing or the view has another type. The layout ids and the field
   * types must therefore stay in step.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.<NavBar>castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.verificationcodeview, "field 'verificationcodeview'");
    target.verificationcodeview = finder.<VerificationCodeView>castView(view, R.id.verificationcodeview, "field 'verificationcodeview'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = finder.<Button>castView(view, R.id.tv_code, "field 'tvCode'");
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // handled, so a quick double tap does not request two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.<TextView>castView(view, R.id.tv_phone, "field 'tvPhone'");
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays on the button
   * view.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.tvTitle = null;
    target.verificationcodeview = null;
    target.tvCode = null;
    target.tvPhone = null;
  }
}

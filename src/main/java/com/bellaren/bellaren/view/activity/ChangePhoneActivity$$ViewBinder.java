/*
 * Generated view binding for ChangePhoneActivity that copies nine views from the inflated layout
 * into the activity's package-visible fields in bind and clears the same nine fields in unbind.
 * Each lookup goes through the finder with a description of the target field, which the finder
 * uses in its error when a required view is absent.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class ChangePhoneActivity$$ViewBinder<T extends ChangePhoneActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step finds a required view by id, then casts it to the declared field type; assigning
   * into target here is why the activity's bound fields cannot be private.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.verify_iv, "field 'verifyIv'");
    target.verifyIv = finder.castView(view, R.id.verify_iv, "field 'verifyIv'");
    view = finder.findRequiredView(source, R.id.verify_id_tv, "field 'verifyIdTv'");
    target.verifyIdTv = finder.castView(view, R.id.verify_id_tv, "field 'verifyIdTv'");
    view = finder.findRequiredView(source, R.id.new_phone_iv, "field 'newPhoneIv'");
    target.newPhoneIv = finder.castView(view, R.id.new_phone_iv, "field 'newPhoneIv'");
    view = finder.findRequiredView(source, R.id.bind_new_phone_tv, "field 'bindNewPhoneTv'");
    target.bindNewPhoneTv = finder.castView(view, R.id.bind_new_phone_tv, "field 'bindNewPhoneTv'");
    // The two divider fields are declared as plain View, so the found view is assigned directly
    // with no cast step.
    view = finder.findRequiredView(source, R.id.divider1, "field 'divider1'");
    target.divider1 = view;
    view = finder.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.divider2 = view;
    view = finder.findRequiredView(source, R.id.container_fl, "field 'container_fl'");
    target.container_fl = finder.castView(view, R.id.container_fl, "field 'container_fl'");
  }

  /**
   * Nulling every field that bind set drops the activity's references to its views, so any use
   * after unbind fails with a null reference instead of touching a stale view.
   */
  @Override
  public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.verifyIv = null;
    target.verifyIdTv = null;
    target.newPhoneIv = null;
    target.bindNewPhoneTv = null;
    target.divider1 = null;
    target.divider2 = null;
    target.container_fl = null;
  }
}

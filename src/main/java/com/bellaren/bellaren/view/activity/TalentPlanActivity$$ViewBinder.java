/*
 * Looks up each of the four views the talent-plan activity binds by resource id and stores it,
 * cast to the field's declared type, into that activity's fields; unbind clears the same four
 * fields.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class TalentPlanActivity$$ViewBinder<T extends TalentPlanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the given field text when the id is absent from
    // the searched layout, so a layout lacking any of these ids cannot bind.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_upload, "field 'tvUpload'");
    target.tvUpload = finder.castView(view, R.id.tv_upload, "field 'tvUpload'");
    view = finder.findRequiredView(source, R.id.tv_check, "field 'tvCheck'");
    target.tvCheck = finder.castView(view, R.id.tv_check, "field 'tvCheck'");
    view = finder.findRequiredView(source, R.id.rl_exchange, "field 'rlExchange'");
    target.rlExchange = finder.castView(view, R.id.rl_exchange, "field 'rlExchange'");
  }

  /**
   * Nulls every field set by bind, so the activity stops holding view references once it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvUpload = null;
    target.tvCheck = null;
    target.rlExchange = null;
  }
}

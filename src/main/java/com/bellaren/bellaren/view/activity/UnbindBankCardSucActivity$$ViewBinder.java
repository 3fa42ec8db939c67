/*
 * Finds the six views of the unbind-result screen by id, casts each to the type of the matching
 * activity field and assigns it; unbind sets the same six fields back to null.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class UnbindBankCardSucActivity$$ViewBinder<T extends UnbindBankCardSucActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout lacking any of these ids makes bind fail with a message
    // naming the field instead of leaving it null.
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.iv_cion, "field 'ivCion'");
    target.ivCion = finder.castView(view, R.id.iv_cion, "field 'ivCion'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.tv_sus_back, "field 'tvSusBack'");
    target.tvSusBack = finder.castView(view, R.id.tv_sus_back, "field 'tvSusBack'");
  }

  /**
   * Once this runs the activity's view fields are null and must not be used.
   */
  @Override public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.ivCion = null;
    target.tvType = null;
    target.tvDes = null;
    target.tvSusBack = null;
  }
}

/*
 * Binds the five widgets of ApplicationResultActivity to its fields, and unbind clears them again.
 * bind looks up each view by its id in source through the finder's required lookup and casts it to
 * the field's type. The quoted text names the field, so the finder's error can say which view it
 * could not find. unbind must null the same fields that bind sets.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class ApplicationResultActivity$$ViewBinder<T extends ApplicationResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.btn_toContractList, "field 'btnToContractList'");
    target.btnToContractList = finder.castView(view, R.id.btn_toContractList, "field 'btnToContractList'");
  }

  /**
   * After unbind, each widget field of the activity is null. Code that runs later and touches them
   * would throw a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.ivIcon = null;
    target.tvState = null;
    target.btnToContractList = null;
  }
}

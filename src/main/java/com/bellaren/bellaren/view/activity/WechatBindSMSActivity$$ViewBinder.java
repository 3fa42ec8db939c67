/*
 * Connects the SMS step's views to its activity. Six required views are looked up, cast and stored
 * in fields. The back area and the resend button both route through one debounced onViewClicked
 * handler, which tells them apart by view id. unbind nulls the same six fields.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class WechatBindSMSActivity$$ViewBinder<T extends WechatBindSMSActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if the id is missing from source.
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.touxiang_iv, "field 'touxiangIv'");
    target.touxiangIv = finder.castView(view, R.id.touxiang_iv, "field 'touxiangIv'");
    view = finder.findRequiredView(source, R.id.verificationcodeview, "field 'verificationcodeview'");
    target.verificationcodeview = finder.castView(view, R.id.verificationcodeview, "field 'verificationcodeview'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    // tv_code gets its click listener here; it is the same view whose text, enabled state and
    // background the activity's countdown changes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the views on unbind, so any later code that touches them sees
    // null.
    target.backLl = null;
    target.titleTv = null;
    target.touxiangIv = null;
    target.verificationcodeview = null;
    target.tvPhone = null;
    target.tvCode = null;
  }
}

/*
 * Binds the seven views of the coupon chooser to the activity's fields by id, and sends taps on
 * both the no-coupon button and the back row to the single onViewClicked(View), which tells them
 * apart by the clicked view's id. unbind nulls the same seven fields.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class ConponChoseActivity$$ViewBinder<T extends ConponChoseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes the lookup throw with the field name in the message rather than leaving
    // the field null.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.no_use_conpon_bt, "field 'noUseConponBt' and method 'onViewClicked'");
    target.noUseConponBt = finder.castView(view, R.id.no_use_conpon_bt, "field 'noUseConponBt'");
    // Passing the clicked view p0 lets one handler serve two buttons by switching on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use_num, "field 'tvUseNum'");
    target.tvUseNum = finder.castView(view, R.id.tv_use_num, "field 'tvUseNum'");
    view = finder.findRequiredView(source, R.id.tv_nouse_num, "field 'tvNouseNum'");
    target.tvNouseNum = finder.castView(view, R.id.tv_nouse_num, "field 'tvNouseNum'");
    view = finder.findRequiredView(source, R.id.rv_nouse, "field 'rvNouse'");
    target.rvNouse = finder.castView(view, R.id.rv_nouse, "field 'rvNouse'");
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    // The back row shares the same debounced handler, so a quick double tap closes the screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
  }

  /**
   * Only the field references are cleared; click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.noUseConponBt = null;
    target.tvUseNum = null;
    target.tvNouseNum = null;
    target.rvNouse = null;
    target.backLl = null;
    target.titleTv = null;
  }
}

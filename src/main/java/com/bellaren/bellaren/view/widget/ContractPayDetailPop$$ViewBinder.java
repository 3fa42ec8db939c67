/*
 * Wires the pay-detail popup's views to its fields. bind looks up each view by id in source, casts
 * it to the field's type and stores it on target, then sends clicks on the cancel view to
 * onViewClicked; unbind clears the fields again.
 */
package com.bellaren.bellaren.view.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class ContractPayDetailPop$$ViewBinder<T extends ContractPayDetailPop> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field in that error, so a layout lacking any of these ids fails at bind time rather than
    // later.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_heji, "field 'tvHeji'");
    target.tvHeji = finder.castView(view, R.id.tv_heji, "field 'tvHeji'");
    view = finder.findRequiredView(source, R.id.tv_youhui_name, "field 'tvYouhuiName'");
    target.tvYouhuiName = finder.castView(view, R.id.tv_youhui_name, "field 'tvYouhuiName'");
    view = finder.findRequiredView(source, R.id.tv_shouqi_youhui, "field 'tvShouqiYouhui'");
    target.tvShouqiYouhui = finder.castView(view, R.id.tv_shouqi_youhui, "field 'tvShouqiYouhui'");
    view = finder.findRequiredView(source, R.id.rv_youhui, "field 'rvYouhui'");
    target.rvYouhui = finder.castView(view, R.id.rv_youhui, "field 'rvYouhui'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a fast
    // double tap dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the five view fields are nulled; the click listener stays attached to the cancel view.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.tvHeji = null;
    target.tvYouhuiName = null;
    target.tvShouqiYouhui = null;
    target.rvYouhui = null;
  }
}

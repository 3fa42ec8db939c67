/*
 * Looks up each view of the cleaning-detail screen by its layout id and stores it in the matching
 * field of the activity, then clears those fields again on unbind. findRequiredView throws when
 * the id is absent from the inflated layout, naming the quoted field in its message, and castView
 * converts the found view to the field's declared type.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class CleaningDeatilActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.CleaningDeatilActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found and then cast in two steps, so a missing id and a wrong widget type are
   * reported separately, always under the field's name; the order of lookups has no effect on the
   * result.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType'");
    target.tvOrderType = finder.castView(view, R.id.tv_order_type, "field 'tvOrderType'");
    view = finder.findRequiredView(source, R.id.tv_to_time, "field 'tvToTime'");
    target.tvToTime = finder.castView(view, R.id.tv_to_time, "field 'tvToTime'");
    view = finder.findRequiredView(source, R.id.tv_get_time, "field 'tvGetTime'");
    target.tvGetTime = finder.castView(view, R.id.tv_get_time, "field 'tvGetTime'");
    view = finder.findRequiredView(source, R.id.tv_do_time, "field 'tvDoTime'");
    target.tvDoTime = finder.castView(view, R.id.tv_do_time, "field 'tvDoTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
  }

  /**
   * Sets every field assigned in bind back to null, so after unbinding the activity keeps no
   * reference to the view tree; the fields must not be used after this call.
   */
  @Override public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.tvOrderType = null;
    target.tvToTime = null;
    target.tvGetTime = null;
    target.tvDoTime = null;
    target.tvEndTime = null;
    target.tvName = null;
    target.recycleView = null;
  }
}

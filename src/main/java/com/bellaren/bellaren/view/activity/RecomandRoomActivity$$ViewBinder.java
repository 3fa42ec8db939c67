/*
 * Binds the eleven views of RecomandRoomActivity's layout into its annotated fields and clears
 * them again. bind looks up each id in source through the finder and casts the view to the field's
 * declared type. unbind sets every one of those fields back to null so the activity no longer
 * holds the views.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class RecomandRoomActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.RecomandRoomActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each pair of calls. findRequiredView fails with an error naming the
    // quoted field if the id is absent, and castView fails the same way if the view is not of the
    // field's type. A layout change that drops or retypes one of these ids therefore breaks
    // binding at this point.
    View view;
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.name_et, "field 'nameEt'");
    target.nameEt = finder.castView(view, R.id.name_et, "field 'nameEt'");
    view = finder.findRequiredView(source, R.id.num_et, "field 'numEt'");
    target.numEt = finder.castView(view, R.id.num_et, "field 'numEt'");
    view = finder.findRequiredView(source, R.id.city_tv, "field 'cityTv'");
    target.cityTv = finder.castView(view, R.id.city_tv, "field 'cityTv'");
    view = finder.findRequiredView(source, R.id.city_ll, "field 'city_ll'");
    target.city_ll = finder.castView(view, R.id.city_ll, "field 'city_ll'");
    view = finder.findRequiredView(source, R.id.loupan_name_tv, "field 'loupanNameTv'");
    target.loupanNameTv = finder.castView(view, R.id.loupan_name_tv, "field 'loupanNameTv'");
    view = finder.findRequiredView(source, R.id.submit_bt, "field 'submitBt'");
    target.submitBt = finder.castView(view, R.id.submit_bt, "field 'submitBt'");
    view = finder.findRequiredView(source, R.id.shangquan_tv, "field 'shangquanTv'");
    target.shangquanTv = finder.castView(view, R.id.shangquan_tv, "field 'shangquanTv'");
    view = finder.findRequiredView(source, R.id.shangquan_ll, "field 'shangquanLl'");
    target.shangquanLl = finder.castView(view, R.id.shangquan_ll, "field 'shangquanLl'");
    view = finder.findRequiredView(source, R.id.loupan_ll, "field 'loupanLl'");
    target.loupanLl = finder.castView(view, R.id.loupan_ll, "field 'loupanLl'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind sets, so a field added there needs a matching line here.
    target.backLl = null;
    target.titleTv = null;
    target.nameEt = null;
    target.numEt = null;
    target.cityTv = null;
    target.city_ll = null;
    target.loupanNameTv = null;
    target.submitBt = null;
    target.shangquanTv = null;
    target.shangquanLl = null;
    target.loupanLl = null;
  }
}

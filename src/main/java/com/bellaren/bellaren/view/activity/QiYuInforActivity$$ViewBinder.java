/*
 * Wires the activity's view fields to views in its layout, and later releases them. bind looks up
 * each id in the source through ButterKnife's finder, which treats every view as required, and
 * casts each result to its field's type. unbind sets the same fourteen fields back to null. bind
 * has to run after the layout exists and before the activity uses these fields. After unbind, any
 * read of these fields gives null.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class QiYuInforActivity$$ViewBinder<T extends QiYuInforActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an error that carries the quoted field description if the id is not
    // found in the source. A layout missing any of these ids therefore stops binding here instead
    // of leaving a field null.
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    // castView returns the found view typed to match the field, here a LinearLayout for backLl.
    // The description string only shows up in the error raised when the view does not fit that
    // type.
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.what_tv, "field 'whatTv'");
    target.whatTv = finder.castView(view, R.id.what_tv, "field 'whatTv'");
    view = finder.findRequiredView(source, R.id.title1, "field 'title1'");
    target.title1 = finder.castView(view, R.id.title1, "field 'title1'");
    view = finder.findRequiredView(source, R.id.title3, "field 'title3'");
    target.title3 = finder.castView(view, R.id.title3, "field 'title3'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.address_tv, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.tv_compny, "field 'tvCompny'");
    target.tvCompny = finder.castView(view, R.id.tv_compny, "field 'tvCompny'");
    view = finder.findRequiredView(source, R.id.iv_card, "field 'ivCard'");
    target.ivCard = finder.castView(view, R.id.iv_card, "field 'ivCard'");
    view = finder.findRequiredView(source, R.id.reason_ll, "field 'reasonLl'");
    target.reasonLl = finder.castView(view, R.id.reason_ll, "field 'reasonLl'");
    view = finder.findRequiredView(source, R.id.rl_show_youhui, "field 'rlShowYouhui'");
    target.rlShowYouhui = finder.castView(view, R.id.rl_show_youhui, "field 'rlShowYouhui'");
    view = finder.findRequiredView(source, R.id.submit_bt, "field 'submitBt'");
    target.submitBt = finder.castView(view, R.id.submit_bt, "field 'submitBt'");
    view = finder.findRequiredView(source, R.id.tv_unbind, "field 'tvUnbind'");
    target.tvUnbind = finder.castView(view, R.id.tv_unbind, "field 'tvUnbind'");
    view = finder.findRequiredView(source, R.id.one_funtion_bt_ll, "field 'oneFuntionBtLl'");
    target.oneFuntionBtLl = finder.castView(view, R.id.one_funtion_bt_ll, "field 'oneFuntionBtLl'");
  }

  /**
   * Clears every reference that bind set, in the same order, so the activity no longer holds any
   * of its views.
   */
  @Override public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.whatTv = null;
    target.title1 = null;
    target.title3 = null;
    target.tvName = null;
    target.addressTv = null;
    target.tvCompny = null;
    target.ivCard = null;
    target.reasonLl = null;
    target.rlShowYouhui = null;
    target.submitBt = null;
    target.tvUnbind = null;
    target.oneFuntionBtLl = null;
  }
}

/*
 * Looks up the views of the company-search screen by layout id and assigns them to the activity's
 * fields, and clears them again on unbind. A missing id makes findRequiredView throw, and its
 * message names the quoted field.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class CompanySearchActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.CompanySearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is first found and then cast to the field's type; a layout lacking any of these
   * seven ids makes the whole bind fail.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv'");
    target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'");
    view = finder.findRequiredView(source, R.id.search_et, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.search_et, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.ok_tv, "field 'okTv'");
    target.okTv = finder.castView(view, R.id.ok_tv, "field 'okTv'");
    view = finder.findRequiredView(source, R.id.search_history_lv, "field 'searchHistoryLv'");
    target.searchHistoryLv = finder.castView(view, R.id.search_history_lv, "field 'searchHistoryLv'");
    view = finder.findRequiredView(source, R.id.tv_tuijian, "field 'tvTuijian'");
    target.tvTuijian = finder.castView(view, R.id.tv_tuijian, "field 'tvTuijian'");
    view = finder.findRequiredView(source, R.id.no_result, "field 'noResult'");
    target.noResult = finder.castView(view, R.id.no_result, "field 'noResult'");
    view = finder.findRequiredView(source, R.id.search_history_ll, "field 'searchHistoryLl'");
    target.searchHistoryLl = finder.castView(view, R.id.search_history_ll, "field 'searchHistoryLl'");
  }

  /**
   * Clears all seven fields set in bind, so the activity drops its view references; the fields are
   * null from then on.
   */
  @Override public void unbind(T target) {
    target.backIv = null;
    target.searchEt = null;
    target.okTv = null;
    target.searchHistoryLv = null;
    target.tvTuijian = null;
    target.noResult = null;
    target.searchHistoryLl = null;
  }
}

/*
 * Connects the search screen's layout views to its fields and later releases them. bind looks up
 * each view by id in the given source, casts it to the field's declared type and assigns it to the
 * target. The quoted text names the field in ButterKnife's error when a required id is missing or
 * the view has the wrong type. unbind clears the same six fields.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class SearchLoupanActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.SearchLoupanActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv'");
    target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'");
    view = finder.findRequiredView(source, R.id.search_et, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.search_et, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.search_history_lv, "field 'searchHistoryLv'");
    target.searchHistoryLv = finder.castView(view, R.id.search_history_lv, "field 'searchHistoryLv'");
    view = finder.findRequiredView(source, R.id.no_result, "field 'noResult'");
    target.noResult = finder.castView(view, R.id.no_result, "field 'noResult'");
    view = finder.findRequiredView(source, R.id.search_history_ll, "field 'searchHistoryLl'");
    target.searchHistoryLl = finder.castView(view, R.id.search_history_ll, "field 'searchHistoryLl'");
    view = finder.findRequiredView(source, R.id.ok_tv, "field 'okTv'");
    target.okTv = finder.castView(view, R.id.ok_tv, "field 'okTv'");
  }

  /**
   * Sets each field bound in bind back to null, so the activity no longer holds its views once
   * unbound.
   */
  @Override public void unbind(T target) {
    target.backIv = null;
    target.searchEt = null;
    target.searchHistoryLv = null;
    target.noResult = null;
    target.searchHistoryLl = null;
    target.okTv = null;
  }
}

/*
 * Connects the search screen's view fields to views in its layout through ButterKnife. bind looks
 * up six ids in the source, casts each view to its field's type and assigns it to the target.
 * unbind sets the same six fields back to null. The quoted field name passed with each lookup is
 * used in the error message if a view is missing or has the wrong type.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class WeituoLoupanSearchActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.WeituoLoupanSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required and is followed by a cast, so the layout must hold all six ids with
    // view types that match their fields.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv'");
    target.backIv = (ImageView) finder.castView(view, R.id.back_iv, "field 'backIv'");
    view = finder.findRequiredView(source, R.id.no_result, "field 'no_result'");
    target.no_result = (TextView) finder.castView(view, R.id.no_result, "field 'no_result'");
    view = finder.findRequiredView(source, R.id.ok_tv, "field 'ok_tv'");
    target.ok_tv = (TextView) finder.castView(view, R.id.ok_tv, "field 'ok_tv'");
    view = finder.findRequiredView(source, R.id.search_et, "field 'searchEt'");
    target.searchEt = (EditText) finder.castView(view, R.id.search_et, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.search_history_lv, "field 'searchHistoryLv'");
    target.searchHistoryLv = (ListView) finder.castView(view, R.id.search_history_lv, "field 'searchHistoryLv'");
    view = finder.findRequiredView(source, R.id.search_history_ll, "field 'searchHistoryLl'");
    target.searchHistoryLl = (LinearLayout) finder.castView(view, R.id.search_history_ll, "field 'searchHistoryLl'");
  }

  @Override public void unbind(T target) {
    // After this the target's view fields are null, so any later listener that touches them would
    // hit null.
    target.backIv = null;
    target.no_result = null;
    target.ok_tv = null;
    target.searchEt = null;
    target.searchHistoryLv = null;
    target.searchHistoryLl = null;
  }
}

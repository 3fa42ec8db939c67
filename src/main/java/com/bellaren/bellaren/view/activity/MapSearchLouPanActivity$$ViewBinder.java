/*
 * Wires the activity's view fields to the inflated layout. bind looks up each required view by
 * resource id and casts it into the matching target field. It also attaches a text watcher to the
 * search box that forwards only the after-change event to the target's afterTextChanged. unbind
 * nulls the same five fields so the target stops holding the views.
 */
package com.bellaren.bellaren.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class MapSearchLouPanActivity$$ViewBinder<T extends MapSearchLouPanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv'");
    target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'");
    view = finder.findRequiredView(source, R.id.no_result, "field 'no_result'");
    target.no_result = finder.castView(view, R.id.no_result, "field 'no_result'");
    // This lookup's description names both the field and the handler method, so an error about a
    // missing view reports both; the watcher is added to the same view after it is assigned.
    view = finder.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'afterTextChanged'");
    target.searchEt = finder.castView(view, R.id.search_et, "field 'searchEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }

      // The before-change and on-change callbacks stay empty because only the after-change handler
      // is bound.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    });
    view = finder.findRequiredView(source, R.id.search_history_lv, "field 'searchHistoryLv'");
    target.searchHistoryLv = finder.castView(view, R.id.search_history_lv, "field 'searchHistoryLv'");
    view = finder.findRequiredView(source, R.id.search_history_ll, "field 'searchHistoryLl'");
    target.searchHistoryLl = finder.castView(view, R.id.search_history_ll, "field 'searchHistoryLl'");
  }

  @Override
  public void unbind(T target) {
    target.backIv = null;
    target.no_result = null;
    target.searchEt = null;
    target.searchHistoryLv = null;
    target.searchHistoryLl = null;
  }
}

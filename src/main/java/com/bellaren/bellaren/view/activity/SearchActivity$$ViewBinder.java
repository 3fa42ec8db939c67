/*
 * Connects SearchActivity's layout to its fields and handlers. bind looks up each view by id in
 * source, casts it into the matching field on target, and attaches two listeners: a TextWatcher on
 * the search box that forwards afterTextChanged to afterSearchChanged, and a click listener on
 * map_ll that calls onClick. unbind sets the same fields back to null, so target must not touch
 * them between unbind and the next bind.
 */
package com.bellaren.bellaren.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails when the id is not in the layout. The quoted description names the
   * field or method it was meant for, so it tells which binding broke.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv'");
    target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'");
    view = finder.findRequiredView(source, R.id.zhiding_search_iv, "field 'zhidingSearchIv'");
    target.zhidingSearchIv = finder.castView(view, R.id.zhiding_search_iv, "field 'zhidingSearchIv'");
    // One lookup serves both the searchEt field and the afterSearchChanged listener, so the
    // description names both.
    view = finder.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'afterSearchChanged'");
    target.searchEt = finder.castView(view, R.id.search_et, "field 'searchEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Only the after-change callback matters here; this callback and the before-change one are
      // left empty because the TextWatcher interface requires all three.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void afterTextChanged(Editable s) {
        target.afterSearchChanged(s);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_map, "field 'ivMap'");
    target.ivMap = finder.castView(view, R.id.iv_map, "field 'ivMap'");
    view = finder.findRequiredView(source, R.id.zhiding_search_layout, "field 'zhidingSearchLayout'");
    target.zhidingSearchLayout = finder.castView(view, R.id.zhiding_search_layout, "field 'zhidingSearchLayout'");
    view = finder.findRequiredView(source, R.id.clear_history_btn, "field 'clearHistoryBtn'");
    target.clearHistoryBtn = finder.castView(view, R.id.clear_history_btn, "field 'clearHistoryBtn'");
    view = finder.findRequiredView(source, R.id.labels, "field 'labels'");
    target.labels = finder.castView(view, R.id.labels, "field 'labels'");
    view = finder.findRequiredView(source, R.id.search_history_lv, "field 'searchHistoryLv'");
    target.searchHistoryLv = finder.castView(view, R.id.search_history_lv, "field 'searchHistoryLv'");
    view = finder.findRequiredView(source, R.id.search_history_ll, "field 'searchHistoryLl'");
    target.searchHistoryLl = finder.castView(view, R.id.search_history_ll, "field 'searchHistoryLl'");
    view = finder.findRequiredView(source, R.id.normal_ll, "field 'normalLl'");
    target.normalLl = finder.castView(view, R.id.normal_ll, "field 'normalLl'");
    view = finder.findRequiredView(source, R.id.searchlist_lv, "field 'searchlistLv'");
    target.searchlistLv = finder.castView(view, R.id.searchlist_lv, "field 'searchlistLv'");
    view = finder.findRequiredView(source, R.id.searchlist_ll, "field 'searchlistLl'");
    target.searchlistLl = finder.castView(view, R.id.searchlist_ll, "field 'searchlistLl'");
    // map_ll has no field on target, so it is only looked up so a click handler can be attached.
    view = finder.findRequiredView(source, R.id.map_ll, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not open the map screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the text watcher and click listener stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.backIv = null;
    target.zhidingSearchIv = null;
    target.searchEt = null;
    target.ivMap = null;
    target.zhidingSearchLayout = null;
    target.clearHistoryBtn = null;
    target.labels = null;
    target.searchHistoryLv = null;
    target.searchHistoryLl = null;
    target.normalLl = null;
    target.searchlistLv = null;
    target.searchlistLl = null;
  }
}

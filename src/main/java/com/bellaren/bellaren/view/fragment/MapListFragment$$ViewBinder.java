/*
 * Connects MapListFragment's view fields to views looked up by id in the source and wires their
 * listeners. Edits to the search box go to afterSearchChanged, and clicks on the map-icon layout
 * and the delete icon go to onViewClicked. bind must run before the fragment reads any of these
 * fields. unbind clears all nine fields.
 */
package com.bellaren.bellaren.view.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class MapListFragment$$ViewBinder<T extends MapListFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id bound
    // here must exist in the layout the fragment inflates.
    view = finder.findRequiredView(source, R.id.zhiding_search_iv, "field 'zhidingSearchIv'");
    target.zhidingSearchIv = finder.castView(view, R.id.zhiding_search_iv, "field 'zhidingSearchIv'");
    view = finder.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'afterSearchChanged'");
    target.searchEt = finder.castView(view, R.id.search_et, "field 'searchEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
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
    view = finder.findRequiredView(source, R.id.mapicon_ll, "field 'mapiconLl' and method 'onViewClicked'");
    target.mapiconLl = finder.castView(view, R.id.mapicon_ll, "field 'mapiconLl'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_cont, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.ll_cont, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.searchlist_lv, "field 'searchlistLv'");
    target.searchlistLv = finder.castView(view, R.id.searchlist_lv, "field 'searchlistLv'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_map, "field 'ivMap'");
    target.ivMap = finder.castView(view, R.id.iv_map, "field 'ivMap'");
    view = finder.findRequiredView(source, R.id.zhiding_search_layout, "field 'zhidingSearchLayout'");
    target.zhidingSearchLayout = finder.castView(view, R.id.zhiding_search_layout, "field 'zhidingSearchLayout'");
    view = finder.findRequiredView(source, R.id.rl_kuang, "field 'rl_kuang'");
    target.rl_kuang = finder.castView(view, R.id.rl_kuang, "field 'rl_kuang'");
  }

  /**
   * Clears exactly the fields that bind assigned, so the fragment holds no views after teardown.
   */
  @Override public void unbind(T target) {
    target.zhidingSearchIv = null;
    target.searchEt = null;
    target.mapiconLl = null;
    target.llContainer = null;
    target.searchlistLv = null;
    target.ivDelete = null;
    target.ivMap = null;
    target.zhidingSearchLayout = null;
    target.rl_kuang = null;
  }
}

/*
 * Wires the room list screen's views into its fields. bind looks up eight required views by id,
 * casts seven of them to their field types and stores the status bar view as a plain View. The
 * back, search and map-icon views also get a debouncing click listener that passes the clicked
 * view to the target's onViewClicked, so that one method must tell the three sources apart itself.
 * unbind clears every field so the activity no longer holds them.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class RoomListActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.RoomListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every id looked up here must exist in it.
    view = finder.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBar'");
    target.mStatusBar = view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'");
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled and clicks are re-enabled, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_rl, "field 'searchRl' and method 'onViewClicked'");
    target.searchRl = finder.castView(view, R.id.search_rl, "field 'searchRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mapicon_ll, "field 'mapicon_ll' and method 'onViewClicked'");
    target.mapicon_ll = finder.castView(view, R.id.mapicon_ll, "field 'mapicon_ll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'");
    target.dropDownMenu = finder.castView(view, R.id.dropDownMenu, "field 'dropDownMenu'");
    view = finder.findRequiredView(source, R.id.zhiding_search_iv, "field 'zhidingSearchIv'");
    target.zhidingSearchIv = finder.castView(view, R.id.zhiding_search_iv, "field 'zhidingSearchIv'");
    view = finder.findRequiredView(source, R.id.search_et, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.search_et, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.map_iv, "field 'mapIv'");
    target.mapIv = finder.castView(view, R.id.map_iv, "field 'mapIv'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay attached to the views
    // themselves.
    target.mStatusBar = null;
    target.backIv = null;
    target.searchRl = null;
    target.mapicon_ll = null;
    target.dropDownMenu = null;
    target.zhidingSearchIv = null;
    target.searchEt = null;
    target.mapIv = null;
  }
}

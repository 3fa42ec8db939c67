/*
 * Connects the map screen's view fields to its layout: bind looks up each of twelve views by
 * resource id in the given source and assigns it, cast to the field's type, to the target, and
 * unbind sets the same twelve fields back to null. Code that reads these fields needs bind to have
 * run first, and after unbind they stay null until bound again.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class MapViewActivity$$ViewBinder<T extends MapViewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required: findRequiredView throws, naming the field from its description string,
   * when the id is not in source, so a layout lacking any of these ids stops binding at that
   * field; castView then converts the found View to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_back_iv, "field 'search_back_iv'");
    target.search_back_iv = finder.castView(view, R.id.search_back_iv, "field 'search_back_iv'");
    view = finder.findRequiredView(source, R.id.map_fl, "field 'mapFl'");
    target.mapFl = finder.castView(view, R.id.map_fl, "field 'mapFl'");
    view = finder.findRequiredView(source, R.id.search_et, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.search_et, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.jiaotong_ll, "field 'jiaotongLl'");
    target.jiaotongLl = finder.castView(view, R.id.jiaotong_ll, "field 'jiaotongLl'");
    view = finder.findRequiredView(source, R.id.canyin_ll, "field 'canyinLl'");
    target.canyinLl = finder.castView(view, R.id.canyin_ll, "field 'canyinLl'");
    view = finder.findRequiredView(source, R.id.jiaoyu_ll, "field 'jiaoyuLl'");
    target.jiaoyuLl = finder.castView(view, R.id.jiaoyu_ll, "field 'jiaoyuLl'");
    view = finder.findRequiredView(source, R.id.yiliao_ll, "field 'yiliaoLl'");
    target.yiliaoLl = finder.castView(view, R.id.yiliao_ll, "field 'yiliaoLl'");
    view = finder.findRequiredView(source, R.id.jiaotong_tv, "field 'jiaotongTv'");
    target.jiaotongTv = finder.castView(view, R.id.jiaotong_tv, "field 'jiaotongTv'");
    view = finder.findRequiredView(source, R.id.canyin_tv, "field 'canyinTv'");
    target.canyinTv = finder.castView(view, R.id.canyin_tv, "field 'canyinTv'");
    view = finder.findRequiredView(source, R.id.jiaoyu_tv, "field 'jiaoyuTv'");
    target.jiaoyuTv = finder.castView(view, R.id.jiaoyu_tv, "field 'jiaoyuTv'");
    view = finder.findRequiredView(source, R.id.yiliao_tv, "field 'yiliaoTv'");
    target.yiliaoTv = finder.castView(view, R.id.yiliao_tv, "field 'yiliaoTv'");
    view = finder.findRequiredView(source, R.id.bmapView, "field 'bmapView'");
    target.bmapView = finder.castView(view, R.id.bmapView, "field 'bmapView'");
  }

  /**
   * Clears each reference bound above so the target no longer holds the views; listeners and the
   * map view's own lifecycle are left alone.
   */
  @Override public void unbind(T target) {
    target.search_back_iv = null;
    target.mapFl = null;
    target.searchEt = null;
    target.jiaotongLl = null;
    target.canyinLl = null;
    target.jiaoyuLl = null;
    target.yiliaoLl = null;
    target.jiaotongTv = null;
    target.canyinTv = null;
    target.jiaoyuTv = null;
    target.yiliaoTv = null;
    target.bmapView = null;
  }
}

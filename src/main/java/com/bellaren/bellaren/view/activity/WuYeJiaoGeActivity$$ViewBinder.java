/*
 * Connects the activity's view fields to the views in its layout, and releases them again. bind
 * looks up each required view by its resource id in the source, casts it to the field's declared
 * type and stores it on the target. unbind sets the same thirteen fields back to null. The quoted
 * field names are descriptions used in the error raised when a view is missing or has the wrong
 * type. bind must have run before the activity touches any of these fields.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class WuYeJiaoGeActivity$$ViewBinder<T extends WuYeJiaoGeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails fast: findRequiredView throws when the id is absent, so a layout that lacks
   * one of these views stops binding at that field instead of leaving it null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.step_ll, "field 'stepLl'");
    target.stepLl = finder.castView(view, R.id.step_ll, "field 'stepLl'");
    view = finder.findRequiredView(source, R.id.notice_iv, "field 'noticeIv'");
    target.noticeIv = finder.castView(view, R.id.notice_iv, "field 'noticeIv'");
    view = finder.findRequiredView(source, R.id.dead_line_tv, "field 'dead_line_tv'");
    target.dead_line_tv = finder.castView(view, R.id.dead_line_tv, "field 'dead_line_tv'");
    view = finder.findRequiredView(source, R.id.peizhi_ll, "field 'peizhiLl'");
    target.peizhiLl = finder.castView(view, R.id.peizhi_ll, "field 'peizhiLl'");
    view = finder.findRequiredView(source, R.id.shenghuo_rl, "field 'shenghuoRl'");
    target.shenghuoRl = finder.castView(view, R.id.shenghuo_rl, "field 'shenghuoRl'");
    view = finder.findRequiredView(source, R.id.key_ll, "field 'key_ll'");
    target.key_ll = finder.castView(view, R.id.key_ll, "field 'key_ll'");
    view = finder.findRequiredView(source, R.id.notice_ll, "field 'notice_ll'");
    target.notice_ll = finder.castView(view, R.id.notice_ll, "field 'notice_ll'");
    view = finder.findRequiredView(source, R.id.first_bt, "field 'firstBt'");
    target.firstBt = finder.castView(view, R.id.first_bt, "field 'firstBt'");
    view = finder.findRequiredView(source, R.id.second_bt, "field 'secondBt'");
    target.secondBt = finder.castView(view, R.id.second_bt, "field 'secondBt'");
    view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.sv = finder.castView(view, R.id.sv, "field 'sv'");
    view = finder.findRequiredView(source, R.id.buttons_rl, "field 'buttons_rl'");
    target.buttons_rl = finder.castView(view, R.id.buttons_rl, "field 'buttons_rl'");
    view = finder.findRequiredView(source, R.id.tv_title_type, "field 'tvTitleType'");
    target.tvTitleType = finder.castView(view, R.id.tv_title_type, "field 'tvTitleType'");
  }

  /**
   * Clears every reference set in bind so the views can be released with the activity; after this,
   * any access to these fields sees null.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.stepLl = null;
    target.noticeIv = null;
    target.dead_line_tv = null;
    target.peizhiLl = null;
    target.shenghuoRl = null;
    target.key_ll = null;
    target.notice_ll = null;
    target.firstBt = null;
    target.secondBt = null;
    target.sv = null;
    target.buttons_rl = null;
    target.tvTitleType = null;
  }
}

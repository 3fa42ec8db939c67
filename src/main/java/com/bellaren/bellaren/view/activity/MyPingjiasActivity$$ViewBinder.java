/*
 * Copies view references from a layout into the matching fields of a MyPingjiasActivity and clears
 * them again. bind looks up each of 21 ids in the given source, casts the found view to the
 * declared type of the receiving field and assigns it, while unbind sets the same 21 fields back
 * to null. The views form four groups of icon, title text, content text, trailing icon and
 * container, followed by navBar on its own. bind must run before the activity reads any of these
 * fields, and after unbind they all read as null.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * T is bounded by MyPingjiasActivity so that every field written below is reachable on target
 * without a cast, which also means those fields cannot be private.
 */
public class MyPingjiasActivity$$ViewBinder<T extends MyPingjiasActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A single straight pass with no branches: every lookup is required, so one missing id stops the
   * bind partway, leaving earlier fields assigned and later ones untouched.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup and holds the raw View only until castView narrows it to
    // the field's type.
    View view;
    // The quoted text names the receiving field and appears only in the error raised when the id
    // is not found or the view has the wrong type, so it must stay in step with the field name.
    view = finder.findRequiredView(source, R.id.iv_jiangxiaoyu, "field 'ivJiangxiaoyu'");
    target.ivJiangxiaoyu = finder.castView(view, R.id.iv_jiangxiaoyu, "field 'ivJiangxiaoyu'");
    view = finder.findRequiredView(source, R.id.tv_title_jiangxiaoyu, "field 'tvTitleJiangxiaoyu'");
    target.tvTitleJiangxiaoyu = finder.castView(view, R.id.tv_title_jiangxiaoyu, "field 'tvTitleJiangxiaoyu'");
    view = finder.findRequiredView(source, R.id.tv_content_jiangxiaoyu, "field 'tvContentJiangxiaoyu'");
    target.tvContentJiangxiaoyu = finder.castView(view, R.id.tv_content_jiangxiaoyu, "field 'tvContentJiangxiaoyu'");
    view = finder.findRequiredView(source, R.id.iv_more_daikan, "field 'ivMoreDaikan'");
    target.ivMoreDaikan = finder.castView(view, R.id.iv_more_daikan, "field 'ivMoreDaikan'");
    view = finder.findRequiredView(source, R.id.daikan_ll, "field 'daikanLl'");
    target.daikanLl = finder.castView(view, R.id.daikan_ll, "field 'daikanLl'");
    // The second group begins here in the same order as the first: icon, title, content, trailing
    // icon, then container.
    view = finder.findRequiredView(source, R.id.iv_xitong, "field 'ivXitong'");
    target.ivXitong = finder.castView(view, R.id.iv_xitong, "field 'ivXitong'");
    view = finder.findRequiredView(source, R.id.tv_title_xitong, "field 'tvTitleXitong'");
    target.tvTitleXitong = finder.castView(view, R.id.tv_title_xitong, "field 'tvTitleXitong'");
    view = finder.findRequiredView(source, R.id.tv_content_xitong, "field 'tvContentXitong'");
    target.tvContentXitong = finder.castView(view, R.id.tv_content_xitong, "field 'tvContentXitong'");
    view = finder.findRequiredView(source, R.id.iv_more_hetong, "field 'ivMoreHetong'");
    target.ivMoreHetong = finder.castView(view, R.id.iv_more_hetong, "field 'ivMoreHetong'");
    view = finder.findRequiredView(source, R.id.zuqi_ll, "field 'zuqiLl'");
    target.zuqiLl = finder.castView(view, R.id.zuqi_ll, "field 'zuqiLl'");
    view = finder.findRequiredView(source, R.id.iv_contract, "field 'ivContract'");
    target.ivContract = finder.castView(view, R.id.iv_contract, "field 'ivContract'");
    view = finder.findRequiredView(source, R.id.tv_title_contract, "field 'tvTitleContract'");
    target.tvTitleContract = finder.castView(view, R.id.tv_title_contract, "field 'tvTitleContract'");
    view = finder.findRequiredView(source, R.id.tv_content_contract, "field 'tvContentContract'");
    target.tvContentContract = finder.castView(view, R.id.tv_content_contract, "field 'tvContentContract'");
    view = finder.findRequiredView(source, R.id.iv_more_contract, "field 'ivMoreContract'");
    target.ivMoreContract = finder.castView(view, R.id.iv_more_contract, "field 'ivMoreContract'");
    view = finder.findRequiredView(source, R.id.weixiu_ll, "field 'weixiuLl'");
    target.weixiuLl = finder.castView(view, R.id.weixiu_ll, "field 'weixiuLl'");
    view = finder.findRequiredView(source, R.id.iv_gongdan, "field 'ivGongdan'");
    target.ivGongdan = finder.castView(view, R.id.iv_gongdan, "field 'ivGongdan'");
    view = finder.findRequiredView(source, R.id.tv_title_gongdan, "field 'tvTitleGongdan'");
    target.tvTitleGongdan = finder.castView(view, R.id.tv_title_gongdan, "field 'tvTitleGongdan'");
    view = finder.findRequiredView(source, R.id.tv_content_gongdan, "field 'tvContentGongdan'");
    target.tvContentGongdan = finder.castView(view, R.id.tv_content_gongdan, "field 'tvContentGongdan'");
    view = finder.findRequiredView(source, R.id.iv_more_baojie, "field 'ivMoreBaojie'");
    target.ivMoreBaojie = finder.castView(view, R.id.iv_more_baojie, "field 'ivMoreBaojie'");
    view = finder.findRequiredView(source, R.id.rl_baojie, "field 'rlBaojie'");
    target.rlBaojie = finder.castView(view, R.id.rl_baojie, "field 'rlBaojie'");
    // navBar is the custom NavBar widget, so castView checks against that class rather than a
    // platform view type.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
  }

  /**
   * Drops every reference that bind set so the activity no longer holds the views; any field read
   * after this is null until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.ivJiangxiaoyu = null;
    target.tvTitleJiangxiaoyu = null;
    target.tvContentJiangxiaoyu = null;
    target.ivMoreDaikan = null;
    target.daikanLl = null;
    target.ivXitong = null;
    target.tvTitleXitong = null;
    target.tvContentXitong = null;
    target.ivMoreHetong = null;
    target.zuqiLl = null;
    target.ivContract = null;
    target.tvTitleContract = null;
    target.tvContentContract = null;
    target.ivMoreContract = null;
    target.weixiuLl = null;
    target.ivGongdan = null;
    target.tvTitleGongdan = null;
    target.tvContentGongdan = null;
    target.ivMoreBaojie = null;
    target.rlBaojie = null;
    target.navBar = null;
  }
}

/*
 * Connects the activity's view fields to views found by resource id in a given source, and later
 * clears them. bind repeats the same two steps for all thirteen fields: it looks up the view, then
 * casts it to the field's declared type and stores it on the target. unbind sets those same
 * thirteen fields back to null, so it belongs after bind once the views are no longer in use.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.customview.StarBar;
import com.bellaren.bellaren.view.customview.StextLinearLayout;
import com.bellaren.bellaren.view.widget.NavBar;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The type parameter lets one binder serve EvaluateDisOrderActivity or any subclass, since it only
 * writes fields that class declares.
 */
public class EvaluateDisOrderActivity$$ViewBinder<T extends EvaluateDisOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses the required variant, so binding stops at the first id the source's layout
   * lacks. The quoted string names the field in that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One view variable is reused for every lookup; castView gets the same id and description so a
    // type mismatch is reported against the right field.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tv_realname, "field 'tvRealname'");
    target.tvRealname = finder.castView(view, R.id.tv_realname, "field 'tvRealname'");
    view = finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'");
    target.tvRank = finder.castView(view, R.id.tv_rank, "field 'tvRank'");
    view = finder.findRequiredView(source, R.id.id_flowlayout, "field 'idFlowlayout'");
    target.idFlowlayout = finder.castView(view, R.id.id_flowlayout, "field 'idFlowlayout'");
    view = finder.findRequiredView(source, R.id.touxiang_iv, "field 'touxiangIv'");
    target.touxiangIv = finder.castView(view, R.id.touxiang_iv, "field 'touxiangIv'");
    view = finder.findRequiredView(source, R.id.tv_who_pj, "field 'tvWhoPj'");
    target.tvWhoPj = finder.castView(view, R.id.tv_who_pj, "field 'tvWhoPj'");
    view = finder.findRequiredView(source, R.id.starBar, "field 'starBar'");
    target.starBar = finder.castView(view, R.id.starBar, "field 'starBar'");
    view = finder.findRequiredView(source, R.id.isSatisfy_tv, "field 'isSatisfyTv'");
    target.isSatisfyTv = finder.castView(view, R.id.isSatisfy_tv, "field 'isSatisfyTv'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.suggestion_et, "field 'suggestionEt'");
    target.suggestionEt = finder.castView(view, R.id.suggestion_et, "field 'suggestionEt'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.ll_set, "field 'llSet'");
    target.llSet = finder.castView(view, R.id.ll_set, "field 'llSet'");
    view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.sv = finder.castView(view, R.id.sv, "field 'sv'");
  }

  /**
   * Drops every reference set in bind so the target no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.tvRealname = null;
    target.tvRank = null;
    target.idFlowlayout = null;
    target.touxiangIv = null;
    target.tvWhoPj = null;
    target.starBar = null;
    target.isSatisfyTv = null;
    target.rv = null;
    target.suggestionEt = null;
    target.tvSubmit = null;
    target.llSet = null;
    target.sv = null;
  }
}

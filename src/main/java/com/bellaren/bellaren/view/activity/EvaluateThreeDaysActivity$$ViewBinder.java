/*
 * Connects each view field of the evaluation screen to its view in the inflated layout, and clears
 * those fields again. bind looks up each id with findRequiredView, which throws when the id is
 * missing, then castView narrows the view to the field's type. unbind sets every field back to
 * null so the activity no longer holds its views. bind must run before the activity reads any of
 * these fields, and the fields are unusable after unbind.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.customview.StarBar;
import com.bellaren.bellaren.view.customview.StextLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EvaluateThreeDaysActivity$$ViewBinder<T extends EvaluateThreeDaysActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; its value is only needed until the next cast.
        View view;
        // The quoted text only names the field in the error raised when the view is missing or has
        // the wrong type.
        view = (View) finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
        target.backLl = (LinearLayout) finder.castView(view, R.id.back_ll, "field 'backLl'");
        view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_realname, "field 'tvRealname'");
        target.tvRealname = (TextView) finder.castView(view, R.id.tv_realname, "field 'tvRealname'");
        view = (View) finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'");
        target.tvRank = (TextView) finder.castView(view, R.id.tv_rank, "field 'tvRank'");
        view = (View) finder.findRequiredView(source, R.id.id_flowlayout, "field 'idFlowlayout'");
        target.idFlowlayout = (TagFlowLayout) finder.castView(view, R.id.id_flowlayout, "field 'idFlowlayout'");
        view = (View) finder.findRequiredView(source, R.id.touxiang_iv, "field 'touxiangIv'");
        target.touxiangIv = (SimpleDraweeView) finder.castView(view, R.id.touxiang_iv, "field 'touxiangIv'");
        view = (View) finder.findRequiredView(source, R.id.starBar, "field 'starBar'");
        // StarBar and the other custom classes are cast like any view, so the layout must hold
        // exactly these types at these ids.
        target.starBar = (StarBar) finder.castView(view, R.id.starBar, "field 'starBar'");
        view = (View) finder.findRequiredView(source, R.id.isSatisfy_tv, "field 'isSatisfyTv'");
        target.isSatisfyTv = (TextView) finder.castView(view, R.id.isSatisfy_tv, "field 'isSatisfyTv'");
        view = (View) finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = (RecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
        view = (View) finder.findRequiredView(source, R.id.suggestion_et, "field 'suggestionEt'");
        target.suggestionEt = (EditText) finder.castView(view, R.id.suggestion_et, "field 'suggestionEt'");
        view = (View) finder.findRequiredView(source, R.id.rv_check, "field 'rvCheck'");
        target.rvCheck = (RecyclerView) finder.castView(view, R.id.rv_check, "field 'rvCheck'");
        view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
        target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        view = (View) finder.findRequiredView(source, R.id.ll_set, "field 'llSet'");
        // A layout that puts another view class at ll_set makes castView fail here, before the
        // later fields are bound.
        target.llSet = (StextLinearLayout) finder.castView(view, R.id.ll_set, "field 'llSet'");
        view = (View) finder.findRequiredView(source, R.id.sv, "field 'sv'");
        target.sv = (NestedScrollView) finder.castView(view, R.id.sv, "field 'sv'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same fourteen fields that bind filled, so none of them keeps a detached view
        // alive.
        target.backLl = null;
        target.titleTv = null;
        target.tvRealname = null;
        target.tvRank = null;
        target.idFlowlayout = null;
        target.touxiangIv = null;
        target.starBar = null;
        target.isSatisfyTv = null;
        target.rv = null;
        target.suggestionEt = null;
        target.rvCheck = null;
        target.tvSubmit = null;
        target.llSet = null;
        target.sv = null;
    }
}

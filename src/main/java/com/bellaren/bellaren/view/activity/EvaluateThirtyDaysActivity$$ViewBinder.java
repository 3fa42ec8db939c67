/*
 * Looks up each view that EvaluateThirtyDaysActivity marks with @Bind, stores it in the matching
 * field, and clears those fields again on unbind. ButterKnife calls bind with a Finder and a
 * source; here the source is the activity itself, through ButterKnife.bind(this). Each field is
 * filled by a findRequiredView call followed by a castView call. bind and unbind cover the same
 * twenty-six fields, so a field added to the activity needs a lookup here and a null assignment in
 * unbind.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.customview.LabelsView;
import com.bellaren.bellaren.view.customview.StarBar;
import com.bellaren.bellaren.view.customview.StextLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * T is bounded by the activity so this code can write the activity's fields directly. That is why
 * none of the bound fields in the activity can be private.
 */
public class EvaluateThirtyDaysActivity$$ViewBinder<T extends EvaluateThirtyDaysActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is not in the inflated layout, and castView throws when
   * the view is not the declared class. Both messages name the quoted field. So a layout change
   * that drops or retypes any of these ids fails here at bind time, not later when the field is
   * used.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each value it holds is only read by the
    // castView on the next line.
    View view;
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = (LinearLayout) finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_realname, "field 'tvRealname'");
    target.tvRealname = (TextView) finder.castView(view, R.id.tv_realname, "field 'tvRealname'");
    view = finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'");
    target.tvRank = (TextView) finder.castView(view, R.id.tv_rank, "field 'tvRank'");
    view = finder.findRequiredView(source, R.id.id_flowlayout, "field 'idFlowlayout'");
    target.idFlowlayout = (TagFlowLayout) finder.castView(view, R.id.id_flowlayout, "field 'idFlowlayout'");
    view = finder.findRequiredView(source, R.id.touxiang_iv, "field 'touxiangIv'");
    target.touxiangIv = (SimpleDraweeView) finder.castView(view, R.id.touxiang_iv, "field 'touxiangIv'");
    // starBar and starBar_room further down are two separate StarBar widgets, one for the
    // housekeeper score and one for the room score.
    view = finder.findRequiredView(source, R.id.starBar, "field 'starBar'");
    target.starBar = (StarBar) finder.castView(view, R.id.starBar, "field 'starBar'");
    view = finder.findRequiredView(source, R.id.isSatisfy_tv, "field 'isSatisfyTv'");
    target.isSatisfyTv = (TextView) finder.castView(view, R.id.isSatisfy_tv, "field 'isSatisfyTv'");
    // rv and rv_check are both bound as plain RecyclerViews. The activity picks each one's adapter
    // later, depending on whether it is in view mode.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (RecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.ad_pic, "field 'adPic'");
    target.adPic = (ImageView) finder.castView(view, R.id.ad_pic, "field 'adPic'");
    view = finder.findRequiredView(source, R.id.duanzu_tag, "field 'duanzuTag'");
    target.duanzuTag = (TextView) finder.castView(view, R.id.duanzu_tag, "field 'duanzuTag'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = (TextView) finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.location_tv, "field 'locationTv'");
    target.locationTv = (TextView) finder.castView(view, R.id.location_tv, "field 'locationTv'");
    view = finder.findRequiredView(source, R.id.labels, "field 'labels'");
    target.labels = (LabelsView) finder.castView(view, R.id.labels, "field 'labels'");
    view = finder.findRequiredView(source, R.id.tv_air, "field 'tvAir'");
    target.tvAir = (TextView) finder.castView(view, R.id.tv_air, "field 'tvAir'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
    target.priceTv = (TextView) finder.castView(view, R.id.price_tv, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.danwei, "field 'danwei'");
    target.danwei = (TextView) finder.castView(view, R.id.danwei, "field 'danwei'");
    view = finder.findRequiredView(source, R.id.equip_ll, "field 'equipLl'");
    target.equipLl = (LinearLayout) finder.castView(view, R.id.equip_ll, "field 'equipLl'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = (LinearLayout) finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.starBar_room, "field 'starBarRoom'");
    target.starBarRoom = (StarBar) finder.castView(view, R.id.starBar_room, "field 'starBarRoom'");
    view = finder.findRequiredView(source, R.id.isSatisfy_tv_room, "field 'isSatisfyTvRoom'");
    target.isSatisfyTvRoom = (TextView) finder.castView(view, R.id.isSatisfy_tv_room, "field 'isSatisfyTvRoom'");
    view = finder.findRequiredView(source, R.id.rv_check, "field 'rvCheck'");
    target.rvCheck = (RecyclerView) finder.castView(view, R.id.rv_check, "field 'rvCheck'");
    view = finder.findRequiredView(source, R.id.suggestion_et, "field 'suggestionEt'");
    target.suggestionEt = (EditText) finder.castView(view, R.id.suggestion_et, "field 'suggestionEt'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // The activity hands ll_set both the scroll view sv and the suggestion EditText, so all three
    // must be bound before the activity's init runs.
    view = finder.findRequiredView(source, R.id.ll_set, "field 'llSet'");
    target.llSet = (StextLinearLayout) finder.castView(view, R.id.ll_set, "field 'llSet'");
    view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.sv = (NestedScrollView) finder.castView(view, R.id.sv, "field 'sv'");
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds references to the views after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.tvRealname = null;
    target.tvRank = null;
    target.idFlowlayout = null;
    target.touxiangIv = null;
    target.starBar = null;
    target.isSatisfyTv = null;
    target.rv = null;
    target.adPic = null;
    target.duanzuTag = null;
    target.nameTv = null;
    target.locationTv = null;
    target.labels = null;
    target.tvAir = null;
    target.priceTv = null;
    target.danwei = null;
    target.equipLl = null;
    target.llTitle = null;
    target.starBarRoom = null;
    target.isSatisfyTvRoom = null;
    target.rvCheck = null;
    target.suggestionEt = null;
    target.tvSubmit = null;
    target.llSet = null;
    target.sv = null;
  }
}

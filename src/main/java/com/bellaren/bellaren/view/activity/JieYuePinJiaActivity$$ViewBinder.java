/*
 * Connects JieYuePinJiaActivity's annotated fields to the views of its inflated layout, and
 * detaches them again. bind looks up each of the twelve ids in source and casts the view to the
 * field's declared type, and unbind clears the same twelve fields. Every lookup is required, so
 * bind must run after the layout has been set on the activity.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class JieYuePinJiaActivity$$ViewBinder<T extends JieYuePinJiaActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair finds a view by id and then casts it. findRequiredView fails with the quoted field
   * description if the id is absent from source, so a layout change that drops one of these ids
   * breaks binding for the whole screen instead of leaving one field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.guanjia_name_tv, "field 'guanjiaNameTv'");
    target.guanjiaNameTv = finder.castView(view, R.id.guanjia_name_tv, "field 'guanjiaNameTv'");
    view = finder.findRequiredView(source, R.id.starBar, "field 'starBar'");
    target.starBar = finder.castView(view, R.id.starBar, "field 'starBar'");
    view = finder.findRequiredView(source, R.id.isSatisfy_tv, "field 'isSatisfyTv'");
    target.isSatisfyTv = finder.castView(view, R.id.isSatisfy_tv, "field 'isSatisfyTv'");
    view = finder.findRequiredView(source, R.id.tv_chosed, "field 'tvChosed'");
    target.tvChosed = finder.castView(view, R.id.tv_chosed, "field 'tvChosed'");
    view = finder.findRequiredView(source, R.id.tv_clean, "field 'tvClean'");
    target.tvClean = finder.castView(view, R.id.tv_clean, "field 'tvClean'");
    view = finder.findRequiredView(source, R.id.tv_peizhi, "field 'tvPeizhi'");
    target.tvPeizhi = finder.castView(view, R.id.tv_peizhi, "field 'tvPeizhi'");
    view = finder.findRequiredView(source, R.id.tv_fuwu, "field 'tvFuwu'");
    target.tvFuwu = finder.castView(view, R.id.tv_fuwu, "field 'tvFuwu'");
    view = finder.findRequiredView(source, R.id.tv_jiaotong, "field 'tvJiaotong'");
    target.tvJiaotong = finder.castView(view, R.id.tv_jiaotong, "field 'tvJiaotong'");
    view = finder.findRequiredView(source, R.id.suggestion_et, "field 'suggestionEt'");
    target.suggestionEt = finder.castView(view, R.id.suggestion_et, "field 'suggestionEt'");
    view = finder.findRequiredView(source, R.id.submit_bt, "field 'submitBt'");
    target.submitBt = finder.castView(view, R.id.submit_bt, "field 'submitBt'");
  }

  /**
   * Nulls every field set in bind so the target no longer holds views after unbind; any field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.guanjiaNameTv = null;
    target.starBar = null;
    target.isSatisfyTv = null;
    target.tvChosed = null;
    target.tvClean = null;
    target.tvPeizhi = null;
    target.tvFuwu = null;
    target.tvJiaotong = null;
    target.suggestionEt = null;
    target.submitBt = null;
  }
}

/*
 * Connects the layout views of a CheckJieYuePjActivity to its fields, and releases them again.
 * bind looks up each of the eleven view ids in the given source, casts the view to the field's
 * type and assigns it. unbind sets the same eleven fields back to null. Each string argument names
 * the field, so a failed lookup or cast reports which field was affected.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class CheckJieYuePjActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.CheckJieYuePjActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception, rather than returning null, when the id is missing
    // from the source. That is why the layout must contain every id listed here.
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
    view = finder.findRequiredView(source, R.id.tv_chosed, "field 'tvChosed'");
    target.tvChosed = finder.castView(view, R.id.tv_chosed, "field 'tvChosed'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references means the activity no longer holds on to the view hierarchy once it
    // has been unbound.
    target.backLl = null;
    target.titleTv = null;
    target.guanjiaNameTv = null;
    target.starBar = null;
    target.isSatisfyTv = null;
    target.tvClean = null;
    target.tvPeizhi = null;
    target.tvFuwu = null;
    target.tvJiaotong = null;
    target.suggestionEt = null;
    target.tvChosed = null;
  }
}

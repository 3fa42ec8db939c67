/*
 * Looks up each of the five views MyCouponsActivity uses by resource id in the given source and
 * stores it in the target's matching field. unbind clears those fields again. findRequiredView
 * fails on an id missing from the layout, and castView fails when the view is not the field's
 * type, so the layout must keep these ids and view types.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class MyCouponsActivity$$ViewBinder<T extends MyCouponsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_duihuan, "field 'tvDuihuan'");
    target.tvDuihuan = finder.castView(view, R.id.tv_duihuan, "field 'tvDuihuan'");
  }

  @Override public void unbind(T target) {
    // Nulling each field drops the activity's references to the views that bind looked up.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.backLl = null;
    target.titleTv = null;
    target.tvDuihuan = null;
  }
}

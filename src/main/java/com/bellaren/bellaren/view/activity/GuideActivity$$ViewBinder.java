/*
 * Butter Knife binder for GuideActivity: bind looks up the required in_viewpager view in the
 * source, casts it and stores it in the target's inViewpager field, and unbind sets that field
 * back to null.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.in_viewpager, "field 'inViewpager'");
    target.inViewpager = finder.castView(view, R.id.in_viewpager, "field 'inViewpager'");
  }

  @Override public void unbind(T target) {
    target.inViewpager = null;
  }
}

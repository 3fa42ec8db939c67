/*
 * Connects the four view fields of WXPingjiaListActivity to views looked up by id in the given
 * source, and clears them again. In bind, findRequiredView fails with the quoted field description
 * if an id is absent, and castView turns the view into the field's type. In unbind, the same four
 * fields are set back to null.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.xtab.XTabLayout;

public class WXPingjiaListActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.WXPingjiaListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.xTablayout, "field 'xTablayout'");
    target.xTablayout = finder.castView(view, R.id.xTablayout, "field 'xTablayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.xTablayout = null;
    target.viewPager = null;
  }
}

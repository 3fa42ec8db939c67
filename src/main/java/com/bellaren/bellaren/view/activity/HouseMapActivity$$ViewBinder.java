/*
 * Connects HouseMapActivity's annotated fields to the views in its layout. bind looks up each view
 * by id, casts it into the matching field and attaches click handlers to the three map buttons,
 * and unbind later drops the field references.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import com.bellaren.bellaren.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class HouseMapActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.HouseMapActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a missing id makes binding fail rather than leaving a
   * null field, and the quoted text names the field in that failure. Each lookup reuses the local
   * view variable, so each setOnClickListener call must stay right after its own lookup.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.rb_traffic, "field 'rbTraffic'");
    target.rbTraffic = finder.castView(view, R.id.rb_traffic, "field 'rbTraffic'");
    view = finder.findRequiredView(source, R.id.rb_shopping, "field 'rbShopping'");
    target.rbShopping = finder.castView(view, R.id.rb_shopping, "field 'rbShopping'");
    view = finder.findRequiredView(source, R.id.rb_education, "field 'rbEducation'");
    target.rbEducation = finder.castView(view, R.id.rb_education, "field 'rbEducation'");
    view = finder.findRequiredView(source, R.id.rb_medical, "field 'rbMedical'");
    target.rbMedical = finder.castView(view, R.id.rb_medical, "field 'rbMedical'");
    view = finder.findRequiredView(source, R.id.rg_select, "field 'rgSelect'");
    target.rgSelect = finder.castView(view, R.id.rg_select, "field 'rgSelect'");
    view = finder.findRequiredView(source, R.id.mapview, "field 'mapview'");
    target.mapview = finder.castView(view, R.id.mapview, "field 'mapview'");
    view = finder.findRequiredView(source, R.id.iv_bigger, "field 'ivBigger' and method 'OnClic'");
    target.ivBigger = finder.castView(view, R.id.iv_bigger, "field 'ivBigger'");
    // The zoom-in, zoom-out and location buttons all forward to the one OnClic handler, which
    // switches on the clicked view's id. The debouncing listener drops clicks that arrive in quick
    // succession, so a double tap reaches OnClic once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.OnClic(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_smaller, "field 'ivSmaller' and method 'OnClic'");
    target.ivSmaller = finder.castView(view, R.id.iv_smaller, "field 'ivSmaller'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.OnClic(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'OnClic'");
    target.ivLocation = finder.castView(view, R.id.iv_location, "field 'ivLocation'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.OnClic(p0);
      }
    });
  }

  /**
   * Only the ten view fields are set to null. The click listeners attached in bind stay on the
   * views.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.rbTraffic = null;
    target.rbShopping = null;
    target.rbEducation = null;
    target.rbMedical = null;
    target.rgSelect = null;
    target.mapview = null;
    target.ivBigger = null;
    target.ivSmaller = null;
    target.ivLocation = null;
  }
}

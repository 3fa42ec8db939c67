/*
 * Connects a QiYuVIPsActivity to its layout. bind looks up each of the nine views by resource id
 * in the given source, casts it to the field's declared type and stores it on the target. unbind
 * clears the same nine fields. bind must run after the layout is set and before any field is read.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.customview.custombanner.Banner;
import com.bellaren.bellaren.view.widget.NavBar;

public class QiYuVIPsActivity$$ViewBinder<T extends QiYuVIPsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and its error names
    // the quoted field; castView then fails if the view's class does not match the field type.
    view = finder.findRequiredView(source, R.id.tv_tuijian, "field 'tvTuijian'");
    target.tvTuijian = finder.castView(view, R.id.tv_tuijian, "field 'tvTuijian'");
    view = finder.findRequiredView(source, R.id.tv_renzheng, "field 'tvRenzheng'");
    target.tvRenzheng = finder.castView(view, R.id.tv_renzheng, "field 'tvRenzheng'");
    view = finder.findRequiredView(source, R.id.ll_botton, "field 'llBotton'");
    target.llBotton = finder.castView(view, R.id.ll_botton, "field 'llBotton'");
    view = finder.findRequiredView(source, R.id.ll_off, "field 'llOff'");
    target.llOff = finder.castView(view, R.id.ll_off, "field 'llOff'");
    view = finder.findRequiredView(source, R.id.ll_free, "field 'llFree'");
    target.llFree = finder.castView(view, R.id.ll_free, "field 'llFree'");
    view = finder.findRequiredView(source, R.id.ll_cat, "field 'llCat'");
    target.llCat = finder.castView(view, R.id.ll_cat, "field 'llCat'");
    view = finder.findRequiredView(source, R.id.ll_cans, "field 'llCans'");
    target.llCans = finder.castView(view, R.id.ll_cans, "field 'llCans'");
    view = finder.findRequiredView(source, R.id.first_banner, "field 'firstBanner'");
    target.firstBanner = finder.castView(view, R.id.first_banner, "field 'firstBanner'");
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
  }

  @Override
  public void unbind(T target) {
    // After this call every bound field is null, so the activity must not touch its views again.
    target.tvTuijian = null;
    target.tvRenzheng = null;
    target.llBotton = null;
    target.llOff = null;
    target.llFree = null;
    target.llCat = null;
    target.llCans = null;
    target.firstBanner = null;
    target.navBar = null;
  }
}

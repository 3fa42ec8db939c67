/*
 * Binds the tab layout, view pager and nav bar of SettledownActivity by resource id; binding fails
 * with an exception naming the field if any id is missing, and unbind nulls all three fields.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.xtab.XTabLayout;

public class SettledownActivity$$ViewBinder<T extends SettledownActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xTablayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.xTablayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
  }

  /**
   * Releases the three view references set in bind.
   */
  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
    target.navBar = null;
  }
}

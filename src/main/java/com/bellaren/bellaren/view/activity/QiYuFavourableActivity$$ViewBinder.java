/*
 * Fills QiYuFavourableActivity's navBar and rv fields from the layout by id, casting each to its
 * field type; unbind sets both back to null.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * 企寓优惠
 */
public class QiYuFavourableActivity$$ViewBinder<T extends QiYuFavourableActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Both lookups are required, so the layout must contain nav_bar and rv or binding fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
  }

  @Override public void unbind(T target) {
    target.navBar = null;
    target.rv = null;
  }
}

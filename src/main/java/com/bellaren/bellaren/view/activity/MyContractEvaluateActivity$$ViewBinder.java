/*
 * Binds MyContractEvaluateActivity's navigation bar and XRecyclerView by id, casting each to its
 * field's type, with the quoted field name used in Butter Knife's error if a view is missing or
 * the cast fails. unbind nulls both fields.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class MyContractEvaluateActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.MyContractEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = (View) finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (XRecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
  }

  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.rv = null;
  }
}

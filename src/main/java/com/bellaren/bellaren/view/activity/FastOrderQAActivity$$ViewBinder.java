/*
 * Connects FastOrderQAActivity's layout to its seven view fields by resource id and clears them
 * again on unbind. No listeners are set here. The add buttons get their listeners in the
 * activity's init, so the fields must be bound before init uses them.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class FastOrderQAActivity$$ViewBinder<T extends FastOrderQAActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if its id is missing from the layout and names the field in the message.
    // castView casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
    view = finder.findRequiredView(source, R.id.ll_bottom_add, "field 'llBottomAdd'");
    target.llBottomAdd = finder.castView(view, R.id.ll_bottom_add, "field 'llBottomAdd'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
    target.rlRoot = finder.castView(view, R.id.rl_root, "field 'rlRoot'");
    view = finder.findRequiredView(source, R.id.tv_add_top, "field 'tvAddTop'");
    target.tvAddTop = finder.castView(view, R.id.tv_add_top, "field 'tvAddTop'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
  }

  /**
   * Nulls the same seven fields, so the activity holds no views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.llEmpty = null;
    target.llBottomAdd = null;
    target.rv = null;
    target.rlRoot = null;
    target.tvAddTop = null;
    target.tvAdd = null;
  }
}

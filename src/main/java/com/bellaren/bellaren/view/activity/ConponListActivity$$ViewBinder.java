/*
 * Binds ConponListActivity's seven @Bind view fields to views in the inflated layout through
 * ButterKnife, and clears them again. bind looks up each id in source through the finder and casts
 * the view to the field's declared type. unbind sets the same seven fields back to null.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class ConponListActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.ConponListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from source, with the quoted field description
   * naming the field in the error, so every one of these views must exist in activity_conpon_list.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.conpon_num_et, "field 'conponNumEt'");
    target.conponNumEt = finder.castView(view, R.id.conpon_num_et, "field 'conponNumEt'");
    view = finder.findRequiredView(source, R.id.use_conpon_bt, "field 'useConponBt'");
    target.useConponBt = finder.castView(view, R.id.use_conpon_bt, "field 'useConponBt'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.ll_duihuan, "field 'll_duihuan'");
    target.ll_duihuan = finder.castView(view, R.id.ll_duihuan, "field 'll_duihuan'");
    view = finder.findRequiredView(source, R.id.no_use_conpon_bt, "field 'noUseConponBt'");
    target.noUseConponBt = finder.castView(view, R.id.no_use_conpon_bt, "field 'noUseConponBt'");
    view = finder.findRequiredView(source, R.id.no_conpon_ll, "field 'no_conpon_ll'");
    target.no_conpon_ll = finder.castView(view, R.id.no_conpon_ll, "field 'no_conpon_ll'");
  }

  /**
   * Must clear exactly the fields that bind filled, so the activity stops holding references to
   * its views.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.conponNumEt = null;
    target.useConponBt = null;
    target.rv = null;
    target.ll_duihuan = null;
    target.noUseConponBt = null;
    target.no_conpon_ll = null;
  }
}

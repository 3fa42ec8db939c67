/*
 * Connects RepairQusetionActivity's four view fields to views in its layout by id, and clears them
 * again on unbind. For each field, bind looks the id up as a required view and casts it to the
 * field's type, and the quoted string names that field in any failure message.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class RepairQusetionActivity$$ViewBinder<T extends RepairQusetionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails the bind when the id is absent from the layout, instead of leaving
    // the field null.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.rv_left, "field 'rvLeft'");
    target.rvLeft = finder.castView(view, R.id.rv_left, "field 'rvLeft'");
    view = finder.findRequiredView(source, R.id.rv_right, "field 'rvRight'");
    target.rvRight = finder.castView(view, R.id.rv_right, "field 'rvRight'");
    view = finder.findRequiredView(source, R.id.tv_ltitle, "field 'tvLtitle'");
    target.tvLtitle = finder.castView(view, R.id.tv_ltitle, "field 'tvLtitle'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same four fields that bind set, so the activity stops holding these views.
    target.navBar = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.tvLtitle = null;
  }
}

/*
 * Attaches a QianYueWuYeActivity to its layout. bind finds the navigation bar, QR image and submit
 * button by id in the source, casts each one and stores it on the target, failing if any is
 * absent. unbind sets all three fields back to null.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class QianYueWuYeActivity$$ViewBinder<T extends QianYueWuYeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.erweima_iv, "field 'erweimaIv'");
    target.erweimaIv = finder.castView(view, R.id.erweima_iv, "field 'erweimaIv'");
    view = finder.findRequiredView(source, R.id.submit_bt, "field 'submitBt'");
    target.submitBt = finder.castView(view, R.id.submit_bt, "field 'submitBt'");
  }

  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.erweimaIv = null;
    target.submitBt = null;
  }
}

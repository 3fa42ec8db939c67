/*
 * Copies views from a layout into RoutePlanActivity's fields and clears them again. bind looks up
 * each of the nine views by resource id through the ButterKnife finder, casts it to the field's
 * declared type and stores it on the target. unbind sets the same nine fields back to null. The
 * text passed with each id names the field and goes into the finder's error message when a
 * required view is missing.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.bellaren.bellaren.R;

public class RoutePlanActivity$$ViewBinder<T extends RoutePlanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when an id is absent, so every field
    // assigned below is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.drive, "field 'drive'");
    target.drive = finder.castView(view, R.id.drive, "field 'drive'");
    view = finder.findRequiredView(source, R.id.transit, "field 'transit'");
    target.transit = finder.castView(view, R.id.transit, "field 'transit'");
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.tv_juli, "field 'tvJuli'");
    target.tvJuli = finder.castView(view, R.id.tv_juli, "field 'tvJuli'");
    view = finder.findRequiredView(source, R.id.tv_cartime, "field 'tvCartime'");
    target.tvCartime = finder.castView(view, R.id.tv_cartime, "field 'tvCartime'");
    view = finder.findRequiredView(source, R.id.tv_bustime, "field 'tvBustime'");
    target.tvBustime = finder.castView(view, R.id.tv_bustime, "field 'tvBustime'");
    view = finder.findRequiredView(source, R.id.iv_big, "field 'ivBig'");
    target.ivBig = finder.castView(view, R.id.iv_big, "field 'ivBig'");
    view = finder.findRequiredView(source, R.id.iv_smoll, "field 'ivSmoll'");
    target.ivSmoll = finder.castView(view, R.id.iv_smoll, "field 'ivSmoll'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
  }

  /**
   * Drops each view reference so the activity holds none of them after unbinding.
   */
  @Override public void unbind(T target) {
    target.drive = null;
    target.transit = null;
    target.mMapView = null;
    target.tvJuli = null;
    target.tvCartime = null;
    target.tvBustime = null;
    target.ivBig = null;
    target.ivSmoll = null;
    target.tvBack = null;
  }
}

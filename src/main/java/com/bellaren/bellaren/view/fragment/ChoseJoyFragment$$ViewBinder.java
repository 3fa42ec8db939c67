/*
 * Fills a ChoseJoyFragment's tvTell and tvMap fields from a view hierarchy on bind, failing if
 * either id is absent, and clears both on unbind so the fragment no longer references those views
 * after its view goes away.
 */
package com.bellaren.bellaren.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class ChoseJoyFragment$$ViewBinder<T extends ChoseJoyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tell, "field 'tvTell'");
    target.tvTell = finder.castView(view, R.id.tv_tell, "field 'tvTell'");
    view = finder.findRequiredView(source, R.id.tv_map, "field 'tvMap'");
    target.tvMap = finder.castView(view, R.id.tv_map, "field 'tvMap'");
  }

  @Override
  public void unbind(T target) {
    target.tvTell = null;
    target.tvMap = null;
  }
}

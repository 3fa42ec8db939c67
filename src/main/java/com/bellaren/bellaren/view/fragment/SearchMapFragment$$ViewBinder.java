/*
 * Fills the dropDownMenu field of a SearchMapFragment: bind looks up the required view with id
 * dropDownMenu in source and casts it to MapDropDownMenu, and unbind sets the field back to null.
 */
package com.bellaren.bellaren.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.customview.dropdownMenu.MapDropDownMenu;

public class SearchMapFragment$$ViewBinder<T extends SearchMapFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'");
    target.dropDownMenu = (MapDropDownMenu) finder.castView(view,R.id.dropDownMenu, "field 'dropDownMenu'");
  }

  @Override
  public void unbind(final T target) {
    target.dropDownMenu = null;

  }
}

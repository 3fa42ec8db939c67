/*
 * ButterKnife binder for SearchListFragment: bind looks up the required dropDownMenu view in the
 * source and casts it into the fragment's field, and unbind sets that field back to null.
 */
package com.bellaren.bellaren.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.customview.dropdownMenu.MapDropDownMenu;

public class SearchListFragment$$ViewBinder<T extends SearchListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails when the layout has no dropDownMenu view.
        view = (View) finder.findRequiredView(source, R.id.dropDownMenu, "field \'dropDownMenu\'");
        target.dropDownMenu = (MapDropDownMenu) finder.castView(view, R.id.dropDownMenu, "field \'dropDownMenu\'");
    }

    @Override
    public void unbind(T target) {
        target.dropDownMenu = null;

    }
}

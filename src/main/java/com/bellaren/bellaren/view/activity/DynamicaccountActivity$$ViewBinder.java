/*
 * Binds DynamicaccountActivity's back row, title, drop-down menu and menu bar fields to required
 * views in the source, casting each to its field type, and nulls all four on unbind.
 * findRequiredView fails when an id is absent, and the quoted text names the field in that
 * failure.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class DynamicaccountActivity$$ViewBinder<T extends  DynamicaccountActivity > implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
        target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'");
        target.dropDownMenu = finder.castView(view, R.id.dropDownMenu, "field 'dropDownMenu'");
        view = finder.findRequiredView(source, R.id.rl_menu, "field 'rlMenu'");
        target.rlMenu = finder.castView(view, R.id.rl_menu, "field 'rlMenu'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the target's references to the views.
        target.backLl = null;
        target.titleTv = null;
        target.dropDownMenu = null;
        target.rlMenu = null;
    }
}

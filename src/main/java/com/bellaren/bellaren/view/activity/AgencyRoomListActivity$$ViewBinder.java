/*
 * Binds AgencyRoomListActivity's annotated view fields. bind looks up each view by resource id
 * through ButterKnife's Finder, casts it to the field's type and stores it on the target, and
 * unbind clears the same fields. findRequiredView fails with the quoted field description when an
 * id is absent from the source.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.customview.dropdownMenu.DropDownMenu;

public class AgencyRoomListActivity$$ViewBinder<T extends AgencyRoomListActivity> implements ButterKnife.ViewBinder<T> {
    public AgencyRoomListActivity$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // mStatusBar is declared as a plain View, so it is stored without a castView step, unlike
        // the four typed fields below.
        View view = (View)finder.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBar'");
        target.mStatusBar = view;
        view = (View)finder.findRequiredView(source, R.id.back_iv, "field 'backIv'");
        target.backIv = (ImageView)finder.castView(view, R.id.back_iv, "field 'backIv'");
        view = (View)finder.findRequiredView(source, R.id.tv_sp, "field 'tvSp'");
        target.tvSp = (TextView)finder.castView(view, R.id.tv_sp, "field 'tvSp'");
        view = (View)finder.findRequiredView(source, R.id.et_search, "field 'searchEt'");
        target.searchEt = (EditText)finder.castView(view, R.id.et_search, "field 'searchEt'");
        view = (View)finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'");
        target.dropDownMenu = (DropDownMenu)finder.castView(view, R.id.dropDownMenu, "field 'dropDownMenu'");
    }

    /**
     * Nulls exactly the five fields bind filled, so the activity keeps no view references once
     * unbound.
     */
    public void unbind(T target) {
        target.mStatusBar = null;
        target.backIv = null;
        target.tvSp = null;
        target.searchEt = null;
        target.dropDownMenu = null;
    }
}

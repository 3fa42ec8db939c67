/*
 * Binds the five annotated views of MyContractsActivity from its layout and routes taps on the
 * room-selection button to the activity's onClick, while unbind clears the same five fields. Each
 * view is first looked up as required and then cast to its field's type, and the quoted
 * description is what appears in the error if either step fails.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class MyContractsActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.MyContractsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so after the last lookup it holds the button that
        // gets the click listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = (com.bellaren.bellaren.view.widget.NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = (View) finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = (com.jcodecraeer.xrecyclerview.XRecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
        view = (View) finder.findRequiredView(source, R.id.root_ll, "field 'root_ll'");
        target.root_ll = (LinearLayout) finder.castView(view, R.id.root_ll, "field 'root_ll'");
        view = (View) finder.findRequiredView(source, R.id.no_contract_ll, "field 'no_contract_ll'");
        target.no_contract_ll = (LinearLayout) finder.castView(view, R.id.no_contract_ll, "field 'no_contract_ll'");
        // The description names both the field and onClick because this one view is used twice: it
        // is assigned to the field and it also receives the listener.
        view = (View) finder.findRequiredView(source, R.id.select_room_bt, "field 'select_room_bt' and method 'onClick'");
        target.select_room_bt = (TextView) finder.castView(view, R.id.select_room_bt, "field 'select_room_bt'");
        // DebouncingOnClickListener filters repeated clicks that arrive in quick succession, so a
        // fast double tap reaches target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views, but the listener set in
        // bind stays on the button.
        target.navBar = null;
        target.rv = null;
        target.root_ll = null;
        target.no_contract_ll = null;
        target.select_room_bt = null;
    }
}

/*
 * Connects the annotated view fields of MyContractsActivity to the views of its layout and wires
 * the room-selection button to the activity's onClick. bind looks up each view by id and fails if
 * the view is absent. It then casts the view into its field and attaches a debounced click
 * listener. unbind sets the same five fields back to null.
 */
package com.bellaren.bellaren.view.activity.newF;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class MyContractsActivity$$ViewBinder<T extends MyContractsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = finder.castView(view, R.id.rv, "field 'rv'");
        view = finder.findRequiredView(source, R.id.root_ll, "field 'root_ll'");
        target.root_ll = finder.castView(view, R.id.root_ll, "field 'root_ll'");
        view = finder.findRequiredView(source, R.id.no_contract_ll, "field 'no_contract_ll'");
        target.no_contract_ll = finder.castView(view, R.id.no_contract_ll, "field 'no_contract_ll'");
        // The description names both the field and onClick because this one view also gets the
        // click listener set below.
        view = finder.findRequiredView(source, R.id.select_room_bt, "field 'select_room_bt' and method 'onClick'");
        target.select_room_bt = finder.castView(view, R.id.select_room_bt, "field 'select_room_bt'");
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still being handled. It then passes the view to the activity's onClick, which switches
        // on the view's id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.navBar = null;
        target.rv = null;
        target.root_ll = null;
        target.no_contract_ll = null;
        target.select_room_bt = null;
    }
}

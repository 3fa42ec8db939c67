/*
 * Looks up each of the nine views that the bill adjustment layout must contain, casts it to the
 * type of the matching field and stores it on the target activity. unbind later sets the same nine
 * fields back to null. The description string passed with each lookup names the field, so a
 * missing or wrongly typed view is reported against that field. bind can only succeed once the
 * target's layout is in place, because every lookup here is required.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class BillChangeActivity$$ViewBinder<T extends BillChangeActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * One local view variable is reused for every lookup. findRequiredView throws instead of
     * returning null when an id is absent, so each field is non-null once bind returns.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.iv_what, "field 'ivWhat'");
        target.ivWhat = finder.castView(view, R.id.iv_what, "field 'ivWhat'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
        target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
    }

    /**
     * Clears exactly the fields that bind set, in the same order, so a field added to bind needs a
     * matching line here.
     */
    @Override public void unbind(T target) {
        target.navBar = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tvName = null;
        target.ivWhat = null;
        target.tvMoney = null;
        target.recyclerView = null;
        target.rlEmpty = null;
    }
}

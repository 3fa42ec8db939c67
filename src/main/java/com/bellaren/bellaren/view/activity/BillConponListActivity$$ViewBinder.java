/*
 * Binds the five views the coupon list activity needs onto its fields, by id and declared type,
 * and unbind sets those five fields back to null. No listeners are attached here; the activity
 * sets its own in initListener.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class BillConponListActivity$$ViewBinder<T extends BillConponListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so a layout that lacks any of the five ids stops binding with an
     * error naming that field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
        target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.no_conpon_ll, "field 'noConponLl'");
        target.noConponLl = finder.castView(view, R.id.no_conpon_ll, "field 'noConponLl'");
        view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = finder.castView(view, R.id.rv, "field 'rv'");
        view = finder.findRequiredView(source, R.id.no_use_conpon_bt, "field 'noUseConponBt'");
        target.noUseConponBt = finder.castView(view, R.id.no_use_conpon_bt, "field 'noUseConponBt'");
    }

    @Override public void unbind(T target) {
        target.backLl = null;
        target.titleTv = null;
        target.noConponLl = null;
        target.rv = null;
        target.noUseConponBt = null;
    }
}

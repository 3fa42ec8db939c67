/*
 * Binds the seven views of the appointment list screen into MyYueKanActivity's fields by id, with
 * no click handlers; unbind nulls the same seven fields.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;

public class MyYueKanActivity$$ViewBinder<T extends MyYueKanActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws if the id is missing from the layout, and castView throws if the view
        // is not the field's declared type; for example, rv must be an XRecyclerView.
        view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
        target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.iv_nostatus, "field 'ivNostatus'");
        target.ivNostatus = finder.castView(view, R.id.iv_nostatus, "field 'ivNostatus'");
        view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
        target.notice = finder.castView(view, R.id.notice, "field 'notice'");
        // The description string uses the field's name as written, no_contract_ll, since it only
        // labels error messages.
        view = finder.findRequiredView(source, R.id.no_contract_ll, "field 'no_contract_ll'");
        target.no_contract_ll = finder.castView(view, R.id.no_contract_ll, "field 'no_contract_ll'");
        view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = finder.castView(view, R.id.rv, "field 'rv'");
        view = finder.findRequiredView(source, R.id.root_ll, "field 'rootLl'");
        target.rootLl = finder.castView(view, R.id.root_ll, "field 'rootLl'");
    }

    /**
     * Nulling lets the activity drop its view references; the views themselves are left untouched.
     */
    @Override public void unbind(T target) {
        target.backLl = null;
        target.titleTv = null;
        target.ivNostatus = null;
        target.notice = null;
        target.no_contract_ll = null;
        target.rv = null;
        target.rootLl = null;
    }
}

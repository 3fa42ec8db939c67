/*
 * ButterKnife binder for BillZujinFragment. bind looks up the weiyue_rv, rv and normal_sv views in
 * the source and casts them into the fragment's matching fields, and unbind clears those same
 * three fields.
 */
package com.bellaren.bellaren.view.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class BillZujinFragment$$ViewBinder<T extends BillZujinFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;
        view = (View) finder.findRequiredView(source, R.id.weiyue_rv, "field 'weiyueRv'");
        target.weiyueRv = (RecyclerView) finder.castView(view, R.id.weiyue_rv, "field 'weiyueRv'");

        view = (View) finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = (RecyclerView) finder.castView(view, R.id.rv, "field 'rv'");

        view = (View) finder.findRequiredView(source, R.id.normal_sv, "field 'normalSv'");
        target.normalSv = (NestedScrollView) finder.castView(view, R.id.normal_sv, "field 'normalSv'");
    }

    @Override
    public void unbind(T target) {

        // Nulls the fields so the fragment no longer holds the bound views after unbind.
        target.weiyueRv = null;
        target.rv = null;
        target.normalSv = null;
    }

}

/*
 * ButterKnife binder for DaiKanFragment: bind finds the required view with id rv in the source and
 * stores it in the fragment's rv field, and unbind sets that field back to null.
 */
package com.bellaren.bellaren.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class DaiKanFragment$$ViewBinder<T extends DaiKanFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    }

    @Override
    public void unbind(T target) {
        target.rv = null;
    }
}

/*
 * Wires MainActivity's tabHost field for ButterKnife: bind finds the required view with the
 * platform tabhost id and casts it into the field, and unbind sets the field back to null.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, android.R.id.tabhost, "field 'tabHost'");
        target.tabHost = finder.castView(view, android.R.id.tabhost, "field 'tabHost'");
    }

    @Override public void unbind(T target) {
        target.tabHost = null;
    }
}

/*
 * Wires AgentDropAreaView's two RecyclerView fields from its inflated layout when ButterKnife.bind
 * runs, and clears them again on unbind.
 */
package com.bellaren.bellaren.view.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class AgentDropAreaView$$ViewBinder<T extends AgentDropAreaView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing, so the layout must contain both recycler
        // ids or binding fails.
        view = finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'");
        target.recyclerView1 = finder.castView(view, R.id.recyclerView1, "field 'recyclerView1'");
        view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
        target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the target stop holding views from a layout it no longer
        // shows.
        target.recyclerView1 = null;
        target.recyclerView2 = null;
    }
}

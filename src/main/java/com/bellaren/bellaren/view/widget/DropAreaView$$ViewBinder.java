/*
 * Binds DropAreaView's three list fields. bind looks up recyclerView1 to recyclerView3 in source,
 * casts each one and stores it on target, and throws if any id is missing; unbind sets all three
 * fields back to null.
 */
package com.bellaren.bellaren.view.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class DropAreaView$$ViewBinder<T extends DropAreaView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only labels the field in the error raised when the view is missing; it has
    // no effect on the lookup.
    view = finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recyclerView1, "field 'recyclerView1'");
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.recyclerView3, "field 'recyclerView3'");
    target.recyclerView3 = finder.castView(view, R.id.recyclerView3, "field 'recyclerView3'");
  }

  @Override public void unbind(T target) {
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
  }
}

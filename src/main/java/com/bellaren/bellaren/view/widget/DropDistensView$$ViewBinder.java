/*
 * Binds DropDistensView's single list: bind finds recyclerView1 in source, throws if the id is
 * missing, casts the view and stores it on target; unbind nulls it again.
 */
package com.bellaren.bellaren.view.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class DropDistensView$$ViewBinder<T extends DropDistensView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recyclerView1, "field 'recyclerView1'");
  }

  @Override public void unbind(T target) {
    target.recyclerView1 = null;
  }
}

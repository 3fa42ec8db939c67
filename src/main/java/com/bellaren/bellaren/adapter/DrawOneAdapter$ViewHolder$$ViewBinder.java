/*
 * Connects DrawOneAdapter's ViewHolder fields to its layout: bind looks up tv_title and rv in the
 * source view, casts them and assigns tv and rv, and unbind sets both back to null.
 * findRequiredView throws when a view id is absent, naming the field in its message.
 */
package com.bellaren.bellaren.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class DrawOneAdapter$ViewHolder$$ViewBinder<T extends com.bellaren.bellaren.adapter.DrawOneAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv'");
    target.tv = (TextView) finder.castView(view, R.id.tv_title, "field 'tv'");
    view = (View) finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (RecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
  }

  @Override public void unbind(T target) {
    target.tv = null;
    target.rv = null;
  }
}

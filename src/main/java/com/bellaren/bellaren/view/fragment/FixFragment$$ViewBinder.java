/*
 * Copies the required view with id rv from the given source into the fragment's rv field, cast to
 * its declared type, and sets that field back to null when unbinding.
 */
package com.bellaren.bellaren.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;

public class FixFragment$$ViewBinder<T extends com.bellaren.bellaren.view.fragment.FixFragment> implements ButterKnife.ViewBinder<T> {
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

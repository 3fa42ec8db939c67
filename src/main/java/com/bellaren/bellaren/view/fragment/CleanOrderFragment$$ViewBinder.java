/*
 * Assigns the rv list and the llNo layout from a CleanOrderFragment's view hierarchy on bind,
 * failing if either id is missing, and nulls both on unbind so the fragment stops referencing them
 * once its view is gone.
 */
package com.bellaren.bellaren.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;

public class CleanOrderFragment$$ViewBinder<T extends CleanOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.ll_no, "field 'llNo'");
    target.llNo = finder.castView(view, R.id.ll_no, "field 'llNo'");
  }

  @Override
  public void unbind(T target) {
    target.rv = null;
    target.llNo = null;
  }
}

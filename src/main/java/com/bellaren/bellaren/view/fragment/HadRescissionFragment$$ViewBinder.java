/*
 * Binds the required view with id rv to the rv field and the view with id rl_empty_view to
 * rl_empty_view, casting each to the field's declared type. Unbinding sets both fields back to
 * null.
 */
package com.bellaren.bellaren.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;

public class HadRescissionFragment$$ViewBinder<T extends com.bellaren.bellaren.view.fragment.HadRescissionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.rl_empty_view, "field 'rl_empty_view'");
    target.rl_empty_view = finder.castView(view, R.id.rl_empty_view, "field 'rl_empty_view'");
  }

  @Override
  public void unbind(T target) {
    target.rv = null;
    target.rl_empty_view = null;
  }
}

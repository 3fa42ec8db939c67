/*
 * Finds the required rv list and ll_no layout in the source, casts them to the fragment's field
 * types and assigns them; unbind sets both fields back to null.
 */
package com.bellaren.bellaren.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class ZuOrderFragment$$ViewBinder<T extends ZuOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.ll_no, "field 'llNo'");
    target.llNo = finder.castView(view, R.id.ll_no, "field 'llNo'");
  }

  @Override public void unbind(T target) {
    target.rv = null;
    target.llNo = null;
  }
}

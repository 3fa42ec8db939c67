/*
 * Binds two required views from the source, id rv into the rv field and id ll_no into llNo,
 * casting each to its field's type. Unbinding sets both fields back to null.
 */
package com.bellaren.bellaren.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;

public class FixOrderFragment$$ViewBinder<T extends com.bellaren.bellaren.view.fragment.FixOrderFragment> implements ButterKnife.ViewBinder<T> {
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

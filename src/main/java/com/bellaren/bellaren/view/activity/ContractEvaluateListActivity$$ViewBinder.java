/*
 * Fills and clears the four view fields of ContractEvaluateListActivity. bind looks each id up in
 * source and casts it to the field's type, throwing if a view is missing or of the wrong type, and
 * unbind nulls the same four fields.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class ContractEvaluateListActivity$$ViewBinder<T extends ContractEvaluateListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    // rv is cast to the XRecyclerView type declared in the activity, so the element with this id
    // must be that class or a subclass.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
  }

  @Override public void unbind(T target) {
    target.navBar = null;
    target.nameTv = null;
    target.timeTv = null;
    target.rv = null;
  }
}

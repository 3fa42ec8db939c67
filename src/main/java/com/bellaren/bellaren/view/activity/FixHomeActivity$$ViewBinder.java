/*
 * Looks up each of the five views FixHomeActivity needs by resource id in the given source, casts
 * it to the field's type and stores it on the activity. If an id is absent, findRequiredView
 * throws with the quoted field name, so layout ids and field names must stay in step. unbind later
 * clears the same fields.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class FixHomeActivity$$ViewBinder<T extends FixHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = finder.castView(view, R.id.iv_top, "field 'ivTop'");
    view = finder.findRequiredView(source, R.id.tv_fast_qa, "field 'tvFastQa'");
    target.tvFastQa = finder.castView(view, R.id.tv_fast_qa, "field 'tvFastQa'");
    view = finder.findRequiredView(source, R.id.tv_old, "field 'tvOld'");
    target.tvOld = finder.castView(view, R.id.tv_old, "field 'tvOld'");
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds the views; each field added
   * to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.rv = null;
    target.ivTop = null;
    target.tvFastQa = null;
    target.tvOld = null;
  }
}

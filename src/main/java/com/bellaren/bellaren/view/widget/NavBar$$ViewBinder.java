/*
 * Fills the eleven view fields of a NavBar from their view ids and clears them again. For each
 * field, bind asks the Finder for the view with that id in source; the lookup is required, so a
 * missing view fails with the field name from the message string. castView then converts the view
 * to the field's declared type. unbind sets the same eleven fields back to null, so the target no
 * longer holds its views. Because the fields are written directly, they cannot be private in
 * NavBar.
 */
package com.bellaren.bellaren.view.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class NavBar$$ViewBinder<T extends NavBar> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object that views are searched in; NavBar passes itself as both target and
   * source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, and the cast result is stored straight into the
    // target's field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.tv_second_right, "field 'tvSecondRight'");
    target.tvSecondRight = finder.castView(view, R.id.tv_second_right, "field 'tvSecondRight'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_edit'");
    target.tv_edit = finder.castView(view, R.id.tv_edit, "field 'tv_edit'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tv_send'");
    target.tv_send = finder.castView(view, R.id.tv_send, "field 'tv_send'");
    view = finder.findRequiredView(source, R.id.ll_collection, "field 'll_collection'");
    target.ll_collection = finder.castView(view, R.id.ll_collection, "field 'll_collection'");
    view = finder.findRequiredView(source, R.id.cb_collect, "field 'cb_collect'");
    target.cb_collect = finder.castView(view, R.id.cb_collect, "field 'cb_collect'");
    view = finder.findRequiredView(source, R.id.iv_second_right, "field 'ivSecondRight'");
    target.ivSecondRight = finder.castView(view, R.id.iv_second_right, "field 'ivSecondRight'");
  }

  /**
   * After this runs, any NavBar method that touches these fields throws a NullPointerException
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivLogo = null;
    target.ivBack = null;
    target.ivRight = null;
    target.tvSecondRight = null;
    target.tvRight = null;
    target.tv_edit = null;
    target.tv_send = null;
    target.ll_collection = null;
    target.cb_collect = null;
    target.ivSecondRight = null;
  }
}

/*
 * Binds the five view fields of GongyueActivity to views looked up by id in the given source, and
 * clears the same fields on unbind. Each lookup goes through the finder, which fails with the
 * quoted field description when an id is missing or the view has the wrong type.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class GongyueActivity$$ViewBinder<T extends GongyueActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines first finds a view and then casts it to the field's declared type. Every
   * pair uses its own id, so the pairs do not depend on each other's order.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.step_ll, "field 'stepLl'");
    target.stepLl = finder.castView(view, R.id.step_ll, "field 'stepLl'");
    view = finder.findRequiredView(source, R.id.radioButton, "field 'radioButton'");
    target.radioButton = finder.castView(view, R.id.radioButton, "field 'radioButton'");
    view = finder.findRequiredView(source, R.id.next_btn, "field 'nextBtn'");
    target.nextBtn = finder.castView(view, R.id.next_btn, "field 'nextBtn'");
    view = finder.findRequiredView(source, R.id.radioButton_ll, "field 'radioButton_ll'");
    target.radioButton_ll = finder.castView(view, R.id.radioButton_ll, "field 'radioButton_ll'");
  }

  /**
   * Only the references are cleared. Nothing else is detached from the views here.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.stepLl = null;
    target.radioButton = null;
    target.nextBtn = null;
    target.radioButton_ll = null;
  }
}

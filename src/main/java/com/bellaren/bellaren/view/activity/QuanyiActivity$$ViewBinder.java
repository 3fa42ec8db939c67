/*
 * Looks up the back row and the title text of a QuanyiActivity in its layout by id, assigns them
 * to its fields, and sets both fields back to null on unbind.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class QuanyiActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.QuanyiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails when the id is missing from the layout, and the quoted text names
    // the field in that error; the cast then gives the view the field's type.
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
  }

  @Override public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
  }
}

/*
 * Binds BigCustomResultActivity's back row, title, recycler view and submit button by their ids
 * through the finder's required lookup. Each one is cast to its field's type. The quoted names
 * identify the field in the finder's error when a view is missing. unbind nulls the same four
 * fields, so the two methods must stay in step.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class BigCustomResultActivity$$ViewBinder<T extends BigCustomResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.submit_bt, "field 'submitBt'");
    target.submitBt = finder.castView(view, R.id.submit_bt, "field 'submitBt'");
  }

  /**
   * The widget fields are null afterwards, so any later access to them would throw.
   */
  @Override public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.rv = null;
    target.submitBt = null;
  }
}

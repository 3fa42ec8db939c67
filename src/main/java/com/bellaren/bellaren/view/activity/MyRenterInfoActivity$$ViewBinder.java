/*
 * Binds the back button, title and list views of MyRenterInfoActivity by resource id, failing on a
 * missing or mistyped view. unbind nulls the same three fields.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;

public class MyRenterInfoActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.MyRenterInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = (LinearLayout) finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = (View) finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (XRecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
  }

  @Override
  public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.rv = null;
  }
}

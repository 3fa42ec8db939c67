/*
 * Fills MyBillActivity's seven view fields from the layout and clears them again on unbind. For
 * each field, findRequiredView looks the view up by its id in the source, then castView casts it
 * to the field's declared type. The quoted field text is what Butter Knife puts in its error when
 * a required view is missing or has the wrong type. The fields must be package-visible on the
 * activity so this class, in the same package, can assign them.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.tabindicator.ScrollIndicatorView;

public class MyBillActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.MyBillActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is cast and stored before the next
    // lookup runs.
    View view;
    view = (View) finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = (LinearLayout) finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = (View) finder.findRequiredView(source, R.id.tab_indicator, "field 'tabIndicator'");
    target.tabIndicator = (ScrollIndicatorView) finder.castView(view, R.id.tab_indicator, "field 'tabIndicator'");
    view = (View) finder.findRequiredView(source, R.id.notice1, "field 'notice1'");
    target.notice1 = (TextView) finder.castView(view, R.id.notice1, "field 'notice1'");
    view = (View) finder.findRequiredView(source, R.id.no_bill_ll, "field 'noBillLl'");
    target.noBillLl = (LinearLayout) finder.castView(view, R.id.no_bill_ll, "field 'noBillLl'");
    view = (View) finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = (XRecyclerView) finder.castView(view, R.id.rv, "field 'rv'");
    view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  /**
   * Nulls the same seven fields that bind set, so the activity drops its references to the views.
   */
  @Override
  public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.tabIndicator = null;
    target.notice1 = null;
    target.noBillLl = null;
    target.rv = null;
    target.viewPager = null;
  }
}

/*
 * Binds the 15 view fields of MyHouseDetailActivity to views found by resource id under the given
 * source, and clears them again in unbind. Each lookup goes through findRequiredView, which fails
 * with the quoted field description when the id is missing, and castView then casts the view to
 * the field's type. viewStatusBar is assigned directly because its field is declared as a plain
 * View. unbind nulls the same fields, so both methods must list them alike.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.customview.custombanner.Banner;

/**
 * T may be the activity or a subclass; the binder writes package-private fields directly, which
 * requires it to be in the same package.
 */
public class MyHouseDetailActivity$$ViewBinder<T extends MyHouseDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.after_tv, "field 'afterTv'");
    target.afterTv = finder.castView(view, R.id.after_tv, "field 'afterTv'");
    view = finder.findRequiredView(source, R.id.after_ll, "field 'afterLl'");
    target.afterLl = finder.castView(view, R.id.after_ll, "field 'afterLl'");
    view = finder.findRequiredView(source, R.id.before_tv, "field 'beforeTv'");
    target.beforeTv = finder.castView(view, R.id.before_tv, "field 'beforeTv'");
    view = finder.findRequiredView(source, R.id.before_ll, "field 'beforeLl'");
    target.beforeLl = finder.castView(view, R.id.before_ll, "field 'beforeLl'");
    // The cast targets the custom Banner class, so the second_banner id must name a view of that
    // type in the layout.
    view = finder.findRequiredView(source, R.id.second_banner, "field 'secondBanner'");
    target.secondBanner = finder.castView(view, R.id.second_banner, "field 'secondBanner'");
    view = finder.findRequiredView(source, R.id.housename_tv, "field 'housenameTv'");
    target.housenameTv = finder.castView(view, R.id.housename_tv, "field 'housenameTv'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.address_tv, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.louceng_tv, "field 'loucengTv'");
    target.loucengTv = finder.castView(view, R.id.louceng_tv, "field 'loucengTv'");
    view = finder.findRequiredView(source, R.id.chanpin_tv, "field 'chanpinTv'");
    target.chanpinTv = finder.castView(view, R.id.chanpin_tv, "field 'chanpinTv'");
    view = finder.findRequiredView(source, R.id.size_tv, "field 'sizeTv'");
    target.sizeTv = finder.castView(view, R.id.size_tv, "field 'sizeTv'");
    view = finder.findRequiredView(source, R.id.style_tv, "field 'styleTv'");
    target.styleTv = finder.castView(view, R.id.style_tv, "field 'styleTv'");
    view = finder.findRequiredView(source, R.id.room_rv, "field 'roomRv'");
    target.roomRv = finder.castView(view, R.id.room_rv, "field 'roomRv'");
    // No castView is needed here: the field is typed as View, so any view type under this id is
    // accepted.
    view = finder.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.viewStatusBar = view;
  }

  /**
   * Drops all of the activity's view references; any field read after this sees null.
   */
  @Override public void unbind(T target) {
    target.backLl = null;
    target.afterTv = null;
    target.afterLl = null;
    target.beforeTv = null;
    target.beforeLl = null;
    target.secondBanner = null;
    target.housenameTv = null;
    target.timeTv = null;
    target.addressTv = null;
    target.loucengTv = null;
    target.chanpinTv = null;
    target.sizeTv = null;
    target.styleTv = null;
    target.roomRv = null;
    target.viewStatusBar = null;
  }
}

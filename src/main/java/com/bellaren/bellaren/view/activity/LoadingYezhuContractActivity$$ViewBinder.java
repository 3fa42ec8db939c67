/*
 * Fills the four view fields of a LoadingYezhuContractActivity from its layout and clears them
 * again. Each view is found by id through the finder, which requires it to be present, then cast
 * to the field's type. unbind nulls the same four fields.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.customview.custombanner.Banner;

public class LoadingYezhuContractActivity$$ViewBinder<T extends LoadingYezhuContractActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = (LinearLayout) finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = (View) finder.findRequiredView(source, R.id.no_pic_iv, "field 'no_pic_iv'");
    // no_pic_iv is cast to TextView, so the layout view with id no_pic_iv has to be a TextView.
    target.no_pic_iv = (TextView) finder.castView(view, R.id.no_pic_iv, "field 'no_pic_iv'");
    view = (View) finder.findRequiredView(source, R.id.second_banner, "field 'secondBanner'");
    // The layout view with id second_banner has to be the custom Banner class.
    target.secondBanner = (Banner) finder.castView(view, R.id.second_banner, "field 'secondBanner'");
  }

  @Override public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.no_pic_iv = null;
    target.secondBanner = null;
  }
}

/*
 * Binds HomeFragment's view fields and click handlers to the inflated layout by resource id. bind
 * looks up each required view on source through the Finder, casts it into the matching field on
 * target, and for clickable ids attaches a debouncing listener that forwards to
 * target.onViewClicked. unbind nulls the 26 view fields so the fragment no longer holds the views.
 * bind has to run after the layout exists and before any field is read, and unbind after the views
 * are discarded.
 */
package com.bellaren.bellaren.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.customview.MyScrollView;
import com.bellaren.bellaren.view.customview.custombanner.Banner;
import com.bellaren.bellaren.view.customview.custombanner.MZBannerView;

/**
 * The type parameter lets the same binder serve HomeFragment or a subclass, and it writes the
 * package-private fields directly because it lives in the same package.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if source has no view with that id, and its description string names
   * the field or method that needed it, so the error points at the binding. castView converts to
   * the field's declared type, so a view of the wrong class at an id also fails here rather than
   * at first use.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is set on the view found just before
    // it.
    View view;
    view = finder.findRequiredView(source, R.id.message_iv, "field 'messageIv' and method 'onViewClicked'");
    target.messageIv = finder.castView(view, R.id.message_iv, "field 'messageIv'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has run
    // the next posted task, so a fast double tap runs the handler once and does not open two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view goes to the same handler, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_logo_ll, "field 'topLogoLl'");
    target.topLogoLl = finder.castView(view, R.id.top_logo_ll, "field 'topLogoLl'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.iv_bannerbg, "field 'ivBannerbg'");
    target.ivBannerbg = finder.castView(view, R.id.iv_bannerbg, "field 'ivBannerbg'");
    view = finder.findRequiredView(source, R.id.banner_normal, "field 'mzBanner'");
    target.mzBanner = finder.castView(view, R.id.banner_normal, "field 'mzBanner'");
    view = finder.findRequiredView(source, R.id.title1, "field 'title1'");
    target.title1 = finder.castView(view, R.id.title1, "field 'title1'");
    view = finder.findRequiredView(source, R.id.jingxuan_more_tv, "field 'jingxuanMoreTv' and method 'onViewClicked'");
    target.jingxuanMoreTv = finder.castView(view, R.id.jingxuan_more_tv, "field 'jingxuanMoreTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitle1, "field 'subtitle1'");
    target.subtitle1 = finder.castView(view, R.id.subtitle1, "field 'subtitle1'");
    view = finder.findRequiredView(source, R.id.jinxuan_rv, "field 'jinxuan_rv'");
    target.jinxuan_rv = finder.castView(view, R.id.jinxuan_rv, "field 'jinxuan_rv'");
    view = finder.findRequiredView(source, R.id.title2, "field 'title2'");
    target.title2 = finder.castView(view, R.id.title2, "field 'title2'");
    view = finder.findRequiredView(source, R.id.alone_more_tv, "field 'aloneMoreTv' and method 'onViewClicked'");
    target.aloneMoreTv = finder.castView(view, R.id.alone_more_tv, "field 'aloneMoreTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitle2, "field 'subtitle2'");
    target.subtitle2 = finder.castView(view, R.id.subtitle2, "field 'subtitle2'");
    view = finder.findRequiredView(source, R.id.aloneRoom_rv, "field 'aloneRoomRv'");
    target.aloneRoomRv = finder.castView(view, R.id.aloneRoom_rv, "field 'aloneRoomRv'");
    view = finder.findRequiredView(source, R.id.second_banner, "field 'secondBanner'");
    target.secondBanner = finder.castView(view, R.id.second_banner, "field 'secondBanner'");
    view = finder.findRequiredView(source, R.id.title3, "field 'title3'");
    target.title3 = finder.castView(view, R.id.title3, "field 'title3'");
    view = finder.findRequiredView(source, R.id.subtitle3, "field 'subtitle3'");
    target.subtitle3 = finder.castView(view, R.id.subtitle3, "field 'subtitle3'");
    view = finder.findRequiredView(source, R.id.title4, "field 'title4'");
    target.title4 = finder.castView(view, R.id.title4, "field 'title4'");
    view = finder.findRequiredView(source, R.id.subtitle4, "field 'subtitle4'");
    target.subtitle4 = finder.castView(view, R.id.subtitle4, "field 'subtitle4'");
    view = finder.findRequiredView(source, R.id.title5, "field 'title5'");
    target.title5 = finder.castView(view, R.id.title5, "field 'title5'");
    view = finder.findRequiredView(source, R.id.subtitle5, "field 'subtitle5'");
    target.subtitle5 = finder.castView(view, R.id.subtitle5, "field 'subtitle5'");
    view = finder.findRequiredView(source, R.id.fourth_rv, "field 'fourthRv'");
    target.fourthRv = finder.castView(view, R.id.fourth_rv, "field 'fourthRv'");
    view = finder.findRequiredView(source, R.id.logo_top, "field 'logoTop'");
    target.logoTop = finder.castView(view, R.id.logo_top, "field 'logoTop'");
    view = finder.findRequiredView(source, R.id.top_ll, "field 'topLl'");
    target.topLl = finder.castView(view, R.id.top_ll, "field 'topLl'");
    view = finder.findRequiredView(source, R.id.swipelayout, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipelayout, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.activity_main, "field 'activityMain'");
    target.activityMain = finder.castView(view, R.id.activity_main, "field 'activityMain'");
    view = finder.findRequiredView(source, R.id.ll_one_men, "field 'llOneMen'");
    target.llOneMen = finder.castView(view, R.id.ll_one_men, "field 'llOneMen'");
    // From here on, the ids are bound only for clicks and no field is assigned, so unbind has
    // nothing to clear for them; the listeners stay on the views and are discarded along with
    // them.
    view = finder.findRequiredView(source, R.id.agency_more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_join, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weituo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_introduce, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_map, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the same 26 fields that bind assigned, in the same order. Listeners are not removed
   * because they belong to the views. Code that may run after this call has to check these fields
   * for null.
   */
  @Override
  public void unbind(T target) {
    target.messageIv = null;
    target.topLogoLl = null;
    target.scrollView = null;
    target.ivBannerbg = null;
    target.mzBanner = null;
    target.title1 = null;
    target.jingxuanMoreTv = null;
    target.subtitle1 = null;
    target.jinxuan_rv = null;
    target.title2 = null;
    target.aloneMoreTv = null;
    target.subtitle2 = null;
    target.aloneRoomRv = null;
    target.secondBanner = null;
    target.title3 = null;
    target.subtitle3 = null;
    target.title4 = null;
    target.subtitle4 = null;
    target.title5 = null;
    target.subtitle5 = null;
    target.fourthRv = null;
    target.logoTop = null;
    target.topLl = null;
    target.mSwipeRefresh = null;
    target.activityMain = null;
    target.llOneMen = null;
  }
}

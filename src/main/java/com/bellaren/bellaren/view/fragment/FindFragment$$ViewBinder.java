/*
 * Wires FindFragment to its layout. bind finds each of fourteen views by id, casts it to the type
 * of the matching field and stores it, then attaches click listeners to four of them. unbind sets
 * the same fourteen fields back to null. The listeners on changzu_more_ll, kezhuanzu_more_ll,
 * tv_search and iv_server all forward to the single onViewClicked method, which tells them apart
 * by view id.
 */
package com.bellaren.bellaren.view.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class FindFragment$$ViewBinder<T extends FindFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // mStatusBar is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBar'");
    target.mStatusBar = view;
    view = finder.findRequiredView(source, R.id.title6, "field 'title6'");
    target.title6 = finder.castView(view, R.id.title6, "field 'title6'");
    // The description names both the field and the click method, and findRequiredView uses it in
    // the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.changzu_more_ll, "field 'changzuMoreLl' and method 'onViewClicked'");
    target.changzuMoreLl = finder.castView(view, R.id.changzu_more_ll, "field 'changzuMoreLl'");
    // DebouncingOnClickListener drops rapid repeated clicks and passes the tapped view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitle6, "field 'subtitle6'");
    target.subtitle6 = finder.castView(view, R.id.subtitle6, "field 'subtitle6'");
    view = finder.findRequiredView(source, R.id.first_rv, "field 'firstRv'");
    target.firstRv = finder.castView(view, R.id.first_rv, "field 'firstRv'");
    view = finder.findRequiredView(source, R.id.title7, "field 'title7'");
    target.title7 = finder.castView(view, R.id.title7, "field 'title7'");
    view = finder.findRequiredView(source, R.id.kezhuanzu_more_ll, "field 'kezhuanzuMoreLl' and method 'onViewClicked'");
    target.kezhuanzuMoreLl = finder.castView(view, R.id.kezhuanzu_more_ll, "field 'kezhuanzuMoreLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subtitle7, "field 'subtitle7'");
    target.subtitle7 = finder.castView(view, R.id.subtitle7, "field 'subtitle7'");
    view = finder.findRequiredView(source, R.id.third_rv, "field 'thirdRv'");
    target.thirdRv = finder.castView(view, R.id.third_rv, "field 'thirdRv'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_server, "field 'ivServer' and method 'onViewClicked'");
    target.ivServer = finder.castView(view, R.id.iv_server, "field 'ivServer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The id swipelayout is stored in mSwipeRefresh; the field name does not follow the id here.
    view = finder.findRequiredView(source, R.id.swipelayout, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipelayout, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.zhuanzu_ll, "field 'zhuanzuLl'");
    target.zhuanzuLl = finder.castView(view, R.id.zhuanzu_ll, "field 'zhuanzuLl'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field leaves the fragment holding no views once ButterKnife.unbind runs
    // in onDestroyView.
    target.mStatusBar = null;
    target.title6 = null;
    target.changzuMoreLl = null;
    target.subtitle6 = null;
    target.firstRv = null;
    target.title7 = null;
    target.kezhuanzuMoreLl = null;
    target.subtitle7 = null;
    target.thirdRv = null;
    target.scrollView = null;
    target.tvSearch = null;
    target.ivServer = null;
    target.mSwipeRefresh = null;
    target.zhuanzuLl = null;
  }
}

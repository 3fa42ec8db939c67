/*
 * Binds OwnerCommissionedFragment's status bar spacer, list and swipe layout by resource id. It
 * also routes clicks on the search and server views to the fragment's onViewClicked. Every lookup
 * is required, so a layout lacking any of these ids fails at bind time. Clicks pass through
 * DebouncingOnClickListener, which ignores clicks that arrive in quick succession. unbind clears
 * the three fields but leaves the click listeners on their views.
 */
package com.bellaren.bellaren.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class OwnerCommissionedFragment$$ViewBinder<T extends com.bellaren.bellaren.view.fragment.OwnerCommissionedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mStatusBar = (View) finder.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBar'");
    target.mRecyclerView = finder.<RecyclerView>castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mSwipeRefresh = finder.<SwipeRefreshLayout>castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'"), R.id.swipe_refresh, "field 'mSwipeRefresh'");
    // One local variable is reused for both clickable ids; each listener passes the clicked view
    // on so onViewClicked can switch on its id.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_server, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mStatusBar = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
  }
}

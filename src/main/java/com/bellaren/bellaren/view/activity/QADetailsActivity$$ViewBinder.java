/*
 * Connects QADetailsActivity's view fields to the views of its layout and wires the two feedback
 * rows to the activity's click handler. bind looks up each id in source, casts the view to the
 * field's declared type and assigns it. unbind clears the same ten fields so the activity stops
 * holding the views. Every lookup is required, so bind only works once the layout containing all
 * ten ids is in place.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.X5WebView;

/**
 * 问答详情
 */
public class QADetailsActivity$$ViewBinder<T extends QADetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call uses its quoted description to name the field in the error raised
   * when the id is absent, so a layout missing any of these ids fails here rather than at first
   * use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.iv_used, "field 'ivUsed'");
    target.ivUsed = finder.castView(view, R.id.iv_used, "field 'ivUsed'");
    view = finder.findRequiredView(source, R.id.tv_used, "field 'tvUsed'");
    target.tvUsed = finder.castView(view, R.id.tv_used, "field 'tvUsed'");
    // The view found here is both the llUsed field and the click source, which is why its
    // description names the field and the method.
    view = finder.findRequiredView(source, R.id.ll_used, "field 'llUsed' and method 'onViewClicked'");
    target.llUsed = finder.castView(view, R.id.ll_used, "field 'llUsed'");
    // The debouncing listener ignores clicks that arrive too soon after one it has just passed on,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_useless, "field 'ivUseless'");
    target.ivUseless = finder.castView(view, R.id.iv_useless, "field 'ivUseless'");
    view = finder.findRequiredView(source, R.id.tv_useless, "field 'tvUseless'");
    target.tvUseless = finder.castView(view, R.id.tv_useless, "field 'tvUseless'");
    view = finder.findRequiredView(source, R.id.ll_useless, "field 'llUseless' and method 'onViewClicked'");
    target.llUseless = finder.castView(view, R.id.ll_useless, "field 'llUseless'");
    // Same handler as for llUsed; onViewClicked tells the two rows apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  /**
   * Nulls exactly the fields bind assigned; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.tvDesc = null;
    target.ivUsed = null;
    target.tvUsed = null;
    target.llUsed = null;
    target.ivUseless = null;
    target.tvUseless = null;
    target.llUseless = null;
    target.rlBottom = null;
    target.webview = null;
  }
}

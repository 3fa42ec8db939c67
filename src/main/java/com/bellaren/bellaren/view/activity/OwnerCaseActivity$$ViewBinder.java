/*
 * Binds each of the case screen's views by ID into the activity's fields and sends clicks on the
 * six before/after tiles to the activity's single onViewClicked handler. findRequiredView fails
 * with the given description when the layout lacks an ID, and castView converts the found view to
 * the field's declared type. unbind clears the same fifteen fields that bind sets, so the activity
 * no longer holds views after teardown.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * The type parameter lets the binder write the activity's package-private fields directly, so
 * those fields must stay non-private for this to compile.
 */
public class OwnerCaseActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.OwnerCaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup: each pair of lines finds a view and then casts it into
    // a field before the next lookup overwrites the local.
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.v_left, "field 'vLeft'");
    // No cast is needed here because the field's type is plain View.
    target.vLeft = view;
    view = finder.findRequiredView(source, R.id.v_right, "field 'vRight'");
    target.vRight = view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // The description names both the field and the click method, so a missing tile ID reports both
    // bindings that depend on it.
    view = finder.findRequiredView(source, R.id.rl_after01, "field 'rlAfter01' and method 'onViewClicked'");
    target.rlAfter01 = finder.castView(view, R.id.rl_after01, "field 'rlAfter01'");
    // The debouncing listener drops a click that arrives before the previous one has been
    // released, so a quick double tap does not open two previews.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged because the handler picks its list and
        // start index by switching on this view's ID.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_befor01, "field 'rlBefor01' and method 'onViewClicked'");
    target.rlBefor01 = finder.castView(view, R.id.rl_befor01, "field 'rlBefor01'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_after02, "field 'rlAfter02' and method 'onViewClicked'");
    target.rlAfter02 = finder.castView(view, R.id.rl_after02, "field 'rlAfter02'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_befor02, "field 'rlBefor02' and method 'onViewClicked'");
    target.rlBefor02 = finder.castView(view, R.id.rl_befor02, "field 'rlBefor02'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_after03, "field 'rlAfter03' and method 'onViewClicked'");
    target.rlAfter03 = finder.castView(view, R.id.rl_after03, "field 'rlAfter03'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_befor03, "field 'rlBefor03' and method 'onViewClicked'");
    target.rlBefor03 = finder.castView(view, R.id.rl_befor03, "field 'rlBefor03'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout ID is rv while the field is storyRv, so renaming either side means changing this
    // lookup too.
    view = finder.findRequiredView(source, R.id.rv, "field 'storyRv'");
    target.storyRv = finder.castView(view, R.id.rv, "field 'storyRv'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_weituo, "field 'tvWeituo'");
    target.tvWeituo = finder.castView(view, R.id.tv_weituo, "field 'tvWeituo'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the activity's references to its view hierarchy once the
    // binding is torn down.
    target.navBar = null;
    target.tvType = null;
    target.vLeft = null;
    target.vRight = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.rlAfter01 = null;
    target.rlBefor01 = null;
    target.rlAfter02 = null;
    target.rlBefor02 = null;
    target.rlAfter03 = null;
    target.rlBefor03 = null;
    target.storyRv = null;
    target.tvPhone = null;
    target.tvWeituo = null;
  }
}

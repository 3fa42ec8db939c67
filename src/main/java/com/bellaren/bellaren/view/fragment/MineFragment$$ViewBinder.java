/*
 * Binds MineFragment's role text, badge image, news layout and role-switch layout by id. Clicks on
 * the news and role-switch layouts both go to the fragment's single onViewClicked, which must tell
 * them apart by view id. unbind nulls all four fields.
 */
package com.bellaren.bellaren.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.tv_role, "field 'tvRole'");
    target.tvRole = finder.castView(view, R.id.tv_role, "field 'tvRole'");
    view = finder.findRequiredView(source, R.id.iv_badge, "field 'ivBadge'");
    target.ivBadge = finder.castView(view, R.id.iv_badge, "field 'ivBadge'");
    view = finder.findRequiredView(source, R.id.ll_news, "field 'llNews' and method 'onViewClicked'");
    target.llNews = finder.castView(view, R.id.ll_news, "field 'llNews'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.switch_role, "field 'llSwitchRole' and method 'onViewClicked'");
    target.llSwitchRole = finder.castView(view, R.id.switch_role, "field 'llSwitchRole'");
    // The field is llSwitchRole, but its id is switch_role; the click handler sees that id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvRole = null;
    target.ivBadge = null;
    target.llNews = null;
    target.llSwitchRole = null;
  }
}

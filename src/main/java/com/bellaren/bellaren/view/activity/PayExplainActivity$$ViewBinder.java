/*
 * Binds the payment method explanation screen's four views: nav bar, list, bottom title and
 * description. Each required id is resolved and cast in bind, and the same fields are nulled in
 * unbind.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class PayExplainActivity$$ViewBinder<T extends PayExplainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_btitle, "field 'tv_btitle'");
    target.tv_btitle = finder.castView(view, R.id.tv_btitle, "field 'tv_btitle'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
  }

  @Override public void unbind(T target) {
    target.navBar = null;
    target.rv = null;
    target.tv_btitle = null;
    target.tvDesc = null;
  }
}

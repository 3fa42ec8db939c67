/*
 * Fills PwdActivity's nav bar, two clickable rows and icon from its layout and clears them in
 * unbind. bind casts each found view to its field's type, and a missing id or wrong type ends
 * binding with an error naming the field. unbind nulls the same four fields.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class PwdActivity$$ViewBinder<T extends PwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.rl_change, "field 'rlChange'");
    target.rlChange = (RelativeLayout) finder.castView(view, R.id.rl_change, "field 'rlChange'");
    // ivIcon is bound here even though PwdActivity's own code does not use it.
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = (ImageView) finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.rl_reset, "field 'rlReset'");
    target.rlReset = (RelativeLayout) finder.castView(view, R.id.rl_reset, "field 'rlReset'");
  }

  @Override
  public void unbind(T target) {
    target.navBar = null;
    target.rlChange = null;
    target.ivIcon = null;
    target.rlReset = null;
  }
}

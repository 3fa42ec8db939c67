/*
 * Binds the eight views of the bank-card check result screen into the activity's fields, looking
 * each up by id and casting it to the field's declared type. Every lookup is required, so a
 * missing id stops binding with an error naming the field. unbind releases the same eight
 * references so the activity no longer keeps the views after it is unbound.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class ValidBankCardSucActivity$$ViewBinder<T extends ValidBankCardSucActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same finder and source serve every lookup; source is where the ids are searched.
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.iv_cion, "field 'ivCion'");
    target.ivCion = finder.castView(view, R.id.iv_cion, "field 'ivCion'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tv_retry, "field 'tvRetry'");
    target.tvRetry = finder.castView(view, R.id.tv_retry, "field 'tvRetry'");
    view = finder.findRequiredView(source, R.id.ll_below, "field 'llBelow'");
    target.llBelow = finder.castView(view, R.id.ll_below, "field 'llBelow'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
  }

  /**
   * Mirrors bind field by field, so any newly bound field has to be added to both methods.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.ivCion = null;
    target.tvType = null;
    target.tvDes = null;
    target.tvBack = null;
    target.tvRetry = null;
    target.llBelow = null;
    target.rlContent = null;
  }
}

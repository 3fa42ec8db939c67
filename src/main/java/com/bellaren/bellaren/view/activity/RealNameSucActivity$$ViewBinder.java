/*
 * Binds RealNameSucActivity's eight view fields to its layout. bind looks up each id from source,
 * casts the view to the field's type and stores it; unbind sets all eight back to null. No
 * listeners are attached here, because the back button is wired in the activity itself.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class RealNameSucActivity$$ViewBinder<T extends RealNameSucActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with an exception naming the field if its id is absent, so all eight ids
   * must exist in the bound layout.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    view = finder.findRequiredView(source, R.id.riv_head, "field 'rivHead'");
    target.rivHead = finder.castView(view, R.id.riv_head, "field 'rivHead'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUser_name'");
    target.tvUser_name = finder.castView(view, R.id.tv_user_name, "field 'tvUser_name'");
    view = finder.findRequiredView(source, R.id.tv_idcard, "field 'tvIdcard'");
    target.tvIdcard = finder.castView(view, R.id.tv_idcard, "field 'tvIdcard'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // No cast is needed here because viewLine is declared as a plain View.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.tv_userName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_userName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_user_sex, "field 'tvUserSex'");
    target.tvUserSex = finder.castView(view, R.id.tv_user_sex, "field 'tvUserSex'");
    view = finder.findRequiredView(source, R.id.tv_idCard, "field 'tvIdCard'");
    target.tvIdCard = finder.castView(view, R.id.tv_idCard, "field 'tvIdCard'");
  }

  @Override public void unbind(T target) {
    target.navBar = null;
    target.rivHead = null;
    target.tvUser_name = null;
    target.tvIdcard = null;
    target.viewLine = null;
    target.tvUserName = null;
    target.tvUserSex = null;
    target.tvIdCard = null;
  }
}

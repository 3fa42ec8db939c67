/*
 * Butter Knife binder for AboutUsActivity that looks up six views by resource id. Each view is
 * cast to the type of its field and assigned onto the target. unbind resets the same six fields to
 * null. A missing id fails the required lookup, and the field name in quotes appears in the
 * failure.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

// Generated code from Butter Knife. Do not modify!
public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The order of lookups does not matter, because each id is found and assigned on its own.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
    target.backLl = (LinearLayout) finder.castView(view, R.id.back_ll, "field 'backLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.touxiang_iv, "field 'touxiangIv'");
    target.touxiangIv = (ImageView) finder.castView(view, R.id.touxiang_iv, "field 'touxiangIv'");
    view = finder.findRequiredView(source, R.id.version_name, "field 'versionName'");
    target.versionName = (TextView) finder.castView(view, R.id.version_name, "field 'versionName'");
    view = finder.findRequiredView(source, R.id.webversion, "field 'webversion'");
    target.webversion = (TextView) finder.castView(view, R.id.webversion, "field 'webversion'");
    view = finder.findRequiredView(source, R.id.changeVersion, "field 'changeVersion'");
    target.changeVersion = (TextView) finder.castView(view, R.id.changeVersion, "field 'changeVersion'");
  }

  /**
   * After this call the back layout, title, avatar image and text fields are null, so the activity
   * must not use them.
   */
  @Override public void unbind(T target) {
    target.backLl = null;
    target.titleTv = null;
    target.touxiangIv = null;
    target.versionName = null;
    target.webversion = null;
    target.changeVersion = null;
  }
}

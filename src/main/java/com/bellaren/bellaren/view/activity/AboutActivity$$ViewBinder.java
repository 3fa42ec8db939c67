/*
 * Butter Knife binder that fills AboutActivity's four view fields from the inflated layout and
 * clears them again. bind looks up each resource id in the source, casts the found view to the
 * field's declared type and assigns it onto the target. unbind sets the same four fields back to
 * null.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

// Generated code from Butter Knife. Do not modify!
public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails rather than leaving the field null when the id is absent, and the
    // quoted description names the field in that failure.
    view = finder.findRequiredView(source, R.id.version_name, "field 'version_name'");
    target.version_name = (TextView) finder.castView(view, R.id.version_name, "field 'version_name'");
    view = finder.findRequiredView(source, R.id.webversion, "field 'webversion'");
    target.webversion = (TextView) finder.castView(view, R.id.webversion, "field 'webversion'");
    view = finder.findRequiredView(source, R.id.changeVersion, "field 'changeVersion'");
    target.changeVersion = (TextView) finder.castView(view, R.id.changeVersion, "field 'changeVersion'");
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
  }

  /**
   * Nulling every field that bind set releases the view references, so the activity must not touch
   * them after unbinding.
   */
  @Override public void unbind(T target) {
    target.version_name = null;
    target.webversion = null;
    target.changeVersion = null;
    target.navBar = null;
  }
}

/*
 * Binds the four views of the nickname-editing screen from the layout into the activity's fields,
 * and clears those fields again on unbind so the views are no longer held.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class EditNameActivity$$ViewBinder<T extends EditNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("ResourceType")
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails binding with the quoted field description if the id is absent, so
    // each of these ids must exist in the layout; castView then casts the view to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.edit_name_et, "field 'editNameEt'");
    target.editNameEt = finder.castView(view, R.id.edit_name_et, "field 'editNameEt'");
    view = finder.findRequiredView(source, R.id.clear_bt, "field 'clear_bt'");
    target.clear_bt = finder.castView(view, R.id.clear_bt, "field 'clear_bt'");
    view = finder.findRequiredView(source, R.id.submit_bt, "field 'submit_bt'");
    target.submit_bt = finder.castView(view, R.id.submit_bt, "field 'submit_bt'");
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
  }

  @Override
  public void unbind(T target) {
    target.editNameEt = null;
    target.clear_bt = null;
    target.submit_bt = null;
    target.navBar = null;
  }
}

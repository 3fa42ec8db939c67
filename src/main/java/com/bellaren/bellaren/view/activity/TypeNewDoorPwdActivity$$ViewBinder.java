/*
 * Binds the four views of the new-door-password screen into its activity and, for the two password
 * fields, attaches text watchers whose afterTextChanged forwards the edited text to the activity's
 * change methods. Only afterTextChanged does work; the other two callbacks stay empty because
 * TextWatcher requires them. Each bind call adds new watchers, so binding the same views twice
 * gives each field two watchers.
 */
package com.bellaren.bellaren.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class TypeNewDoorPwdActivity$$ViewBinder<T extends TypeNewDoorPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
    // The description names both the field and the method, so a missing id reports that both
    // bindings failed.
    view = finder.findRequiredView(source, R.id.new_pwd_et, "field 'newPwdEt' and method 'onNewPwdEtChanged'");
    target.newPwdEt = finder.castView(view, R.id.new_pwd_et, "field 'newPwdEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Forwards the current Editable; the target recomputes the submit button state from both
      // fields rather than from this value.
      @Override public void afterTextChanged(Editable s) {
        target.onNewPwdEtChanged(s);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm_new_pwd_et, "field 'confirmNewPwdEt' and method 'onConfirmNewPwdEtChanged'");
    target.confirmNewPwdEt = finder.castView(view, R.id.confirm_new_pwd_et, "field 'confirmNewPwdEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void afterTextChanged(Editable s) {
        // Same forwarding as the first field, so an edit in either field re-evaluates the button.
        target.onConfirmNewPwdEtChanged(s);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_bt, "field 'submitBt'");
    target.submitBt = finder.castView(view, R.id.submit_bt, "field 'submitBt'");
  }

  /**
   * Clears only the view fields; the text watchers added in bind stay attached to the EditText
   * objects.
   */
  @Override public void unbind(T target) {
    target.navBar = null;
    target.newPwdEt = null;
    target.confirmNewPwdEt = null;
    target.submitBt = null;
  }
}

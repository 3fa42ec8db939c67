/*
 * Wires DoorVerifyIdActivity's three view fields to views found in a layout source, and clears
 * them again on unbind. For each id, bind looks the view up as required, casts it to the field's
 * type and assigns it. The ID input also gets a TextWatcher that forwards each edit to the
 * activity.
 */
package com.bellaren.bellaren.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class DoorVerifyIdActivity$$ViewBinder<T extends DoorVerifyIdActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = finder.findRequiredView(source, R.id.idnum_et, "field 'idnumEt' and method 'onIdChanged'");
        target.idnumEt = finder.castView(view, R.id.idnum_et, "field 'idnumEt'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            public void afterTextChanged(Editable p1) {
                target.onIdChanged(p1);
            }
        });
        view = finder.findRequiredView(source, R.id.login_bt, "field 'loginBt'");
        target.loginBt = finder.castView(view, R.id.login_bt, "field 'loginBt'");
    }

    @Override
    public void unbind(T target) {
        target.navBar = null;
        target.idnumEt = null;
        target.loginBt = null;
    }
}

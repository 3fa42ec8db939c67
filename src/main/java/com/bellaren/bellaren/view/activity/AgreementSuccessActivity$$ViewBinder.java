/*
 * Looks up AgreementSuccessActivity's nav bar and tvSub views by resource id, casts each to its
 * field type and stores it on the target. unbind nulls both fields again.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class AgreementSuccessActivity$$ViewBinder<T extends AgreementSuccessActivity> implements ButterKnife.ViewBinder<T> {
    public AgreementSuccessActivity$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View)finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = (NavBar)finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = (View)finder.findRequiredView(source, R.id.tv_sub, "field 'tvSub'");
        target.tvSub = (TextView)finder.castView(view, R.id.tv_sub, "field 'tvSub'");
    }

    /**
     * Clears the same two fields bind filled, so no view references outlive the unbind.
     */
    public void unbind(T target) {
        target.navBar = null;
        target.tvSub = null;
    }
}

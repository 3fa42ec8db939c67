/*
 * Binds the coupon screen's four view fields and routes clicks on the clear icon and the bind
 * button to the activity's onViewClicked. Each view is looked up with findRequiredView and cast to
 * its field type, and unbind nulls all four fields.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class ExchangeConponActivity$$ViewBinder<T extends ExchangeConponActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = (View) finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
        target.etCode = (EditText) finder.castView(view, R.id.et_code, "field 'etCode'");
        // The description names both the field and the method because this view also gets the
        // click handler.
        view = (View) finder.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
        target.ivClean = (ImageView) finder.castView(view, R.id.iv_clean, "field 'ivClean'");
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has been handled, which helps keep a rapid double tap from sending two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Shares onViewClicked with the clear icon; the handler tells the two apart by view id.
        view = (View) finder.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
        target.tvBind = (TextView) finder.castView(view, R.id.tv_bind, "field 'tvBind'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After this the activity must not touch these fields.
        target.navBar = null;
        target.etCode = null;
        target.ivClean = null;
        target.tvBind = null;
    }
}

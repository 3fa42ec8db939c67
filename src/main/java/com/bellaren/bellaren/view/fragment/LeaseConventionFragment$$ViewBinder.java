/*
 * Binds the agreement fragment's check button and its surrounding row, casting them to Button and
 * LinearLayout, and sends debounced row clicks to the no-argument onViewClicked.
 */
package com.bellaren.bellaren.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class LeaseConventionFragment$$ViewBinder<T extends LeaseConventionFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Binding fails with the quoted description if either id is missing from the layout.
        view = finder.findRequiredView(source, R.id.radioButton, "field 'radioButton'");
        target.radioButton = (Button) finder.castView(view, R.id.radioButton, "field 'radioButton'");
        view = finder.findRequiredView(source, R.id.radioButton_ll, "field 'radioButtonLl' and method 'onViewClicked'");
        target.radioButtonLl = (LinearLayout) finder.castView(view, R.id.radioButton_ll, "field 'radioButtonLl'");
        // The listener is on the row rather than the button, so a tap anywhere on the row toggles
        // the choice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Both fields are nulled; the row keeps its listener.
        target.radioButton = null;
        target.radioButtonLl = null;
    }
}

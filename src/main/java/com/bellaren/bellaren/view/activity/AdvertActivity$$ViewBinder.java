/*
 * Binds the advert screen's image, countdown text and skip container from the layout into the
 * target's fields by resource id. bind fails if any of these views is missing, and unbind clears
 * the three fields again. No click listeners are set here; the activity attaches its own.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class AdvertActivity$$ViewBinder<T extends AdvertActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ad_pic, "field 'adPic'");
        target.adPic = finder.castView(view, R.id.ad_pic, "field 'adPic'");
        view = finder.findRequiredView(source, R.id.start_skip_count_down, "field 'start_skip_count_down'");
        target.start_skip_count_down = finder.castView(view, R.id.start_skip_count_down, "field 'start_skip_count_down'");
        view = finder.findRequiredView(source, R.id.start_skip, "field 'startSkip'");
        target.startSkip = finder.castView(view, R.id.start_skip, "field 'startSkip'");
    }

    @Override
    public void unbind(T target) {
        // Clearing these fields releases the views once the target is unbound.
        target.adPic = null;
        target.start_skip_count_down = null;
        target.startSkip = null;
    }
}

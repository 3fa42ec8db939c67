/*
 * Binds the five views of WuYeSuccessActivity to its fields and clears them again: bind looks up
 * each view by its id in the given source and casts it to the field's type, and unbind drops every
 * reference.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellaren.bellaren.R;

public class WuYeSuccessActivity$$ViewBinder<T extends WuYeSuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field if the id is absent, so
        // every one of these five views must exist in the layout.
        view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
        target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
        target.notice = finder.castView(view, R.id.notice, "field 'notice'");
        view = finder.findRequiredView(source, R.id.bt2, "field 'bt2'");
        target.bt2 = finder.castView(view, R.id.bt2, "field 'bt2'");
    }

    @Override
    public void unbind(T target) {
        target.backLl = null;
        target.titleTv = null;
        target.tv1 = null;
        target.notice = null;
        target.bt2 = null;
    }
}

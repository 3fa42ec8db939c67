/*
 * Connects FaceRenZhengActivity's layout to its fields. bind looks up each view by resource id in
 * the source and stores it on the target. It also gives the back row and the submit button click
 * listeners that call the target's onViewClicked. unbind clears the same fourteen fields. Lookups
 * run in order through the Finder and stop at the first id that is missing from the layout.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class FaceRenZhengActivity$$ViewBinder<T extends FaceRenZhengActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent and uses the description string in its
        // message. castView then casts the found view to the field's declared type, here a
        // LinearLayout.
        view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
        target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap gives one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.step1_tv, "field 'step1Tv'");
        target.step1Tv = finder.castView(view, R.id.step1_tv, "field 'step1Tv'");
        view = finder.findRequiredView(source, R.id.step1_index, "field 'step1Index'");
        // The step index fields are declared as plain View, so the found view is stored as it is,
        // with no cast.
        target.step1Index = view;
        view = finder.findRequiredView(source, R.id.step2_index, "field 'step2Index'");
        target.step2Index = view;
        view = finder.findRequiredView(source, R.id.step3_index, "field 'step3Index'");
        target.step3Index = view;
        view = finder.findRequiredView(source, R.id.step4_index, "field 'step4Index'");
        target.step4Index = view;
        view = finder.findRequiredView(source, R.id.step_ll, "field 'stepLl'");
        target.stepLl = finder.castView(view, R.id.step_ll, "field 'stepLl'");
        view = finder.findRequiredView(source, R.id.notice_iv, "field 'noticeIv'");
        target.noticeIv = finder.castView(view, R.id.notice_iv, "field 'noticeIv'");
        view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = finder.castView(view, R.id.iv, "field 'iv'");
        view = finder.findRequiredView(source, R.id.ll_before, "field 'llBefore'");
        target.llBefore = finder.castView(view, R.id.ll_before, "field 'llBefore'");
        view = finder.findRequiredView(source, R.id.fail_tv, "field 'failTv'");
        target.failTv = finder.castView(view, R.id.fail_tv, "field 'failTv'");
        view = finder.findRequiredView(source, R.id.ll_success, "field 'llSuccess'");
        target.llSuccess = finder.castView(view, R.id.ll_success, "field 'llSuccess'");
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        // The submit button uses the same debounced route as the back row, and onViewClicked tells
        // the two apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the fields are nulled here; the click listeners set in bind stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.backLl = null;
        target.titleTv = null;
        target.step1Tv = null;
        target.step1Index = null;
        target.step2Index = null;
        target.step3Index = null;
        target.step4Index = null;
        target.stepLl = null;
        target.noticeIv = null;
        target.iv = null;
        target.llBefore = null;
        target.failTv = null;
        target.llSuccess = null;
        target.tvSubmit = null;
    }
}

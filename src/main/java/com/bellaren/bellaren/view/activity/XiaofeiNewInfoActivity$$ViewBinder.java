/*
 * Connects each view id in the layout to the matching field of XiaofeiNewInfoActivity, and routes
 * clicks on six of those views to its onViewClicked. bind needs the content view to be set
 * already, because every lookup is required. unbind clears the same twenty fields so that the
 * activity drops its view references. All click handlers call the one target method, which tells
 * the views apart by id.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class XiaofeiNewInfoActivity$$ViewBinder<T extends XiaofeiNewInfoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object views are looked up in; with ButterKnife.bind(this) that is the
     * activity itself. target receives the fields. Each lookup is required, and the string passed
     * names the field (and method) for the error raised when the id is absent.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each lookup; after a cast it still holds the same view, so the listener is
        // attached to the view just stored.
        View view;
        // back_ll is both stored in a field and made clickable, as its description string records.
        view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
        target.backLl = (LinearLayout) finder.castView(view, R.id.back_ll, "field 'backLl'");
        // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
        // posted to the main thread has run, so a fast double tap does not call onViewClicked
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // p0 is the clicked view; onViewClicked switches on its id, which lets every
                // listener here share the one method.
                target.onViewClicked(p0 );
            }});
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.step1_tv, "field 'step1Tv'");
        target.step1Tv = (TextView) finder.castView(view, R.id.step1_tv, "field 'step1Tv'");
        view = finder.findRequiredView(source, R.id.step1_index, "field 'step1Index'");
        // The step index markers are plain View fields, so no cast is needed.
        target.step1Index = view;
        view = finder.findRequiredView(source, R.id.step2_index, "field 'step2Index'");
        target.step2Index = view;
        view = finder.findRequiredView(source, R.id.step3_index, "field 'step3Index'");
        target.step3Index = view;
        view = finder.findRequiredView(source, R.id.step4_index, "field 'step4Index'");
        target.step4Index = view;
        view = finder.findRequiredView(source, R.id.step_ll, "field 'stepLl'");
        target.stepLl = (LinearLayout) finder.castView(view, R.id.step_ll, "field 'stepLl'");
        view = finder.findRequiredView(source, R.id.notice_iv, "field 'noticeIv'");
        // noticeIv is cast to TextView, so the layout must declare this id as a TextView or
        // castView fails.
        target.noticeIv = (TextView) finder.castView(view, R.id.notice_iv, "field 'noticeIv'");
        view = finder.findRequiredView(source, R.id.huji_tv, "field 'hujiTv'");
        target.hujiTv = (TextView) finder.castView(view, R.id.huji_tv, "field 'hujiTv'");
        view = finder.findRequiredView(source, R.id.huji_ll, "field 'hujiLl' and method 'onViewClicked'");
        target.hujiLl = (LinearLayout) finder.castView(view, R.id.huji_ll, "field 'hujiLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0 );
            }});
        view = finder.findRequiredView(source, R.id.et_huji_address, "field 'etHujiAddress'");
        target.etHujiAddress = (EditText) finder.castView(view, R.id.et_huji_address, "field 'etHujiAddress'");
        view = finder.findRequiredView(source, R.id.work_tv, "field 'workTv'");
        target.workTv = (TextView) finder.castView(view, R.id.work_tv, "field 'workTv'");
        view = finder.findRequiredView(source, R.id.work_ll, "field 'workLl' and method 'onViewClicked'");
        target.workLl = (LinearLayout) finder.castView(view, R.id.work_ll, "field 'workLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0 );
            }});
        view = finder.findRequiredView(source, R.id.xueli_tv, "field 'xueliTv'");
        target.xueliTv = (TextView) finder.castView(view, R.id.xueli_tv, "field 'xueliTv'");
        view = finder.findRequiredView(source, R.id.xueli_ll, "field 'xueliLl' and method 'onViewClicked'");
        target.xueliLl = (LinearLayout) finder.castView(view, R.id.xueli_ll, "field 'xueliLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0 );
            }});
        view = finder.findRequiredView(source, R.id.marrage_tv, "field 'marrageTv'");
        target.marrageTv = (TextView) finder.castView(view, R.id.marrage_tv, "field 'marrageTv'");
        view = finder.findRequiredView(source, R.id.marrage_ll, "field 'marrageLl' and method 'onViewClicked'");
        target.marrageLl = (LinearLayout) finder.castView(view, R.id.marrage_ll, "field 'marrageLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0 );
            }});
        view = finder.findRequiredView(source, R.id.et_contact_address, "field 'etContactAddress'");
        target.etContactAddress = (EditText) finder.castView(view, R.id.et_contact_address, "field 'etContactAddress'");
        // The submit button gets the same shared handler; its branch in onViewClicked validates
        // the form and saves it.
        view = finder.findRequiredView(source, R.id.renzheng_bt, "field 'renzhengBt' and method 'onViewClicked'");
        target.renzhengBt = (Button) finder.castView(view, R.id.renzheng_bt, "field 'renzhengBt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0 );
            }});
    }
    /**
     * Nulls exactly the fields bind set, but the click listeners stay on the views themselves; the
     * activity must not use these fields after this call.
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
        target.hujiTv = null;
        target.hujiLl = null;
        target.etHujiAddress = null;
        target.workTv = null;
        target.workLl = null;
        target.xueliTv = null;
        target.xueliLl = null;
        target.marrageTv = null;
        target.marrageLl = null;
        target.etContactAddress = null;
        target.renzhengBt = null;
    }
}

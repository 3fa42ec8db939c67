/*
 * Binds the activity's view fields to their ids in its layout and routes the back, bank, SMS-code
 * and submit views' clicks to the activity's onViewClicked. bind runs the same sequence for each
 * field: look the id up through the Finder, cast the result to the field's type, and assign it to
 * the target. The four clickable views also receive a listener right after their lookup. unbind
 * later clears every field that bind assigned.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

public class BindBankCardActivity$$ViewBinder<T extends BindBankCardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each setOnClickListener must come straight
        // after its own findRequiredView, before the next lookup overwrites view.
        View view;
        // findRequiredView fails when the id is absent from the source; the quoted text names the
        // field and the method, so the error points at the binding that broke.
        view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
        target.backLl = (LinearLayout) finder.castView(view, R.id.back_ll, "field 'backLl'");
        // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
        // handled, so a double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views share this one target method, which tells them apart by
                // view id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.step1_tv, "field 'step1Tv'");
        target.step1Tv = (TextView) finder.castView(view, R.id.step1_tv, "field 'step1Tv'");
        view = finder.findRequiredView(source, R.id.step1_index, "field 'step1Index'");
        // The step indicators are declared as plain View, so no cast is needed and any view type
        // in the layout is accepted.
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
        target.noticeIv = (TextView) finder.castView(view, R.id.notice_iv, "field 'noticeIv'");
        view = finder.findRequiredView(source, R.id.bank_name_tv, "field 'bankNameTv'");
        target.bankNameTv = (TextView) finder.castView(view, R.id.bank_name_tv, "field 'bankNameTv'");
        view = finder.findRequiredView(source, R.id.iv_bank_more, "field 'ivBankMore'");
        target.ivBankMore = (ImageView) finder.castView(view, R.id.iv_bank_more, "field 'ivBankMore'");
        // The bank row is both a field and a click source; its listener opens bank selection
        // unless the card is already fixed.
        view = finder.findRequiredView(source, R.id.ll_bank, "field 'llBank' and method 'onViewClicked'");
        target.llBank = (LinearLayout) finder.castView(view, R.id.ll_bank, "field 'llBank'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.idnum_tv, "field 'idnumTv'");
        target.idnumTv = (TextView) finder.castView(view, R.id.idnum_tv, "field 'idnumTv'");
        view = finder.findRequiredView(source, R.id.idnum_et, "field 'idnumEt'");
        target.idnumEt = (EditText) finder.castView(view, R.id.idnum_et, "field 'idnumEt'");
        view = finder.findRequiredView(source, R.id.phone_num_et, "field 'phoneNumEt'");
        target.phoneNumEt = (EditText) finder.castView(view, R.id.phone_num_et, "field 'phoneNumEt'");
        view = finder.findRequiredView(source, R.id.sms_num_et, "field 'smsNumEt'");
        target.smsNumEt = (EditText) finder.castView(view, R.id.sms_num_et, "field 'smsNumEt'");
        // The SMS button's listener is attached here, and the countdown later toggles its enabled
        // state.
        view = finder.findRequiredView(source, R.id.get_sms_code_bt, "field 'getSmsCodeBt' and method 'onViewClicked'");
        target.getSmsCodeBt = (TextView) finder.castView(view, R.id.get_sms_code_bt, "field 'getSmsCodeBt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sms_ll, "field 'smsLl'");
        target.smsLl = (LinearLayout) finder.castView(view, R.id.sms_ll, "field 'smsLl'");
        // Submit gets a listener like the others, but its enabled state is driven by the
        // activity's validation.
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Sets every field that bind assigned back to null, so the activity keeps no references to the
     * views. The click listeners stay set on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.backLl = null;
        target.titleTv = null;
        target.step1Tv = null;
        target.step1Index = null;
        target.step2Index = null;
        target.step3Index = null;
        target.step4Index = null;
        target.stepLl = null;
        target.noticeIv = null;
        target.bankNameTv = null;
        target.ivBankMore = null;
        target.llBank = null;
        target.idnumTv = null;
        target.idnumEt = null;
        target.phoneNumEt = null;
        target.smsNumEt = null;
        target.getSmsCodeBt = null;
        target.smsLl = null;
        target.tvSubmit = null;
    }
}

/*
 * Looks up each view the reset-wallet-password screen needs in the given source, casts it to its
 * field's type and stores it on the target activity, and unbind clears those same fields. The
 * SMS-code button and the submit button also get debounced click listeners that both call the
 * target's single onViewClicked, which tells them apart by view id.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.NavBar;

public class ReSetWalletPasswordActivity$$ViewBinder<T extends com.bellaren.bellaren.view.activity.ReSetWalletPasswordActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent from the
        // layout, and castView fails the same way on a type mismatch, so each id here must exist
        // with a compatible view type.
        View view = (View) finder.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
        target.navBar = (NavBar) finder.castView(view, R.id.nav_bar, "field 'navBar'");
        view = (View) finder.findRequiredView(source, R.id.tv_bank_card_num, "field 'tvBankCardNum'");
        target.tvBankCardNum = (TextView) finder.castView(view, R.id.tv_bank_card_num, "field 'tvBankCardNum'");
        view = (View) finder.findRequiredView(source, R.id.et_bank_card_num, "field 'etBankCardNum'");
        target.etBankCardNum = (EditText) finder.castView(view, R.id.et_bank_card_num, "field 'etBankCardNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = (View) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = (View) finder.findRequiredView(source, R.id.sms_num_et, "field 'smsNumEt'");
        target.smsNumEt = (EditText) finder.castView(view, R.id.sms_num_et, "field 'smsNumEt'");
        view = (View) finder.findRequiredView(source, R.id.get_sms_code_bt, "field 'getSmsCodeBt' and method 'onViewClicked'");
        target.getSmsCodeBt = (TextView) finder.castView(view, R.id.get_sms_code_bt, "field 'getSmsCodeBt'");
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap sends one SMS request, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.sms_ll, "field 'smsLl'");
        target.smsLl = (LinearLayout) finder.castView(view, R.id.sms_ll, "field 'smsLl'");
        // The submit view gets both a field and a listener, with the listener routed to the same
        // onViewClicked as the SMS button.
        view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears every field assigned in bind, so the activity no longer references its views
        // after unbind.
        target.navBar = null;
        target.tvBankCardNum = null;
        target.etBankCardNum = null;
        target.tvPhone = null;
        target.etPhone = null;
        target.smsNumEt = null;
        target.getSmsCodeBt = null;
        target.smsLl = null;
        target.tvSubmit = null;
    }
}

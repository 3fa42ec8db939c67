/*
 * Looks up each of the wallet screen's views by id and stores it in the matching field of a
 * MyWalletActivity. Clicks on seven of those views are routed to the activity's single
 * onViewClicked handler. bind must run before the activity touches any of those fields, and unbind
 * later nulls all fifteen fields so the activity stops holding the views.
 */
package com.bellaren.bellaren.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.R;

/**
 * Typed on T so the same binder serves MyWalletActivity or any subclass; it reads and writes the
 * activity's package-visible fields directly.
 */
public class MyWalletActivity$$ViewBinder<T extends MyWalletActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object the finder searches; the one local view is reused for every lookup, so
     * each listener must be attached before the next lookup overwrites it.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if back_ll is absent from the layout, naming the field and
        // method from this description string; castView then casts to the field's declared type,
        // LinearLayout here.
        view = finder.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
        target.backLl = finder.castView(view, R.id.back_ll, "field 'backLl'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // then forwards the view to onViewClicked, which tells the controls apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_1 is cast to a RoundedImageView, the type the activity declares; a layout view of
        // another type would make castView throw.
        view = finder.findRequiredView(source, R.id.iv_1, "field 'iv1'");
        target.iv1 = finder.castView(view, R.id.iv_1, "field 'iv1'");
        view = finder.findRequiredView(source, R.id.iv_card, "field 'ivCard'");
        target.ivCard = finder.castView(view, R.id.iv_card, "field 'ivCard'");
        view = finder.findRequiredView(source, R.id.iv_cash, "field 'ivCash'");
        target.ivCash = finder.castView(view, R.id.iv_cash, "field 'ivCash'");
        view = finder.findRequiredView(source, R.id.iv_dongzhang, "field 'ivDongzhang'");
        target.ivDongzhang = finder.castView(view, R.id.iv_dongzhang, "field 'ivDongzhang'");
        view = finder.findRequiredView(source, R.id.iv_0, "field 'iv0'");
        target.iv0 = finder.castView(view, R.id.iv_0, "field 'iv0'");
        view = finder.findRequiredView(source, R.id.iv_2, "field 'iv2'");
        target.iv2 = finder.castView(view, R.id.iv_2, "field 'iv2'");
        // ivShow is both a field and a click source, because the activity swaps its eye icon when
        // toggling the amount.
        view = finder.findRequiredView(source, R.id.iv_show, "field 'ivShow' and method 'onViewClicked'");
        target.ivShow = finder.castView(view, R.id.iv_show, "field 'ivShow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_walletAmount, "field 'tvWalletAmount'");
        target.tvWalletAmount = finder.castView(view, R.id.tv_walletAmount, "field 'tvWalletAmount'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        // Each of the five row layouts from here on gets its own listener, and all of them go to
        // the same onViewClicked.
        view = finder.findRequiredView(source, R.id.rl_cash_out, "field 'rlCashOut' and method 'onViewClicked'");
        target.rlCashOut = finder.castView(view, R.id.rl_cash_out, "field 'rlCashOut'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_dynamicaccount, "field 'rlDynamicaccount' and method 'onViewClicked'");
        target.rlDynamicaccount = finder.castView(view, R.id.rl_dynamicaccount, "field 'rlDynamicaccount'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_bank_list, "field 'rlBankList' and method 'onViewClicked'");
        target.rlBankList = finder.castView(view, R.id.rl_bank_list, "field 'rlBankList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_pwd, "field 'rlPwd' and method 'onViewClicked'");
        target.rlPwd = finder.castView(view, R.id.rl_pwd, "field 'rlPwd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_qa, "field 'rlQa' and method 'onViewClicked'");
        target.rlQa = finder.castView(view, R.id.rl_qa, "field 'rlQa'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners set in bind stay on the views and still
     * hold target.
     */
    @Override public void unbind(T target) {
        target.backLl = null;
        target.iv1 = null;
        target.ivCard = null;
        target.ivCash = null;
        target.ivDongzhang = null;
        target.iv0 = null;
        target.iv2 = null;
        target.ivShow = null;
        target.tvWalletAmount = null;
        target.tvName = null;
        target.rlCashOut = null;
        target.rlDynamicaccount = null;
        target.rlBankList = null;
        target.rlPwd = null;
        target.rlQa = null;
    }
}

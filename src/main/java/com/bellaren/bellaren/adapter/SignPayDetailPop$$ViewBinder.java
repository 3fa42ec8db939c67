/*
 * Binds the views of a SignPayDetailPop layout to the pop-up's fields, and releases them again.
 * bind looks up each required id in the source, casts the view to the field's declared type and
 * assigns it directly. That direct assignment is why SignPayDetailPop keeps those fields
 * package-private and why this class must stay in the same package. The cancel button is wired to
 * the pop-up's onViewClicked. unbind nulls every field that bind filled, so the pop-up no longer
 * holds those view references.
 */
package com.bellaren.bellaren.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bellaren.bellaren.R;

/**
 * T is bounded by SignPayDetailPop so that bind and unbind can write its fields on the target
 * without casts.
 */
public class SignPayDetailPop$$ViewBinder<T extends SignPayDetailPop> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // This one variable is reused for every lookup. Each lookup overwrites it just before its
        // cast, so every pair below must stay in lookup-then-cast order.
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the inflated layout, so every id here must exist in the pop-up's layout. The quoted text
        // only feeds that error message.
        view = finder.findRequiredView(source, R.id.tv_rent_money, "field 'tvRentMoney'");
        target.tvRentMoney = finder.castView(view, R.id.tv_rent_money, "field 'tvRentMoney'");
        view = finder.findRequiredView(source, R.id.tv_depositPayment, "field 'tvDepositPayment'");
        target.tvDepositPayment = finder.castView(view, R.id.tv_depositPayment, "field 'tvDepositPayment'");
        view = finder.findRequiredView(source, R.id.tv_server, "field 'tvServer'");
        target.tvServer = finder.castView(view, R.id.tv_server, "field 'tvServer'");
        view = finder.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount'");
        target.tvDiscount = finder.castView(view, R.id.tv_discount, "field 'tvDiscount'");
        view = finder.findRequiredView(source, R.id.tv_accessDeposit, "field 'tvAccessDeposit'");
        target.tvAccessDeposit = finder.castView(view, R.id.tv_accessDeposit, "field 'tvAccessDeposit'");
        view = finder.findRequiredView(source, R.id.tv_preWaterPayment, "field 'tvPreWaterPayment'");
        target.tvPreWaterPayment = finder.castView(view, R.id.tv_preWaterPayment, "field 'tvPreWaterPayment'");
        view = finder.findRequiredView(source, R.id.tv_activityPrice, "field 'tvActivityPrice'");
        target.tvActivityPrice = finder.castView(view, R.id.tv_activityPrice, "field 'tvActivityPrice'");
        view = finder.findRequiredView(source, R.id.tv_firstPayment, "field 'tvFirstPayment'");
        target.tvFirstPayment = finder.castView(view, R.id.tv_firstPayment, "field 'tvFirstPayment'");
        view = finder.findRequiredView(source, R.id.tv_other_rent, "field 'tvOtherRent'");
        target.tvOtherRent = finder.castView(view, R.id.tv_other_rent, "field 'tvOtherRent'");
        view = finder.findRequiredView(source, R.id.big_custom_fee_tv, "field 'big_custom_fee_tv'");
        target.big_custom_fee_tv = finder.castView(view, R.id.big_custom_fee_tv, "field 'big_custom_fee_tv'");
        view = finder.findRequiredView(source, R.id.rest_service_tv, "field 'rest_service_tv'");
        target.rest_service_tv = finder.castView(view, R.id.rest_service_tv, "field 'rest_service_tv'");
        view = finder.findRequiredView(source, R.id.rest_tv_pay_off, "field 'rest_tv_pay_off'");
        target.rest_tv_pay_off = finder.castView(view, R.id.rest_tv_pay_off, "field 'rest_tv_pay_off'");
        // castView uses the field's declared type, so these rows are cast to LinearLayout; if the
        // layout used another widget type for these ids, the cast would fail at bind time.
        view = finder.findRequiredView(source, R.id.big_custom_ll, "field 'big_custom_ll'");
        target.big_custom_ll = finder.castView(view, R.id.big_custom_ll, "field 'big_custom_ll'");
        view = finder.findRequiredView(source, R.id.rest_service_ll, "field 'rest_service_ll'");
        target.rest_service_ll = finder.castView(view, R.id.rest_service_ll, "field 'rest_service_ll'");
        view = finder.findRequiredView(source, R.id.rest_big_custom_fee_tv, "field 'rest_big_custom_fee_tv'");
        target.rest_big_custom_fee_tv = finder.castView(view, R.id.rest_big_custom_fee_tv, "field 'rest_big_custom_fee_tv'");
        view = finder.findRequiredView(source, R.id.rest_big_custom_ll, "field 'rest_big_custom_ll'");
        target.rest_big_custom_ll = finder.castView(view, R.id.rest_big_custom_ll, "field 'rest_big_custom_ll'");
        view = finder.findRequiredView(source, R.id.tv_other_activityPrice, "field 'tvOtherActivityPrice'");
        target.tvOtherActivityPrice = finder.castView(view, R.id.tv_other_activityPrice, "field 'tvOtherActivityPrice'");
        view = finder.findRequiredView(source, R.id.tv_otherPayment, "field 'tvOtherPayment'");
        target.tvOtherPayment = finder.castView(view, R.id.tv_otherPayment, "field 'tvOtherPayment'");
        view = finder.findRequiredView(source, R.id.tv_otherPreWaterPayment, "field 'tvOtherPreWaterPayment'");
        target.tvOtherPreWaterPayment = finder.castView(view, R.id.tv_otherPreWaterPayment, "field 'tvOtherPreWaterPayment'");
        // tv_cancel has no field. Its view is fetched only to attach the click handler, which is
        // why nothing for it appears in unbind.
        view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        // The debouncing listener ignores a further click that arrives before it re-enables itself
        // on the main thread, so a double tap calls onViewClicked, and thus dismiss, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears the fields in the same order bind set them. The click listener on tv_cancel stays
        // attached to its view.
        target.tvRentMoney = null;
        target.tvDepositPayment = null;
        target.tvServer = null;
        target.tvDiscount = null;
        target.tvAccessDeposit = null;
        target.tvPreWaterPayment = null;
        target.tvActivityPrice = null;
        target.tvFirstPayment = null;
        target.tvOtherRent = null;
        target.big_custom_fee_tv = null;
        target.rest_service_tv = null;
        target.rest_tv_pay_off = null;
        target.big_custom_ll = null;
        target.rest_service_ll = null;
        target.rest_big_custom_fee_tv = null;
        target.rest_big_custom_ll = null;
        target.tvOtherActivityPrice = null;
        target.tvOtherPayment = null;
        target.tvOtherPreWaterPayment = null;
    }
}

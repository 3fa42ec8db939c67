/*
 * Shows a pop-up that breaks down a signing payment into the first payment and the
 * remaining-period payment, each with rent, deposits, service fees, discounts and totals. The
 * constructor stores a callback and registers a touch target. The annotated fields are filled by
 * SignPayDetailPop$$ViewBinder. setData then copies values from a PayAmountBean into those views
 * and decides which optional rows are shown. The cancel button dismisses the pop-up.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BackCall;
import com.calmeto.base.BasePopWindow;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.PayAmountBean;

/**
 * The layout comes from getLayoutId, and every field below needs a matching id in that layout or
 * binding fails.
 */
public class SignPayDetailPop extends BasePopWindow {
    @Bind(R.id.tv_rent_money)
    TextView tvRentMoney;
    @Bind(R.id.tv_depositPayment)
    TextView tvDepositPayment;
    @Bind(R.id.tv_server)
    TextView tvServer;
    @Bind(R.id.tv_discount)
    TextView tvDiscount;
    @Bind(R.id.tv_accessDeposit)
    TextView tvAccessDeposit;
    @Bind(R.id.tv_preWaterPayment)
    TextView tvPreWaterPayment;
    @Bind(R.id.tv_activityPrice)
    TextView tvActivityPrice;
    @Bind(R.id.tv_firstPayment)
    TextView tvFirstPayment;
    @Bind(R.id.tv_other_rent)
    TextView tvOtherRent;

    @Bind(R.id.big_custom_fee_tv)
    TextView big_custom_fee_tv;
    @Bind(R.id.rest_service_tv)
    TextView rest_service_tv;
    @Bind(R.id.rest_tv_pay_off)
    TextView rest_tv_pay_off;

    @Bind(R.id.big_custom_ll)
    LinearLayout big_custom_ll;

    @Bind(R.id.rest_service_ll)
    LinearLayout rest_service_ll;

    @Bind(R.id.rest_big_custom_fee_tv)
    TextView rest_big_custom_fee_tv;

    @Bind(R.id.rest_big_custom_ll)
    LinearLayout rest_big_custom_ll;

    @Bind(R.id.tv_other_activityPrice)
    TextView tvOtherActivityPrice;
    @Bind(R.id.tv_otherPayment)
    TextView tvOtherPayment;

    @Bind(R.id.tv_otherPreWaterPayment)
    TextView tvOtherPreWaterPayment;
    private BackCall mBackCall;

    public SignPayDetailPop(Context mContext, BackCall backCall) {
        super(mContext);
        setOnTouchListener(R.id.ll_top);
        mBackCall = backCall;
    }


    /**
     * Must be called after the views are bound, because every field is dereferenced. Numbers are
     * joined to "" to turn them into strings before formatting. Several rows below change
     * visibility only in some branches, so a row can keep the state left by an earlier call.
     */
    public void setData(PayAmountBean bean) {
        // text_sign_money takes two arguments: the monthly rent and a period value. The
        // first-payment row passes getPayment and the remaining-period row passes getRestPeriod,
        // so both rows share one template.
        tvRentMoney.setText(String.format(mContext.getString(R.string.text_sign_money), "" + bean.getMonthlyRent(),
                bean.getPayment()));
        tvOtherRent.setText(String.format(mContext.getString(R.string.text_sign_money), "" + bean.getMonthlyRent(),
                bean.getRestPeriod()));
        tvDepositPayment.setText(String.format(mContext.getString(R.string.text_yuan), "" + bean.getDepositPayment()));
        tvServer.setText(String.format(mContext.getString(R.string.text_yuan), "" + bean.getServicePayment()));
        tvAccessDeposit.setText(String.format(mContext.getString(R.string.text_yuan), "" + bean.getAccessDeposit()));
        tvPreWaterPayment.setText(String.format(mContext.getString(R.string.text_yuan), "" + bean.getPreWaterPayment()));
        tvActivityPrice.setText(String.format(mContext.getString(R.string.text_yuan),
                TextUtils.isEmpty( "" +bean.getPreferentialFirstPaymentAmount())?"0": Integer.valueOf(bean.getPreferentialFirstPaymentAmount())));
        tvOtherActivityPrice.setText(String.format(mContext.getString(R.string.text_yuan),
                TextUtils.isEmpty(bean.getPreferentialOtherPaymentAmount())?"0":bean.getPreferentialOtherPaymentAmount()));

        tvFirstPayment.setText(String.format(mContext.getString(R.string.text_rmb), "" + bean.getFinalfirstPaymentPay()));
        tvOtherPayment.setText(String.format(mContext.getString(R.string.text_rmb), ""  + bean.getAfterPreferentialOtherPayment()
               ));
        // A discount of "10" counts as no discount. For example, "9" shows the row with text_zhe
        // filled by "9", while "10" or an empty value hides it.
        tvDiscount.setVisibility(
                !TextUtils.isEmpty(bean.getServiceDiscount()) && !"10".equals(bean.getServiceDiscount()) ? View.VISIBLE : View.GONE);
        // The text is set only when the row is shown, so a hidden row keeps whatever text it had
        // before.
        if (tvDiscount.getVisibility() == View.VISIBLE)
            tvDiscount.setText(String.format(mContext.getString(R.string.text_zhe), bean.getServiceDiscount()));
        tvOtherPreWaterPayment.setText(String.format(mContext.getString(R.string.text_yuan), bean.getOtherPreWaterPayment()));

        // Only the string "1" enables the big-customer rows, and the first-payment and
        // remaining-period rows toggle together. An amount of 200 becomes "-200元".
        if ("1".equals(bean.getBigCustomerFlag())) {
            big_custom_ll.setVisibility(View.VISIBLE);
            rest_big_custom_ll.setVisibility(View.VISIBLE);
            big_custom_fee_tv.setText("-" + bean.getFirstPaymentBigCustomerPreferentialAmount() + "元");
            rest_big_custom_fee_tv.setText("-" + bean.getOtherPaymentBigCustomerPreferentialAmount() + "元");
        } else {
            big_custom_ll.setVisibility(View.GONE);
            rest_big_custom_ll.setVisibility(View.GONE);
        }


        // Codes 1, 7 and 8 each decide the remaining-period service row and its discount label.
        // Any other code hides the service row and leaves rest_tv_pay_off as it was.
        if (1 == bean.getPayMethodCode()) {//水电已结算
            if ("1".equals(bean.getUnitFlag())) {//是否有水电折扣（toB）
                rest_service_ll.setVisibility(View.GONE);
                rest_service_tv.setText(bean.getOtherServicePayment() + "元");
            } else {
                if (bean.getOtherServicePayment() > 0) {
                    rest_service_ll.setVisibility(View.VISIBLE);
                    rest_service_tv.setText(bean.getOtherServicePayment() + "元");
                }
            }
            // This check runs after the unitFlag check whatever that check's outcome, so it
            // decides the final visibility. Types "5" and "6" show the row when the payment is
            // positive, and any other type hides it.
            if ("5".equals(bean.getThirdPartyType()) || "6".equals(bean.getThirdPartyType())) {
                // A payment of 0 or less leaves the row's visibility as it was.
                if (bean.getOtherServicePayment() > 0) {
                    rest_service_ll.setVisibility(View.VISIBLE);
                    rest_service_tv.setText(bean.getOtherServicePayment() + "元");
                }
            } else {
                rest_service_ll.setVisibility(View.GONE);
                rest_service_tv.setText(bean.getOtherServicePayment() + "元");
            }
            // A discount of 10 hides the label, while any other value, for example 8, shows "8折".
            if (bean.getOtherServiceDiscount() == 10) {
                rest_tv_pay_off.setVisibility(View.GONE);
            } else {
                rest_tv_pay_off.setText(bean.getOtherServiceDiscount() + "折");
                rest_tv_pay_off.setVisibility(View.VISIBLE);
            }
        } else if (7 == bean.getPayMethodCode()) {//包季付电费
            // This code shows the service row even when the payment is zero.
            rest_service_ll.setVisibility(View.VISIBLE);
            rest_service_tv.setText(bean.getOtherServicePayment() + "元");
            if (bean.getOtherServiceDiscount() == 10) {
                rest_tv_pay_off.setVisibility(View.GONE);
            } else {
                rest_tv_pay_off.setText(bean.getOtherServiceDiscount() + "折");
                rest_tv_pay_off.setVisibility(View.VISIBLE);
            }
        } else if (8 == bean.getPayMethodCode()) {//代表的是每月付电费的信息
            // As in code 1, a payment of 0 or less leaves the row's visibility unchanged.
            if (bean.getOtherServicePayment() > 0) {
                rest_service_ll.setVisibility(View.VISIBLE);
                rest_service_tv.setText(bean.getOtherServicePayment() + "元");
            }
            if (bean.getOtherServiceDiscount() == 10) {
                rest_tv_pay_off.setVisibility(View.GONE);
            } else {
                rest_tv_pay_off.setText(bean.getOtherServiceDiscount() + "折");
                rest_tv_pay_off.setVisibility(View.VISIBLE);
            }
        } else {
            rest_service_ll.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        // The inflated layout holds the ids bound above as well as tv_cancel.
        return R.layout.layout_xy_sign_pay_detail;
    }

    /**
     * The view binder attaches a click listener to tv_cancel that calls this method, which only
     * dismisses the pop-up.
     */
    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }
}

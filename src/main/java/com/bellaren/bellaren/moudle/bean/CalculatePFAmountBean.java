/*
 * Carries a payment breakdown after a coupon: int amounts for the first payment, later payments
 * and total reduction, plus String coupon labels and an activity type.
 */
package com.bellaren.bellaren.moudle.bean;

public class CalculatePFAmountBean {
    public int afterPreferentialOtherPayment;
    //优惠券折扣
    public String couponDiscount;
    public String couponReduceTypeName;
    public String couponTitle;
    public int finalfirstPaymentPay;
    //优惠后首期付款总金额
    public int preferentialFirstPaymentAmount;
    public int preferentialOtherPaymentAmount;
    public int totalReductionAmount;
    public String activityType;
}

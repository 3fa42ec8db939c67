/*
 * Coupon-use result: type, number, reduction and amount due, all strings.
 */
package com.bellaren.bellaren.moudle.bean;

public class BillUseConpon {
    public String conponType;
    public String couponNumber;
    public String reduceTypeName;
    public String reductionAmount;

    public String actualPayAmount;
}

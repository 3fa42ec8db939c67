/*
 * Holds one reduction result, with all four values kept as Strings.
 */
package com.bellaren.bellaren.moudle.bean;

public class CalculatePreferentialAmountOneBean {
    public String reduceTypeName;
    public String actualPayAmount;
    public String firstPayment;
    public String reductionAmount;

}

/*
 * Holds one record of an amount and five text fields through getters and setters, with no checks
 * or derived values. cashAmount defaults to 0.0 and the text fields default to null, so callers
 * should check for null before display.
 */
package com.bellaren.bellaren.moudle.bean;

public class FindCashExpressiveRecordBean {

    /**
     * A double, so the amount may carry binary rounding and should be rounded before being shown.
     */
    private double cashAmount;
    private String cashNo;
    private String cashTime;
    /**
     * Stored exactly as given; this class does no masking or formatting of cardNo.
     */
    private String cardNo;
    private String accountBank;
    private String cashStatusName;

    public double getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public String getCashNo() {
        return cashNo;
    }

    public void setCashNo(String cashNo) {
        this.cashNo = cashNo;
    }

    public String getCashTime() {
        return cashTime;
    }

    public void setCashTime(String cashTime) {
        this.cashTime = cashTime;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getAccountBank() {
        return accountBank;
    }

    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }

    public String getCashStatusName() {
        return cashStatusName;
    }

    public void setCashStatusName(String cashStatusName) {
        this.cashStatusName = cashStatusName;
    }
}

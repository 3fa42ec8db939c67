/*
 * Wallet summary: name, avatar, balance, a payment-password flag and withdrawal state with a
 * message explaining when withdrawal is not allowed.
 */
package com.bellaren.bellaren.moudle.bean;

public class WalletMainBean {

    private String realName;
    private String headImg;
    /**
     * The field name starts with "set", so its bean-style setter becomes setSetPayPwdFlag and its
     * getter isSetPayPwdFlag.
     */
    private boolean setPayPwdFlag;
    /**
     * The balance is a String, so it must be parsed before any arithmetic.
     */
    private String walletAmount;
    /**
     * Defaults to false; withdrawalInvalidMsg holds the text that goes with it.
     */
    private boolean withdrawalFlag;
    private String withdrawalInvalidMsg;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public boolean isSetPayPwdFlag() {
        return setPayPwdFlag;
    }

    public void setSetPayPwdFlag(boolean setPayPwdFlag) {
        this.setPayPwdFlag = setPayPwdFlag;
    }

    public String getWalletAmount() {
        return walletAmount;
    }

    public void setWalletAmount(String walletAmount) {
        this.walletAmount = walletAmount;
    }

    public boolean isWithdrawalFlag() {
        return withdrawalFlag;
    }

    public void setWithdrawalFlag(boolean withdrawalFlag) {
        this.withdrawalFlag = withdrawalFlag;
    }

    public String getWithdrawalInvalidMsg() {
        return withdrawalInvalidMsg;
    }

    public void setWithdrawalInvalidMsg(String withdrawalInvalidMsg) {
        this.withdrawalInvalidMsg = withdrawalInvalidMsg;
    }
}

/*
 * Result of a payment update: a status text and two flags.
 */
package com.bellaren.bellaren.moudle.bean;

public class UpdatePaymentBean {

    private String returnStr;   //状态说明
    /**
     * Both booleans default to false when never set.
     */
    private boolean toQrCodeFlag;
    private boolean walletPasswordErrorFlag;

    public String getReturnStr() {
        return returnStr;
    }

    public void setReturnStr(String returnStr) {
        this.returnStr = returnStr;
    }

    public boolean isToQrCodeFlag() {
        return toQrCodeFlag;
    }

    public void setToQrCodeFlag(boolean toQrCodeFlag) {
        this.toQrCodeFlag = toQrCodeFlag;
    }

    public boolean isWalletPasswordErrorFlag() {
        return walletPasswordErrorFlag;
    }

    public void setWalletPasswordErrorFlag(boolean walletPasswordErrorFlag) {
        this.walletPasswordErrorFlag = walletPasswordErrorFlag;
    }
}

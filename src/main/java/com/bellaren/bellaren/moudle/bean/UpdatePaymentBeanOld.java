/*
 * Holds a result code and a DataBean with a return string and the two boolean flags toQrCodeFlag
 * and walletPasswordErrorFlag, each exposed through an is-getter. No value is derived here, and
 * both flags read false when never set.
 */
package com.bellaren.bellaren.moudle.bean;

public class UpdatePaymentBeanOld {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String returnStr;
        private boolean toQrCodeFlag;
        private boolean walletPasswordErrorFlag;

        public String getReturnStr() {
            return returnStr;
        }

        public boolean isToQrCodeFlag() {
            return toQrCodeFlag;
        }

        public boolean isWalletPasswordErrorFlag() {
            return walletPasswordErrorFlag;
        }
    }
}

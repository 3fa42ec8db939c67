package com.bellaren.bellaren.moudle.bean;

public class UpdatePaymentBeanOld {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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
}

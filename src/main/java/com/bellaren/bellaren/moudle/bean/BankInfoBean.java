/*
 * Holds a response code with one nested record of bank account number, bank code, bank phone
 * number and bank name strings. The code has a getter only, so it keeps its populated value or 0,
 * while setData can swap the whole nested record.
 */
package com.bellaren.bellaren.moudle.bean;

public class BankInfoBean {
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
        private String bankAccountNo;
        private String bankCode;
        private String bankMobilePhone;
        private String bankName;

        public String getBankAccountNo() {
            return bankAccountNo;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankMobilePhone() {
            return bankMobilePhone;
        }

        public String getBankName() {
            return bankName;
        }
    }
}

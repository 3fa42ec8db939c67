/*
 * Pairs an integer code with a list of records, each holding two strings for a bank code and a
 * bank name. getData returns the stored list itself, so changes made through it alter this bean,
 * and it is null until populated.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class BankListBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String aprBankCode;
        private String aprBankName;

        public String getAprBankCode() {
            return aprBankCode;
        }

        public String getAprBankName() {
            return aprBankName;
        }
    }
}

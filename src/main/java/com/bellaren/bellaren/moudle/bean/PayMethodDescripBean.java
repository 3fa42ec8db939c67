/*
 * Keeps two text fields and a list of per-method DataBean rows; the outer fields are public with
 * no accessors, while each row keeps a name, three int amounts and a text discount behind getters
 * and setters.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * 支付方式描述
 */

public  class PayMethodDescripBean {
    public String bottomDescription;
    public String bottomTitle;

    /**
     * Public and null until assigned, so readers must check it before iterating.
     */
    public List<DataBean> payMethodList;

    public static class DataBean {

        private String payMethodName;
        private int rentMoney;
        private int depositMoney;
        private int serviceMoney;
        /**
         * Text, unlike the three int amounts above, which default to 0.
         */
        private String discount;

        public String getPayMethodName() {
            return payMethodName;
        }

        public void setPayMethodName(String payMethodName) {
            this.payMethodName = payMethodName;
        }

        public int getRentMoney() {
            return rentMoney;
        }

        public void setRentMoney(int rentMoney) {
            this.rentMoney = rentMoney;
        }

        public int getDepositMoney() {
            return depositMoney;
        }

        public void setDepositMoney(int depositMoney) {
            this.depositMoney = depositMoney;
        }

        public int getServiceMoney() {
            return serviceMoney;
        }

        public void setServiceMoney(int serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }
    }
}

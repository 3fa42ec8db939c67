/*
 * Groups a coupon name with two lists, the cash-back bill entries and the cash-back rules, each
 * element held as its own nested type. The outer class only stores references: neither list has an
 * initializer, so both getters return null until the matching setter runs, and each setter keeps
 * the caller's list object as given. Field names follow the keys in the sample at the top of the
 * class, with couponName and two extra entry fields added beyond that sample.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class CashBackBillInfoBean {
    /**
     * cashBackBillVoList : [{"cashBackAmount":"","cashBackRatio":"","cashBackStatus":0,"cashBackStatusName":"","cashBackTypeName":""}]
     * cashBackRuleList : [{"cashBackType":"","cashBackTypeName":"","desc":"","fullMonths":0,"period":0}]
     */

    private List<CashBackBillVoListBean> cashBackBillVoList;
    private List<CashBackRuleListBean> cashBackRuleList;
    /**
     * One field per object, so a single coupon name covers the whole result rather than each list
     * entry.
     */
    private String couponName;

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public List<CashBackBillVoListBean> getCashBackBillVoList() {
        return cashBackBillVoList;
    }

    public void setCashBackBillVoList(List<CashBackBillVoListBean> cashBackBillVoList) {
        this.cashBackBillVoList = cashBackBillVoList;
    }

    public List<CashBackRuleListBean> getCashBackRuleList() {
        return cashBackRuleList;
    }

    public void setCashBackRuleList(List<CashBackRuleListBean> cashBackRuleList) {
        this.cashBackRuleList = cashBackRuleList;
    }

    /**
     * One cash-back bill entry; every field is a String except cashBackStatus, an int that reads 0
     * when never set, while cashBackStatusName carries the matching text in a separate field.
     */
    public static class CashBackBillVoListBean {
        /**
         * cashBackAmount :
         * cashBackRatio :
         * cashBackStatus : 0
         * cashBackStatusName :
         * cashBackTypeName :
         */

        private String cashBackAmount;
        private String cashBackRatio;
        private int cashBackStatus;
        private String cashBackStatusName;
        private String cashBackTypeName;
        /**
         * cashBackRatioFmt and cashBackDate are not in the sample above; the ratio is held twice,
         * once in cashBackRatio and once here, and nothing in this class keeps the two in step.
         */
        private String cashBackRatioFmt;
        private String cashBackDate;

        public String getCashBackAmount() {
            return cashBackAmount;
        }

        public void setCashBackAmount(String cashBackAmount) {
            this.cashBackAmount = cashBackAmount;
        }

        public String getCashBackDate() {
            return cashBackDate;
        }

        public void setCashBackDate(String cashBackDate) {
            this.cashBackDate = cashBackDate;
        }

        public String getCashBackRatio() {
            return cashBackRatio;
        }

        public void setCashBackRatio(String cashBackRatio) {
            this.cashBackRatio = cashBackRatio;
        }

        public String getCashBackStatusName() {
            return cashBackStatusName;
        }

        public void setCashBackStatusName(String cashBackStatusName) {
            this.cashBackStatusName = cashBackStatusName;
        }

        public String getCashBackTypeName() {
            return cashBackTypeName;
        }

        public void setCashBackTypeName(String cashBackTypeName) {
            this.cashBackTypeName = cashBackTypeName;
        }

        public String getCashBackRatioFmt() {
            return cashBackRatioFmt;
        }

        public void setCashBackRatioFmt(String cashBackRatioFmt) {
            this.cashBackRatioFmt = cashBackRatioFmt;
        }

        public int getCashBackStatus() {
            return cashBackStatus;
        }

        public void setCashBackStatus(int cashBackStatus) {
            this.cashBackStatus = cashBackStatus;
        }
    }

    /**
     * One cash-back rule; fullMonths and period are ints that default to 0, while cashBackType and
     * cashBackTypeName are separate Strings, so the type key and its display name are set
     * independently.
     */
    public static class CashBackRuleListBean {
        /**
         * cashBackType :
         * cashBackTypeName :
         * desc :
         * fullMonths : 0
         * period : 0
         */

        private String cashBackType;
        private String cashBackTypeName;
        private String desc;
        private int fullMonths;
        private int period;

        public String getCashBackType() {
            return cashBackType;
        }

        public void setCashBackType(String cashBackType) {
            this.cashBackType = cashBackType;
        }

        public String getCashBackTypeName() {
            return cashBackTypeName;
        }

        public void setCashBackTypeName(String cashBackTypeName) {
            this.cashBackTypeName = cashBackTypeName;
        }

        public int getFullMonths() {
            return fullMonths;
        }

        public void setFullMonths(int fullMonths) {
            this.fullMonths = fullMonths;
        }

        public int getPeriod() {
            return period;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}

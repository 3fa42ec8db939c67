/*
 * Wraps contract bill info: address, bedroom, contract number, expected and actual pay dates,
 * periods, payment method name, preferential amount and activity preferences. All of these are
 * Strings with getters only. The info block itself is null until set, so check it before reading.
 */
package com.bellaren.bellaren.moudle.bean;

public class GetBillDetailbean {
    private ContractBillInfoBean contractBillInfo;

    public ContractBillInfoBean getContractBillInfo() {
        return contractBillInfo;
    }

    public static class ContractBillInfoBean {
        private String activityPreferences;
        private String actualPayDate;
        private String bedroomNo;
        private String contractNumber;
        private String expectPay;
        private String paymehodName;
        private String periods;
        /**
         * A String here, unlike the double of the same name in GetBillDetailBeanOld; arithmetic on
         * it needs parsing, which fails on null or non-numeric text.
         */
        private String postPreferentialAmount;
        private String premisesAddress;

        public String getActivityPreferences() {
            return activityPreferences;
        }

        public String getActualPayDate() {
            return actualPayDate;
        }

        public String getBedroomNo() {
            return bedroomNo;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public String getExpectPay() {
            return expectPay;
        }

        public String getPaymehodName() {
            return paymehodName;
        }

        public String getPeriods() {
            return periods;
        }

        public String getPostPreferentialAmount() {
            return postPreferentialAmount;
        }

        public String getPremisesAddress() {
            return premisesAddress;
        }
    }
}

/*
 * Holds an evaluateFlag string, one ContractBillInfoBean and one DefaultBillBean. Neither nested
 * object is created here, so either can be null and readers must check before use.
 */
package com.bellaren.bellaren.moudle.bean;

/**
 * Has getters only, so each field keeps its populated value or its null default.
 */
public class BillSuccessBean {
    private String evaluateFlag;
    private ContractBillInfoBean contractBillInfo;
    private DefaultBillBean defaultBill;

    public String getEvaluateFlag() {
        return evaluateFlag;
    }

    public ContractBillInfoBean getContractBillInfo() {
        return contractBillInfo;
    }

    public DefaultBillBean getDefaultBill() {
        return defaultBill;
    }

    public static class ContractBillInfoBean {
        /**
         * activityPreferences and periods are ints that default to 0, while the other money and
         * date fields stay strings and need parsing before arithmetic.
         */
        private int activityPreferences;
        private String actualPayDate;
        private String bedroomNo;
        private String contractNumber;
        private String expectPay;
        private String payMethod;
        private int periods;
        /**
         * Amount kept as text; comparing it with the int activityPreferences requires parsing it
         * first.
         */
        private String postPreferentialAmount;
        private String premisesAddress;

        public int getActivityPreferences() {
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

        public String getPayMethod() {
            return payMethod;
        }

        public int getPeriods() {
            return periods;
        }

        public String getPostPreferentialAmount() {
            return postPreferentialAmount;
        }

        public String getPremisesAddress() {
            return premisesAddress;
        }
    }

    public static class DefaultBillBean {
        /**
         * defaultAmount and payDate are public, so other code can write them directly, unlike the
         * four private fields that only have getters.
         */
        public String defaultAmount;
        public String payDate;
        private String bedroomNo;
        private String contractNumber;
        private String payMethod;
        private String premisesAddress;

        public String getDefaultAmount() {
            return defaultAmount;
        }

        public String getPayDate() {
            return payDate;
        }

        public String getBedroomNo() {
            return bedroomNo;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public String getPremisesAddress() {
            return premisesAddress;
        }
    }
}

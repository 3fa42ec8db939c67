package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * The outer class has no members of its own; all data sits in the nested DataBean. That holds
 * recommended and other payment lists, a big-customer flag string, contract bill details and
 * wallet info. Payment entries and wallet info reuse types nested in PaymentFourBean. Only
 * bigCustomerFlag has a setter; the two payment lists are public fields that callers read or
 * replace directly.
 */
public class GetBillDetailBeanOld {
    public static class DataBean {
        /**
         * Public lists with no accessors, and either may be null. Both share one element type, so
         * an entry counts as recommended or other only by which list it is stored in.
         */
        public List<PaymentFourBean.RecommendPayBean> recommendPay;
        public List<PaymentFourBean.RecommendPayBean> otherPay;
        private String bigCustomerFlag;
        private ContractBillInfoBean contractBillInfo;
        private PaymentFourBean.WalletInfo walletInfo;

        public String getBigCustomerFlag() {
            return bigCustomerFlag;
        }

        public void setBigCustomerFlag(String bigCustomerFlag) {
            this.bigCustomerFlag = bigCustomerFlag;
        }

        public ContractBillInfoBean getContractBillInfo() {
            return contractBillInfo;
        }

        public PaymentFourBean.WalletInfo getWalletInfo() {
            return walletInfo;
        }

        public static class ContractBillInfoBean {
            private String activityPreferences;
            private String bedroomNo;
            private String contractNumber;
            private String expectPay;
            private String periods;
            /**
             * Held as double here, while GetBillDetailbean keeps the same name as a String, so
             * code shared between the two needs a conversion.
             */
            private double postPreferentialAmount;
            private String premisesAddress;

            public String getActivityPreferences() {
                return activityPreferences;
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

            public String getPeriods() {
                return periods;
            }

            public double getPostPreferentialAmount() {
                return postPreferentialAmount;
            }

            public String getPremisesAddress() {
                return premisesAddress;
            }
        }
    }
}

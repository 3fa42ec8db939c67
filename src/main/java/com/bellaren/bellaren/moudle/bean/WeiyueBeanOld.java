/*
 * Wraps a nested DataBean holding two payment lists typed as PaymentFourBean.RecommendPayBean and
 * a DefaultBillBean with defaultAmount, bedroomNo, contractNumber and premisesAddress. The outer
 * class itself has no fields.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class WeiyueBeanOld {
    public static class DataBean {
        /**
         * recommendPay and otherPay are public fields with no getters, so readers access them
         * directly.
         */
        public List<PaymentFourBean.RecommendPayBean> recommendPay;
        public List<PaymentFourBean.RecommendPayBean> otherPay;
        private DefaultBillBean defaultBill;

        public DefaultBillBean getDefaultBill() {
            return defaultBill;
        }

        public static class DefaultBillBean {
            /**
             * Public and also returned by getDefaultAmount; both reach the same value.
             */
            public String defaultAmount;
            private String bedroomNo;
            private String contractNumber;
            private String premisesAddress;

            public String getDefaultAmount() {
                return defaultAmount;
            }

            public String getBedroomNo() {
                return bedroomNo;
            }

            public String getContractNumber() {
                return contractNumber;
            }

            public String getPremisesAddress() {
                return premisesAddress;
            }
        }
    }
}

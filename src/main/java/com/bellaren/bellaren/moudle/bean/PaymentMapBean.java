/*
 * The outer class has no members of its own and only groups DataBean, which holds a cancelType, a
 * saleFlag and seven amount fields, all strings with getters only.
 */
package com.bellaren.bellaren.moudle.bean;

public class PaymentMapBean {
    public static class DataBean {
        private String cancelType;
        private String contractPenaltyPrice;
        private String refundableAccessPrice;
        private String refundableDeposit;
        private String refundableRent;
        private String refundableServicePrice;
        /**
         * Stored as given and not derived here from the other refundable amounts; comparing it
         * with their sum needs each string, for example "100.00", parsed first.
         */
        private String refundableTotalPrice;
        private String saleFlag;
        private String sourcePenaltyPrice;

        public String getCancelType() {
            return cancelType;
        }

        public String getContractPenaltyPrice() {
            return contractPenaltyPrice;
        }

        public String getRefundableAccessPrice() {
            return refundableAccessPrice;
        }

        public String getRefundableDeposit() {
            return refundableDeposit;
        }

        public String getRefundableRent() {
            return refundableRent;
        }

        public String getRefundableServicePrice() {
            return refundableServicePrice;
        }

        public String getRefundableTotalPrice() {
            return refundableTotalPrice;
        }

        public String getSaleFlag() {
            return saleFlag;
        }

        public String getSourcePenaltyPrice() {
            return sourcePenaltyPrice;
        }
    }
}

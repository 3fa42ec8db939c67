package com.bellaren.bellaren.moudle.bean;

public class PaymentMapBean {

    public static class DataBean {
        private String cancelType;
        private String contractPenaltyPrice;
        private String refundableAccessPrice;
        private String refundableDeposit;
        private String refundableRent;
        private String refundableServicePrice;
        private String refundableTotalPrice;
        private String saleFlag;
        private String sourcePenaltyPrice;

        public String getCancelType() {
            return cancelType;
        }

        public void setCancelType(String cancelType) {
            this.cancelType = cancelType;
        }

        public String getContractPenaltyPrice() {
            return contractPenaltyPrice;
        }

        public void setContractPenaltyPrice(String contractPenaltyPrice) {
            this.contractPenaltyPrice = contractPenaltyPrice;
        }

        public String getRefundableAccessPrice() {
            return refundableAccessPrice;
        }

        public void setRefundableAccessPrice(String refundableAccessPrice) {
            this.refundableAccessPrice = refundableAccessPrice;
        }

        public String getRefundableDeposit() {
            return refundableDeposit;
        }

        public void setRefundableDeposit(String refundableDeposit) {
            this.refundableDeposit = refundableDeposit;
        }

        public String getRefundableRent() {
            return refundableRent;
        }

        public void setRefundableRent(String refundableRent) {
            this.refundableRent = refundableRent;
        }

        public String getRefundableServicePrice() {
            return refundableServicePrice;
        }

        public void setRefundableServicePrice(String refundableServicePrice) {
            this.refundableServicePrice = refundableServicePrice;
        }

        public String getRefundableTotalPrice() {
            return refundableTotalPrice;
        }

        public void setRefundableTotalPrice(String refundableTotalPrice) {
            this.refundableTotalPrice = refundableTotalPrice;
        }

        public String getSaleFlag() {
            return saleFlag;
        }

        public void setSaleFlag(String saleFlag) {
            this.saleFlag = saleFlag;
        }

        public String getSourcePenaltyPrice() {
            return sourcePenaltyPrice;
        }

        public void setSourcePenaltyPrice(String sourcePenaltyPrice) {
            this.sourcePenaltyPrice = sourcePenaltyPrice;
        }
    }
}

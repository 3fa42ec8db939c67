package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class WeiyueBeanOld {

    public static class DataBean {
        public List<PaymentFourBean.RecommendPayBean> recommendPay;
        public List<PaymentFourBean.RecommendPayBean> otherPay;
        private DefaultBillBean defaultBill;

        public List<PaymentFourBean.RecommendPayBean> getRecommendPay() {
            return recommendPay;
        }

        public void setRecommendPay(List<PaymentFourBean.RecommendPayBean> recommendPay) {
            this.recommendPay = recommendPay;
        }

        public List<PaymentFourBean.RecommendPayBean> getOtherPay() {
            return otherPay;
        }

        public void setOtherPay(List<PaymentFourBean.RecommendPayBean> otherPay) {
            this.otherPay = otherPay;
        }

        public DefaultBillBean getDefaultBill() {
            return defaultBill;
        }

        public void setDefaultBill(DefaultBillBean defaultBill) {
            this.defaultBill = defaultBill;
        }

        public static class DefaultBillBean {
            public String defaultAmount;
            private String bedroomNo;
            private String contractNumber;
            private String premisesAddress;

            public String getDefaultAmount() {
                return defaultAmount;
            }

            public void setDefaultAmount(String defaultAmount) {
                this.defaultAmount = defaultAmount;
            }

            public String getBedroomNo() {
                return bedroomNo;
            }

            public void setBedroomNo(String bedroomNo) {
                this.bedroomNo = bedroomNo;
            }

            public String getContractNumber() {
                return contractNumber;
            }

            public void setContractNumber(String contractNumber) {
                this.contractNumber = contractNumber;
            }

            public String getPremisesAddress() {
                return premisesAddress;
            }

            public void setPremisesAddress(String premisesAddress) {
                this.premisesAddress = premisesAddress;
            }
        }
    }
}

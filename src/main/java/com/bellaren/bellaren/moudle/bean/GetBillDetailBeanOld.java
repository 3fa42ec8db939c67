package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class GetBillDetailBeanOld {

    public static class DataBean {
        public List<PaymentFourBean.RecommendPayBean> recommendPay;
        public List<PaymentFourBean.RecommendPayBean> otherPay;
        private String bigCustomerFlag;
        private ContractBillInfoBean contractBillInfo;
        private PaymentFourBean.WalletInfo walletInfo;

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

        public String getBigCustomerFlag() {
            return bigCustomerFlag;
        }

        public void setBigCustomerFlag(String bigCustomerFlag) {
            this.bigCustomerFlag = bigCustomerFlag;
        }

        public ContractBillInfoBean getContractBillInfo() {
            return contractBillInfo;
        }

        public void setContractBillInfo(ContractBillInfoBean contractBillInfo) {
            this.contractBillInfo = contractBillInfo;
        }

        public PaymentFourBean.WalletInfo getWalletInfo() {
            return walletInfo;
        }

        public void setWalletInfo(PaymentFourBean.WalletInfo walletInfo) {
            this.walletInfo = walletInfo;
        }

        public static class ContractBillInfoBean {
            private String activityPreferences;
            private String bedroomNo;
            private String contractNumber;
            private String expectPay;
            private String periods;
            private double postPreferentialAmount;
            private String premisesAddress;

            public String getActivityPreferences() {
                return activityPreferences;
            }

            public void setActivityPreferences(String activityPreferences) {
                this.activityPreferences = activityPreferences;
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

            public String getExpectPay() {
                return expectPay;
            }

            public void setExpectPay(String expectPay) {
                this.expectPay = expectPay;
            }

            public String getPeriods() {
                return periods;
            }

            public void setPeriods(String periods) {
                this.periods = periods;
            }

            public double getPostPreferentialAmount() {
                return postPreferentialAmount;
            }

            public void setPostPreferentialAmount(double postPreferentialAmount) {
                this.postPreferentialAmount = postPreferentialAmount;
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

package com.bellaren.bellaren.moudle.bean;

public class GetBillDetailbean {
    private ContractBillInfoBean contractBillInfo;

    public ContractBillInfoBean getContractBillInfo() {
        return contractBillInfo;
    }

    public void setContractBillInfo(ContractBillInfoBean contractBillInfo) {
        this.contractBillInfo = contractBillInfo;
    }

    public static class ContractBillInfoBean {
        private String activityPreferences;
        private String actualPayDate;
        private String bedroomNo;
        private String contractNumber;
        private String expectPay;
        private String paymehodName;
        private String periods;
        private String postPreferentialAmount;
        private String premisesAddress;

        public String getActivityPreferences() {
            return activityPreferences;
        }

        public void setActivityPreferences(String activityPreferences) {
            this.activityPreferences = activityPreferences;
        }

        public String getActualPayDate() {
            return actualPayDate;
        }

        public void setActualPayDate(String actualPayDate) {
            this.actualPayDate = actualPayDate;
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

        public String getPaymehodName() {
            return paymehodName;
        }

        public void setPaymehodName(String paymehodName) {
            this.paymehodName = paymehodName;
        }

        public String getPeriods() {
            return periods;
        }

        public void setPeriods(String periods) {
            this.periods = periods;
        }

        public String getPostPreferentialAmount() {
            return postPreferentialAmount;
        }

        public void setPostPreferentialAmount(String postPreferentialAmount) {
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

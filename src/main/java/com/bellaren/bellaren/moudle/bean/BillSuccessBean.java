package com.bellaren.bellaren.moudle.bean;

public class BillSuccessBean {
    private String evaluateFlag;
    private ContractBillInfoBean contractBillInfo;
    private DefaultBillBean defaultBill;

    public String getEvaluateFlag() {
        return evaluateFlag;
    }

    public void setEvaluateFlag(String evaluateFlag) {
        this.evaluateFlag = evaluateFlag;
    }

    public ContractBillInfoBean getContractBillInfo() {
        return contractBillInfo;
    }

    public void setContractBillInfo(ContractBillInfoBean contractBillInfo) {
        this.contractBillInfo = contractBillInfo;
    }

    public DefaultBillBean getDefaultBill() {
        return defaultBill;
    }

    public void setDefaultBill(DefaultBillBean defaultBill) {
        this.defaultBill = defaultBill;
    }

    public static class ContractBillInfoBean {
        private int activityPreferences;
        private String actualPayDate;
        private String bedroomNo;
        private String contractNumber;
        private String expectPay;
        private String payMethod;
        private int periods;
        private String postPreferentialAmount;
        private String premisesAddress;

        public int getActivityPreferences() {
            return activityPreferences;
        }

        public void setActivityPreferences(int activityPreferences) {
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

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public int getPeriods() {
            return periods;
        }

        public void setPeriods(int periods) {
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

    public static class DefaultBillBean {
        public String defaultAmount;
        public String payDate;
        private String bedroomNo;
        private String contractNumber;
        private String payMethod;
        private String premisesAddress;

        public String getDefaultAmount() {
            return defaultAmount;
        }

        public void setDefaultAmount(String defaultAmount) {
            this.defaultAmount = defaultAmount;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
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

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public String getPremisesAddress() {
            return premisesAddress;
        }

        public void setPremisesAddress(String premisesAddress) {
            this.premisesAddress = premisesAddress;
        }
    }
}

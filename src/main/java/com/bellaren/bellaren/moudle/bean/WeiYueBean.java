package com.bellaren.bellaren.moudle.bean;

public class WeiYueBean {
    private DefaultBillBean defaultBill;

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
        private String payDate;
        private String paymehodName;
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

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public String getPaymehodName() {
            return paymehodName;
        }

        public void setPaymehodName(String paymehodName) {
            this.paymehodName = paymehodName;
        }

        public String getPremisesAddress() {
            return premisesAddress;
        }

        public void setPremisesAddress(String premisesAddress) {
            this.premisesAddress = premisesAddress;
        }
    }
}

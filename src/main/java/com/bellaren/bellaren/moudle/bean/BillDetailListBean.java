package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class BillDetailListBean {

    public static class DataBean {
        private String preWaterFlag;
        private String sercieChargeFlag;
        private String thirdPartyType;
        private xjdBankInfoBean xjdBankInfo;
        private List<ContractBillListBean> contractBillList;
        private List<DefaultBilllistBean> defaultBilllist;
        private List<RentServiceCharge> rentServiceChargeList;

        public String getPreWaterFlag() {
            return preWaterFlag;
        }

        public void setPreWaterFlag(String preWaterFlag) {
            this.preWaterFlag = preWaterFlag;
        }

        public String getSercieChargeFlag() {
            return sercieChargeFlag;
        }

        public void setSercieChargeFlag(String sercieChargeFlag) {
            this.sercieChargeFlag = sercieChargeFlag;
        }

        public String getThirdPartyType() {
            return thirdPartyType;
        }

        public void setThirdPartyType(String thirdPartyType) {
            this.thirdPartyType = thirdPartyType;
        }

        public xjdBankInfoBean getXjdBankInfo() {
            return xjdBankInfo;
        }

        public void setXjdBankInfo(xjdBankInfoBean xjdBankInfo) {
            this.xjdBankInfo = xjdBankInfo;
        }

        public List<ContractBillListBean> getContractBillList() {
            return contractBillList;
        }

        public void setContractBillList(List<ContractBillListBean> contractBillList) {
            this.contractBillList = contractBillList;
        }

        public List<DefaultBilllistBean> getDefaultBilllist() {
            return defaultBilllist;
        }

        public void setDefaultBilllist(List<DefaultBilllistBean> defaultBilllist) {
            this.defaultBilllist = defaultBilllist;
        }

        public List<RentServiceCharge> getRentServiceChargeList() {
            return rentServiceChargeList;
        }

        public void setRentServiceChargeList(List<RentServiceCharge> rentServiceChargeList) {
            this.rentServiceChargeList = rentServiceChargeList;
        }

        public static class ContractBillListBean {
            private String id;
            private String contractId;
            private String bedroomNo;
            private int periods;
            private String payStatus;
            private long defaultDate;
            private long expectPayDate;
            private long startRentDate;
            private long endRentDate;
            private double postPreferentialAmount;
            private String xjdPayFlag;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContractId() {
                return contractId;
            }

            public void setContractId(String contractId) {
                this.contractId = contractId;
            }

            public String getBedroomNo() {
                return bedroomNo;
            }

            public void setBedroomNo(String bedroomNo) {
                this.bedroomNo = bedroomNo;
            }

            public int getPeriods() {
                return periods;
            }

            public void setPeriods(int periods) {
                this.periods = periods;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public long getDefaultDate() {
                return defaultDate;
            }

            public void setDefaultDate(long defaultDate) {
                this.defaultDate = defaultDate;
            }

            public long getExpectPayDate() {
                return expectPayDate;
            }

            public void setExpectPayDate(long expectPayDate) {
                this.expectPayDate = expectPayDate;
            }

            public long getStartRentDate() {
                return startRentDate;
            }

            public void setStartRentDate(long startRentDate) {
                this.startRentDate = startRentDate;
            }

            public long getEndRentDate() {
                return endRentDate;
            }

            public void setEndRentDate(long endRentDate) {
                this.endRentDate = endRentDate;
            }

            public double getPostPreferentialAmount() {
                return postPreferentialAmount;
            }

            public void setPostPreferentialAmount(double postPreferentialAmount) {
                this.postPreferentialAmount = postPreferentialAmount;
            }

            public String getXjdPayFlag() {
                return xjdPayFlag;
            }

            public void setXjdPayFlag(String xjdPayFlag) {
                this.xjdPayFlag = xjdPayFlag;
            }
        }

        public static class DefaultBilllistBean {
            private String id;
            private String contractId;
            private double defaultAmount;
            private String defaultDays;
            private String payStatus;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContractId() {
                return contractId;
            }

            public void setContractId(String contractId) {
                this.contractId = contractId;
            }

            public double getDefaultAmount() {
                return defaultAmount;
            }

            public void setDefaultAmount(double defaultAmount) {
                this.defaultAmount = defaultAmount;
            }

            public String getDefaultDays() {
                return defaultDays;
            }

            public void setDefaultDays(String defaultDays) {
                this.defaultDays = defaultDays;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }
        }

        public static class RentServiceCharge {
            private String id;
            private String billId;
            private String contractId;
            private String defaultDate;
            private String payStatus;
            private String period;
            private String serviceFeeAmount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBillId() {
                return billId;
            }

            public void setBillId(String billId) {
                this.billId = billId;
            }

            public String getContractId() {
                return contractId;
            }

            public void setContractId(String contractId) {
                this.contractId = contractId;
            }

            public String getDefaultDate() {
                return defaultDate;
            }

            public void setDefaultDate(String defaultDate) {
                this.defaultDate = defaultDate;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public String getServiceFeeAmount() {
                return serviceFeeAmount;
            }

            public void setServiceFeeAmount(String serviceFeeAmount) {
                this.serviceFeeAmount = serviceFeeAmount;
            }
        }

        public static class xjdBankInfoBean {
            private String bankAccountNo;
            private String bankName;

            public String getBankAccountNo() {
                return bankAccountNo;
            }

            public void setBankAccountNo(String bankAccountNo) {
                this.bankAccountNo = bankAccountNo;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }
        }
    }
}

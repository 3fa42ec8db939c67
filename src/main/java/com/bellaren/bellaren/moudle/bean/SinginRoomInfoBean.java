package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class SinginRoomInfoBean {
    private String bigCustomerFlag;
    private String unitFlag;
    private BedroomInfoBean bedroomInfo;
    private List<LeaseTermVoListBean> leaseTermVoList;

    public String getBigCustomerFlag() {
        return bigCustomerFlag;
    }

    public void setBigCustomerFlag(String bigCustomerFlag) {
        this.bigCustomerFlag = bigCustomerFlag;
    }

    public String getUnitFlag() {
        return unitFlag;
    }

    public void setUnitFlag(String unitFlag) {
        this.unitFlag = unitFlag;
    }

    public BedroomInfoBean getBedroomInfo() {
        return bedroomInfo;
    }

    public void setBedroomInfo(BedroomInfoBean bedroomInfo) {
        this.bedroomInfo = bedroomInfo;
    }

    public List<LeaseTermVoListBean> getLeaseTermVoList() {
        return leaseTermVoList;
    }

    public void setLeaseTermVoList(List<LeaseTermVoListBean> leaseTermVoList) {
        this.leaseTermVoList = leaseTermVoList;
    }

    public static class BedroomInfoBean {
        private String bedroomName;
        private String bedroomNo;
        private String endRentDate;
        private String firstPrice;
        private String pictureUrl;
        private String rentStartDate;

        public String getBedroomName() {
            return bedroomName;
        }

        public void setBedroomName(String bedroomName) {
            this.bedroomName = bedroomName;
        }

        public String getBedroomNo() {
            return bedroomNo;
        }

        public void setBedroomNo(String bedroomNo) {
            this.bedroomNo = bedroomNo;
        }

        public String getEndRentDate() {
            return endRentDate;
        }

        public void setEndRentDate(String endRentDate) {
            this.endRentDate = endRentDate;
        }

        public String getFirstPrice() {
            return firstPrice;
        }

        public void setFirstPrice(String firstPrice) {
            this.firstPrice = firstPrice;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getRentStartDate() {
            return rentStartDate;
        }

        public void setRentStartDate(String rentStartDate) {
            this.rentStartDate = rentStartDate;
        }
    }

    public static class LeaseTermVoListBean {
        private int year;
        private String yearName;
        private String shortFlag;
        private String startRentDate;
        private String endRendDate;
        private List<PaymethodVoListBean> paymethodVoList;

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public String getYearName() {
            return yearName;
        }

        public void setYearName(String yearName) {
            this.yearName = yearName;
        }

        public String getShortFlag() {
            return shortFlag;
        }

        public void setShortFlag(String shortFlag) {
            this.shortFlag = shortFlag;
        }

        public String getStartRentDate() {
            return startRentDate;
        }

        public void setStartRentDate(String startRentDate) {
            this.startRentDate = startRentDate;
        }

        public String getEndRendDate() {
            return endRendDate;
        }

        public void setEndRendDate(String endRendDate) {
            this.endRendDate = endRendDate;
        }

        public List<PaymethodVoListBean> getPaymethodVoList() {
            return paymethodVoList;
        }

        public void setPaymethodVoList(List<PaymethodVoListBean> paymethodVoList) {
            this.paymethodVoList = paymethodVoList;
        }

        public static class PaymethodVoListBean {
            private int payMethodCode;
            private String payMethodName;
            private String depositPayment;
            private String monthlyRent;
            private String service;
            private String serviceDiscount;
            private String thirdPartyType;
            private String unitName;

            public int getPayMethodCode() {
                return payMethodCode;
            }

            public void setPayMethodCode(int payMethodCode) {
                this.payMethodCode = payMethodCode;
            }

            public String getPayMethodName() {
                return payMethodName;
            }

            public void setPayMethodName(String payMethodName) {
                this.payMethodName = payMethodName;
            }

            public String getDepositPayment() {
                return depositPayment;
            }

            public void setDepositPayment(String depositPayment) {
                this.depositPayment = depositPayment;
            }

            public String getMonthlyRent() {
                return monthlyRent;
            }

            public void setMonthlyRent(String monthlyRent) {
                this.monthlyRent = monthlyRent;
            }

            public String getService() {
                return service;
            }

            public void setService(String service) {
                this.service = service;
            }

            public String getServiceDiscount() {
                return serviceDiscount;
            }

            public void setServiceDiscount(String serviceDiscount) {
                this.serviceDiscount = serviceDiscount;
            }

            public String getThirdPartyType() {
                return thirdPartyType;
            }

            public void setThirdPartyType(String thirdPartyType) {
                this.thirdPartyType = thirdPartyType;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }
        }
    }
}

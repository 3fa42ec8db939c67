package com.bellaren.bellaren.moudle.bean;

import java.io.Serializable;

public class RenewContractDetailBean {
    public String depositPaymentRemark;
    private ContractInfoBean contractInfo;
    private String depositPayment;
    private String documentType;
    private String doorDepositRemark;
    private String idCard;
    private int monthlyRent;
    private int nonFullMonthPrice;
    private String originalDepositPayment;
    private int payment;
    private String preWaterPayment;
    private String service;
    private int total;
    private String userName;
    private String userTel;

    public String getDepositPaymentRemark() {
        return depositPaymentRemark;
    }

    public void setDepositPaymentRemark(String depositPaymentRemark) {
        this.depositPaymentRemark = depositPaymentRemark;
    }

    public ContractInfoBean getContractInfo() {
        return contractInfo;
    }

    public void setContractInfo(ContractInfoBean contractInfo) {
        this.contractInfo = contractInfo;
    }

    public String getDepositPayment() {
        return depositPayment;
    }

    public void setDepositPayment(String depositPayment) {
        this.depositPayment = depositPayment;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getDoorDepositRemark() {
        return doorDepositRemark;
    }

    public void setDoorDepositRemark(String doorDepositRemark) {
        this.doorDepositRemark = doorDepositRemark;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getMonthlyRent() {
        return monthlyRent;
    }

    public void setMonthlyRent(int monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    public int getNonFullMonthPrice() {
        return nonFullMonthPrice;
    }

    public void setNonFullMonthPrice(int nonFullMonthPrice) {
        this.nonFullMonthPrice = nonFullMonthPrice;
    }

    public String getOriginalDepositPayment() {
        return originalDepositPayment;
    }

    public void setOriginalDepositPayment(String originalDepositPayment) {
        this.originalDepositPayment = originalDepositPayment;
    }

    public int getPayment() {
        return payment;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public String getPreWaterPayment() {
        return preWaterPayment;
    }

    public void setPreWaterPayment(String preWaterPayment) {
        this.preWaterPayment = preWaterPayment;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public static class ContractInfoBean {
        private String bedroomName;
        private String contractNumber;
        private String endRentDate;
        private int houseResourcesId;
        private int leaseTerm;
        private String monthlyRent;
        private String paymentMethodName;
        private String pictureUrl;
        private String renewMethod;
        private String shortFlag;
        private String startRentDate;
        private String thirdPartyType;

        public String getBedroomName() {
            return bedroomName;
        }

        public void setBedroomName(String bedroomName) {
            this.bedroomName = bedroomName;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }

        public String getEndRentDate() {
            return endRentDate;
        }

        public void setEndRentDate(String endRentDate) {
            this.endRentDate = endRentDate;
        }

        public int getHouseResourcesId() {
            return houseResourcesId;
        }

        public void setHouseResourcesId(int houseResourcesId) {
            this.houseResourcesId = houseResourcesId;
        }

        public int getLeaseTerm() {
            return leaseTerm;
        }

        public void setLeaseTerm(int leaseTerm) {
            this.leaseTerm = leaseTerm;
        }

        public String getMonthlyRent() {
            return monthlyRent;
        }

        public void setMonthlyRent(String monthlyRent) {
            this.monthlyRent = monthlyRent;
        }

        public String getPaymentMethodName() {
            return paymentMethodName;
        }

        public void setPaymentMethodName(String paymentMethodName) {
            this.paymentMethodName = paymentMethodName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getRenewMethod() {
            return renewMethod;
        }

        public void setRenewMethod(String renewMethod) {
            this.renewMethod = renewMethod;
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

        public String getThirdPartyType() {
            return thirdPartyType;
        }

        public void setThirdPartyType(String thirdPartyType) {
            this.thirdPartyType = thirdPartyType;
        }
    }

    public static class CouponInfoBean implements Serializable {
        public CouponInfoBean couponInfo;
        private String compareFlag;
        private String couponAmmont;
        private String couponDiscountType;
        private String couponNumber;
        private String couponTitle;
        private String couponType;
        private String endTime;
        private String remark;
        private String startTime;

        public CouponInfoBean getCouponInfo() {
            return couponInfo;
        }

        public void setCouponInfo(CouponInfoBean couponInfo) {
            this.couponInfo = couponInfo;
        }

        public String getCompareFlag() {
            return compareFlag;
        }

        public void setCompareFlag(String compareFlag) {
            this.compareFlag = compareFlag;
        }

        public String getCouponAmmont() {
            return couponAmmont;
        }

        public void setCouponAmmont(String couponAmmont) {
            this.couponAmmont = couponAmmont;
        }

        public String getCouponDiscountType() {
            return couponDiscountType;
        }

        public void setCouponDiscountType(String couponDiscountType) {
            this.couponDiscountType = couponDiscountType;
        }

        public String getCouponNumber() {
            return couponNumber;
        }

        public void setCouponNumber(String couponNumber) {
            this.couponNumber = couponNumber;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}

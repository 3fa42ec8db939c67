/*
 * Holds a user name, telephone, id card and document type, several rent, deposit and price fields
 * of mixed int and String types, and a nested ContractInfoBean with contract number, dates, lease
 * term and payment method. A second nested class, CouponInfoBean, is not referenced by any outer
 * field; it holds coupon strings and is Serializable.
 */
package com.bellaren.bellaren.moudle.bean;

import java.io.Serializable;

public class RenewContractDetailBean {
    /**
     * A public field with no accessor, read and written directly; every other outer field is
     * private with a getter only.
     */
    public String depositPaymentRemark;
    private ContractInfoBean contractInfo;
    private String depositPayment;
    private String documentType;
    private String doorDepositRemark;
    private String idCard;
    /**
     * monthlyRent, nonFullMonthPrice, payment and total are ints that read 0 when unset, while
     * depositPayment, preWaterPayment and service are strings that read null when unset.
     */
    private int monthlyRent;
    private int nonFullMonthPrice;
    private String originalDepositPayment;
    private int payment;
    private String preWaterPayment;
    private String service;
    private int total;
    private String userName;
    private String userTel;

    public ContractInfoBean getContractInfo() {
        return contractInfo;
    }

    public String getDepositPayment() {
        return depositPayment;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getDoorDepositRemark() {
        return doorDepositRemark;
    }

    public String getIdCard() {
        return idCard;
    }

    public int getMonthlyRent() {
        return monthlyRent;
    }

    public int getNonFullMonthPrice() {
        return nonFullMonthPrice;
    }

    public String getOriginalDepositPayment() {
        return originalDepositPayment;
    }

    public int getPayment() {
        return payment;
    }

    public String getPreWaterPayment() {
        return preWaterPayment;
    }

    public String getService() {
        return service;
    }

    public int getTotal() {
        return total;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTel() {
        return userTel;
    }

    /**
     * Only shortFlag and thirdPartyType have setters, so those two can be adjusted after the bean
     * is filled; the other fields have getters only.
     */
    public static class ContractInfoBean {
        private String bedroomName;
        private String contractNumber;
        private String endRentDate;
        private int houseResourcesId;
        /**
         * An int that reads 0 when unset, as does houseResourcesId.
         */
        private int leaseTerm;
        /**
         * Unlike the outer int monthlyRent, this one is a String, so comparing the two needs
         * parsing, for example "2000" against 2000.
         */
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

        public String getContractNumber() {
            return contractNumber;
        }

        public String getEndRentDate() {
            return endRentDate;
        }

        public int getHouseResourcesId() {
            return houseResourcesId;
        }

        public int getLeaseTerm() {
            return leaseTerm;
        }

        public String getMonthlyRent() {
            return monthlyRent;
        }

        public String getPaymentMethodName() {
            return paymentMethodName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getRenewMethod() {
            return renewMethod;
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

        public String getThirdPartyType() {
            return thirdPartyType;
        }

        public void setThirdPartyType(String thirdPartyType) {
            this.thirdPartyType = thirdPartyType;
        }
    }

    /**
     * Serializable, so it is written as a whole; its fields are Strings plus a couponInfo of its
     * own type, which serialization follows down the chain.
     */
    public static class CouponInfoBean implements Serializable {
        /**
         * A public field of the enclosing type itself, so coupons can nest; it reads null unless
         * assigned, and null ends the chain.
         */
        public CouponInfoBean couponInfo;
        private String compareFlag;
        /**
         * The amount and the start and end times are strings, so they need parsing before
         * arithmetic or date comparison.
         */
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

        public String getCompareFlag() {
            return compareFlag;
        }

        public void setCompareFlag(String compareFlag) {
            this.compareFlag = compareFlag;
        }

        public String getCouponAmmont() {
            return couponAmmont;
        }

        public String getCouponDiscountType() {
            return couponDiscountType;
        }

        public String getCouponNumber() {
            return couponNumber;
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
    }
}

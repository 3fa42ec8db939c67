/*
 * Holds one set of payment figures plus a list of coupon records as plain mutable fields, each
 * read and written through a matching getter and setter. No method computes, checks or links one
 * field to another, so any total, discount or final amount is whatever value was last stored. Some
 * amounts are int and others are String, so callers must convert the text ones themselves before
 * combining them. The nested CouponVoListBean holds the details of one coupon, and couponVoList
 * keeps a list of such records by reference.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * Every accessor reads or writes exactly one field; setting one amount never changes another, so
 * values such as actualPay and totalReductionAmount stay consistent only if the caller keeps them
 * so.
 */
public class PayAmountBean {

    /**
     * Every int field starts at 0 in a new instance, so a 0 read back cannot be told apart from an
     * amount that was never set.
     */
    private int accessDeposit;
    private int actualPay;
    private int afterPreferentialOtherPayment;
    private int bigCustomerDepositPayment;
    /**
     * Kept as text and never compared here; any test on its value, including a null check, belongs
     * to the caller.
     */
    private String bigCustomerFlag;
    private int bigCustomerRentPayment;
    private int bigCustomerServicePrice;
    private int bigCustomerTotalPayment;
    /**
     * The outer class and CouponVoListBean each have their own couponTitle field; setting one
     * leaves the other unchanged.
     */
    private String couponReduceTypeName;
    private String couponTitle;
    private int depositPayment;


    /**
     * Declared among the fields but with its accessors near the end of the class; both String
     * fields are null until set.
     */
    private String activityType;
    /**
     * Kept as a String even though otherServiceDiscount below is an int, so the two cannot be
     * compared or added without converting this one first.
     */
    private String serviceDiscount;

    /**
     * Returns the stored text as is, with no parsing or formatting, so callers that need a number
     * must parse it and handle null.
     */
    public String getServiceDiscount() {
        return serviceDiscount;
    }

    public void setServiceDiscount(String serviceDiscount) {
        this.serviceDiscount = serviceDiscount;
    }

    /**
     * Null until setCouponVoList is called; a new instance holds no empty list, so iterating the
     * result of getCouponVoList needs a null check.
     */
    private List<CouponVoListBean> couponVoList;

    /**
     * Held as a String while most other amounts are int; no conversion happens in this class, so a
     * value like "12.50" stays text and is returned exactly as stored.
     */
    private String payment;
    private int preferentialFirstPaymentAmount;
    private int firstPayment;
    //租金
    private int rentPayment;
    private int firstPaymentBigCustomerPreferentialAmount;
    /**
     * otherPayment is a String, but its related preferential amount below is an int and
     * afterPreferentialOtherPayment is an int, so working out one from the others needs a parse
     * first.
     */
    private String otherPayment;
    private int otherPaymentBigCustomerPreferentialAmount;

    private int monthlyRent;
    private int preWaterPayment;
    /**
     * Stored as a raw long with no unit handling; both dates default to 0, and nothing checks that
     * endRentDate is not before startRentDate.
     */
    private long startRentDate;
    private long endRentDate;

    private int monthService;

    /**
     * Kept as text, so no counting or range check is done here; null until set.
     */
    private String restPeriod;

    /**
     * Another amount kept as a String, unlike the int preferentialFirstPaymentAmount above;
     * callers must handle null and parse it themselves.
     */
    private String preferentialOtherPaymentAmount;
    private int servicePayment;

    /**
     * The realPrice field is declared after this getter; Java resolves fields regardless of where
     * they appear in the class body, so the order has no effect.
     */
    public int getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(int realPrice) {
        this.realPrice = realPrice;
    }

    /**
     * Holds only what setRealPrice last stored; it is never derived from actualPay, rentPayment or
     * the other amounts.
     */
    private int realPrice;

    /**
     * Returns the stored value only; it is not worked out from firstPayment minus
     * preferentialFirstPaymentAmount or any other field, so a caller wanting that result must
     * compute and set it.
     */
    public int getFinalfirstPaymentPay() {
        return finalfirstPaymentPay;
    }

    public void setFinalfirstPaymentPay(int finalfirstPaymentPay) {
        this.finalfirstPaymentPay = finalfirstPaymentPay;
    }

    /**
     * Declared after its accessors, like realPrice; it is 0 until setFinalfirstPaymentPay is
     * called.
     */
    private int finalfirstPaymentPay;

    public int getMonthService() {
        return monthService;
    }

    public void setMonthService(int monthService) {
        this.monthService = monthService;
    }

    public int getBigCustomerDepositPayment() {
        return bigCustomerDepositPayment;
    }

    public void setBigCustomerDepositPayment(int bigCustomerDepositPayment) {
        this.bigCustomerDepositPayment = bigCustomerDepositPayment;
    }
    /**
     * Both fields are declared here, far from their accessors near the end of the class;
     * thirdPartyType is null and totalReductionAmount is 0 until set.
     */
    private String thirdPartyType;
    private int totalReductionAmount;

    public String getRestPeriod() {
        return restPeriod;
    }

    public void setRestPeriod(String restPeriod) {
        this.restPeriod = restPeriod;
    }

    public String getPreferentialOtherPaymentAmount() {
        return preferentialOtherPaymentAmount;
    }

    public void setPreferentialOtherPaymentAmount(String preferentialOtherPaymentAmount) {
        this.preferentialOtherPaymentAmount = preferentialOtherPaymentAmount;
    }

    public int getServicePayment() {
        return servicePayment;
    }

    public void setServicePayment(int servicePayment) {
        this.servicePayment = servicePayment;
    }



    public String getOtherPayment() {
        return otherPayment;
    }

    public void setOtherPayment(String otherPayment) {
        this.otherPayment = otherPayment;
    }


    /**
     * A String counterpart to the int preWaterPayment; the two are stored independently and never
     * checked against each other.
     */
    private String otherPreWaterPayment;

    public String getOtherPreWaterPayment() {
        return otherPreWaterPayment;
    }

    public void setOtherPreWaterPayment(String otherPreWaterPayment) {
        this.otherPreWaterPayment = otherPreWaterPayment;
    }

    public int getTotalReductionAmount() {
        return totalReductionAmount;
    }

    public void setTotalReductionAmount(int totalReductionAmount) {
        this.totalReductionAmount = totalReductionAmount;
    }

    public int getFirstPayment() {
        return firstPayment;
    }

    public void setFirstPayment(int firstPayment) {
        this.firstPayment = firstPayment;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }


    public int getRentPayment() {
        return rentPayment;
    }

    public void setRentPayment(int rentPayment) {
        this.rentPayment = rentPayment;
    }


    public int getAccessDeposit() {
        return accessDeposit;
    }

    public void setAccessDeposit(int accessDeposit) {
        this.accessDeposit = accessDeposit;
    }

    public int getBigCustomerTotalPayment() {
        return bigCustomerTotalPayment;
    }

    public void setBigCustomerTotalPayment(int bigCustomerTotalPayment) {
        this.bigCustomerTotalPayment = bigCustomerTotalPayment;
    }

    public int getFirstPaymentBigCustomerPreferentialAmount() {
        return firstPaymentBigCustomerPreferentialAmount;
    }

    public void setFirstPaymentBigCustomerPreferentialAmount(int firstPaymentBigCustomerPreferentialAmount) {
        this.firstPaymentBigCustomerPreferentialAmount = firstPaymentBigCustomerPreferentialAmount;
    }

    public int getPreferentialFirstPaymentAmount() {
        return preferentialFirstPaymentAmount;
    }

    public void setPreferentialFirstPaymentAmount(int preferentialFirstPaymentAmount) {
        this.preferentialFirstPaymentAmount = preferentialFirstPaymentAmount;
    }

    public int getDepositPayment() {
        return depositPayment;
    }

    public void setDepositPayment(int depositPayment) {
        this.depositPayment = depositPayment;
    }

    public int getAfterPreferentialOtherPayment() {
        return afterPreferentialOtherPayment;
    }

    public void setAfterPreferentialOtherPayment(int afterPreferentialOtherPayment) {
        this.afterPreferentialOtherPayment = afterPreferentialOtherPayment;
    }


    public int getMonthlyRent() {
        return monthlyRent;
    }

    public void setMonthlyRent(int monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    public int getPreWaterPayment() {
        return preWaterPayment;
    }

    public void setPreWaterPayment(int preWaterPayment) {
        this.preWaterPayment = preWaterPayment;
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

    public int getBigCustomerRentPayment() {
        return bigCustomerRentPayment;
    }

    public void setBigCustomerRentPayment(int bigCustomerRentPayment) {
        this.bigCustomerRentPayment = bigCustomerRentPayment;
    }

    public int getBigCustomerServicePrice() {
        return bigCustomerServicePrice;
    }

    public void setBigCustomerServicePrice(int bigCustomerServicePrice) {
        this.bigCustomerServicePrice = bigCustomerServicePrice;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getCouponReduceTypeName() {
        return couponReduceTypeName;
    }

    public void setCouponReduceTypeName(String couponReduceTypeName) {
        this.couponReduceTypeName = couponReduceTypeName;
    }



    public int getOtherPaymentBigCustomerPreferentialAmount() {
        return otherPaymentBigCustomerPreferentialAmount;
    }

    public void setOtherPaymentBigCustomerPreferentialAmount(int otherPaymentBigCustomerPreferentialAmount) {
        this.otherPaymentBigCustomerPreferentialAmount = otherPaymentBigCustomerPreferentialAmount;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public int getActualPay() {
        return actualPay;
    }

    public void setActualPay(int actualPay) {
        this.actualPay = actualPay;
    }


    /**
     * Returns the stored list reference itself, not a copy, so adding or removing items through
     * the returned list changes what this bean holds.
     */
    public List<CouponVoListBean> getCouponVoList() {
        return couponVoList;
    }

    /**
     * Stores the given list reference as is; later changes the caller makes to that list show up
     * here, and passing null clears the list.
     */
    public void setCouponVoList(List<CouponVoListBean> couponVoList) {
        this.couponVoList = couponVoList;
    }

    public String getBigCustomerFlag() {
        return bigCustomerFlag;
    }

    public void setBigCustomerFlag(String bigCustomerFlag) {
        this.bigCustomerFlag = bigCustomerFlag;
    }

    /**
     * An int code kept with no range check; any value, negative ones included, is stored and
     * returned unchanged, and a new instance returns 0.
     */
    private int payMethodCode;

    public int getPayMethodCode() {
        return payMethodCode;
    }

    public void setPayMethodCode(int payMethodCode) {
        this.payMethodCode = payMethodCode;
    }

    /**
     * Text flag, null until set; this class gives it no meaning and never reads it.
     */
    private String  unitFlag;

    public String getUnitFlag() {
        return unitFlag;
    }

    public void setUnitFlag(String unitFlag) {
        this.unitFlag = unitFlag;
    }

    private int otherServicePayment;

    public int getOtherServicePayment() {
        return otherServicePayment;
    }

    public void setOtherServicePayment(int otherServicePayment) {
        this.otherServicePayment = otherServicePayment;
    }

    /**
     * The int otherServiceDiscount sits alongside the String serviceDiscount; the two are separate
     * and neither is updated when the other is set.
     */
    public int getOtherServiceDiscount() {
        return otherServiceDiscount;
    }

    public void setOtherServiceDiscount(int otherServiceDiscount) {
        this.otherServiceDiscount = otherServiceDiscount;
    }

    private int otherServiceDiscount;

    public String getThirdPartyType() {
        return thirdPartyType;
    }

    public void setThirdPartyType(String thirdPartyType) {
        this.thirdPartyType = thirdPartyType;
    }

    /**
     * Static nested type, so instances can be made without an outer PayAmountBean; it holds one
     * coupon's details with no logic of its own.
     */
    public static class CouponVoListBean {
        private String compareFlag;
        /**
         * Typed as Object, so any value, boxed numbers or strings alike, can be stored; callers
         * must check the runtime type before casting what getContractId returns.
         */
        private Object contractId;
        /**
         * The coupon amount is text, so a caller adding it to an int amount of the outer class
         * must parse it and handle null first.
         */
        private String couponAmmont;
        private String couponNumber;
        private String couponTitle;
        private String couponType;
        private String validFlag;
        /**
         * Validity dates and the start and end times are all kept as plain strings; nothing here
         * parses them or checks that the start comes before the end.
         */
        private String validStartDate;
        private String validEndDate;
        private String startTime;
        private String endTime;
        /**
         * Defaults to 0 and is never incremented here; it changes only through setUpdateCount.
         */
        private int updateCount;
        /**
         * Also typed as Object, like contractId and sourceContractId, so reads need a type check
         * before use.
         */
        private Object userTel;
        /**
         * An int id that defaults to 0, so an unset record reads as id 0.
         */
        private int renterAccountId;
        private String remark;
        private String couponDiscountType;
        private Object sourceContractId;
        private String couponDiscountTypeDesc;

        public String getCouponNumber() {
            return couponNumber;
        }

        public void setCouponNumber(String couponNumber) {
            this.couponNumber = couponNumber;
        }

        public String getValidStartDate() {
            return validStartDate;
        }

        public void setValidStartDate(String validStartDate) {
            this.validStartDate = validStartDate;
        }

        public String getValidEndDate() {
            return validEndDate;
        }

        public void setValidEndDate(String validEndDate) {
            this.validEndDate = validEndDate;
        }

        public Object getContractId() {
            return contractId;
        }

        public void setContractId(Object contractId) {
            this.contractId = contractId;
        }

        public String getValidFlag() {
            return validFlag;
        }

        public void setValidFlag(String validFlag) {
            this.validFlag = validFlag;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }


        public int getUpdateCount() {
            return updateCount;
        }

        public void setUpdateCount(int updateCount) {
            this.updateCount = updateCount;
        }


        public String getCompareFlag() {
            return compareFlag;
        }

        public void setCompareFlag(String compareFlag) {
            this.compareFlag = compareFlag;
        }

        public int getRenterAccountId() {
            return renterAccountId;
        }

        public void setRenterAccountId(int renterAccountId) {
            this.renterAccountId = renterAccountId;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getCouponAmmont() {
            return couponAmmont;
        }

        public void setCouponAmmont(String couponAmmont) {
            this.couponAmmont = couponAmmont;
        }

        public Object getUserTel() {
            return userTel;
        }

        public void setUserTel(Object userTel) {
            this.userTel = userTel;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        public String getCouponDiscountType() {
            return couponDiscountType;
        }

        public void setCouponDiscountType(String couponDiscountType) {
            this.couponDiscountType = couponDiscountType;
        }

        public String getCouponDiscountTypeDesc() {
            return couponDiscountTypeDesc;
        }

        public void setCouponDiscountTypeDesc(String couponDiscountTypeDesc) {
            this.couponDiscountTypeDesc = couponDiscountTypeDesc;
        }

        public Object getSourceContractId() {
            return sourceContractId;
        }

        public void setSourceContractId(Object sourceContractId) {
            this.sourceContractId = sourceContractId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }


}

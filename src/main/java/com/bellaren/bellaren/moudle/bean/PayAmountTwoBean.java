/*
 * Wraps an int code, a message, a success flag and one DataBean payload, each kept in a plain
 * field behind a getter and setter pair. DataBean groups three lists: coupons marked available,
 * coupons marked unavailable, and bill detail rows. Each bill row carries int amounts plus two
 * nested lists, one of term and amount text pairs and one of activity name and amount text pairs.
 * No method computes or validates anything, so each figure is exactly what was last set.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * Holds a result with its status fields next to the payload; nothing ties code, success and data
 * together.
 */
public class PayAmountTwoBean {

    /**
     * Defaults to 0, and no method checks it against success, so a caller must decide for itself
     * which of the two to trust.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called, so a chained call such as getData().getBillDetailsVOList()
     * throws NullPointerException when no payload was set.
     */
    private DataBean data;
    /**
     * A primitive boolean that defaults to false, so a fresh instance reports false even before
     * anything is set.
     */
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested type holding the three lists; each list is null until its setter runs, and its
     * getter returns that same reference, not a copy.
     */
    public static class DataBean {
        /**
         * Its accessors come after billDetailsVOList's, and the field order in the class has no
         * effect on behaviour.
         */
        private List<AvailableConponListBean> availableConponList;

        /**
         * Returns the stored reference, so edits through the returned list change this DataBean's
         * contents directly.
         */
        public List<BillDetailsVOListBean> getBillDetailsVOList() {
            return billDetailsVOList;
        }

        public void setBillDetailsVOList(List<BillDetailsVOListBean> billDetailsVOList) {
            this.billDetailsVOList = billDetailsVOList;
        }

        /**
         * Bill rows are declared between the two coupon lists; like them, this list is null in a
         * new instance.
         */
        private List<BillDetailsVOListBean> billDetailsVOList;

        /**
         * Returns the stored list or null; callers iterating it need a null check.
         */
        public List<AvailableConponListBean> getAvailableConponList() {
            return availableConponList;
        }

        public void setAvailableConponList(List<AvailableConponListBean> availableConponList) {
            this.availableConponList = availableConponList;
        }

        public List<UnavailableConponListBean> getUnavailableConponList() {
            return unavailableConponList;
        }

        public void setUnavailableConponList(List<UnavailableConponListBean> unavailableConponList) {
            this.unavailableConponList = unavailableConponList;
        }

        /**
         * Typed with UnavailableConponListBean, a different class from AvailableConponListBean, so
         * items cannot move between the two lists without copying their fields into a new object.
         */
        private List<UnavailableConponListBean> unavailableConponList;

        /**
         * Has the same thirteen fields as UnavailableConponListBean, but the two are separate
         * classes with no shared parent other than Object, so a change to one is not reflected in
         * the other.
         */
        public static class AvailableConponListBean {

            /**
             * Both ids are int and default to 0, so an unset coupon reads as id 0.
             */
            private int renterCouponId;
            private int couponId;
            /**
             * Validity bounds are held as text with no parsing or ordering check; either may be
             * null.
             */
            private String validTimeStart;
            private String validTimeEnd;
            private String couponType;
            /**
             * reduceType and couponType are free text here; no value is checked or mapped to
             * anything.
             */
            private String reduceType;
            private String couponName;
            private String couponReduceName;
            private String couponDescribe;
            /**
             * The discount value is a String, unlike the int amounts in BillDetailsVOListBean, so
             * combining it with them needs a parse and a null check.
             */
            private String reduceDiscount;
            private String reduceDiscountName;
            /**
             * Present on available coupons as well as unavailable ones; this class never reads it
             * or requires it to be empty.
             */
            private String disableReason;
            /**
             * Held as a String, not a boolean, so a caller must compare the text itself and cannot
             * rely on a true or false default.
             */
            private String isUsed;

            public int getRenterCouponId() {
                return renterCouponId;
            }

            public void setRenterCouponId(int renterCouponId) {
                this.renterCouponId = renterCouponId;
            }

            public int getCouponId() {
                return couponId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public String getValidTimeStart() {
                return validTimeStart;
            }

            public void setValidTimeStart(String validTimeStart) {
                this.validTimeStart = validTimeStart;
            }

            public String getValidTimeEnd() {
                return validTimeEnd;
            }

            public void setValidTimeEnd(String validTimeEnd) {
                this.validTimeEnd = validTimeEnd;
            }

            public String getCouponType() {
                return couponType;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }

            public String getReduceType() {
                return reduceType;
            }

            public void setReduceType(String reduceType) {
                this.reduceType = reduceType;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getCouponReduceName() {
                return couponReduceName;
            }

            public void setCouponReduceName(String couponReduceName) {
                this.couponReduceName = couponReduceName;
            }

            public String getCouponDescribe() {
                return couponDescribe;
            }

            public void setCouponDescribe(String couponDescribe) {
                this.couponDescribe = couponDescribe;
            }

            public String getReduceDiscount() {
                return reduceDiscount;
            }

            public void setReduceDiscount(String reduceDiscount) {
                this.reduceDiscount = reduceDiscount;
            }

            public String getReduceDiscountName() {
                return reduceDiscountName;
            }

            public void setReduceDiscountName(String reduceDiscountName) {
                this.reduceDiscountName = reduceDiscountName;
            }

            public String getDisableReason() {
                return disableReason;
            }

            public void setDisableReason(String disableReason) {
                this.disableReason = disableReason;
            }

            public String getIsUsed() {
                return isUsed;
            }

            public void setIsUsed(String isUsed) {
                this.isUsed = isUsed;
            }
        }

        /**
         * Field for field the same as AvailableConponListBean; any field added to one must be
         * added to the other by hand if both are to carry it.
         */
        public static class UnavailableConponListBean {

            private int renterCouponId;
            private int couponId;
            private String validTimeStart;
            private String validTimeEnd;
            private String couponType;
            private String reduceType;
            private String couponName;
            private String couponReduceName;
            private String couponDescribe;
            private String reduceDiscount;
            private String reduceDiscountName;
            /**
             * Stored as text and never read inside this class; it is null unless set.
             */
            private String disableReason;
            private String isUsed;

            public int getRenterCouponId() {
                return renterCouponId;
            }

            public void setRenterCouponId(int renterCouponId) {
                this.renterCouponId = renterCouponId;
            }

            public int getCouponId() {
                return couponId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public String getValidTimeStart() {
                return validTimeStart;
            }

            public void setValidTimeStart(String validTimeStart) {
                this.validTimeStart = validTimeStart;
            }

            public String getValidTimeEnd() {
                return validTimeEnd;
            }

            public void setValidTimeEnd(String validTimeEnd) {
                this.validTimeEnd = validTimeEnd;
            }

            public String getCouponType() {
                return couponType;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }

            public String getReduceType() {
                return reduceType;
            }

            public void setReduceType(String reduceType) {
                this.reduceType = reduceType;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getCouponReduceName() {
                return couponReduceName;
            }

            public void setCouponReduceName(String couponReduceName) {
                this.couponReduceName = couponReduceName;
            }

            public String getCouponDescribe() {
                return couponDescribe;
            }

            public void setCouponDescribe(String couponDescribe) {
                this.couponDescribe = couponDescribe;
            }

            public String getReduceDiscount() {
                return reduceDiscount;
            }

            public void setReduceDiscount(String reduceDiscount) {
                this.reduceDiscount = reduceDiscount;
            }

            public String getReduceDiscountName() {
                return reduceDiscountName;
            }

            public void setReduceDiscountName(String reduceDiscountName) {
                this.reduceDiscountName = reduceDiscountName;
            }

            public String getDisableReason() {
                return disableReason;
            }

            public void setDisableReason(String disableReason) {
                this.disableReason = disableReason;
            }

            public String getIsUsed() {
                return isUsed;
            }

            public void setIsUsed(String isUsed) {
                this.isUsed = isUsed;
            }
        }

        /**
         * Static nested type for one bill row; its int amounts are stored independently, so
         * paymentAmount is not worked out from originalPaymentAmount and the preferential amounts.
         */
        public static class BillDetailsVOListBean {
            /**
             * An int here, while ActivityDetailsVOListBean below keeps an activityAmount as a
             * String; the two fields share a name but have different types.
             */
            private int activityAmount;

            public int getActivityAmount() {
                return activityAmount;
            }

            public void setActivityAmount(int activityAmount) {
                this.activityAmount = activityAmount;
            }

            /**
             * Its field is declared further down; Java resolves it regardless of position.
             */
            public int getBigCustomerPreferentialAmount() {
                return bigCustomerPreferentialAmount;
            }

            public void setBigCustomerPreferentialAmount(int bigCustomerPreferentialAmount) {
                this.bigCustomerPreferentialAmount = bigCustomerPreferentialAmount;
            }

            /**
             * Returns the stored int only; for example, with originalPaymentAmount 100 and
             * allPreferentialAmount 20, this still returns whatever setPaymentAmount stored, not
             * 80.
             */
            public int getPaymentAmount() {
                return paymentAmount;
            }

            public void setPaymentAmount(int paymentAmount) {
                this.paymentAmount = paymentAmount;
            }

            public int getOriginalPaymentAmount() {
                return originalPaymentAmount;
            }

            public void setOriginalPaymentAmount(int originalPaymentAmount) {
                this.originalPaymentAmount = originalPaymentAmount;
            }

            /**
             * Kept as text with no fixed set of values checked here; null until set.
             */
            public String getAmountType() {
                return amountType;
            }

            public void setAmountType(String amountType) {
                this.amountType = amountType;
            }

            /**
             * Not derived from bigCustomerPreferentialAmount or activityAmount; it holds only what
             * setAllPreferentialAmount last stored.
             */
            public int getAllPreferentialAmount() {
                return allPreferentialAmount;
            }

            public void setAllPreferentialAmount(int allPreferentialAmount) {
                this.allPreferentialAmount = allPreferentialAmount;
            }

            /**
             * Defaults to 0, like every int amount in this row.
             */
            private int bigCustomerPreferentialAmount;

            /**
             * Returns the stored list reference or null; there is no empty default.
             */
            public List<BillAmountTermVOListBean> getBillAmountTermVOList() {
                return billAmountTermVOList;
            }

            public void setBillAmountTermVOList(List<BillAmountTermVOListBean> billAmountTermVOList) {
                this.billAmountTermVOList = billAmountTermVOList;
            }

            /**
             * These fields follow some of their accessors; int fields start at 0 and the list
             * starts null.
             */
            private int paymentAmount;
            private int originalPaymentAmount;
            private String amountType;
            private int allPreferentialAmount;
            private List<BillAmountTermVOListBean> billAmountTermVOList;

            public List<ActivityDetailsVOListBean> getActivityDetailsVOList() {
                return activityDetailsVOList;
            }

            public void setActivityDetailsVOList(List<ActivityDetailsVOListBean> activityDetailsVOList) {
                this.activityDetailsVOList = activityDetailsVOList;
            }

            /**
             * Null until set; the reference passed to the setter is kept, so later changes to that
             * list show up here.
             */
            private List<ActivityDetailsVOListBean> activityDetailsVOList;

            /**
             * Holds one name and amount pair, both as text, with no formatting or parsing.
             */
            public static class ActivityDetailsVOListBean {

                private String activityName;

                public String getActivityName() {
                    return activityName;
                }

                public void setActivityName(String activityName) {
                    this.activityName = activityName;
                }

                /**
                 * Returns the amount as a String, so summing it with the row's int activityAmount
                 * needs a parse first.
                 */
                public String getActivityAmount() {
                    return activityAmount;
                }

                public void setActivityAmount(String activityAmount) {
                    this.activityAmount = activityAmount;
                }

                /**
                 * Declared after its accessors; null in a new instance.
                 */
                private String activityAmount;
            }

            /**
             * Holds one term and its display amount, both as text, with no link to the int amounts
             * of the enclosing row.
             */
            public static class BillAmountTermVOListBean {

                private String amountTerm;
                /**
                 * Kept as display text; nothing here formats it from, or checks it against, any
                 * numeric amount.
                 */
                private String showAmount;

                public String getAmountTerm() {
                    return amountTerm;
                }

                public void setAmountTerm(String amountTerm) {
                    this.amountTerm = amountTerm;
                }

                public String getShowAmount() {
                    return showAmount;
                }

                public void setShowAmount(String showAmount) {
                    this.showAmount = showAmount;
                }
            }
        }
    }
}

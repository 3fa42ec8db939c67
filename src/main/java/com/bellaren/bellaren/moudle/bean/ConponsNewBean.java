/*
 * Holds a coupon result: a total count and a list of ListBean entries, each describing one coupon.
 * The list field is named couponList but its accessors are getList and setList, so code that maps
 * by field name sees couponList while code that maps by accessor sees list. The list has no
 * initializer, so getList returns null until setList runs.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.ArrayList;

public class ConponsNewBean {

    /**
     * Stored apart from the list, so total need not equal the list size; it defaults to 0.
     */
    private int total;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances.
     */
    private ArrayList<ListBean> couponList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<ListBean> getList() {
        return couponList;
    }

    public void setList(ArrayList<ListBean> list) {
        this.couponList = list;
    }

    /**
     * One coupon entry; couponId and renterCouponId are ints that default to 0, while every other
     * field is a String.
     */
    public static class ListBean {

        private int couponId;
        /**
         * validTimeStart and validTimeEnd are Strings, so ordering them needs parsing first.
         */
        private String validTimeStart;
        private String validTimeEnd;
        private String couponType;
        /**
         * reduceType sits beside reduceDiscount and reduceDiscountName; all three are Strings set
         * independently, so nothing here ties the discount value to its type or label.
         */
        private String reduceType;
        private String couponName;
        private String couponReduceName;
        private String couponDescribe;
        private String reduceDiscount;
        private String reduceDiscountName;
        /**
         * Set or left null on its own, with no link to the validity dates in this class.
         */
        private String disableReason;
        private int renterCouponId;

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
    }
}

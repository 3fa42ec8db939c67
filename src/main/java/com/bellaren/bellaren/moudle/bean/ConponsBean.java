/*
 * Holds only a nested ListBean describing one coupon by amount, discount type, title, remark and a
 * validity window given as start and end date strings. Title and remark have setters; the others
 * are read-only. Because the dates are strings, checking whether a day falls inside the window
 * needs parsing first.
 */
package com.bellaren.bellaren.moudle.bean;

public class ConponsBean {
    public static class ListBean {
        private String couponAmmont;
        private String couponDiscountType;
        private String couponTitle;
        private String remark;
        private String validStartDate;
        private String validEndDate;

        public String getCouponAmmont() {
            return couponAmmont;
        }

        public String getCouponDiscountType() {
            return couponDiscountType;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getValidStartDate() {
            return validStartDate;
        }

        public String getValidEndDate() {
            return validEndDate;
        }
    }
}

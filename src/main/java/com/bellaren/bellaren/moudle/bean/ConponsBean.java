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

        public void setCouponAmmont(String couponAmmont) {
            this.couponAmmont = couponAmmont;
        }

        public String getCouponDiscountType() {
            return couponDiscountType;
        }

        public void setCouponDiscountType(String couponDiscountType) {
            this.couponDiscountType = couponDiscountType;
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

        public void setValidStartDate(String validStartDate) {
            this.validStartDate = validStartDate;
        }

        public String getValidEndDate() {
            return validEndDate;
        }

        public void setValidEndDate(String validEndDate) {
            this.validEndDate = validEndDate;
        }
    }
}

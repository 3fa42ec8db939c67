/*
 * Wraps a code and a DataBean whose only content is a list of coupon entries typed as
 * RenewContractDetailBean.CouponInfoBean, so the shape of each coupon follows that class and any
 * change there changes what this list holds.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class BillConponBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<RenewContractDetailBean.CouponInfoBean> couponList;

        public List<RenewContractDetailBean.CouponInfoBean> getCouponList() {
            return couponList;
        }
    }
}

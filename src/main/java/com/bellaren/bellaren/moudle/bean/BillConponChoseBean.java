/*
 * Response type of getBillConpon: usable and unusable coupon lists, reusing PayAmountTwoBean's
 * nested types.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class BillConponChoseBean {
    public List<PayAmountTwoBean.DataBean.AvailableConponListBean> availableConponList;
    public List<PayAmountTwoBean.DataBean.UnavailableConponListBean> unavailableConponList;
}

/*
 * Declares two callbacks: one receives the coupon info bean nested in RenewContractDetailBean, the
 * other a BaseInfoBean from an availability check.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseInfoBean;
import com.bellaren.bellaren.moudle.bean.RenewContractDetailBean;

public interface ConponListView extends BaseView {
         void getCouponInfoSuc(RenewContractDetailBean.CouponInfoBean bean);
         void validateCouponAvailabilitySuc(BaseInfoBean bean);
}

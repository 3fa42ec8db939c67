/*
 * Declares three callbacks, each receiving a plain bean: a coupon list, and detail beans for the
 * actual and abstract coupon kinds.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.AbstractCouponDetailBean;
import com.bellaren.bellaren.moudle.bean.ActualCouponDetailBean;
import com.bellaren.bellaren.moudle.bean.ConponsNewBean;

public interface CouponListView extends BaseView {
    void getConponLsit(ConponsNewBean bean);
    void getActualCouponDetailSuc(ActualCouponDetailBean bean);
    void getAbstractCouponDetailSuc(AbstractCouponDetailBean bean);


}

/*
 * Declares two callbacks. getRenterInfo receives a ConponRentBean, and exchangeActualCouponSuc
 * receives a raw, untyped BaseData.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ConponRentBean;

public interface GoodsExchangeView extends BaseView {
    void getRenterInfo(ConponRentBean body);

    void exchangeActualCouponSuc(BaseData body);
}

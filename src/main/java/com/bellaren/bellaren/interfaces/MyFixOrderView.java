/*
 * Declares one callback that hands an OrderDetailBean to the implementer.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.OrderDetailBean;

public interface MyFixOrderView extends BaseView {
    void getWorkOrderDetailSuc(OrderDetailBean bean);
}

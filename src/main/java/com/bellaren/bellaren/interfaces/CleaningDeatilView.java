/*
 * Declares one callback receiving a CleanOrderDetail bean directly, without a BaseData wrapper.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.CleanOrderDetail;

public interface CleaningDeatilView extends BaseView {
    void getOrderDetailSuc(CleanOrderDetail bean);

}

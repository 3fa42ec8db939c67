/*
 * Declares two callbacks: a work-order list arrives as ListWorkBean, and a cancel result as
 * untyped BaseData.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ListWorkBean;

public interface FixOrderView extends BaseView {
    void getListWorkOrderSuc(ListWorkBean bean);

    void cancelWorkOrderSuc(BaseData bean);
}

/*
 * Declares callbacks for a work order list and a work order cancellation.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.ListWorkBean;

public interface ZuOrderView extends BaseView{

    void getListWorkOrderSuc(ListWorkBean result);

    /**
     * Typed as Object, so an implementer must cast the result before using it.
     */
    void cancelWorkOrderSuc(Object result);
}

/*
 * Declares one callback that takes the nested DataBean of ContractsListPingjiaBean rather than the
 * outer bean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.ContractsListPingjiaBean;

public interface MyContractEvaluateView  extends BaseView{
    void getAllEvaluatesSuc(ContractsListPingjiaBean.DataBean bean);
}

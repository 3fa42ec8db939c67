/*
 * Declares a callback for the nested DataBean of ContractPingjiaDetailBean and a no-argument
 * onCompleted signal.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.ContractPingjiaDetailBean;

public interface ContractEvaluateListView extends BaseView {
    void getDetailEvaluatesSuc(ContractPingjiaDetailBean.DataBean bean);
    void onCompleted();
}

/*
 * Declares three callbacks: two receive untyped BaseData results, and contractDisplayInitSuc
 * matches DisOrderActivityView's signature, so a class implementing both needs only one such
 * method.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDisplayBean;

public interface DissOrderStateView extends BaseView {
    void cancelContractDisplaySuc(BaseData result);
    void subletToReleaseSuc(BaseData result);
    //初始化展示当前租房合同信息
    void contractDisplayInitSuc(ContractDisplayBean bean);

}

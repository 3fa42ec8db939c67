/*
 * Declares one callback that receives a BaseData wrapping a ContractDetailBean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDetailBean;

public interface OwnerContractDetailView extends BaseView{
    void rejectContractSuc(BaseData<ContractDetailBean> bean);
}

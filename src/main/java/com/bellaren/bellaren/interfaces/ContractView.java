/*
 * Declares four contract callbacks: getContractListSuc receives ContractsBean directly, and the
 * other three receive BaseData wrappers.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDetailBean;
import com.bellaren.bellaren.moudle.bean.ContractInfoByIDBean;
import com.bellaren.bellaren.moudle.bean.ContractsBean;
import com.bellaren.bellaren.moudle.bean.ExtensionContractInfoBean;

public interface ContractView extends BaseView {
    //新的
    void getContractListSuc(ContractsBean list);
    /**
     * Takes ContractDetailBean inside BaseData, unlike ContractDetailView's method of the same
     * name, which takes ContractDetailInfoBean; a class implementing both interfaces needs both
     * overloads.
     */
    void getContractDetailInfoSuc(BaseData<ContractDetailBean> bean);
    void getExtensionContractListSuc(BaseData<ExtensionContractInfoBean> bean);
    void getContractInfoById(BaseData<ContractInfoByIDBean> bean);
}

/*
 * Declares seven callbacks, five of which deliver a single bare bean. compareDateSuc carries no
 * data, and bigCustomerTips takes BaseData without a type argument. ContractsBean is the payload
 * of two separate callbacks, getContractListSuc and checkForPaySuc.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDetailBean;
import com.bellaren.bellaren.moudle.bean.ContractInfoByIDBean;
import com.bellaren.bellaren.moudle.bean.ContractsBean;
import com.bellaren.bellaren.moudle.bean.ExtensionContractInfoBean;

public interface MyContractsView extends BaseView{
    void getContractListSuc(ContractsBean bean);
    void getContractDetailInfoSuc(ContractDetailBean bean);
    void getContractInfoByIdSuc(ContractInfoByIDBean bean);
    void getExtensionContractList(ExtensionContractInfoBean bean);
    void checkForPaySuc(ContractsBean bean);
    /**
     * Takes no argument, so only the fact that the call happened reaches the implementer.
     */
    void compareDateSuc();
    void bigCustomerTips(BaseData bean);
}

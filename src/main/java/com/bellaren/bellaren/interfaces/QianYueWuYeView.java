/*
 * Declares one callback that takes a ContractDetailBean, unlike the same-named callback in
 * MyContractsView, which takes a ContractInfoByIDBean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.ContractDetailBean;

public interface QianYueWuYeView extends BaseView{
    void getContractInfoByIdSuc(ContractDetailBean bean);
}

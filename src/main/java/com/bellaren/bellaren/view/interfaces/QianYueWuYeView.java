/*
 * Declares one callback that receives a ContractInfoByIDBean.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.ContractInfoByIDBean;

public interface QianYueWuYeView extends BaseView {
    void getContractInfoById(ContractInfoByIDBean body);
}

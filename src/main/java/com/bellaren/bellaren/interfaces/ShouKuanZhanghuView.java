/*
 * Declares callbacks for a bank name looked up by number and returned as BaseData of String, for
 * contract display data, and for two save-and-confirm results that take BaseData without a type
 * argument.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDisplayBean;

public interface ShouKuanZhanghuView extends BaseView {

    void getBankNameByNumberSuc(BaseData<String> result);

    void contractSaveAndApprovalSuc(BaseData result);

    void contractDisplayInitSuc(ContractDisplayBean result);

    void subletSaveAndComfirmSuc(BaseData result);
}

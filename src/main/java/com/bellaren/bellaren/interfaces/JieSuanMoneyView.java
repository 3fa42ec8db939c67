/*
 * Declares two callbacks that take BaseData without a type argument, and one that takes a
 * ContractDisplayBean directly.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDisplayBean;

public interface JieSuanMoneyView extends BaseView {
    /**
     * Because BaseData has no type argument here, the implementer must cast any payload it reads
     * out.
     */
    void subletForComfirmSuc(BaseData data);
    void contractToApprovalSuc(BaseData data);
    void contractDisplayInitSuc(ContractDisplayBean bean);
}

/*
 * Declares a callback that takes BaseData without a type argument and an onComplete callback that
 * takes no arguments.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;

public interface OwnerSignatureView extends BaseView{
    void passContractSuc(BaseData bean);
    void onComplete();
}

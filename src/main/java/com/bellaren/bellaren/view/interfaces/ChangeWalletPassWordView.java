/*
 * Declares one callback, SetSuc, which receives a raw, untyped BaseData.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;

public interface ChangeWalletPassWordView extends BaseView {
    void SetSuc(BaseData body);
}

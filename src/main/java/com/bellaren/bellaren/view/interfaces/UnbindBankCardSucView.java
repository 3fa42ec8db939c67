/*
 * Single callback delivering the BaseData result of a card unbind request.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;

public interface UnbindBankCardSucView extends BaseView {

    void unbindSuc(BaseData data);
}

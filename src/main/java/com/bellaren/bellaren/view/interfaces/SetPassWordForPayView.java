/*
 * Single callback telling the screen that a payment-password request succeeded.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;

public interface SetPassWordForPayView extends BaseView {

    void SetSuc(BaseData data);
}

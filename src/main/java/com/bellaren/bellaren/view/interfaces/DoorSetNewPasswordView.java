/*
 * Declares the same two SmsBean callbacks as ChangeDoorPswView, with the same signatures, but
 * without its updateTelSuc callback.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.SmsBean;

public interface DoorSetNewPasswordView extends BaseView {
    void sendSmsSuc(BaseData<SmsBean> body);

    void verifyCodeAndPhoneSuc(BaseData<SmsBean> body);
}

/*
 * Declares two SMS callbacks whose signatures are identical to those in DoorBindPhoneView, each
 * receiving BaseData wrapping SmsBean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.SmsBean;

public interface DoorSmsVerifyView extends BaseView {
    void verifyCodeAndPhoneSuc(BaseData<SmsBean> result);
    void sendSmsSuc(BaseData<SmsBean> result);
}

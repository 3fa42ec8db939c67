/*
 * Declares four callbacks: resetPhoneSuc receives a LoginBean directly, while the other three
 * receive BaseData wrapping SmsBean or LoginBean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.calmeto.base.LoginBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.SmsBean;

public interface DoorBindPhoneView extends BaseView {
    void resetPhoneSuc(LoginBean result);
    void verifyCodeAndPhoneSuc(BaseData<SmsBean> result);
    void sendSmsSuc(BaseData<SmsBean> result);
    void updateTelSuc(BaseData<LoginBean> bean);

}

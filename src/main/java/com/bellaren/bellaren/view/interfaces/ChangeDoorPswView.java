/*
 * Declares three callbacks. sendSmsSuc and verifyCodeAndPhoneSuc both receive BaseData wrapping
 * SmsBean, while updateTelSuc receives BaseData wrapping the base library's LoginBean.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.calmeto.base.LoginBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.SmsBean;

public interface ChangeDoorPswView extends BaseView {
    void sendSmsSuc(BaseData<SmsBean> body);

    void verifyCodeAndPhoneSuc(BaseData<SmsBean> body);

    void updateTelSuc(BaseData<LoginBean> body);
}

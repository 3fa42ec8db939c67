/*
 * Declares two callbacks: one receives an SMS result wrapped in BaseData, the other an
 * authentication bean delivered unwrapped.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.SmsBean;

public interface ChangeDoorPwdView extends BaseView {
    void sendSmsSuc(BaseData<SmsBean> bean);

    void getAuthenticationSuc(AuthenticationInfoBean bean);
}

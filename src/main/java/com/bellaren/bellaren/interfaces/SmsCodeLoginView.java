package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.calmeto.base.LoginBean;
import com.bellaren.bellaren.moudle.bean.SmsBean;

public interface SmsCodeLoginView extends BaseView{

    void getSmsSuc(SmsBean result);

    /**
     * LoginBean here comes from calmeto, not from the app bean package.
     */
    void smsLoginSuc(LoginBean result);
}

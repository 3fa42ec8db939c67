/*
 * Declares callbacks for SMS and email sending, SMS login, phone change, binding and code
 * verification results, plus countChannelDownload and finishit.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.calmeto.base.LoginBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.SmsBean;

public interface VerifySmsCodeView extends BaseView{

    void sendSmsSuc (BaseData<SmsBean> result);

    void sendEmailSuc(BaseData result);

    void loginSmsSuc(BaseData<LoginBean> result);

    void changePhoneSuc(BaseData<LoginBean> result);

    void bindSuc(BaseData<LoginBean>  result);

    /**
     * Takes three plain Strings instead of a BaseData result.
     */
    void countChannelDownload(String userId, String channel, String s);

    /**
     * Takes no arguments and carries no result.
     */
    void finishit();

    void verifyCodeAndPhoneSuc(BaseData<SmsBean> result);
}

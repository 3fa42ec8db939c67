/*
 * Sends an SMS verification code and then checks it together with the phone number, for the door
 * new-password screen. Both requests show loading first. The check reports to the view only when
 * the response marks the code valid, and onStart must create the api before either call.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.SmsBean;
import com.bellaren.bellaren.view.interfaces.DoorSetNewPasswordView;

public class DoorSetNewPasswordPresenter extends BasePresenter<DoorSetNewPasswordView> {

    private UserApi api;
    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    /**
     * 发送手机验证码
     * @param phoneOrEmail
     */
    public void sendSms(String phoneOrEmail) {
        view.showLoading();
        // The second argument is the same fixed string used by the other sendSms callers. The
        // whole BaseData reaches sendSmsSuc.
        api.sendSms(phoneOrEmail,"SMS_65905135").compose(new ResponseTransformer<BaseData<SmsBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<SmsBean>>(view) {
                    @Override
                    public void success(BaseData<SmsBean> baseData) {
                            view.sendSmsSuc(baseData);
                    }
                });
    }

    /**
     * 验证手机号和验证码
     * @param msgId
     * @param vCode
     * @param phone
     */
    public void verifyCodeAndPhone(String msgId,String vCode,String phone) {
        view.showLoading();
        // Passes the extra fixed argument "1" to the four-argument vaildvcodeandPhone, after the
        // message id, code and phone.
        api.vaildvcodeandPhone(msgId,vCode,phone,"1").compose(new ResponseTransformer<BaseData<SmsBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<SmsBean>>(view) {
                    @Override
                    public void success(BaseData<SmsBean> baseData) {
                        // An invalid code produces no view callback, so the screen only hears back
                        // about a successful check.
                        if (baseData.data.isValid){
                            view.verifyCodeAndPhoneSuc(baseData);
                        }
                    }
                });
    }
}

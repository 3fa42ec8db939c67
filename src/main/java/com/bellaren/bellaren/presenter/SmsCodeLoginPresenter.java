/*
 * Runs SMS-code login. getSmsCode asks the user API to send a code to a phone number, and smsLogin
 * exchanges the phone and code for a LoginBean. Neither uses stored credentials, so both work
 * before anyone is logged in. On success each passes the data to the view first and then shows the
 * server's message as a toast.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.SmsCodeLoginView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.SmsBean;

public class SmsCodeLoginPresenter extends BasePresenter<SmsCodeLoginView>{
    private UserApi api;
    @Override
    public void onStart() {

        api = getApi(UserApi.class);
    }

    public void getSmsCode(String phone,String sms){
        view.showLoading();
        // Both arguments are passed to sendSms exactly as given, with no fixed values added.
        api.sendSms(phone,sms)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<SmsBean>>(view) {
                    @Override
                    public void success(BaseData<SmsBean> data) {

                        view.getSmsSuc(data.data);
                        view.showToastMessage(data.message);

                    }
                });
    }
    public void smsLogin(String phone,String captcha,String signFlag){
        view.showLoading();
        // A fixed "1" is sent between phone and captcha; signFlag is passed last as given.
        api.verificationCodeLogin(phone,"1",captcha,signFlag)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<LoginBean>>(view) {
                    @Override
                    public void success(BaseData<LoginBean> data) {

                        // The view receives the LoginBean before the toast, so any storing of the
                        // login happens on the view's side.
                        view.smsLoginSuc(data.data);
                        view.showToastMessage(data.message);
                    }
                });
    }
}

/*
 * Handles changing the account's phone number. It sends an SMS code to the new number and checks
 * that code. It then either updates the number using the cached user's id and token, or resets it
 * using the code and number alone. The cached UserInfo comes from MyApplication.app in onStart and
 * is refreshed on each resume; only updateTel reads it. resetPhone also saves the returned
 * LoginBean and sets an alias from it through MyApplication.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.DoorBindPhoneView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.SmsBean;

public class DoorBindPhonePresenter extends BasePresenter<DoorBindPhoneView> {

    private UserApi api;

    /**
     * Holds the id and token for updateTel and is re-read on resume.
     */
    private UserInfo bean;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        bean = MyApplication.app.getUserInfo();
    }

    @Override
    protected void onViewResume() {
        super.onViewResume();
        bean = MyApplication.app.getUserInfo();
    }

    /**
     * 向新手机号码发送验证码
     * @param newTel
     */
    public void sendSms(final String newTel) {
        // The second argument is a fixed string shared with the other sendSms callers. No loading
        // state is shown here, unlike the door SMS presenters.
        api.sendSms(newTel,"SMS_65905135").compose(new ResponseTransformer<BaseData<SmsBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<SmsBean>>(view) {
                    @Override
                    public void success(BaseData<SmsBean> baseData) {
                        view.sendSmsSuc(baseData);
                    }
                });
    }

    /**
     * 核对短信验证码
     * @param msgId
     * @param vCode
     * @param phone
     */
    public void verifyCodeAndPhone(String msgId, String vCode, String phone) {
        view.showLoading();
        // Uses the three-argument vaildvcodeandPhone1, not the four-argument variant used by the
        // door password screens.
        api.vaildvcodeandPhone1(msgId,vCode,phone).compose(new ResponseTransformer<BaseData<SmsBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<SmsBean>>(view) {
                    @Override
                    public void success(BaseData<SmsBean> baseData) {
                        // The view is told only when the response marks the code valid. An invalid
                        // code gets no callback from this method.
                        if (baseData.data.isValid){
                            view.verifyCodeAndPhoneSuc(baseData);
                        }
                    }
                });
    }

    /**
     * 修改手机号码
     * @param newTel
     * @param id
     */
    public void updateTel(String newTel,String id) {
        view.showLoading();
        // Sends the cached user's id and token together with the new number and the caller's id.
        api.updateTel1(bean.id,bean.token,newTel,id).compose(new ResponseTransformer<BaseData<LoginBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<LoginBean>>(view) {
                    @Override
                    public void success(BaseData<LoginBean> baseData) {

                    }

                    // The view is notified from onNext, right after super.onNext, with the whole
                    // BaseData. success is left empty.
                    @Override
                    public void onNext(BaseData<LoginBean> smsBeanBaseData) {
                        super.onNext(smsBeanBaseData);
                        view.updateTelSuc(smsBeanBaseData);
                    }
                });
    }

    /**
     * 验证码、新手机号重置手机号
     * @param msgId
     * @param code
     * @param phone
     */
    public void resetPhone(String msgId, String code, String phone) {
        view.showLoading();
        // The api takes phone, msgId, code, which is a different order from this method's
        // parameters.
        api.changePhone(phone,msgId,code).compose(new ResponseTransformer<BaseData<LoginBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<LoginBean>>(view) {
                    @Override
                    public void success(BaseData<LoginBean> loginBeanBaseData) {
                        view.resetPhoneSuc(loginBeanBaseData.data);
                        // Saving and alias setting run after the view callback, and both use the
                        // view's Context, so the view must still provide one when the response
                        // arrives.
                        MyApplication.saveLoginBean(view.getViewContext(),loginBeanBaseData.data);
                        MyApplication.setAlias(view.getViewContext(),loginBeanBaseData.data);

                    }
                });
    }
}

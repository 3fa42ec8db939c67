/*
 * Handles a phone-number change for ChangeDoorPswView in three steps: send an SMS code, verify the
 * code together with the phone number, then update the number. The bean field holds the current
 * UserInfo, read in onStart and read again on every view resume, so updateTel uses the latest id
 * and token. onStart must run before any request, because it assigns both api and bean.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.SmsBean;
import com.bellaren.bellaren.view.interfaces.ChangeDoorPswView;

public class ChangeDoorPswPresenter extends BasePresenter<ChangeDoorPswView> {
    private UserApi api;
    /**
     * Re-read from MyApplication on each resume; null here makes updateTel throw when it reads
     * bean.id.
     */
    private UserInfo bean;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        bean = MyApplication.app.getUserInfo();
    }

    /**
     * Reloading user info on resume keeps the id and token current if they changed while the view
     * was paused.
     */
    @Override
    protected void onViewResume() {
        super.onViewResume();
        bean = MyApplication.app.getUserInfo();
    }

    /**
     * No loading indicator is shown for this call, unlike the other two. The whole BaseData goes
     * to view.sendSmsSuc, so the view can read its data.
     */
    public void sendSms(String telephone) {
        api.sendSms(telephone, "SMS_65905135").compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<SmsBean>>(view) {
                    @Override
                    public void success(BaseData<SmsBean> baseData) {
                        view.sendSmsSuc(baseData);
                    }
                });
    }

    /**
     * The msgId, vCode and phone arguments go to api.vaildvcodeandPhone1 in that order.
     */
    public void verifyCodeAndPhone(String msgId, String vCode, String phone) {
        view.showLoading();
        api.vaildvcodeandPhone1(msgId, vCode, phone)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<SmsBean>>(view) {
                    @Override
                    public void success(BaseData<SmsBean> smsBeanBaseData) {
                        // When isValid is false, the view gets no callback from this method, so a
                        // failed check produces no success signal.
                        if (smsBeanBaseData.data.isValid) {
                            view.verifyCodeAndPhoneSuc(smsBeanBaseData);
                        }
                    }
                });
    }

    /**
     * The stored bean supplies the account id and token, and the caller passes the new number and
     * an id.
     */
    public void updateTel(String newTel,String id) {
        view.showLoading();
        api.updateTel1(bean.id, bean.token, newTel,id)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<LoginBean>>(view) {
                    @Override
                    public void success(BaseData<LoginBean> smsBeanBaseData) {
                    }

                    // The view is notified from onNext after the base handling rather than from
                    // the empty success, so it receives the full LoginBean response for every
                    // reply.
                    @Override
                    public void onNext(BaseData<LoginBean> loginBeanBaseData) {
                        super.onNext(loginBeanBaseData);
                        view.updateTelSuc(loginBeanBaseData);
                    }
                });
    }

}

/*
 * Drives phone and email verification flows through UserApi: sending SMS codes, checking them,
 * logging in by code, binding an email and changing the phone number. Each public method shows
 * loading and then subscribes through the lifecycle-bound transformer. On success it notifies the
 * view, and some flows also persist the returned LoginBean through MyApplication. A new user's
 * login can trigger countChannelDownload through the view, and a successful count clears the
 * stored ActivityType.
 */
package com.bellaren.bellaren.presenter;

import android.provider.Settings;
import android.text.TextUtils;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.fm.openinstall.OpenInstall;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.VerifySmsCodeView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.SmsBean;

public class VerifySmsCodePresenter extends BasePresenter<VerifySmsCodeView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    public void sendSms(String phone){
        view.showLoading();
        // The second argument is a fixed string sent with every SMS request from this presenter.
        // The whole wrapped response goes to sendSmsSuc, so the view can read the returned message
        // id.
        api.sendSms(phone,"SMS_65905135").compose(new ResponseTransformer<BaseData<SmsBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<SmsBean>>(view) {
                    @Override
                    public void success(BaseData<SmsBean> smsBeanBaseData) {
                        view.sendSmsSuc(smsBeanBaseData);
                    }
                });
    }

    public void verifyCodeAndPhone(String msgId,String vcode,String phone){
        view.showLoading();
        api.vaildvcodeandPhone(msgId,vcode,phone,"1").compose(new ResponseTransformer<BaseData<SmsBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<SmsBean>>(view) {
                    @Override
                    public void success(BaseData<SmsBean> smsBean) {
                        // The view is told only when the server marks the code valid. If isValid
                        // is false, this callback does nothing further. A null data field would
                        // throw here.
                        if(smsBean.data.isValid) {
                            view.verifyCodeAndPhoneSuc(smsBean);
                        }
                    }

                });
    }

    public void loginSms(String phone,String vCode,String msgId){
        view.showLoading();
        api.verificationCodeLogin(phone,"1",vCode,msgId).compose(new ResponseTransformer<BaseData<LoginBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<LoginBean>>(view) {

                    @Override
                    public void success(BaseData<LoginBean> data) {
                        // Steps run in this order: toast, view callback, saving the login bean and
                        // setting the alias. The isNewUser branch runs only after all of these.
                        // finishit is always called last, after the branch.
                        view.showToastMessage(data.message);
                        view.loginSmsSuc(data);
                        MyApplication.saveLoginBean(view.getViewContext(), data.data);
                        MyApplication.setAlias(view.getViewContext(), data.data);
                        // OpenInstall registration is reported only for accounts the server flags
                        // as new.
                        if (data.data.isNewUser){
                            OpenInstall.reportRegister();
                            // ActivityType is a stored preference. countChannelDownload resets it
                            // to an empty string on success, so a later new-user login skips the
                            // channel report.
                            String activityType = PreferencesHelper.getData("ActivityType");
                            LoginBean loginBean = data.data;
                            if(!TextUtils.isEmpty(activityType)){
                                // Reads the device id from the system settings under the
                                // ANDROID_ID key. The view then calls back into
                                // countChannelDownload with this id and the renter account id.
                                String deviceId=Settings.System.getString(view.getViewContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                                view.countChannelDownload(activityType,deviceId,loginBean.renterAccount.id);
                            }
                        }
                        view.finishit();
                    }

                });
    }

    public void countChannelDownload(String activityType,String deviceId,String id){
        // An empty or null id sends a null renterAccountId. Otherwise the string is parsed, so
        // "42" becomes 42L, while a non-numeric id throws NumberFormatException before any request
        // is made.
        Long renterAccountId = null;
        if(!TextUtils.isEmpty(id)) {
            renterAccountId = Long.parseLong(id);
        }
        view.showLoading();
        api.countChannelDownload(activityType,"1",deviceId,renterAccountId).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        // Clearing ActivityType keeps the same channel from being counted twice.
                        // The isRegist flag records that the count succeeded.
                        PreferencesHelper.saveData("ActivityType","");
                        PreferencesHelper.saveData("isRegist",true);
                    }
                });
    }

    /**
     * 发送邮箱验证码
     * @param email
     */
    public void sendEmailVcode(String email){
        view.showLoading();
        api.sendEmailVcode(email).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.sendEmailSuc(baseData);
                    }
                });
    }

    /**
     * 绑定邮箱
     * @param email
     * @param vaildCode
     */
    public void bindEmail(String email,String vaildCode){
        view.showLoading();
        api.bindEmail(email,vaildCode).compose(new ResponseTransformer<BaseData<LoginBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<LoginBean>>(view) {
                    @Override
                    public void success(BaseData<LoginBean> baseData) {
                        // After the view is notified, the updated login bean replaces the saved
                        // one and the alias is reset from it.
                        view.bindSuc(baseData);
                        MyApplication.saveLoginBean(view.getViewContext(), baseData.data);
                        MyApplication.setAlias(view.getViewContext(), baseData.data);
                    }
                });
    }

    /**
     * 修改手机号
     * @param cellPhone
     * @param msgId
     * @param messageCode
     */
    public void changePhone(String cellPhone,String msgId,String messageCode){
        view.showLoading();
        api.changePhone(cellPhone,msgId,messageCode).compose(new ResponseTransformer<BaseData<LoginBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<LoginBean>>(view) {
                    @Override
                    public void success(BaseData<LoginBean> baseData) {
                        // Same persistence order as bindEmail: view callback first, then save the
                        // returned LoginBean and set the alias.
                        view.changePhoneSuc(baseData);
                        MyApplication.saveLoginBean(view.getViewContext(), baseData.data);
                        MyApplication.setAlias(view.getViewContext(), baseData.data);
                    }
                });
    }
}

/*
 * Changes a smart door lock password and fetches authentication info for ChangeDoorPwdView through
 * UserApi. Each request authenticates with the bean field, the UserInfo read in onStart and read
 * again on every view resume. updateDoorLockPwd checks both the response code and the lock's
 * result message before treating the change as done, then closes the screen by casting the view to
 * ChangeDoorPwdActivity. onStart must run before any request, because it assigns both api and
 * bean.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.ChangeDoorPwdView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.AiDoorLockBean;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.SmsBean;
import com.bellaren.bellaren.view.activity.ChangeDoorPwdActivity;

public class ChangeDoorPwdPresenter extends BasePresenter<ChangeDoorPwdView> {
    private UserApi api;
    /**
     * Refreshed in onViewResume so that later requests use the most recent id and token.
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
     * The six lock arguments follow bean.id and bean.token in the api call, in this order. No
     * loading indicator is shown.
     */
    public void updateDoorLockPwd(String lockno, String oldpwd, String pwdno, String newpwd, String contractid, String
            roomid) {
        api.updateDoorLockPwd(bean.id, bean.token, lockno, oldpwd, pwdno, newpwd, contractid, roomid)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<AiDoorLockBean>>(view) {
                    @Override
                    public void success(BaseData<AiDoorLockBean> baseData) {
                        // A code other than 200 reaching success is still shown to the user,
                        // through baseData.message.
                        if (baseData.code == 200) {
                            // Only an exact match with this literal counts as success; any other
                            // rlt_msg, including null, is shown as a toast instead. On a match,
                            // the screen is finished, so the view must be a ChangeDoorPwdActivity
                            // or the cast throws ClassCastException.
                            if ("成功".equals(baseData.data.getRlt_msg())) {
                                view.showToastMessage("修改密码成功");
                                ((ChangeDoorPwdActivity) view).finish();
                            } else {
                                view.showToastMessage(baseData.data.getRlt_msg());
                            }
                        } else {
                            view.showToastMessage(baseData.message);
                        }
                    }
                });
    }

    /**
     * Sends only the stored id and token and passes the data field to view.getAuthenticationSuc;
     * no loading indicator is shown.
     */
    public void getAuthenticationInfo() {
        api.getAuthenticationInfo(bean.id, bean.token)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<AuthenticationInfoBean>>(view) {
                    @Override
                    public void success(BaseData<AuthenticationInfoBean> baseData) {
                        view.getAuthenticationSuc(baseData.data);
                    }
                });
    }

    /**
     * Uses the same fixed second argument as the phone-change presenter and forwards the full
     * BaseData to the view.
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

}

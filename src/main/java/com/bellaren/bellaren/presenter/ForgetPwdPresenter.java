/*
 * Resets a password from a phone or email plus a verification code, then treats the reply as a
 * login. Both passwords are Base64-encoded before sending. On success the view is told first, and
 * the returned LoginBean is then saved and passed to setAlias.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.Base64;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.ForgetPwdView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    public void forgetPwd(String phoneOrEmail, String newPassword, String rePassword, String phoneId, String phoneCode) {
        view.showLoading();
        // getBytes() without a charset uses the platform default encoding. A null newPassword or
        // rePassword throws NullPointerException before any request is made.
        api.forgetPwdNew(phoneOrEmail, Base64.encode(newPassword.getBytes()), Base64.encode(rePassword.getBytes()), phoneId, phoneCode)
                .compose(new ResponseTransformer<BaseData<LoginBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<LoginBean>>(view) {
                    @Override
                    public void success(BaseData<LoginBean> loginBeanBaseData) {
                        view.forgetPwdSuc(loginBeanBaseData);
                        // Both calls take the view context, so the view must still be non-null
                        // when the reply arrives.
                        MyApplication.saveLoginBean(view.getViewContext(), loginBeanBaseData.data);
                        MyApplication.setAlias(view.getViewContext(), loginBeanBaseData.data);
                    }
                });
    }
}

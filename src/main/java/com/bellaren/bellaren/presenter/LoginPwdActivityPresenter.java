/*
 * Handles password login and wxLogin through UserApi for LoginPwdActivityView. A successful
 * password login is always saved and passed to setAlias. A wxLogin result is saved only when its
 * code is not 1, and the activity is finished either way.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.LoginPwdActivityView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.view.activity.LoginPwdActivity;

public class LoginPwdActivityPresenter extends BasePresenter<LoginPwdActivityView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    public void login(final String phone, String pwd) {
        view.showLoading();
        // Unlike LoginPresenter.login, pwd is passed to loginIn without Base64 encoding.
        api.loginIn(phone, pwd)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<LoginBean>>(view) {
                    @Override
                    public void success(BaseData<LoginBean> login) {
                        // The view is told first, then the LoginBean is saved and setAlias runs,
                        // both using the view's context.
                        view.loginPwdSuc(login);
                        MyApplication.saveLoginBean(view.getViewContext(), login.data);
                        MyApplication.setAlias(view.getViewContext(), login.data);
                    }
                });
    }

    public void wxLogin(String unionid, String openid) {
        view.showLoading();
        api.wxLogin(unionid, openid, "1")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<LoginBean>>(view) {
                    @Override
                    public void success(BaseData<LoginBean> login) {
                        view.wxLoginSuc(login);
                        // With code 1 the bean is not saved, yet wxLoginSuc has already run and
                        // the activity is still finished; any other code saves it before
                        // finishing. The view must be a LoginPwdActivity for that cast to succeed.
                        if (login.data.code != 1) {
                            MyApplication.saveLoginBean(view.getViewContext(), login.data);
                        }
                        ((LoginPwdActivity)view).finish();
                    }
                });
    }
}

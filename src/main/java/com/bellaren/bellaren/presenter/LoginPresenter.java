/*
 * Logs in with a phone and password through UserApi, shows loading, and passes the full
 * BaseData<LoginBean> to LoginView; this presenter stores nothing itself.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.Base64;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.LoginView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;

public class LoginPresenter extends BasePresenter<LoginView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    public void login(final String phone, String pwd) {
        view.showLoading();
        // The password is Base64-encoded before sending. getBytes() with no argument uses the
        // platform default charset, so non-ASCII passwords are encoded according to the device
        // setting.
        api.loginIn(phone, Base64.encode(pwd.getBytes()))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<LoginBean>>(view) {
                    @Override
                    public void success(BaseData<LoginBean> login) {
                        view.loginSuc(login);
                    }
                });
    }
}

/*
 * Handles bindWeChat and wxLogin through UserApi for LoginSmsView. The returned LoginBean is saved
 * under conditions that differ between the two calls.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.LoginSmsView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.view.activity.LoginSmsActivity;

public class LoginSmsPresenter extends BasePresenter<LoginSmsView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    public void bindWeChat(String unionid, String mobile) {
        view.showLoading();
        api.bindWeChat(unionid, mobile)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<LoginBean>>(view) {
                    @Override
                    public void success(BaseData<LoginBean> login) {
                        // The bean is saved without checking its code, unlike in wxLogin. The
                        // screen is then finished with no view callback, and the view must be a
                        // LoginSmsActivity for the cast to succeed.
                        MyApplication.saveLoginBean(view.getViewContext(), login.data);
                        ((LoginSmsActivity)view).finish();
                    }
                });
    }
    /**
     * Sends the same request as LoginPwdActivityPresenter.wxLogin, including the "1" argument, but
     * does not finish the screen.
     */
    public void wxLogin(String unionid, String openid) {
        view.showLoading();
        api.wxLogin(unionid, openid, "1")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<LoginBean>>(view) {
                    @Override
                    public void success(BaseData<LoginBean> login) {
                        view.wxLoginSuc(login);
                        // Code 1 leaves the bean unsaved after wxLoginSuc has already run; every
                        // other code saves it.
                        if (login.data.code != 1) {
                            MyApplication.saveLoginBean(view.getViewContext(), login.data);
                        }
                    }
                });
    }
}

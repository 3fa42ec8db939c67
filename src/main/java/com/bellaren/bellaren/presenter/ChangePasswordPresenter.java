/*
 * Resets a forgotten password, or sets or changes the current one, through UserApi on behalf of
 * ChangePasswordView. Each password is turned into bytes with String.getBytes(), which uses the
 * platform default charset, and Base64-encoded before it is sent. On success, both methods store
 * the returned LoginBean with MyApplication.saveLoginBean and register it with
 * MyApplication.setAlias, so the session data is replaced by the server's reply.
 */
package com.bellaren.bellaren.presenter;

import android.text.TextUtils;

import com.calmeto.api.Base64;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.ChangePasswordView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {

    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    /**
     * pwd and repwd must be non-null, because getBytes is called on both; any mismatch between
     * them is not checked here.
     */
    public void forgetPwd(String phoneOrEmail, String pwd, String repwd) {
        view.showLoading();
        api.forgetPwd(phoneOrEmail, Base64.encode(pwd.getBytes()), Base64.encode(repwd.getBytes()))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<LoginBean>>(view) {
                    @Override
                    public void success(BaseData<LoginBean> baseData) {
                        view.forgetPwdSuc(baseData);
                        // Saving happens after view.forgetPwdSuc, so the view callback runs before
                        // the stored login data changes.
                        MyApplication.saveLoginBean(view.getViewContext(), baseData.data);
                        MyApplication.setAlias(view.getViewContext(), baseData.data);
                    }
                });

    }

    public void setOrChangePwd(String origin, String pwd, String repwd) {
        view.showLoading();
        // Stays empty unless origin has text; TextUtils.isEmpty also guards null, so getBytes is
        // never called on a null origin.
        String oldPwd="";
        if (!TextUtils.isEmpty(origin)) {
            oldPwd = Base64.encode(origin.getBytes());
        }
        // Requires a stored LoginBean with a renterAccount, because both the account id and the
        // token are read from MyApplication.getLoginBean().
        api.setOrChangePwd(oldPwd, Base64.encode(pwd.getBytes()), Base64.encode(repwd.getBytes()), MyApplication.getLoginBean().renterAccount.id, MyApplication.getLoginBean().token)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<LoginBean>>(view) {
                    @Override
                    public void success(BaseData<LoginBean> loginBeanBaseData) {
                        view.setOrChangePwdSuc(loginBeanBaseData);
                        view.showToastMessage(loginBeanBaseData.message);
                        // The returned LoginBean replaces the stored one, so the next getLoginBean
                        // call in this presenter sees the server's new data.
                        MyApplication.saveLoginBean(view.getViewContext(), loginBeanBaseData.data);
                        MyApplication.setAlias(view.getViewContext(), loginBeanBaseData.data);
                    }
                });
    }
}

/*
 * Runs three account requests for its view: removing the phone account, unbinding WeChat and
 * binding WeChat. Each method shows the loading state, calls the API obtained in onStart, and ties
 * the request to the presenter lifecycle through the response transformer. onStart must run first
 * or api is null. Results go back to the view, except for binding, which only stores the returned
 * login data.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.AccountSavetyView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;

public class AccountSavetyPresenter extends BasePresenter<AccountSavetyView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    /** 注销手机号 */
    public void destroyAccount() {
        view.showLoading();
        api.destroyPhone()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {

                    @Override
                    public void success(BaseData baseData) {
                        view.destroySuc(baseData);
                        // After the view has handled the result, the stored login is cleared
                        // through MyApplication, using the view's context.
                        MyApplication.loginOut(view.getViewContext());
                    }
                });
    }

    /** 解绑微信 */
    public void unbindWeChat() {
        view.showLoading();
        api.unbindWeChat()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<LoginBean>>(view){
                    @Override
                    public void success(BaseData<LoginBean> loginBeanBaseData) {
                        view.unbindWeChatSuc(loginBeanBaseData);
                    }
                });
    }

    /** 绑定微信 */
    public void bindWeChat(String unionid, String wxNickName) {
        view.showLoading();
        api.bindWeChat(unionid, wxNickName)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<LoginBean>>(view){
                    @Override
                    public void success(BaseData<LoginBean> loginBeanBaseData) {
                        // The login data from the response is saved through MyApplication; no view
                        // callback is made for a bind.
                        MyApplication.saveLoginBean(view.getViewContext(), loginBeanBaseData.data);
                    }
                });
    }
}

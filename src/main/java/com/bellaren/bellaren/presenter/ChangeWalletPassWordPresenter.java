/*
 * Changes the wallet payment password through UserApi and passes the whole response to
 * ChangeWalletPassWordView. onStart assigns api and must run first.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.view.interfaces.ChangeWalletPassWordView;

public class ChangeWalletPassWordPresenter extends BasePresenter<ChangeWalletPassWordView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    /**
     * Both passwords are passed to the api exactly as given, with no Base64 step, and view.SetSuc
     * receives the full BaseData on success.
     */
    public void walletModifyPaypwd(String orignPwd, String payPwd) {
        view.showLoading();
        api.walletModifyPaypwd(orignPwd, payPwd).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData>(view) {
            @Override
            public void success(BaseData baseData) {
                view.SetSuc(baseData);

            }
        });
    }
}

/*
 * Sets or resets the wallet payment password through UserApi for a SetPassWordForPayView. Both
 * methods show loading, send the password string and pass the whole BaseData response, not just
 * its data field, to the same SetSuc callback. As a result, the callback alone does not tell the
 * view which of the two calls finished.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.view.interfaces.SetPassWordForPayView;

public class SetPassWordForPayPresenter extends BasePresenter<SetPassWordForPayView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    public void walletpaySetPaypwd(String payPwd) {
        view.showLoading();
        api.walletpaySetPaypwd(payPwd)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        view.SetSuc(data);
                    }
                });
    }

    public void walletpayReSetPaypwd(String payPwd) {
        view.showLoading();
        // Differs from walletpaySetPaypwd only in the endpoint it calls.
        api.walletpayReSetPaypwd(payPwd)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        view.SetSuc(data);
                    }
                });

    }
}

/*
 * Presenter that loads the wallet summary through UserApi, showing the view's loading state first,
 * and passes the WalletMainBean payload to MyWalletView. onStart creates the api that walletindex
 * needs.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.WalletMainBean;
import com.bellaren.bellaren.view.interfaces.MyWalletView;

public class MyWalletPresenter extends BasePresenter<MyWalletView> {
    private UserApi api;

    @Override
    public void onStart() {
        api=getApi(UserApi.class);
    }

    /**
     * 获取我的钱包数据
     */
    public void walletindex() {
        view.showLoading();
        // The request takes no arguments, so this presenter adds no ids or token.
        api.walletindex().compose(new ResponseTransformer<BaseData<WalletMainBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<WalletMainBean>>(view) {
                    @Override
                    public void success(BaseData<WalletMainBean> walletMainBeanBaseData) {
                        view.getWalletindexSuc(walletMainBeanBaseData.data);
                    }
                });
    }
}

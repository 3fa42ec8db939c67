/*
 * Loads the wallet's bank card list. banklist shows loading, calls walletBanklist on the UserApi
 * created in onStart with no account arguments, and hands the data field to getWalletBankSuc.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.WalletBankListBean;
import com.bellaren.bellaren.view.interfaces.MyBankCardsView;

public class MyBankCardsPresenter extends BasePresenter<MyBankCardsView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    public void banklist(){
        // Nothing in this class hides the loading indicator, and this class adds no handling for a
        // failed request.
        view.showLoading();
        api.walletBanklist()
            .compose(new ResponseTransformer<>(bindToLifeCycle()))
            .subscribe(new ResponseSubscriber<BaseData<WalletBankListBean>>(view) {
                @Override
                public void success(BaseData<WalletBankListBean> walletMainBeanBaseData) {
                    view.getWalletBankSuc(walletMainBeanBaseData.data);
                }
            });
    }
}

/*
 * Loads the wallet's bank cards and submits cash-out requests through UserApi, reporting results
 * to CashOutView. onStart assigns api and must run before either request.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.WalletBankListBean;
import com.bellaren.bellaren.view.interfaces.CashOutView;

public class CashOutPresenter extends BasePresenter<CashOutView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    /**
     * Shows loading, fetches the wallet bank list, and passes only the data field of a successful
     * reply to view.getWalletBankSuc.
     */
    public void banklist() {
        view.showLoading();
        api.walletBanklist().compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<WalletBankListBean>>(view) {
                    @Override
                    public void success(BaseData<WalletBankListBean> walletMainBeanBaseData) {
                        view.getWalletBankSuc(walletMainBeanBaseData.data);
                    }
                });
    }

    /**
     * cashAmount is sent as a double exactly as given; no rounding or range check happens here.
     */
    public void cashApply(String bankCardId, double cashAmount, String payPwd) {
        view.showLoading();
        api.cashApply(bankCardId, cashAmount, payPwd).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData>(view) {
            @Override
            public void success(BaseData baseData) {
            }

            // The view is notified from onNext after the base handling, not from the empty
            // success, so it receives the whole BaseData, including its code and message, for
            // every emitted reply.
            @Override
            public void onNext(BaseData baseData) {
                super.onNext(baseData);
                view.cashApplySuc(baseData);
            }
        });
    }
}

/*
 * Drives a two-step bank-card check for resetting the wallet password. bankcardSendSms requests an
 * SMS code for a card number, and payvalidbankcard submits the code the user received; both pass
 * explandid and show loading first. The first step forwards the returned BankBindCode to the view,
 * and the second step reports from onNext.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BankBindCode;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.view.interfaces.ReSetWalletPasswordView;

public class ReSetWalletPasswordPresenter extends BasePresenter<ReSetWalletPasswordView> {
    private UserApi api;
    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    public void bankcardSendSms(String bankCardNo, String explandid){
        view.showLoading();
        api.bankcardSendSms(bankCardNo,explandid)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<BankBindCode>>(view) {
                    @Override
                    public void success(BaseData<BankBindCode> data) {
                        // Only the BankBindCode in the data field reaches SendSmsSuc.
                        view.SendSmsSuc(data.data);
                    }
                });


    }

    public void payvalidbankcard(String code,String explandid){
        view.showLoading();
        api.payvalidbankcard(code,explandid)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {

                    }
                    // The view update sits in onNext, after the super call, rather than in the
                    // empty success method, so validbankcardSuc gets the full BaseData each time
                    // onNext runs.
                    @Override
                    public void onNext(BaseData data) {
                        super.onNext(data);
                        view.validbankcardSuc(data);
                    }
                });

    }
}

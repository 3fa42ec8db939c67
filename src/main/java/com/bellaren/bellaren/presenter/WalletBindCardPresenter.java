/*
 * Handles adding a bank card to the wallet in two steps. bankcardSendSms requests a bind code for
 * a card and phone, then bankcardbind submits the bind. Both use the UserApi that onStart assigns.
 * The bind response is kept in data and also forwarded to the view.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BankBindCode;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.view.interfaces.WalletBindCardView;

public class WalletBindCardPresenter extends BasePresenter<WalletBindCardView> {
    private UserApi api;
    /**
     * Holds the last response from a successful bankcardbind and is null until one arrives. No
     * other method here reads it.
     */
    private BaseData data;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    public void bankcardSendSms(String bankCardNo,String telephone){
        view.showLoading();
        api.bankcardSendSms(bankCardNo,telephone).compose(new ResponseTransformer<BaseData<BankBindCode>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<BankBindCode>>(view) {
                    @Override
                    public void success(BaseData<BankBindCode> data) {
                        // The view gets only the inner BankBindCode. The BaseData wrapper is
                        // dropped.
                        view.SendSmsSuc(data.data);
                    }
                });
    }
    /**
     * 绑定银行卡
     * @param phone
     * @param Bank
     * @param CardNo
     */
    public void bankcardbind(String phone,String Bank,String CardNo){
        view.showLoading();
        api.bankcardbind(phone,Bank,CardNo).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        // Stores the response in the field, while the view is notified separately
                        // in onNext.
                        data = baseData;
                    }

                    @Override
                    public void onNext(BaseData baseData) {
                        // The superclass onNext runs first. bindSuc then receives the whole
                        // response object.
                        super.onNext(baseData);
                        view.bindSuc(baseData);
                    }
                });
    }
}

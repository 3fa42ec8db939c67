/*
 * Sends a bank-card unbind request for a phone number and card number, then hands the response to
 * the view. The api field is set only in onStart, so onStart must run before unbind. The view is
 * notified from onNext, and the success callback is left empty.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.view.interfaces.UnbindBankCardSucView;

public class UnbindBankCardSucPresenter extends BasePresenter<UnbindBankCardSucView> {
    private UserApi api;
    private BaseData data;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    /**
     * 解绑银行卡
     * @param phone
     * @param bankCardNo
     */
    public void unbind(String phone,String bankCardNo){
        // The loading indicator is shown before the request starts. The request goes through the
        // lifecycle-bound transformer before it is subscribed.
        view.showLoading();
        api.bankcardUnbind(phone,bankCardNo).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {

                    }
                    @Override
                    public void onNext(BaseData baseData) {
                        // The superclass onNext runs first. After that, unbindSuc receives the
                        // whole BaseData rather than its data field.
                        super.onNext(baseData);
                        view.unbindSuc(baseData);
                    }
                });
    }

}

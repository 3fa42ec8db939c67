/*
 * Fetches payment-success details for a renter and landlord from the contract-payment service and
 * hands the decoded PaymentInfoBean to the view. onStart assigns the api and must run before
 * getPaymentInfo. The request shows loading first and is bound to the lifecycle through the
 * transformer.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.ContractPaymentApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.PaymentInfoBean;
import com.bellaren.bellaren.view.interfaces.WeikuanPayResultView;

public class WeikuanPayResultPresenter extends BasePresenter<WeikuanPayResultView> {

    private ContractPaymentApi api;

    @Override
    public void onStart() {
        api = getApi(ContractPaymentApi.class);
    }

    /**
     * 获取支付信息
     * @param renterAccountId
     * @param token
     * @param landlordId
     */
    public void getPaymentInfo(String renterAccountId,String token,String landlordId){
        view.showLoading();
        api.getPaymentSuccessInfo(renterAccountId,token,landlordId)
                .compose(new ResponseTransformer<BaseData<PaymentInfoBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<PaymentInfoBean>>(view) {
                    @Override
                    public void success(BaseData<PaymentInfoBean> data) {
                        // The view gets only the inner payload. It may be null if the server
                        // returns none.
                        view.getPaymentInfo(data.data);
                    }
                });
    }
}

/*
 * Asks the contract-payment service for UnionPay fund details of the given bills and passes the
 * decoded payload to the view. onStart assigns the api from getApi. findFund depends on that
 * assignment, because the field stays null until then. All six arguments are forwarded in the
 * order received.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.ContractPaymentApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.QueryYinlianBean;
import com.bellaren.bellaren.view.interfaces.UnionPayView;

public class UnionPayPresenter extends BasePresenter<UnionPayView> {

    private ContractPaymentApi api;

    @Override
    public void onStart() {
        api = getApi(ContractPaymentApi.class);
    }

    /**
     * 银联支付
     * @param renterAccountId
     * @param token
     * @param consumerId
     * @param billIds
     * @param billType
     * @param bathParyType
     */
    public void findFund(String renterAccountId,String token,String consumerId,String billIds,String billType,String bathParyType){
        view.showLoading();
        api.findFund(renterAccountId,token,consumerId,billIds,billType,bathParyType)
                .compose(new ResponseTransformer<BaseData<QueryYinlianBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<QueryYinlianBean>>(view) {
                    @Override
                    public void success(BaseData<QueryYinlianBean> data) {
                        // Only the inner data object, a QueryYinlianBean, reaches the view, not
                        // the BaseData wrapper. If the server returns no payload, findFund
                        // receives null.
                        view.findFund(data.data);
                    }
                });
    }
}

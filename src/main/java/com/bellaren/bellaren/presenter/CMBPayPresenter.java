/*
 * Backs the CMB payment screen: each public method shows loading, calls one ContractPaymentApi
 * endpoint, and routes the reply's data field to a CMBPayView callback named after the request.
 * All requests are composed with a ResponseTransformer built from bindToLifeCycle(), and only the
 * overridden subscriber hooks reach the view. onStart must run first, since it assigns the api
 * field that every request uses. queryBillStatus sends the same findFund request as findFund but
 * reports start, result and completion through separate status callbacks.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.ContractPaymentApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.QueryYinlianBean;
import com.bellaren.bellaren.moudle.bean.UpdatePaymentBean;
import com.bellaren.bellaren.view.interfaces.CMBPayView;

public class CMBPayPresenter extends BasePresenter<CMBPayView> {
    /**
     * Null until onStart runs; any request made before then throws NullPointerException.
     */
    private ContractPaymentApi api;

    @Override
    public void onStart() {
        api = getApi(ContractPaymentApi.class);
    }

    /**
     * Forwards the six identifiers unchanged to api.findFund; view.findFund receives only the data
     * field of a successful reply.
     */
    public void findFund(String renterAccountId, String token, String contractId, String
            billId, String billType, String payType) {
        view.showLoading();
        api.findFund(renterAccountId, token, contractId, billId, billType, payType)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<QueryYinlianBean>>(view) {

                    @Override
                    public void success(BaseData<QueryYinlianBean> baseData) {
                        view.findFund(baseData.data);
                    }
                });
    }

    /**
     * Takes no account id or token, unlike billUpdatePayment; the five values go to
     * api.updateTwoPayment in the same order they arrive.
     */
    public void updateTwoPayment(String pmtPayMethod, String hasCmbcApp, String contractId, String
            payType, String payMethod) {
        view.showLoading();
        api.updateTwoPayment(pmtPayMethod, hasCmbcApp, contractId, payType,
                payMethod).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe
                (new ResponseSubscriber<BaseData<UpdatePaymentBean>>(view) {
                    @Override
                    public void success(BaseData<UpdatePaymentBean> updatePaymentBeanBaseData) {
                        view.updateTwoPayment(updatePaymentBeanBaseData.data);
                    }
                });
    }

    /**
     * Parameter order matches api.billUpdatePayment exactly, so a change to one must be mirrored
     * in the other; couponNumber is passed through as given.
     */
    public void billUpdatePayment(String renterAccountId, String hasCmbcApp, String token,
                                  String pmtPayMethod, String payType, String couponNumber, String
                                          billId, String contractId, String payMethod) {
        view.showLoading();
        api.billUpdatePayment(renterAccountId, hasCmbcApp, token, pmtPayMethod,
                payType, couponNumber, billId, contractId, payMethod).compose(new ResponseTransformer<>
                (bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<UpdatePaymentBean>>
                (view) {
            @Override
            public void success(BaseData<UpdatePaymentBean> updatePaymentBeanBaseData) {
                view.billUpdatePayment(updatePaymentBeanBaseData.data);
            }
        });
    }


    /**
     * Sends the same request as findFund but signals the view at three points: subscription start,
     * success with data, and stream completion.
     */
    public void queryBillStatus(String renterAccountId, String token, String contractId, String
            billId, String billType, String payType) {
        view.showLoading();
        api.findFund(renterAccountId, token, contractId, billId, billType, payType)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<QueryYinlianBean>>(view) {

                    @Override
                    public void success(BaseData<QueryYinlianBean> baseData) {
                        view.queryBillStatusSuc(baseData.data);
                    }

                    @Override
                    public void onStart() {
                        // The base onStart is kept and runs before the view is told the status
                        // query started.
                        super.onStart();
                        view.queryBillStatusStart();
                    }

                    @Override
                    public void onCompleted() {
                        // The base completion logic runs first, then view.onComplete is called.
                        super.onCompleted();
                        view.onComplete();
                    }
                });
    }


}

/*
 * Drives the CCB payment screen by sending contract payment requests through ContractPaymentApi
 * and passing each reply's data field to a matching CCBPayView callback. onStart must run before
 * any request method, because every method dereferences the api field it fills. Each request calls
 * view.showLoading, composes the call with a ResponseTransformer built from bindToLifeCycle(), and
 * subscribes a ResponseSubscriber whose success override forwards baseData.data. findFund and
 * queryBillStatus send the same findFund request with the same arguments and differ only in the
 * view callbacks they invoke.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.ContractPaymentApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.QueryYinlianBean;
import com.bellaren.bellaren.moudle.bean.UpdatePaymentBean;
import com.bellaren.bellaren.view.interfaces.CCBPayView;

public class CCBPayPresenter extends BasePresenter<CCBPayView> {
    /**
     * Assigned only in onStart and null before it, so calling any request method first throws
     * NullPointerException.
     */
    private ContractPaymentApi api;

    @Override
    public void onStart() {
        api = getApi(ContractPaymentApi.class);
    }

    /**
     * All six arguments reach api.findFund unchanged and in order. Only the reply's data field
     * reaches view.findFund; any other outcome is left to ResponseSubscriber's default handling,
     * because only success is overridden.
     */
    public void findFund(String renterAccountId, String token, String contractId, String billId, String
            billType, String payType) {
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
     * Sends five values with no account id or token, unlike billUpdatePayment. The reply's data
     * goes to view.updateTwoPayment.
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
     * The nine parameters map one to one, in the same order, onto api.billUpdatePayment, so any
     * reordering here must be mirrored in the call.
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
     * Reuses the findFund endpoint but reports through the status callbacks: queryBillStatusStart
     * when the subscription starts, queryBillStatusSuc with the data, and onComplete when the
     * stream completes.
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
                        // super.onStart runs first so the base subscriber's own start handling
                        // still happens before the view hears that the query began.
                        super.onStart();
                        view.queryBillStatusStart();
                    }

                    @Override
                    public void onCompleted() {
                        // The base completion handling runs before view.onComplete, so the view is
                        // notified last.
                        super.onCompleted();
                        view.onComplete();
                    }
                });
    }


}

/*
 * Runs four payment calls through ContractPaymentApi for ContractPaymentView: a fund query, a
 * payment info lookup, a payment update with wallet options and a first apply call. Each method
 * shows loading, sends its request through the lifecycle-bound ResponseTransformer, and on success
 * hands only the response payload to a view method. No user info is kept here, so callers of
 * findFund pass the account id and token themselves. onStart must run first so api is set.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.ContractPaymentApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.PaymentFourBean;
import com.bellaren.bellaren.moudle.bean.QueryYinlianBean;
import com.bellaren.bellaren.moudle.bean.UpdatePaymentBean;
import com.bellaren.bellaren.moudle.bean.WzFirstBean;
import com.bellaren.bellaren.view.interfaces.ContractPaymentView;

public class ContractPaymentPresenter extends BasePresenter<ContractPaymentView> {
    private ContractPaymentApi api;

    @Override
    public void onStart() {
        api = getApi(ContractPaymentApi.class);
    }

    /**
     * All six arguments are forwarded unchanged and in the same order; the presenter adds nothing
     * of its own.
     */
    public void findFund(String renterAccountId, String token, String contractId, String billId, String billType, String payType){
        view.showLoading();
        api.findFund(renterAccountId,token,contractId,billId,billType,payType).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<QueryYinlianBean>>(view){
                    @Override
                    public void success(BaseData<QueryYinlianBean> data) {
                        ContractPaymentPresenter.this.view.findFund(data.data);
                    }
                });
    }

    public void getPaymentInfo(String contractId,String pageType){
        view.showLoading();
        api.getPaymentInfo(contractId,pageType).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<PaymentFourBean>>(view){
                    @Override
                    public void success(BaseData<PaymentFourBean> data) {
                        ContractPaymentPresenter.this.view.getPaymentInfoSuc(data.data);
                    }
                });
    }

    /**
     * The ten arguments pass straight through, in the same order, to updateTwoPaymentWallet, whose
     * name differs from this method's. The wallet flag, amount and password travel alongside the
     * other payment fields in one request.
     */
    public void updateTwoPayment(String pmtPayMethod,String hasCmbcApp,String contractId,String payType,String payMethod,boolean walletPayFlag,double walletPayAmount,String walletPayPassword,boolean walletPaidAndThirdNotPayFlag,double paidAmount){
        view.showLoading();
        api.updateTwoPaymentWallet(pmtPayMethod,hasCmbcApp,contractId,payType,payMethod,walletPayFlag,walletPayAmount,walletPayPassword,walletPaidAndThirdNotPayFlag,paidAmount).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<UpdatePaymentBean>>(view){
                    @Override
                    public void success(BaseData<UpdatePaymentBean> data) {
                        // The view method shares the presenter method's name but receives the
                        // UpdatePaymentBean payload.
                        ContractPaymentPresenter.this.view.updateTwoPayment(data.data);
                    }
                });
    }

    public void weizhongFirstApply(String contractId){
        view.showLoading();
        api.weizhongFirstApply(contractId).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<WzFirstBean>>(view){
                    @Override
                    public void success(BaseData<WzFirstBean> data) {
                        ContractPaymentPresenter.this.view.weizhongFirstApply(data.data);
                    }
                });
    }
}

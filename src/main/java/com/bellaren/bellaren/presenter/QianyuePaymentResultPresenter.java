/*
 * Loads two pieces of data for a contract's payment result through ContractPaymentApi: the product
 * type for a contract id, and the payment-success details for a user, token and contract. Each
 * call shows loading first and forwards only the response's inner data to the view callback of the
 * same name. onStart must create the api client beforehand.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.ContractPaymentApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.PaySuccessBean;
import com.bellaren.bellaren.moudle.bean.ProductBean;
import com.bellaren.bellaren.view.interfaces.QianyuePaymentResultView;

public class QianyuePaymentResultPresenter extends BasePresenter<QianyuePaymentResultView> {
    private ContractPaymentApi api;

    @Override
    public void onStart() {
        api = getApi(ContractPaymentApi.class);
    }

    public void getProductTypeByContractId(String id){
        view.showLoading();
        // Takes just the contract id, with no user id or token.
        api.getProductTypeByContractId(id)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ProductBean>>(view) {
                    @Override
                    public void success(BaseData<ProductBean> productBeanBaseData) {
                        view.getProductTypeByContractId(productBeanBaseData.data);
                    }
                });
    }

    public void getPaysuccessInfo(String id,String token,String contractId){
        view.showLoading();
        // Here id and token come first and contractId last, matching the api's parameter order.
        api.getPaysuccessInfo(id,token,contractId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<PaySuccessBean>>(view) {
                    @Override
                    public void success(BaseData<PaySuccessBean> paySuccessBeanBaseData) {
                        view.getPaysuccessInfo(paySuccessBeanBaseData.data);
                    }
                });
    }

}

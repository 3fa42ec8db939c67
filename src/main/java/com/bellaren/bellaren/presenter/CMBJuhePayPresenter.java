/*
 * Asks ContractPaymentApi for fund details on behalf of CMBJuhePayView and hands the reply's data
 * to view.findFund. api is filled in onStart, which must precede findFund.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.ContractPaymentApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.QueryYinlianBean;
import com.bellaren.bellaren.view.interfaces.CMBJuhePayView;

public class CMBJuhePayPresenter extends BasePresenter<CMBJuhePayView> {
    private ContractPaymentApi api;

    @Override
    public void onStart() {
        api = getApi(ContractPaymentApi.class);
    }



    /**
     * Shows loading, passes all six arguments unchanged to api.findFund, and forwards only
     * baseData.data on success; other outcomes stay with ResponseSubscriber.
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
}

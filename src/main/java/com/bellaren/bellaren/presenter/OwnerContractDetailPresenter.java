/*
 * Sends a contract rejection for an owner and hands the server's reply to the view. onStart must
 * run before rejectContract, because it creates the OwnerApi client the request uses. The request
 * is composed with a ResponseTransformer built from bindToLifeCycle(), and only a successful reply
 * reaches the view's rejectContractSuc callback.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.OwnerContractDetailView;
import com.bellaren.bellaren.moudle.api.OwnerApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDetailBean;

public class OwnerContractDetailPresenter extends BasePresenter<OwnerContractDetailView> {
    private OwnerApi api;

    @Override
    public void onStart() {
        api = getApi(OwnerApi.class);
    }

    //拒签
    public void rejectContract(String contractId,String proprietorId){
        // The subscriber receives the view, and no hide call is made in this method, so any end to
        // the loading state happens outside it.
        view.showLoading();
        api.rejectContract(contractId,proprietorId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ContractDetailBean>>(view) {
                    @Override
                    public void success(BaseData<ContractDetailBean> data) {
                        // The whole BaseData envelope is passed on, not just its
                        // ContractDetailBean.
                        OwnerContractDetailPresenter.this.view.rejectContractSuc(data);
                    }
                });
    }

}

/*
 * Fetches contract display data through BillPayResultApi and passes it to
 * DisOrderResultView.contractDisplayInit. It holds no user state: the caller supplies the token
 * and the account id, and onStart must run first to create the api.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.BillPayResultApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDisplayBean;
import com.bellaren.bellaren.view.interfaces.DisOrderResultView;

public class DisOrderResultPresenter extends BasePresenter<DisOrderResultView> {

    private BillPayResultApi api;

    @Override
    public void onStart() {
        api=getApi(BillPayResultApi.class);
    }

    /**
     * Arguments are forwarded in the order cancelContractId, token, renterAccountId. Loading is
     * shown first, and the unwrapped data is delivered on success.
     */
    public void contractDisplayInit(String cancelContractId,String token,String
            renterAccountId){
        view.showLoading();
        api.contractDisplayInit(cancelContractId,token,renterAccountId)
                .compose(new ResponseTransformer<BaseData<ContractDisplayBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ContractDisplayBean>>(view) {
                    @Override
                    public void success(BaseData<ContractDisplayBean> t) {
                        view.contractDisplayInit(t.data);
                    }
                });
    }
}

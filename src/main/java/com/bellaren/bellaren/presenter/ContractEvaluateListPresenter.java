/*
 * Loads the evaluation details for one contract through EvaluateApi and shows them on
 * ContractEvaluateListView. The request shows loading first, then sends the user id and token
 * cached in onStart along with the contract id.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.ContractEvaluateListView;
import com.bellaren.bellaren.moudle.api.EvaluateApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractPingjiaDetailBean;

public class ContractEvaluateListPresenter  extends BasePresenter<ContractEvaluateListView> {

    private EvaluateApi api;
    private UserInfo userInfo;
    @Override
    public void onStart() {
        api=getApi(EvaluateApi.class);
        userInfo= MyApplication.app.getUserInfo();
    }

    public void getDetailEvaluates(String contractId){
        view.showLoading();
        api.getDetailEvaluates(userInfo.id,userInfo.token,contractId).compose(new ResponseTransformer<>(bindToLifeCycle()))
        .subscribe(new ResponseSubscriber<BaseData<ContractPingjiaDetailBean.DataBean>>(view){
            @Override
            public void success(BaseData<ContractPingjiaDetailBean.DataBean> dataBeanBaseData) {
                // The payload is the DataBean nested in ContractPingjiaDetailBean, not the outer
                // bean.
                ContractEvaluateListPresenter.this.view.getDetailEvaluatesSuc(dataBeanBaseData.data);
            }

            // Runs the base completion handling first and then notifies the view, so the view
            // hears of completion separately from getDetailEvaluatesSuc.
            @Override
            public void onCompleted() {
                super.onCompleted();
                ContractEvaluateListPresenter.this.view.onCompleted();
            }
        });
    }


}

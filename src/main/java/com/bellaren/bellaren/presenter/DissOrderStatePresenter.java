/*
 * Drives a contract state screen. It loads contract display tips and sends two actions on a
 * contract, each carrying the id and token of the cached UserInfo. UserInfo is taken from
 * MyApplication in onStart and re-read on every resume, so later requests use the current login.
 * Every request shows loading first and reports success to a matching view callback. The two
 * actions pass on the whole BaseData rather than its data field.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.DissOrderStateView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDisplayBean;

public class DissOrderStatePresenter extends BasePresenter<DissOrderStateView> {

    private UserApi api;
    private UserInfo userInfo;

    @Override
    public void onStart() {

        api = getApi(UserApi.class);
        userInfo = MyApplication.getInstance().getUserInfo();
    }

    @Override
    protected void onViewResume() {
        super.onViewResume();
        userInfo = MyApplication.getInstance().getUserInfo();
    }


    /**
     * Despite the method name, this calls contractDisplayTipsInit on the api, not
     * contractDisplayInit.
     */
    public void contractDisplayInit(String cancleContractId) {
        view.showLoading();
        api.contractDisplayTipsInit(userInfo.id, userInfo.token, cancleContractId)
                .compose(new ResponseTransformer<BaseData<ContractDisplayBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ContractDisplayBean>>(view) {
                    @Override
                    public void success(BaseData<ContractDisplayBean> baseData) {
                        view.contractDisplayInitSuc(baseData.data);
                    }
                });
    }


    /**
     * 撤销转租
     *
     * @param contractid
     */
    public void cancelContractDisplay(String contractid) {
        view.showLoading();
        // Sends the contract id with the user's credentials. The BaseData wrapper itself is handed
        // to cancelContractDisplaySuc.
        api.cancelContractDisplay(userInfo.id, userInfo.token, contractid)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.cancelContractDisplaySuc(baseData);
                    }
                });
    }

    /**
     * 取消转租
     *
     * @param contractid
     */
    public void subletToRelease(String contractid) {
        view.showLoading();
        // Same request shape as cancelContractDisplay, but it targets subletToRelease and reports
        // through subletToReleaseSuc.
        api.subletToRelease(userInfo.id, userInfo.token, contractid)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.subletToReleaseSuc(baseData);
                    }
                });
    }



}

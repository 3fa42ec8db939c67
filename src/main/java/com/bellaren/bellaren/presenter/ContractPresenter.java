/*
 * Pages through contracts and fetches per-contract detail, info and extension data through UserApi
 * for the contract list view. The user id and token are read in onStart and again on each view
 * resume, and every request but compareDate sends them. compareDate chains into
 * getExtensionContractList, so the extension list is requested only after the date comparison
 * succeeds. None of these methods shows a loading indicator.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.ContractView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDetailBean;
import com.bellaren.bellaren.moudle.bean.ContractInfoByIDBean;
import com.bellaren.bellaren.moudle.bean.ContractsBean;
import com.bellaren.bellaren.moudle.bean.ExtensionContractInfoBean;

public class ContractPresenter extends BasePresenter<ContractView> {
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
        // Re-reading here lets requests made after returning to the view use the latest id and
        // token.
        userInfo = MyApplication.getInstance().getUserInfo();
    }

    public void getContractList(int index) {
        // Page size is fixed at 10; index picks the page.
        api.getContractList(userInfo.id, userInfo.token, index, 10)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ContractsBean>>(view) {
                    @Override
                    public void success(BaseData<ContractsBean> data) {
                        ContractPresenter.this.view.getContractListSuc(data.data);
                    }
                });
    }

    public void compareDate(String contractId) {
        // The contract id is not sent with this request. A constant "2" is the only argument, and
        // the id is kept for the follow-up call.
        api.compareDate("2")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        // Runs only on success, so a failed comparison stops the chain and the
                        // extension list is never requested.
                        getExtensionContractList(contractId);
                    }
                });
    }

    public void getExtensionContractList(String contractId) {

        api.getExtensionContractList(userInfo.id, userInfo.token, contractId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ExtensionContractInfoBean>>(view) {
                    @Override
                    public void success(BaseData<ExtensionContractInfoBean> data) {
                        // The whole BaseData goes to the view, as it does for
                        // getContractDetailInfoSuc and getContractInfoById below, while
                        // getContractListSuc gets only the payload.
                        ContractPresenter.this.view.getExtensionContractListSuc(data);
                    }
                });

    }

    public void getContractDetailInfo(String contractId) {
        api.getContractDetailInfo(userInfo.id, userInfo.token, contractId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ContractDetailBean>>(view) {
                    @Override
                    public void success(BaseData<ContractDetailBean> baseData) {
                        ContractPresenter.this.view.getContractDetailInfoSuc(baseData);
                    }
                });
    }

    public void getContractInfoById(String contractId) {
        api.getContractInfoById(userInfo.id, userInfo.token, contractId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ContractInfoByIDBean>>(view) {
                    @Override
                    public void success(BaseData<ContractInfoByIDBean> contractInfoByIDBeanBaseData) {
                        ContractPresenter.this.view.getContractInfoById(contractInfoByIDBeanBaseData);
                    }
                });
    }

}

/*
 * Issues five contract requests through UserApi, each keyed by a contract id, and reports each
 * success to a matching ContractDetailView callback. All but getCotractFileList also send the user
 * id and token read once in onStart, so onStart must run before any of them. Only closeContact
 * shows a loading indicator before its call. The callbacks differ in what they receive: some get
 * only the response payload, while getContractProperDetailInfo and closeContact get the whole
 * BaseData wrapper.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.ContractDetailView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDetailBean;
import com.bellaren.bellaren.moudle.bean.ContractDetailInfoBean;
import com.bellaren.bellaren.moudle.bean.ContractInfoByIDBean;
import com.bellaren.bellaren.moudle.bean.WaterContractDetailBean;

import java.util.List;

public class ContractDetailPresenter extends BasePresenter<ContractDetailView> {
    private UserApi api;
    /**
     * Taken once in onStart and not refreshed afterwards, so later calls keep the id and token of
     * the user who was current at start.
     */
    private UserInfo userInfo;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        userInfo = MyApplication.getInstance().getUserInfo();
    }

    /**
     * 获取合同详情
     *
     * @param contractId 合同ID
     */
    public void getContractDetailInfo(String contractId) {
        // Calls api.getContractDetail, which yields ContractDetailInfoBean.
        // getContractProperDetailInfo below calls api.getContractDetailInfo instead, which yields
        // ContractDetailBean, so the two similarly named methods use different api methods.
        api.getContractDetail(userInfo.id, userInfo.token, contractId).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ContractDetailInfoBean>>(view) {
                    @Override
                    public void success(BaseData<ContractDetailInfoBean> data) {
                        ContractDetailPresenter.this.view.getContractDetailInfoSuc(data.data);
                    }
                });
    }

    public void closeContact(String contractId) {
        view.showLoading();
        api.closeContact(userInfo.id, userInfo.token, contractId).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<LoginBean>>(view) {
                    @Override
                    public void success(BaseData<LoginBean> loginBeanBaseData) {
                        // The full BaseData, not just its payload, goes to the view, so the view
                        // receives the wrapper along with the LoginBean payload.
                        ContractDetailPresenter.this.view.closeContactSuc(loginBeanBaseData);
                    }
                });
    }


    public void getCotractFileList(String contractId) {

        // Only the contract id is sent; no user id or token accompanies this request.
        api.getCotractFileList(contractId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<WaterContractDetailBean>>>(view) {
                    @Override
                    public void success(BaseData<List<WaterContractDetailBean>> listBaseData) {
                        ContractDetailPresenter.this.view.getCotractFileListSuc(listBaseData.data);
                    }
                });

    }

    public void getContractProperDetailInfo(String contractId) {
        api.getContractDetailInfo(userInfo.id, userInfo.token, contractId).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ContractDetailBean>>(view) {
                    @Override
                    public void success(BaseData<ContractDetailBean> baseData) {
                        ContractDetailPresenter.this.view.getContractProperDetailInfoSuc(baseData);
                    }
                });
    }

    public void getContractInfoById(String contractId) {
        api.getContractInfoById(userInfo.id, userInfo.token, contractId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ContractInfoByIDBean>>(view) {
                    @Override
                    public void success(BaseData<ContractInfoByIDBean> contractInfoByIDBeanBaseData) {
                        // Only the ContractInfoByIDBean payload is forwarded here, whereas
                        // ContractPresenter's method of the same name forwards the whole wrapper.
                        ContractDetailPresenter.this.view.getContractInfoByIdSuc(contractInfoByIDBeanBaseData.data);
                    }
                });
    }
}

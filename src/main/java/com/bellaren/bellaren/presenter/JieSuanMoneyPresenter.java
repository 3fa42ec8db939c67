/*
 * Sends three contract requests through UserApi for JieSuanMoneyView. Each request is keyed by the
 * caller's cancleContractid plus the current user's id and token. The user is read from
 * MyApplication in onStart and read again in onViewResume, so a login change made while the screen
 * was hidden is used by the next request. Each method shows loading first and passes its result to
 * its own view callback.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.JieSuanMoneyView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDisplayBean;

public class JieSuanMoneyPresenter extends BasePresenter<JieSuanMoneyView> {

    private UserApi api;
    /**
     * Must be non-null whenever a request method runs, since all three dereference userInfo.id and
     * userInfo.token.
     */
    private UserInfo userInfo;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        userInfo = MyApplication.getInstance().getUserInfo();
    }

    @Override
    protected void onViewResume() {
        super.onViewResume();
        // Replaces the copy taken in onStart; requests made after resume use this one.
        userInfo = MyApplication.getInstance().getUserInfo();
    }

    public void contractDisplayInit(String cancleContractid) {
        view.showLoading();
        api.contractDisplayInit(userInfo.id, userInfo.token, cancleContractid)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ContractDisplayBean>>(view) {
                    @Override
                    public void success(BaseData<ContractDisplayBean> baseData) {
                        // Only the data payload reaches the view here, while the two methods below
                        // pass the whole BaseData.
                        view.contractDisplayInitSuc(baseData.data);
                    }
                });
    }

    //转租中介点击确认跳转结算页面
    public void subletForComfirm(String cancleContractid) {
        view.showLoading();
        api.subletForComfirm(userInfo.id, userInfo.token, cancleContractid)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData bean) {
                        view.subletForComfirmSuc(bean);
                    }

                });
    }

    //转租派遣管家审批
    public void contractToApproval(String cancleContractid) {
        view.showLoading();
        api.contractToApproval(userInfo.id, userInfo.token, cancleContractid)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData bean) {
                        view.contractToApprovalSuc(bean);
                    }

                });
    }

}

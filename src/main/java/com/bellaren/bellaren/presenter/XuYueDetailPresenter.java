/*
 * Loads the renewal contract detail and the real-name authentication info for the renewal detail
 * screen, each as one UserApi call carrying the signed-in user's id and token. Each response's
 * data is passed to the view. The user is read in onStart and again on every view resume, so a
 * login change made on another screen is picked up when this one returns.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.XuYueDetailView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.RenewContractDetailBean;

public class XuYueDetailPresenter extends BasePresenter<XuYueDetailView> {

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
        // Re-reading here keeps later requests from sending a stale id or token after the user
        // signed in again elsewhere.
        userInfo = MyApplication.getInstance().getUserInfo();
    }

    //续租确认页面
    public void getRenewContractDetailInfo(String contractId) {
        // Runs without showLoading, so it can refresh the screen quietly; the data object goes
        // straight to the view with no null check.
        api.getRenewContractDetailInfo(userInfo.id, userInfo.token, contractId)
                .compose(new ResponseTransformer<BaseData<RenewContractDetailBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<RenewContractDetailBean>>(view) {
                    @Override
                    public void success(BaseData<RenewContractDetailBean> baseData) {
                        view.getRenewContractDetailInfoSuc(baseData.data);
                    }
                });
    }

    //获取实名认证信息
    public void getRealnameAuthentication(String idNumber) {
        // Looks up authentication by the given ID number rather than by contract, though the
        // user's credentials are still sent.
        api.getRealnameAuthentication(userInfo.id, userInfo.token, idNumber)
                .compose(new ResponseTransformer<BaseData<AuthenticationInfoBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<AuthenticationInfoBean>>(view) {
                    @Override
                    public void success(BaseData<AuthenticationInfoBean> baseData) {
                        view.getRealnameAuthenticationSuc(baseData.data);
                    }
                });
    }
}

/*
 * Loads the current account's authentication info and the details of a sharing person. Both
 * requests use the id and token of the LoginBean cached in onStart. Each success forwards only the
 * data field to the view, and neither call shows a loading state.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.RealNameConfirmView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.SharingPersonBean;

public class RealNameConfirmPresenter extends BasePresenter<RealNameConfirmView> {
    private UserApi api;
    private LoginBean loginBean;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        // Captured once; both request methods dereference renterAccount.id and token, so a missing
        // login here leads to a NullPointerException on the first request.
        loginBean = MyApplication.getLoginBean();
    }

    public void getAuthenticationInfo(){
        api.getAuthenticationInfo(loginBean.renterAccount.id, loginBean.token)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<AuthenticationInfoBean>>(view) {
                    @Override
                    public void success(BaseData<AuthenticationInfoBean> baseData) {
                        view.getAuthenticationSuc(baseData.data);
                    }
                });

    }
    public void getSharingPerson(String shareContractId,String isLoad){
        // shareContractId and isLoad are placed after the credentials and passed through
        // unchanged.
        api.getSharingPerson(loginBean.renterAccount.id, loginBean.token,shareContractId,isLoad)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<SharingPersonBean>>(view) {
                    @Override
                    public void success(BaseData<SharingPersonBean> baseData) {
                        view.getSharingPersonSuc(baseData.data);
                    }
                });
    }
}

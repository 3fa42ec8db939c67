/*
 * Fetches a contract's details for the current user and passes the inner ContractDetailBean to the
 * view. The user info is read from the application in onStart and read again on each view resume.
 * A request made after returning to the screen therefore uses the id and token the application
 * held at that resume.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.QianYueWuYeView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDetailBean;

public class QianYueWuYePresenter extends BasePresenter<QianYueWuYeView>{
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
        // Re-read so the id and token cached here match what the application holds when the view
        // resumes.
        userInfo = MyApplication.getInstance().getUserInfo();
    }

    public void getContractInfoById(String contractId){
        // Uses the user id and token cached by onStart or the latest resume, plus the caller's
        // contract id.
        api.getContractDetailInfo(userInfo.id,userInfo.token,contractId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ContractDetailBean>>(view) {
                    @Override
                    public void success(BaseData<ContractDetailBean> contractDetailBeanBaseData) {
                        view.getContractInfoByIdSuc(contractDetailBeanBaseData.data);
                    }
                });
    }
}

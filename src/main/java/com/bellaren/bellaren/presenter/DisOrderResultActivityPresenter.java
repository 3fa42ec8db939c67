/*
 * Fetches contract display data using the user's id and token from MyApplication and passes the
 * result to DisOrderResultActivityView. The cached UserInfo is taken in onStart and refreshed on
 * every view resume, so requests carry the current login.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.DisOrderResultActivityView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDisplayBean;

public class DisOrderResultActivityPresenter extends BasePresenter<DisOrderResultActivityView> {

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
        userInfo=MyApplication.getInstance().getUserInfo();
    }

    /**
     * Unlike the other contract display presenters here, this one shows no loading state before
     * the request. The unwrapped data goes to contractDisplayInitSuc.
     */
    public void contractDisplayInit(String cancleContractId) {
        api.contractDisplayInit(userInfo.id, userInfo.token, cancleContractId)
                .compose(new ResponseTransformer<BaseData<ContractDisplayBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ContractDisplayBean>>(view) {
                    @Override
                    public void success(BaseData<ContractDisplayBean> baseData) {
                        view.contractDisplayInitSuc(baseData.data);
                    }
                });
    }
}

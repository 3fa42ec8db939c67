/*
 * Loads contract display data for the current user and passes it to the DisOrderActivityView. The
 * cached UserInfo is read from MyApplication in onStart and read again in onViewResume, so a login
 * change made on another screen is picked up when the view comes back. contractDisplayInit depends
 * on both fields having been set by onStart.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.DisOrderActivityView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDisplayBean;

public class DisOrderActivityPresenter extends BasePresenter<DisOrderActivityView> {

    private UserApi api;
    /**
     * Supplies the id and token sent with each request; it is replaced on every resume.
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
        userInfo=MyApplication.getInstance().getUserInfo();
    }

    public void contractDisplayInit(String cancleContractid) {
        // The loading state is shown before the request starts; success delivers only the data
        // field to contractDisplayInitSuc.
        view.showLoading();
        api.contractDisplayInit(userInfo.id,userInfo.token,cancleContractid)
                .compose(new ResponseTransformer<BaseData<ContractDisplayBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ContractDisplayBean>>(view) {
                    @Override
                    public void success(BaseData<ContractDisplayBean> baseData) {
                        view.contractDisplayInitSuc(baseData.data);
                    }
                });
    }


}

/*
 * Sends a door lock password for a contract through UserApi and reports the raw BaseData to the
 * view's setDoorLockPwd. onStart must create the api first.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.view.interfaces.DoorConfirmPassWordView;

public class DoorConfirmPassWordPresenter extends BasePresenter<DoorConfirmPassWordView> {
    private UserApi api;
    @Override
    public void onStart() {
        api=getApi(UserApi.class);
    }

    public void setDoorLockPwd(String contractid,String pwdNo){
        // Shows no loading state and sends no user credentials, only the contract id and the
        // password number.
        api.setDoorLockPwd(contractid,pwdNo).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.setDoorLockPwd(baseData);
                    }
                });
    }
}

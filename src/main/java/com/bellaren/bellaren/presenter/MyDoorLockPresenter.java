/*
 * Presenter for a door-lock screen that fetches lock details and a lock password through UserApi
 * and passes each unwrapped result to MyDoorLockView. onStart must run first, since it creates the
 * api and reads the user info whose id and token go into both requests. onViewResume reloads that
 * user info, so requests made after the screen comes back use the current account. Each request is
 * composed with a ResponseTransformer built from bindToLifeCycle() and subscribed with a
 * ResponseSubscriber given the view, whose success callback receives the BaseData wrapper.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.MyDoorLockView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.DoorLockBean;
import com.bellaren.bellaren.moudle.bean.GetLockBean;

public class MyDoorLockPresenter extends BasePresenter<MyDoorLockView> {
    private UserApi api;
    /**
     * Cached account whose id and token are sent with both requests; it is replaced on start and
     * on every resume.
     */
    private UserInfo bean;

    @Override
    public void onStart() {
        api= getApi(UserApi.class);
        bean = MyApplication.getInstance().getUserInfo();
    }

    @Override
    protected void onViewResume() {
        super.onViewResume();
        bean = MyApplication.getInstance().getUserInfo();

    }

    /**
     * 获取门锁详细信息
     */

    public void getDetailDoorLock(String contractid){
        // Loading is shown only for this request, not for getDoorLockPwd.
        view.showLoading();
        api.getDetailDoorLock(bean.id,bean.token,contractid)
                .compose(new ResponseTransformer<BaseData<DoorLockBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<DoorLockBean>>(view) {
                    @Override
                    public void success(BaseData<DoorLockBean> doorLockBeanBaseData) {
                        view.getDetailDoorLock(doorLockBeanBaseData.data);
                    }

                });
    }

    /**
     *  获取门锁密码
     * @param contractId
     * @param lockNo
     * @param userTel
     * @param roomCode
     */
    public void getDoorLockPwd(String contractId,String lockNo,String userTel,String roomCode){
        api.getDoorLockPwd(bean.id,bean.token,contractId,lockNo,userTel,roomCode)
                .compose(new ResponseTransformer<BaseData<GetLockBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<GetLockBean>>(view) {
                    @Override
                    public void success(BaseData<GetLockBean> getLockBeanBaseData) {
                        // Only the data payload of the wrapper reaches the view.
                        view.getDoorLockPwdSuc(getLockBeanBaseData.data);
                    }

                });
    }
}

/*
 * Lists and cancels work orders through UserApi for the user held by the application. onStart gets
 * the api and reads the user info, and onViewResume reads it again, so a cancel sent after the
 * view resumes uses the latest nickname. Both requests show loading and deliver their result to
 * FixOrderView.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.FixOrderView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ListWorkBean;

public class FixOrderPresenter extends BasePresenter<FixOrderView> {

    private UserApi api;
    /**
     * Cached user info whose nickname is sent with each cancel. It is set in onStart and refreshed
     * in onViewResume, so onStart must run before cancelWorkOrder.
     */
    private UserInfo bean;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        bean = MyApplication.app.getUserInfo();
    }

    @Override
    protected void onViewResume() {
        super.onViewResume();
        bean = MyApplication.app.getUserInfo();
    }

    public void getListWorkOrder(String cidType, int pageNum) {
        view.showLoading();
        // The page size is fixed at 15; pageNum and cidType are passed through unchanged.
        api.getListWorkOrder(cidType, pageNum, 15).compose(new ResponseTransformer<BaseData<ListWorkBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ListWorkBean>>(view) {

                    @Override
                    public void success(BaseData<ListWorkBean> t) {
                        view.getListWorkOrderSuc(t.data);
                    }
                });
    }

    public void cancelWorkOrder(String item) {
        view.showLoading();
        // bean.userNickname is read at call time, so the application must have returned a non-null
        // user info by then or this line throws NullPointerException.
        api.cancelWorkOrder(item, bean.userNickname).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {

                    @Override
                    public void success(BaseData t) {
                        view.cancelWorkOrderSuc(t);
                    }
                });
    }


}

/*
 * Presenter that loads a repair work order's details through UserApi and passes the unwrapped
 * OrderDetailBean to MyFixOrderView. onStart creates the api that getWorkOrderDetail needs and
 * caches user info from MyApplication.app, and onViewResume refreshes that cache.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.MyFixOrderView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.OrderDetailBean;

public class MyFixOrderPresenter extends BasePresenter<MyFixOrderView>{
    private UserApi api;
    private UserInfo bean;
    @Override
    public void onStart() {
        api= getApi(UserApi.class);
        bean = MyApplication.app.getUserInfo();


    }

    @Override
    protected void onViewResume() {
        super.onViewResume();
        bean = MyApplication.app.getUserInfo();

    }

    /**
     * 获取报修订单信息
     */
    public void getWorkOrderDetail(String workId){
        // Only the work id is sent, so the cached user info plays no part in this request, and no
        // loading indicator is shown.
        api.getWorkOrderDetail(workId)
                .compose(new ResponseTransformer<BaseData<OrderDetailBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<OrderDetailBean>>(view) {
                    @Override
                    public void success(BaseData<OrderDetailBean> orderDetailBeanBaseData) {
                        view.getWorkOrderDetailSuc(orderDetailBeanBaseData.data);
                    }
                });
    }
}

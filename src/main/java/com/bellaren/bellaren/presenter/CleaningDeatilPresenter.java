/*
 * Fetches one clean order's detail by id through UserApi and passes the detail payload to
 * CleaningDeatilView. It also keeps a copy of the application's user info, taken in onStart and
 * taken again on each view resume. getOrderDetail needs onStart to have run first so the api field
 * is set.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.CleaningDeatilView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.CleanOrderDetail;

public class CleaningDeatilPresenter extends BasePresenter<CleaningDeatilView> {
    private UserApi api;
    private UserInfo bean;
    @Override
    public void onStart() {
        api= getApi(UserApi.class);
        bean= MyApplication.app.getUserInfo();
    }
    @Override
    protected void onViewResume() {
        super.onViewResume();
        bean=MyApplication.app.getUserInfo();
    }

    public void getOrderDetail(String orderId){
        api.getOrderDetail(orderId).compose(new ResponseTransformer<>(bindToLifeCycle()))
        .subscribe(new ResponseSubscriber<BaseData<CleanOrderDetail>>(view){
            @Override
            public void success(BaseData<CleanOrderDetail> baseData) {
                CleaningDeatilPresenter.this.view.getOrderDetailSuc(baseData.data);
            }
        });
    }
}

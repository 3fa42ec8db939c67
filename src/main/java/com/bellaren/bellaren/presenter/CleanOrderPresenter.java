/*
 * Loads pages of clean orders and cancels reworks through UserApi, reporting each successful
 * result to CleanOrderView. onStart resolves the api and reads the current user info. onViewResume
 * reads the user info again, so the cached user is refreshed whenever the view comes back. Both
 * request methods show loading before calling the api.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.CleanOrderView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.CleanOrderListBean;

public class CleanOrderPresenter extends BasePresenter<CleanOrderView> {
    private UserApi api;
    /**
     * Snapshot of the application's user info, replaced on every start and on every view resume.
     */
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

    public void listAll(int index){
        view.showLoading();
        // Page size is fixed at 15; index selects which page is requested.
        api.listAll(index,15).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<CleanOrderListBean>>(view){
                    @Override
                    public void success(BaseData<CleanOrderListBean> baseData) {
                        CleanOrderPresenter.this.view.listAllSuc(baseData.data);
                    }
                });
    }


    public void reworkCancel(String item) {
        view.showLoading();
        api.reworkCancel(item).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view){
                    @Override
                    public void success(BaseData baseData) {
                        CleanOrderPresenter.this.view.reworkCancelSuc(baseData);
                    }
                });
    }
}

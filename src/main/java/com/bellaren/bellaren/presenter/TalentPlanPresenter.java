/*
 * Fetches one authentication-display record from the user API and hands it to the view. onStart
 * sets the API and the cached user. The request itself sends no user data and shows no loading
 * indicator.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.TalentPlanView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ShowAuthenticationBean;

public class TalentPlanPresenter extends BasePresenter<TalentPlanView> {

    private UserApi api;
    private UserInfo userInfo;

    @Override
    public void onStart() {

        api = getApi(UserApi.class);
        userInfo = MyApplication.app.getUserInfo();

    }

//查询达人计划
    public void getShowAuthentication(){
        // Called with no arguments, so the result is the same for every user.
        api.getShowAuthentication()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ShowAuthenticationBean>>(view) {
                    @Override
                    public void success(BaseData<ShowAuthenticationBean> data) {

                        // The whole BaseData wrapper is passed on rather than its data field,
                        // leaving the view to check it.
                        view.getShowAuthenticationSuc(data);
                    }
                });
    }
}

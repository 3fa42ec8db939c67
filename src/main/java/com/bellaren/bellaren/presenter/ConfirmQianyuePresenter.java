/*
 * Fetches the current user's authentication info through SingingOLApi and shows it on
 * ConfirmQianyueView. The user's id and token are captured once in onStart and are not refreshed
 * on resume. A request therefore sends whatever user info was current when the presenter started.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.ConfirmQianyueView;
import com.bellaren.bellaren.moudle.api.SingingOLApi;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;

public class ConfirmQianyuePresenter extends BasePresenter<ConfirmQianyueView> {
    private SingingOLApi api;
    private UserInfo userInfo;

    @Override
    public void onStart() {
        api = getApi(SingingOLApi.class);
        userInfo = MyApplication.app.getUserInfo();
    }


    /**
     * 获取认证信息
     */
    public void getAuthenticationInfo(){
        view.showLoading();
        api.getAuthenticationInfo(userInfo.id, userInfo.token).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<AuthenticationInfoBean>>(view){
                    @Override
                    public void success(BaseData<AuthenticationInfoBean> authenticationInfoBeanBaseData) {
                        // A null response body is skipped, so the view gets no callback in that
                        // case. Otherwise the data payload, which may itself be null, is passed
                        // on.
                        if(authenticationInfoBeanBaseData!=null)
                            ConfirmQianyuePresenter.this.view.getAuthenticationInfoSuc(authenticationInfoBeanBaseData.data);
                    }
                });
    }
}

/*
 * Checks an identity card number for the logged-in user and passes the resulting
 * RealnameAuthenticationBean to the view. The user's id and token come from MyApplication.app,
 * read in onStart and again on each resume, so the check always uses the latest cached login.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.DoorVerifyIdView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.RealnameAuthenticationBean;

public class DoorVerifyIdPresenter extends BasePresenter<DoorVerifyIdView> {

    private UserInfo bean;
    private UserApi api;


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

    /**
     * 验证身份证号码
     * @param idnum
     */
    public void validateIdcard(String idnum) {
        // Shows no loading state before the request. Only the data field reaches
        // validateIdcardSuc.
        api.validateIdcard(bean.id,bean.token,idnum).compose(new ResponseTransformer<BaseData<RealnameAuthenticationBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<RealnameAuthenticationBean>>(view) {
                    @Override
                    public void success(BaseData<RealnameAuthenticationBean> baseData) {
                            view.validateIdcardSuc(baseData.data);
                    }
                });
    }
}

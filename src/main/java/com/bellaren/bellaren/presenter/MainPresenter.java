/*
 * Runs the main screen's network requests. Each public method sends one request through the
 * UserApi obtained in onStart, composes it with a ResponseTransformer built from
 * bindToLifeCycle(), and hands the successful result to a MainView callback. Requests tied to an
 * account read the renter id and token from a cached LoginBean. That bean is fetched in onStart
 * and fetched again in onViewResume, so these requests use the login that was current at the last
 * resume. onStart must run before any request method, because api is null until then.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.MainView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.AdverBean;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.CheckNeedSetPwdbean;
import com.bellaren.bellaren.moudle.bean.QueryAliFaceBean;
import com.bellaren.bellaren.moudle.bean.VersionBean;
import com.bellaren.bellaren.moudle.bean.WaterRuleTipBean;

public class MainPresenter extends BasePresenter<MainView> {
    private UserApi api;
    /**
     * This login snapshot is not updated while the view stays resumed, so queryAliCheckFace and
     * getAuthenticationInfo do not see a login change made in that time.
     */
    private LoginBean loginBean;
    private ResponseSubscriber<BaseData> subscribe;


    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        loginBean = MyApplication.getLoginBean();
    }

    @Override
    protected void onViewResume() {
        super.onViewResume();
        // Refetches the login so that requests made after returning to the view carry the current
        // account id and token, not the ones captured at start.
        loginBean = MyApplication.getLoginBean();
    }

    /**
     * Shows loading before the request, and nothing in this class hides it. On success the whole
     * BaseData wrapper, not just its data field, goes to queryAliCheckFaceSuc.
     */
    public void queryAliCheckFace(String contentflagZuke, String userTel, String bizNo) {
        view.showLoading();
        // loginBean and its renterAccount must be non-null; a missing login throws
        // NullPointerException here before any request is sent.
        api.queryAliFace(loginBean.renterAccount.id, loginBean.token, contentflagZuke, userTel, bizNo)
            .compose(new ResponseTransformer<>(bindToLifeCycle()))
            .subscribe(new ResponseSubscriber<BaseData<QueryAliFaceBean>>(view) {
                @Override
                public void success(BaseData<QueryAliFaceBean> baseData) {
                    view.queryAliCheckFaceSuc(baseData);
                }
            });
    }

    public void queryCertifyResult(String contentflagZuke, String userTel, String bizNo) {
        // The API takes the arguments in the reverse order of this method's parameters (bizNo,
        // userTel, contentflagZuke). No login fields are read, so this call works without a cached
        // LoginBean.
        api.queryCertifyResult(bizNo, userTel, contentflagZuke)
            .compose(new ResponseTransformer<>(bindToLifeCycle()))
            .subscribe(new ResponseSubscriber<BaseData>(view) {
                @Override
                public void success(BaseData baseDataBaseData) {
                    view.queryCertifyResult(baseDataBaseData);
                }

                @Override
                public void onNext(BaseData baseData) {
                    super.onNext(baseData);
                    view.queryCertifyResultType(baseData);
                }

            });
    }


    public void getAdvertNotice() {
        api.getAdvertNotice(false)
            .compose(new ResponseTransformer<>(bindToLifeCycle()))
            .subscribe(new ResponseSubscriber<BaseData<AdverBean>>(view) {
                @Override
                public void success(BaseData<AdverBean> advBeanBaseData) {
                    view.getAdvertNoticeSuc(advBeanBaseData.data);
                }
            });
    }

    public void checkNeedSetPwd() {
        api.checkNeedSetPwd().compose(new ResponseTransformer<>(bindToLifeCycle()))
            .subscribe(new ResponseSubscriber<BaseData<CheckNeedSetPwdbean>>(view) {
                @Override
                public void success(BaseData<CheckNeedSetPwdbean> checkNeedSetPwdbeanBaseData) {
                    view.checkNeedSetPwdSuc(checkNeedSetPwdbeanBaseData.data);
                }
            });
    }

    public void setDoorLockTipsNot() {
        api.setDoorLockTipsNot()
            .compose(new ResponseTransformer<>(bindToLifeCycle()))
            .subscribe(new ResponseSubscriber<BaseData>(view) {
                @Override
                public void success(BaseData dataBaseData) {
                    // The response body is ignored; only a fixed confirmation toast is shown.
                    view.showToastMessage("设置成功");
                }
            });
    }

    public void getVersionInfo() {
        api.getVersionInfo(1)
            .compose(new ResponseTransformer<>(bindToLifeCycle()))
            .subscribe(new ResponseSubscriber<BaseData<VersionBean>>(view) {
                @Override
                public void success(BaseData<VersionBean> versionBeanBaseData) {
                    view.getVersionInfoSuc(versionBeanBaseData.data);
                }
            });
    }

    public void getWaterRuleTip(){
        api.getWaterRuleTip()
            .compose(new ResponseTransformer<>(bindToLifeCycle()))
            .subscribe(new ResponseSubscriber<BaseData<WaterRuleTipBean>>(view) {
                @Override
                public void success(BaseData<WaterRuleTipBean> waterRuleTipBeanBaseData) {
                    view.getWaterRuleTipSuc(waterRuleTipBeanBaseData.data);
                }
            });
    }

    public void getAuthenticationInfo(){
        // Reads id and token from loginBean as queryAliCheckFace does, but does not show loading.
        api.getAuthenticationInfo(loginBean.renterAccount.id,loginBean.token)
            .compose(new ResponseTransformer<>(bindToLifeCycle()))
            .subscribe(new ResponseSubscriber<BaseData<AuthenticationInfoBean>>(view) {
                @Override
                public void success(BaseData<AuthenticationInfoBean> infoBeanBaseData) {
                    view.getAuthenticationSuc(infoBeanBaseData.data);
                }
            });

    }

}

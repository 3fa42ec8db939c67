/*
 * Loads the data for RenterInfoView through UserApi: authentication info, the water-rule tip,
 * bed-room validation, banners and the appointment evaluation count. Each method composes its call
 * with a ResponseTransformer bound to bindToLifeCycle(). It then hands the response's data field
 * to the matching view callback. User info is read in onStart and read again on every
 * onViewResume, so requests sent after the view comes back use the current id and token. None of
 * the methods shows loading.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.RenterInfoView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BannerBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.EvaluatesCountBean;
import com.bellaren.bellaren.moudle.bean.InnerBean;
import com.bellaren.bellaren.moudle.bean.WaterRuleTipBean;

import java.util.List;

public class RenterInfoPresenter extends BasePresenter<RenterInfoView> {

    private UserApi api;
    /**
     * User info whose id and token are sent by getAuthenticationInfo and validateBedRoomList. It
     * is replaced on each resume.
     */
    private UserInfo bean;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        bean = MyApplication.app.getUserInfo();
    }
    /**
     * The base resume handling runs first. The bean is then reloaded so a user change made while
     * the view was away is picked up before the next request.
     */
    @Override
    protected void onViewResume() {
        super.onViewResume();
        bean = MyApplication.app.getUserInfo();
    }
    /**
     * Sends bean.id and bean.token as they were at the last onStart or resume.
     */
    public void getAuthenticationInfo() {
        api.getAuthenticationInfo(bean.id, bean.token)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<AuthenticationInfoBean>>(view) {
                    @Override
                    public void success(BaseData<AuthenticationInfoBean> baseData) {
                        view.getAuthenticationSuc(baseData.data);
                    }
                });
    }

    /**
     * Takes no user fields, as do getBanner and getAppointmentEvaluatesCount, so it does not
     * depend on bean.
     */
    public void getWaterRuleTip() {
        api.getWaterRuleTip()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<WaterRuleTipBean>>(view) {
                    @Override
                    public void success(BaseData<WaterRuleTipBean> tipBeanBaseData) {
                        view.getWaterRuleTipSuc(tipBeanBaseData.data);
                    }
                });
    }

    /**
     * Like getAuthenticationInfo, this sends the id and token held in bean. The InnerBean data
     * goes to validateBedRoomListSuc.
     */
    public void validateBedRoomList() {
        api.validateBedRoomList(bean.id, bean.token)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<InnerBean>>(view) {
                    @Override
                    public void success(BaseData<InnerBean> innerBeanBaseData) {
                        view.validateBedRoomListSuc(innerBeanBaseData.data);
                    }
                });
    }



    /**
     * The view receives the banner list as-is from the response's data field.
     */
    public void getBanner() {
        api.getBanner()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<BannerBean>>>(view) {
                    @Override
                    public void success(BaseData<List<BannerBean>> listBaseData) {
                        view.getBannerSuc(listBaseData.data);
                    }
                });
    }

    public void getAppointmentEvaluatesCount() {
        api.getAppointmentEvaluatesCount()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<EvaluatesCountBean>>(view) {
                    @Override
                    public void success(BaseData<EvaluatesCountBean> evaluatesCountBeanBaseData) {
                        view.getAppointmentEvaluatesCountSuc(evaluatesCountBeanBaseData.data);
                    }
                });
    }
}

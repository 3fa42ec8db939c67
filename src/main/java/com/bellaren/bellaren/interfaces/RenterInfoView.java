/*
 * Declares five callbacks, each taking one result: a banner list, an InnerBean from a bedroom list
 * validation, authentication info, an evaluations count and a water rule tip.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BannerBean;
import com.bellaren.bellaren.moudle.bean.EvaluatesCountBean;
import com.bellaren.bellaren.moudle.bean.InnerBean;
import com.bellaren.bellaren.moudle.bean.WaterRuleTipBean;

import java.util.List;

public interface RenterInfoView extends BaseView{

    void getBannerSuc(List<BannerBean> bannerBeen);

    void validateBedRoomListSuc(InnerBean result);

    void getAuthenticationSuc(AuthenticationInfoBean authenticationInfo);

    void getAppointmentEvaluatesCountSuc(EvaluatesCountBean evaluatesCount);

    void getWaterRuleTipSuc(WaterRuleTipBean result);
}

/*
 * Declares eight result callbacks whose payloads come in mixed shapes. Most beans arrive bare, one
 * arrives as a BaseData typed to QueryAliFaceBean, and two arrive as BaseData without a type
 * argument. The interface fixes no order among them.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.AdverBean;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.CheckNeedSetPwdbean;
import com.bellaren.bellaren.moudle.bean.QueryAliFaceBean;
import com.bellaren.bellaren.moudle.bean.VersionBean;
import com.bellaren.bellaren.moudle.bean.WaterRuleTipBean;

public interface MainView extends BaseView{
    void getVersionInfoSuc(VersionBean versionBean);
    void checkNeedSetPwdSuc(CheckNeedSetPwdbean bean);
    void getAdvertNoticeSuc(AdverBean bean);
    void getAuthenticationSuc(AuthenticationInfoBean data);

    void queryAliCheckFaceSuc(BaseData<QueryAliFaceBean> bean);
    /**
     * This callback and queryCertifyResult both take BaseData without a type argument, so caller
     * and implementer must agree on what the payload holds.
     */
    void queryCertifyResultType(BaseData bean);
    void queryCertifyResult(BaseData bean);
    void getWaterRuleTipSuc(WaterRuleTipBean bean);
}

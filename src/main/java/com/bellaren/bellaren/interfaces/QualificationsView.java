/*
 * Declares four callbacks, each taking one bare argument: a List of IndustryBean, a ShiMingBean, a
 * BaseInfoBean or an AuthenticationInfoBean. Unlike the authentication callback in
 * QualificationView, this one has no boolean flag.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseInfoBean;
import com.bellaren.bellaren.moudle.bean.IndustryBean;
import com.bellaren.bellaren.moudle.bean.ShiMingBean;

import java.util.List;

public interface QualificationsView extends BaseView{

    void getIndustryListSuc(List<IndustryBean> data);
    void submitZiZhiNewSuc(ShiMingBean data);
    void validateCompanywordSuc(BaseInfoBean data);
    void getAuthenticationInfoSuc(AuthenticationInfoBean bean);
}

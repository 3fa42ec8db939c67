/*
 * Declares four callbacks: a List of IndustryInfoBean, a RealnameAuthenticationBean, a BaseData
 * without a type argument, and an AuthenticationInfoBean paired with a boolean. QualificationsView
 * declares getIndustryListSuc with a List of IndustryBean. Both parameters erase to List, so a
 * single class cannot implement both interfaces.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.IndustryInfoBean;
import com.bellaren.bellaren.moudle.bean.RealnameAuthenticationBean;

import java.util.List;

public interface QualificationView extends BaseView{

    void getIndustryListSuc(List<IndustryInfoBean> data);
    void submitQualificationSuc(RealnameAuthenticationBean data);
    void validateCompanySuc(BaseData data);
    void getAuthenticationSuc(AuthenticationInfoBean bean, boolean isShare);
}

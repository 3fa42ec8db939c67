/*
 * Declares one callback that receives BaseData wrapping a ShowAuthenticationBean result.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ShowAuthenticationBean;

public interface TalentPlanView extends BaseView{

    void getShowAuthenticationSuc(BaseData<ShowAuthenticationBean> result);
}

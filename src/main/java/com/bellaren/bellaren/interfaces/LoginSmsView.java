/*
 * Declares one callback that receives a BaseData wrapping a LoginBean, with the same signature as
 * wxLoginSuc in LoginPwdActivityView.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.calmeto.base.LoginBean;
import com.bellaren.bellaren.moudle.bean.BaseData;

public interface LoginSmsView extends BaseView {

    void wxLoginSuc(BaseData<LoginBean> data);
}

/*
 * Declares two callbacks that share one payload type, a BaseData wrapping a LoginBean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.calmeto.base.LoginBean;
import com.bellaren.bellaren.moudle.bean.BaseData;

public interface LoginPwdActivityView extends BaseView {
    void loginPwdSuc(BaseData<LoginBean> data);
    void wxLoginSuc(BaseData<LoginBean> data);
}

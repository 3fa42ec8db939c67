/*
 * Declares one callback that receives a BaseData wrapping a LoginBean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.calmeto.base.LoginBean;
import com.bellaren.bellaren.moudle.bean.BaseData;

public interface LoginView extends BaseView {
    void loginSuc(BaseData<LoginBean> loginBean);
}

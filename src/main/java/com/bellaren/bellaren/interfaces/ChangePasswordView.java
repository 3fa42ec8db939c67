/*
 * Declares two callbacks, both receiving BaseData wrapping a LoginBean, one for each password
 * operation.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.calmeto.base.LoginBean;
import com.bellaren.bellaren.moudle.bean.BaseData;

public interface ChangePasswordView extends BaseView {
    void forgetPwdSuc(BaseData<LoginBean> bean);
    void setOrChangePwdSuc(BaseData<LoginBean> bean);
}

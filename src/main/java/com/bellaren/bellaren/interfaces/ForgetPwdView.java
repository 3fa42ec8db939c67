/*
 * Adds one callback to BaseView, which receives a BaseData wrapping a LoginBean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.calmeto.base.LoginBean;
import com.bellaren.bellaren.moudle.bean.BaseData;

public interface ForgetPwdView extends BaseView {
    void forgetPwdSuc(BaseData<LoginBean> data);
}

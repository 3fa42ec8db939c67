/*
 * Declares two result callbacks: one takes an untyped BaseData, the other a BaseData wrapping a
 * LoginBean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.calmeto.base.LoginBean;
import com.bellaren.bellaren.moudle.bean.BaseData;

public interface AccountSavetyView extends BaseView {
    void destroySuc(BaseData bean);
    //换绑微信
    void unbindWeChatSuc(BaseData<LoginBean> bean);
}

/*
 * Declares one callback receiving an AuthenticationInfoBean, the same type that
 * ChangeDoorPwdView's authentication callback takes.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;

public interface ConfirmQianyueView extends BaseView {
    void getAuthenticationInfoSuc(AuthenticationInfoBean bean);
}

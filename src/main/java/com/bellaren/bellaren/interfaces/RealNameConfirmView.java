/*
 * Declares two callbacks that each deliver a bare bean, one an AuthenticationInfoBean and the
 * other a SharingPersonBean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.SharingPersonBean;

public interface RealNameConfirmView extends BaseView{
    void getAuthenticationSuc(AuthenticationInfoBean bean);
    void getSharingPersonSuc(SharingPersonBean bean);
}

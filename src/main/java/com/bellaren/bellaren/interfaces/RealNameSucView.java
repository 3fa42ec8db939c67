/*
 * Declares three callbacks: a bare SharingPersonBean, a BaseData wrapping an IdCardInfoBean, and a
 * bare AuthenticationInfoBean. getIdCardInfoSuc has the same signature as the callback of that
 * name in RealNameInfoView.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.IdCardInfoBean;
import com.bellaren.bellaren.moudle.bean.SharingPersonBean;

public interface RealNameSucView  extends BaseView{
    void getSharingInfoSuc(SharingPersonBean bean);
    void getIdCardInfoSuc(BaseData<IdCardInfoBean> bean);
    void getAuthenticationSuc(AuthenticationInfoBean data);
}

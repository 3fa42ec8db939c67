/*
 * Declares two callbacks with the same signature, each receiving a BaseData wrapping an
 * IdCardInfoBean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.IdCardInfoBean;

public interface RealNameInfoView  extends BaseView{
    void getContenentIdCardPicInfoSuc(BaseData<IdCardInfoBean> data);
    void getIdCardInfoSuc(BaseData<IdCardInfoBean> bean);
}

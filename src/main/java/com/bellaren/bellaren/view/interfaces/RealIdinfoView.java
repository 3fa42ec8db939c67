/*
 * Two separate callbacks, each delivering a BaseData wrapping an IdCardInfoBean, so the screen can
 * tell which request answered.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.IdCardInfoBean;

public interface RealIdinfoView extends BaseView {

    void getIdCardInfoSuc(BaseData<IdCardInfoBean> data);

    void getContenentIdCardPicInfoSuc(BaseData<IdCardInfoBean> baseData);

}

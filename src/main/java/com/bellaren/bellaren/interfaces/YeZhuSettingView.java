/*
 * Declares one image upload callback whose result arrives as an SmsBean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.SmsBean;

public interface YeZhuSettingView extends BaseView{

    void uploadImageToServerSuc(SmsBean result);

}

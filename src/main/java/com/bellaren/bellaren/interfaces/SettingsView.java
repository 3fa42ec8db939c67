/*
 * Declares one callback that receives the response to an image upload as BaseData wrapping a
 * LoginBean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.calmeto.base.LoginBean;
import com.bellaren.bellaren.moudle.bean.BaseData;

public interface SettingsView extends BaseView{

    void uploadImageToServerSuc(BaseData<LoginBean> UpPhotoBean);

}

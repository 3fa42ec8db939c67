/*
 * Declares three callbacks that each deliver a bare result: a VerifyPropertorBean, a UserInfo and
 * a List of BannerBean. None of them is wrapped in BaseData.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.calmeto.base.UserInfo;
import com.bellaren.bellaren.moudle.bean.BannerBean;
import com.bellaren.bellaren.moudle.bean.VerifyPropertorBean;

import java.util.List;

public interface HouserView extends BaseView{
    void getOwnerInfoSuc(VerifyPropertorBean bean);
    void getKeeperTelSuc(UserInfo data);
    void getProprietorZoneBannerSuc(List<BannerBean> data);
}

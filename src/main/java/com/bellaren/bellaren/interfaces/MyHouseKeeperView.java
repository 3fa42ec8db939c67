/*
 * Declares two callbacks with identical signatures, each taking a HouseKeeperListBean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.HouseKeeperListBean;

public interface MyHouseKeeperView  extends BaseView{
    void getKeeperTelSuc(HouseKeeperListBean bean);
    void getHousekeeperTel(HouseKeeperListBean bean);


}

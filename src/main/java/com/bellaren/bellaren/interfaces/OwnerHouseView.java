/*
 * Declares a callback that delivers a List of HouseBean and a failure callback that takes no
 * arguments.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.HouseBean;

import java.util.List;

public interface OwnerHouseView  extends BaseView{
    void getListHouseSuc(List<HouseBean> bean);
    void getListHouseFail();
}

/*
 * Declares one callback that takes a HouseDetailBean, with the same signature MyHouseDetailView
 * uses.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.HouseDetailBean;

public interface MyRenterInfoView extends BaseView {
    void getHouseDetailSuc(HouseDetailBean bean);
}

/*
 * Declares one callback that hands a HouseDetailBean to the implementer.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.HouseDetailBean;

public interface MyHouseDetailView extends BaseView{
    void getHouseDetailSuc(HouseDetailBean bean);
}

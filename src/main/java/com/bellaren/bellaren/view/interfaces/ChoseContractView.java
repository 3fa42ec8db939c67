/*
 * Declares one callback that receives a List of WaterlistBean items.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.WaterlistBean;

import java.util.List;

public interface ChoseContractView extends BaseView {
    void getWaterRuleTipSuc(List<WaterlistBean> body);
}

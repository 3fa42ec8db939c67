/*
 * Single callback delivering the BaseData result of saving a water rule.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;

public interface WaterSingnatureView extends BaseView {

    void saveWaterRule(BaseData data);
}

/*
 * Declares two callbacks, one receiving a HouseKeepersBean and the other a raw, untyped BaseData.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.HouseKeepersBean;

public interface KeeperListView extends BaseView {
    void getHighQualityHousekeeper(HouseKeepersBean body);

    void changeBespeakHousekeeper(BaseData body);
}

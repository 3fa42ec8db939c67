/*
 * Declares two callbacks, one receiving a MyBespeakListBean and the other a HouseKeeperTimesBean.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.HouseKeeperTimesBean;
import com.bellaren.bellaren.moudle.bean.MyBespeakListBean;

public interface MyYueKanView extends BaseView {
    void getMyBespeakList(MyBespeakListBean body);

    void getChangeHousekeeperTimes(HouseKeeperTimesBean body);
}

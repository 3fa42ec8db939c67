/*
 * Declares three callbacks: two receive a List of HouseBean, and one receives a RoomData bean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.HouseBean;
import com.bellaren.bellaren.moudle.bean.RoomData;

import java.util.List;

public interface FindRoomInMapView extends BaseView {
    void getMapInfoDataSuc(List<HouseBean> bean);

    void getRoomListSuc(RoomData bean);

    void queryPremiseByScreenSuc(List<HouseBean> houseBeen);
}

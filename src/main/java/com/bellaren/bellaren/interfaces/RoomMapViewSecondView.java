/*
 * Declares callbacks that deliver house lists, either sought with an int type or as area room
 * counts, and a RoomData result.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.HouseBean;
import com.bellaren.bellaren.moudle.bean.RoomData;

import java.util.List;

public interface RoomMapViewSecondView extends BaseView{

    void seekHouseSuc(List<HouseBean> data,int type);

    void getRoomListSuc(RoomData weituoMoudle);

    void caclAreaRoomCountSuc(List<HouseBean> mData);
}

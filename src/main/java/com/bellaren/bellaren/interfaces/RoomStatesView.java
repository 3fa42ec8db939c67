/*
 * Declares a single callback that delivers one house room detail result.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.HouseRoomDetailBean;

public interface RoomStatesView extends BaseView{

    void getHouseRoomDetailSuc(HouseRoomDetailBean houseRoomDetail);
}

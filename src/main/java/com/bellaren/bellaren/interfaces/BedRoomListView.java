/*
 * Declares two callbacks, each receiving a plain bean rather than a BaseData wrapper.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.InnerBean;
import com.bellaren.bellaren.moudle.bean.RoomIntelligentBean;

public interface BedRoomListView extends BaseView {
    void getMyBedRoomList(RoomIntelligentBean bean);

    void getRoomIsOverDue(InnerBean bean);
}

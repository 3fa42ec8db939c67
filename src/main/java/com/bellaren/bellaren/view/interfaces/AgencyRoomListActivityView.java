/*
 * Declares four callbacks for a room-list view. Trading areas and price ranges arrive as plain
 * lists, and rooms arrive wrapped in a BaseData.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.AgencyRoomBean;
import com.bellaren.bellaren.moudle.bean.AgentPriceBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.TradingAreaBean;

import java.util.List;

public interface AgencyRoomListActivityView extends BaseView {
    void getAllTradingAreas(List<TradingAreaBean> areaBeen);

    void getAgentPriceRangeSuc(List<AgentPriceBean> listPrice);

    void getRoomListSuc(BaseData<AgencyRoomBean> body);

    /**
     * Carries no data, so the call itself is the only signal the view gets here.
     */
    void getRoomListCompleted();

}

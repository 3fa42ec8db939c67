/*
 * Declares the callbacks for a room list screen. They deliver the room list in BaseData, trading
 * areas, hot labels, rent price, selection activities, filter conditions and show flags. A
 * separate callback without arguments marks completion.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ConditionBean;
import com.bellaren.bellaren.moudle.bean.HotLabBean;
import com.bellaren.bellaren.moudle.bean.KoiFishBean;
import com.bellaren.bellaren.moudle.bean.RentPriceData;
import com.bellaren.bellaren.moudle.bean.RoomListBean;
import com.bellaren.bellaren.moudle.bean.SelectionAcBean;
import com.bellaren.bellaren.moudle.bean.TradingAreaBean;

import java.util.List;

public interface RoomListView extends BaseView {

    /**
     * Takes no arguments, so it signals only that loading ended, not how it ended.
     */
    void getRoomListCompleted();

    void getRoomListSuc(BaseData<RoomListBean> result);

    void getAllTradingAreas(List<TradingAreaBean> result);

    /**
     * Takes the nested HotLabBean.DataBean type rather than HotLabBean itself.
     */
    void getHotLableConditionSuc(List<HotLabBean.DataBean> result);

    void getRentPriceSuc(RentPriceData result);

    void getSelectionActivitySuc(List<SelectionAcBean> selectionAcBeen);

    void getkoiFishShow(KoiFishBean koiFish);

    /**
     * Receives a list of Boolean flags; this interface does not fix which label each index belongs
     * to.
     */
    void getHotLableIsShow(List<Boolean> isShows);

    void getFilterConditionsSuc(ConditionBean.DataBean result);

}

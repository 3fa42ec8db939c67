/*
 * Callbacks for a list-style search screen: room results, rent price data and filter options each
 * arrive through their own method, and getRoomListCompleted signals that a room request has
 * finished.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.FilterConditionsBean;
import com.bellaren.bellaren.moudle.bean.QueryHousePriceListBean;
import com.bellaren.bellaren.moudle.bean.RentPriceData;

public interface SearchListView extends BaseView {

    void getRoomListCompleted();

    void getRoomListSuc(QueryHousePriceListBean data);

    void getRentPriceSuc(RentPriceData data);

    void getFilterConditionsSuc(FilterConditionsBean data);
}

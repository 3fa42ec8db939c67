/*
 * Same callback set as SearchListView but for a map screen; only the room result type differs,
 * QueryHousePricesBean instead of QueryHousePriceListBean, while rent and filter callbacks match.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.FilterConditionsBean;
import com.bellaren.bellaren.moudle.bean.QueryHousePricesBean;
import com.bellaren.bellaren.moudle.bean.RentPriceData;

public interface SearchMapView extends BaseView {

    void getRoomListCompleted();

    void getRoomListSuc(QueryHousePricesBean data);

    void getRentPriceSuc(RentPriceData data);

    void getFilterConditionsSuc(FilterConditionsBean data);
}

/*
 * Declares one callback taking a recommended room search result, the same type SearchLoupanView
 * receives.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.SearchRecomandRoomBean;

public interface WeituoLoupanSearchView extends BaseView{

    void searchRecomandRoomSuc(SearchRecomandRoomBean result);
}

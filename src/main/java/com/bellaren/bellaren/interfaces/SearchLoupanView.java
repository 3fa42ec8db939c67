/*
 * Declares two search callbacks, one taking a school list result and one taking a recommended room
 * search result.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.SchoolListsBean;
import com.bellaren.bellaren.moudle.bean.SearchRecomandRoomBean;

public interface SearchLoupanView extends BaseView{

    void getSchoolListSuc(SchoolListsBean result);

    void searchRecomandRoomSuc(SearchRecomandRoomBean result);

}

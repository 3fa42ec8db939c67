/*
 * Declares a callback that delivers a RecomandListBean and a separate completion callback that
 * takes no arguments.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.RecomandListBean;

public interface MyRecomandListView  extends BaseView{

    void getRecomandListSuc(RecomandListBean bean);

    void getRecomandListComplete();
}

/*
 * Declares callbacks for a trading list with an int type, an added recommended room, and a
 * completion signal without data.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ListTradingBean;

public interface RecomandRoomView extends BaseView{

    void onComplete();

    void getListTradingSuc(ListTradingBean result, int type);

    void addRecomandRoomSuc(BaseData result);
}

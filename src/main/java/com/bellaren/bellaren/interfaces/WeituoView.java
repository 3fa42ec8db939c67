package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.ListTradingBean;
import com.bellaren.bellaren.moudle.bean.ProperIdBean;

public interface WeituoView extends BaseView{

    /**
     * Unlike RecomandRoomView, the trading list arrives here without a type argument.
     */
    void getListTradingSuc(ListTradingBean result);

    void propertorSendVcodeSuc(ProperIdBean properId);

}

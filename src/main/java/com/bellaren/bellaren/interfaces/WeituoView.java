package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.ListTradingBean;
import com.bellaren.bellaren.moudle.bean.ProperIdBean;

public interface WeituoView extends BaseView{

    /**
     * dataType is the one the list was asked for: 0 for the areas, 1 for an area's trading areas.
     */
    void getListTradingSuc(ListTradingBean result, int dataType);

    void propertorSendVcodeSuc(ProperIdBean properId);

}

/*
 * Declares two callbacks without a payload, addWeituoComplete and addWeituoSuc. It also declares
 * two result callbacks, one for a ListTradingBean and one for a PropertorSMSbean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.ListTradingBean;
import com.bellaren.bellaren.moudle.bean.PropertorSMSbean;

public interface HouserEntrustView extends BaseView {
    void addWeituoComplete();
    void addWeituoSuc();
    /**
     * opType is passed alongside the bean, and this interface does not define which values it may
     * take.
     */
    void getListTradingSuc(ListTradingBean bean, int opType);
    void propertorSendVcodeSuc(PropertorSMSbean data);
}

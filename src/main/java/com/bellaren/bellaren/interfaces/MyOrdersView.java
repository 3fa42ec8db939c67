/*
 * Declares one callback that takes a PersonBean and one that takes BaseData without a type
 * argument.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.PersonBean;

public interface MyOrdersView  extends BaseView{
    void getPersoonInfoSuc(PersonBean bean);
    void compareDateSuc(BaseData bean);
}

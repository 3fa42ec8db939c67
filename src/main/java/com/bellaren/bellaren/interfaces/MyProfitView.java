/*
 * Declares one callback that hands a ProfitBean to the implementer.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.ProfitBean;

public interface MyProfitView extends BaseView {

    void getProfitSuc(ProfitBean bean);
}

/*
 * Declares one callback that receives the records as a List of FindCashExpressiveRecordBean rather
 * than a wrapper bean.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.FindCashExpressiveRecordBean;

import java.util.List;

public interface CashOutRecView extends BaseView {
    void getfindCashExpressiveRecordSuc(List<FindCashExpressiveRecordBean> body);
}

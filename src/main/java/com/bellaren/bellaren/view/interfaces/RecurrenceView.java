/*
 * Single callback through which a presenter passes cash-back bill info to its screen.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.CashBackBillInfoBean;

public interface RecurrenceView extends BaseView {

    void getCashBackBillInfoSuc(CashBackBillInfoBean cashBackBillInfoBean);
}

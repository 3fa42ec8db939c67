/*
 * Declares four callbacks, each with its own bean. PaymentFourBean is new here, UpdatePaymentBean
 * and QueryYinlianBean are shared with the other payment views, and weizhongFirstApply takes
 * WzFirstBean.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.PaymentFourBean;
import com.bellaren.bellaren.moudle.bean.QueryYinlianBean;
import com.bellaren.bellaren.moudle.bean.UpdatePaymentBean;
import com.bellaren.bellaren.moudle.bean.WzFirstBean;

public interface ContractPaymentView extends BaseView {
    void getPaymentInfoSuc(PaymentFourBean body);

    void updateTwoPayment(UpdatePaymentBean body);
    void findFund(QueryYinlianBean body);

    void weizhongFirstApply(WzFirstBean body);
}

/*
 * Declares the same six callbacks, with the same parameter types, as CCBPayView in a different
 * order, so one class could implement both interfaces.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.QueryYinlianBean;
import com.bellaren.bellaren.moudle.bean.UpdatePaymentBean;

public interface CMBPayView extends BaseView {
    void findFund(QueryYinlianBean queryYinlianBean);

    void updateTwoPayment(UpdatePaymentBean body);

    void billUpdatePayment(UpdatePaymentBean body);

    void onComplete();

    void queryBillStatusStart();

    void queryBillStatusSuc(QueryYinlianBean body);
}

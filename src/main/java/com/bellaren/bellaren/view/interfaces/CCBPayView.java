/*
 * Declares six callbacks. Fund lookups and status results both arrive as QueryYinlianBean, and the
 * two update callbacks share UpdatePaymentBean. queryBillStatusStart and onComplete carry no data.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.QueryYinlianBean;
import com.bellaren.bellaren.moudle.bean.UpdatePaymentBean;

public interface CCBPayView extends BaseView {
    void findFund(QueryYinlianBean queryYinlianBean);
    void updateTwoPayment(UpdatePaymentBean body);
    void billUpdatePayment(UpdatePaymentBean body);
    void queryBillStatusStart();
    void queryBillStatusSuc(QueryYinlianBean body);
    void onComplete();
}

/*
 * Single callback handing the screen a PaymentInfoBean once payment info arrives.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.PaymentInfoBean;

public interface WeikuanPayResultView extends BaseView {
    void getPaymentInfo(PaymentInfoBean data);
}

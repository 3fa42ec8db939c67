/*
 * Declares two payment confirmation callbacks that share the ConfirmPaymentBean result type.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.ConfirmPaymentBean;

public interface SignatureView extends BaseView{

    void confirmPaymentSuc(ConfirmPaymentBean result);

    void confirmXuyuePaymentSuc(ConfirmPaymentBean result);
}

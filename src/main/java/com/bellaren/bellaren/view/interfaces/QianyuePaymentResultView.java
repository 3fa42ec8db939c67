/*
 * Callback contract through which a presenter hands its screen the payment-success details and a
 * product bean looked up by contract id.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.PaySuccessBean;
import com.bellaren.bellaren.moudle.bean.ProductBean;

public interface QianyuePaymentResultView extends BaseView {
    void getPaysuccessInfo(PaySuccessBean data);
    void getProductTypeByContractId(ProductBean data);
}

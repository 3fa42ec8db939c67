/*
 * Declares five result callbacks. Three take bean types and one takes a plain String.
 * compareDateSuc takes no argument, so it can only signal completion.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.AdverBean;
import com.bellaren.bellaren.moudle.bean.PaymentMapBean;
import com.bellaren.bellaren.moudle.bean.ReleaseContractBean;

public interface AskDissOrderView extends BaseView {
    void getPaymentMapSuc(PaymentMapBean.DataBean bean);

    void getDataSuc(ReleaseContractBean.DataBean bean);

    void submitReleaseContractSuc(String result);

    void confirmApplyTipsSuc(AdverBean bean);

    void compareDateSuc();
}

/*
 * Declares callbacks for renew contract detail, a bill coupon choice and a calculated preferential
 * amount, each delivering one bean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BillConponChoseBean;
import com.bellaren.bellaren.moudle.bean.CalculatePFAmountBean;
import com.bellaren.bellaren.moudle.bean.RenewContractDetailBean;

public interface XuYueConfirmView extends BaseView{

    /**
     * Same signature as in XuYueDetailView, so one class can implement both interfaces with a
     * single method.
     */
    void getRenewContractDetailInfoSuc(RenewContractDetailBean renewContractDetail);

    void getBillConponSuc(BillConponChoseBean result);

    void calculatePreferentialAmountSuc(CalculatePFAmountBean result);

}

/*
 * Callbacks a presenter calls on the screen after a bank-card check succeeds and after an SMS code
 * is sent.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BankBindCode;
import com.bellaren.bellaren.moudle.bean.BaseData;

public interface ReSetWalletPasswordView extends BaseView {

    void validbankcardSuc(BaseData data);

    void SendSmsSuc(BankBindCode bankBindCode);
}

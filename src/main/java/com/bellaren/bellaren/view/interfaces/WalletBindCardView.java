/*
 * Callbacks for a card-binding screen: one after binding succeeds, one carrying the BankBindCode
 * after an SMS is sent.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BankBindCode;
import com.bellaren.bellaren.moudle.bean.BaseData;

public interface WalletBindCardView extends BaseView {

    void bindSuc(BaseData data);

    void SendSmsSuc(BankBindCode bankBindCode);
}

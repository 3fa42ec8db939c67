/*
 * Declares one callback receiving a WalletBankListBean, the same type CashOutView receives.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.WalletBankListBean;

public interface MyBankCardsView extends BaseView {
    void getWalletBankSuc(WalletBankListBean body);
}

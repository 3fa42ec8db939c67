/*
 * Declares two callbacks, one receiving a WalletBankListBean and the other a raw BaseData whose
 * payload type is left open.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.WalletBankListBean;

public interface CashOutView extends BaseView {
    void getWalletBankSuc(WalletBankListBean body);

    void cashApplySuc(BaseData body);
}

/*
 * Declares one callback that receives a WalletMainBean.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.WalletMainBean;

public interface MyWalletView extends BaseView {
    void getWalletindexSuc(WalletMainBean body);
}

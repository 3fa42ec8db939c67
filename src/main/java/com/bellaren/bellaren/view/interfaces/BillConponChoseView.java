/*
 * Declares two callbacks, one receiving a BillConponChoseBean and the other a
 * CalculatePreferentialAmountOneBean. Neither returns a value, so results flow only into the
 * implementer.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BillConponChoseBean;
import com.bellaren.bellaren.moudle.bean.CalculatePreferentialAmountOneBean;

public interface BillConponChoseView extends BaseView {
    void getBillConponSuc(BillConponChoseBean body);

    void calculatePreferentialAmountOneSuc(CalculatePreferentialAmountOneBean body);
}

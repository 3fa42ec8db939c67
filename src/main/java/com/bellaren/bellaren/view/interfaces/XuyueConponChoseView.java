/*
 * Single callback through which the screen receives a CalculatePreferentialAmountOneBean holding
 * the computed preferential amount.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.CalculatePreferentialAmountOneBean;

public interface XuyueConponChoseView extends BaseView {
    void calculatePreferentialAmountOneSuc(CalculatePreferentialAmountOneBean data);
}

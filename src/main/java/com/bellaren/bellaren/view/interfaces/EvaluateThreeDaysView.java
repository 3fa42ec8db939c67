/*
 * Declares getEvaluateDetail and saveThreeDay, each receiving its own bean, matching
 * EvaluateDisOrderView and EvaluateThirtyMonthView.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.EvaluateBeanDetail;
import com.bellaren.bellaren.moudle.bean.EvaluateSaveBean;

public interface EvaluateThreeDaysView extends BaseView {
    void getEvaluateDetail(EvaluateBeanDetail body);

    void saveThreeDay(EvaluateSaveBean body);
}

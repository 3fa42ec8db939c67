/*
 * Declares getEvaluateDetail and saveThreeDay with exactly the signatures of EvaluateThreeDaysView
 * and EvaluateThirtyMonthView.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.EvaluateBeanDetail;
import com.bellaren.bellaren.moudle.bean.EvaluateSaveBean;

public interface EvaluateDisOrderView extends BaseView {
    void getEvaluateDetail(EvaluateBeanDetail body);

    void saveThreeDay(EvaluateSaveBean body);
}

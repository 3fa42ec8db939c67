/*
 * Declares getEvaluateDetail like its sibling views, but names its save callback saveThirTyDay
 * instead of saveThreeDay.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.EvaluateBeanDetail;
import com.bellaren.bellaren.moudle.bean.EvaluateSaveBean;

public interface EvaluateThirtyDaysView extends BaseView {
    void getEvaluateDetail(EvaluateBeanDetail body);

    void saveThirTyDay(EvaluateSaveBean body);
}

/*
 * Declares two callbacks, one receiving an EvaluateBeanDetail and one an EvaluateSaveBean, the
 * same bean pair used by four other Evaluate views.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.EvaluateBeanDetail;
import com.bellaren.bellaren.moudle.bean.EvaluateSaveBean;

public interface EvaluateDaiKanView extends BaseView {

    void getEvaluateDaikan(EvaluateBeanDetail body);
    void saveDaikanApprise(EvaluateSaveBean body);

}

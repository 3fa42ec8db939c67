/*
 * Declares two callbacks, one receiving an EvaluateCleanDetail, while cleanCommit carries no data
 * at all.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.EvaluateCleanDetail;

public interface EvaluateCleanOrderView extends BaseView {
    void getCleanCommentInfo(EvaluateCleanDetail body);

    void cleanCommit();
}

/*
 * Declares two callbacks, one receiving an EvaluateOrderBean, while commentWorkOrder carries no
 * data at all.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.EvaluateOrderBean;

public interface EvaluateFixOrderView extends BaseView {
    void getNewWorkOrderCommentInfo(EvaluateOrderBean body);

    void commentWorkOrder();
}

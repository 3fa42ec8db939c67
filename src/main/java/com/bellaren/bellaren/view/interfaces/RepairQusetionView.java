/*
 * Two callbacks, each delivering a list of RepairQaBean, so the screen can fill two separate lists
 * independently.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.RepairQaBean;

import java.util.List;

public interface RepairQusetionView extends BaseView {
    void repairQuestionRSuc(List<RepairQaBean> data);

    void repairQuestionLSuc(List<RepairQaBean> data);
}

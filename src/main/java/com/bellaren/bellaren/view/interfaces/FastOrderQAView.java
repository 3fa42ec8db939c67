/*
 * Declares three callbacks. They receive a List of RepairQaBean, a raw untyped BaseData for
 * compareDateSuc, and a PersonBean for getPersoonInfoSuc.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.PersonBean;
import com.bellaren.bellaren.moudle.bean.RepairQaBean;

import java.util.List;

public interface FastOrderQAView extends BaseView {
    void repairQuestionRSuc(List<RepairQaBean> body);

    void compareDateSuc(BaseData body);

    void getPersoonInfoSuc(PersonBean body);
}

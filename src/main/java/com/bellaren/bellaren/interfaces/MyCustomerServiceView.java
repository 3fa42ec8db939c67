/*
 * Declares one callback that delivers a List of QuestionBean as a bare list, not wrapped in
 * BaseData.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.QuestionBean;

import java.util.List;

public interface MyCustomerServiceView extends BaseView{
    void initQuestionPageSuc(List<QuestionBean> data);
}

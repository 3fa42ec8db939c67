/*
 * Declares one callback that hands a QuestionSearchBean to the implementer.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.QuestionSearchBean;

public interface KefuSearchView extends BaseView{
    void getQuestionListByTypeIdSuc(QuestionSearchBean data);
}

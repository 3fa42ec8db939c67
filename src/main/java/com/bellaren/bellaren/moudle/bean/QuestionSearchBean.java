/*
 * Search result that reuses QuestionBean.QuestionListBean entries; count is its own field, not
 * derived from the list.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class QuestionSearchBean {

    public int count;
    public List<QuestionBean.QuestionListBean> cmsQuestions;

}

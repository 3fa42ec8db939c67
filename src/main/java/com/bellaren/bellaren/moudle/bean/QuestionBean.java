/*
 * Groups questions under a type name; each entry has an id and a title as plain strings in public
 * fields.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class QuestionBean {

    public String typeName;
    public List<QuestionListBean> questionList;

    public static class QuestionListBean {

        public String id;
        public String questionTitle;
    }
}

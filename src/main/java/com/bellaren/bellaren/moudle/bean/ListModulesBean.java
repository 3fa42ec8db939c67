/*
 * Holds a public list of ListBean entries, each with a type, title and description as Strings.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * 模块列表
 */

public class ListModulesBean {

    public List<ListBean> list;

    public static class ListBean {

        public String type;
        public String title;
        public String describe;
    }
}

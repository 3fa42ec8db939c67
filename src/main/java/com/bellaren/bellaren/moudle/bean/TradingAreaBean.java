/*
 * A self-referencing node: both data and childs are lists of this same type, so entries can nest
 * to any depth.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class TradingAreaBean {

    public List<TradingAreaBean> data;
    public String dataName;
    public String dataType;
    public String id;
    public String pinyin;
    public String type;
    public String typeName;

    /**
     * A String id pointing to a parent node; nothing here checks that it matches an existing node.
     */
    public String parentId;
    public List<TradingAreaBean> childs;
}

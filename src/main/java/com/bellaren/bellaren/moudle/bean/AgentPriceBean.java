/*
 * Option with a name, a code and a checked flag defaulting to false.
 */
package com.bellaren.bellaren.moudle.bean;

public class AgentPriceBean {
    public String name;
    /**
     * 用于筛选时传的参数
     */
    public String code;
    public boolean checked;
}

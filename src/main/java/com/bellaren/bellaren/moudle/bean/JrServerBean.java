/*
 * Pairs a name with an int resource id; both are set by the only constructor, so no instance can
 * be created without them.
 */
package com.bellaren.bellaren.moudle.bean;

public class JrServerBean {
    public String name;
    public int resourceId;

    public JrServerBean(String name, int resourceId) {
        this.name = name;
        this.resourceId = resourceId;
    }
}

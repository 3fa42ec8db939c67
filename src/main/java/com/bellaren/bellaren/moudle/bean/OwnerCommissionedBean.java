/*
 * A list item whose view type is the int given at construction; getItemType, required by the
 * MultiItemEntity interface, returns it so a multi-type adapter can choose a layout for each item.
 */
package com.bellaren.bellaren.moudle.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OwnerCommissionedBean implements MultiItemEntity {
    public static final int HEADER = 1;
    public static final int WELFARE = 2;
    public static final int TRENDS = 3;
    public static final int STORY = 4;
    public static final int TITLE = 5;
    public static final int FLOW = 6;
    /**
     * Public and mutable, so reassigning it after construction changes what getItemType reports.
     */
    public int type;
    /* 广告 */
    public String banner;

    public OwnerCommissionedBean(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}

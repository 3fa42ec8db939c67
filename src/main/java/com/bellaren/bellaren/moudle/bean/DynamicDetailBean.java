/*
 * A detail row for a multi-type RecyclerView list; getItemType returns the fixed view type 1.
 */
package com.bellaren.bellaren.moudle.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 动态 recycle数据类
 */

public class DynamicDetailBean implements MultiItemEntity {
    public String time;
    public String money;
    public String type;

    @Override
    public int getItemType() {
        return 1;
    }
}

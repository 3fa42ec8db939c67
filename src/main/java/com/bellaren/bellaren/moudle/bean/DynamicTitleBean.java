/*
 * An expandable title row for the same list, with view type 0 and level 0. It holds child items of
 * ExpressivelistBean.ExpressiveListBean through its superclass.
 */
package com.bellaren.bellaren.moudle.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 动态 title
 */

public class DynamicTitleBean extends AbstractExpandableItem<ExpressivelistBean.ExpressiveListBean> implements MultiItemEntity {
    public String title;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}

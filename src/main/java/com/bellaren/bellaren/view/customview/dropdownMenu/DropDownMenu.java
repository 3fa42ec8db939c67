/*
 * Same dropdown filter menu as MapDropDownMenu, adding only the constructor used for XML
 * inflation.
 */
package com.bellaren.bellaren.view.customview.dropdownMenu;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 房源列表页的下拉筛选菜单，与地图找房的菜单相同。
 */
public class DropDownMenu extends MapDropDownMenu {

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

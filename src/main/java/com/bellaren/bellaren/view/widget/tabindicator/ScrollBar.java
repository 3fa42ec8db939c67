/*
 * Describes a tab indicator by the view it slides, where it is drawn relative to the tabs, its
 * size for each tab, and how it follows page scroll offsets.
 */
package com.bellaren.bellaren.view.widget.tabindicator;

import android.view.View;

public interface ScrollBar {

    enum Gravity {
        TOP,        //绘制到顶部
        TOP_FLOAT,  //跟随tab顶部
        BOTTOM,     //绘制到底部
        BOTTOM_FLOAT,   //跟随tab底部
        CENTENT,        //绘制到中间
        CENTENT_BACKGROUND
    }

    View getSlideView();

    Gravity getGravity();

    int getHeight(int width);

    int getWidth(int position);

    void onPageScrolled(int position,float positionOffset, int positionOffsetPixels);

}

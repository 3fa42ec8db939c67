/*
 * Supplies a plain colored View as the indicator bar, drawn at the bottom with a fixed height.
 * Returning Integer.MAX_VALUE as its width lets ScrollIndicatorView's min() shrink it to exactly
 * the selected tab's width.
 */
package com.bellaren.bellaren.view.widget.tabindicator;

import android.content.Context;
import android.view.View;

/**
 * 纯色滑块：给定颜色和高度，画在选中标签的底部，宽度与标签相同。
 */
public class ColorBar implements ScrollBar {

    private final View view;
    private final int height;

    public ColorBar(Context context, int color, int height) {
        this.view = new View(context);
        this.view.setBackgroundColor(color);
        this.height = height;
    }

    @Override
    public View getSlideView() {
        return view;
    }

    @Override
    public Gravity getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getHeight(int width) {
        return height;
    }

    @Override
    public int getWidth(int position) {
        return Integer.MAX_VALUE;
    }

    /**
     * Left empty, so the bar does not follow page scrolling.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}

/*
 * Restyles a tab's text from a selection amount between 0 and 1, configured through chained
 * setColor and setSize calls. Views that are not TextViews are left alone.
 */
package com.bellaren.bellaren.view.widget.tabindicator;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * 标签文字随选中程度变化：选中时用选中颜色和字号，未选中时用另一组。
 */
public class OnTransitionTextListener {

    private int selectColor;
    private int unSelectColor;
    private float selectSize;
    private float unSelectSize;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    public OnTransitionTextListener setSize(float selectSize, float unSelectSize) {
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        return this;
    }

    /**
     * @param selectPercent 0 未选中，1 选中
     */
    public void onTransition(View view, float selectPercent) {
        if (!(view instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) view;
        // The color switches at the halfway point rather than blending. Both colors stay 0 until
        // setColor is called.
        textView.setTextColor(selectPercent >= 0.5f ? selectColor : unSelectColor);
        // A selectSize of 0, the default, skips sizing. Otherwise the size blends linearly in sp:
        // for example, 16 and 14 at 0.5 give 15.
        if (selectSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectSize + (selectSize - unSelectSize) * selectPercent);
        }
    }
}

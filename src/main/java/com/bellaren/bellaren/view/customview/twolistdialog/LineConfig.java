/*
 * Holds the style of the wheel's divider lines; only lineColor reads the colour and alpha, and it
 * puts the alpha setting in place of the colour's own alpha byte.
 */
package com.bellaren.bellaren.view.customview.twolistdialog;

/**
 * 滚轮选中项上下分隔线的样式：颜色、透明度（0-255）和线长比例。
 */
public class LineConfig {
    private int color = 0xFFDDDDDD;
    private int alpha = 255;
    private float ratio;

    public void setColor(int color) {
        this.color = color;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    /** 叠上透明度后的线颜色 */
    int lineColor() {
        // Masks the colour down to its 24 RGB bits and shifts alpha into the top byte, e.g. alpha
        // 128 turns the default 0xFFDDDDDD into 0x80DDDDDD.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}

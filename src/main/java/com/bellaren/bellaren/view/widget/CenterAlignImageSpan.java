/*
 * Draws an image span centred vertically on its text line by reading the paint's font metrics at
 * draw time and shifting the canvas before drawing the drawable.
 */
package com.bellaren.bellaren.view.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 与文字垂直居中对齐的图片Span（ImageSpan只能底部或基线对齐）。
 */
public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The line centre is the mean of baseline+ascent and baseline+descent, and subtracting
        // half the drawable height centres the image there. E.g. y 100, ascent -40, descent 10,
        // bounds bottom 30: (110+60)/2 - 15 = 70.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        // save and restore keep the translation from moving anything drawn after the span.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}

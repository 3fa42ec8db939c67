/*
 * Clips the image view's drawing to a rounded rectangle the size of the whole view, with a corner
 * radius fixed when the view is built.
 */
package com.calmeto.views.roundedimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆角图片，圆角半径默认为 4dp
 */
public class RoundedImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final float cornerRadius;

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp converted to pixels: on a density of 3.0 the radius is 12 px.
        cornerRadius = 4 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadius, cornerRadius, Path.Direction.CW);
        // Save and restore keep the clip from reaching anything drawn on this canvas after this
        // view.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}

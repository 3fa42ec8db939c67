/*
 * Five-star rating view driven by one score, starMark. Touches turn the finger's x position into a
 * score and pass it through setStarMark, which clamps and rounds the score, redraws the view and
 * notifies the listener. Drawing rebuilds a ten-point star path in each slot, paints it grey, then
 * repaints it orange inside a clip rectangle sized to that star's share of the score.
 */
package com.bellaren.bellaren.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五星评分条：点击或滑动改变分数（0到5），整数模式下按整星计分，变化时回调监听。
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private float starMark;
    /**
     * When true, scores round up to whole stars and a touch never gives less than one star.
     */
    private boolean integerMark;
    private boolean enable = true;
    private OnStarChangeListener onStarChangeListener;

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.onStarChangeListener = listener;
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    /**
     * false时只显示分数，不响应触摸。
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public float getStarMark() {
        return starMark;
    }

    public void setStarMark(float mark) {
        float value = Math.max(0, Math.min(STAR_COUNT, mark));
        // The value is first clamped to 0..5. Integer mode rounds up, so 2.1 becomes 3. Otherwise
        // one decimal is kept: 2.46 gives 24.6, which rounds to 25, giving 2.5. The listener fires
        // on every call, including calls from code, even when the score does not change.
        starMark = integerMark ? (float) Math.ceil(value) : Math.round(value * 10) / 10f;
        invalidate();
        if (onStarChangeListener != null) {
            onStarChangeListener.onStarChange(starMark);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Natural size is 24dp per star across and one star high, e.g. 120 x 24 px at density 1.
        // resolveSize lets the parent's measure spec override it.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STAR_COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enable) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Keeps a scrolling parent from taking over the gesture, so dragging along the bar
            // keeps changing the score.
            getParent().requestDisallowInterceptTouchEvent(true);
            // On a 200 px wide bar, x = 90 gives 90 / 200 * 5 = 2.25 stars. A finger beyond either
            // edge is clamped by setStarMark.
            float mark = event.getX() / getWidth() * STAR_COUNT;
            setStarMark(integerMark ? Math.max(1, mark) : mark);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float starWidth = (float) getWidth() / STAR_COUNT;
        float radius = Math.min(starWidth, getHeight()) / 2 * 0.9f;
        for (int i = 0; i < STAR_COUNT; i++) {
            buildStar(starWidth * i + starWidth / 2, getHeight() / 2f, radius);
            paint.setColor(Color.parseColor("#DDDDDD"));
            canvas.drawPath(starPath, paint);
            // Fraction of star i to fill. A score of 2.5 gives 1 for stars 0 and 1 and 0.5 for
            // star 2. Later stars get zero or less, so they are skipped.
            float filled = Math.min(1, starMark - i);
            if (filled > 0) {
                canvas.save();
                // The right edge moves from the star's left tip (cx - radius) at fraction 0 to its
                // right tip (cx + radius) at fraction 1. At 0.5 it clips exactly at the star's
                // centre.
                canvas.clipRect(starWidth * i, 0, starWidth * i + starWidth / 2 + radius * (2 * filled - 1), getHeight());
                paint.setColor(Color.parseColor("#FFB400"));
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float cx, float cy, float radius) {
        starPath.reset();
        for (int k = 0; k < 10; k++) {
            // The ten vertices alternate between the outer radius (even k) and 0.4 of it (odd k),
            // stepping 36 degrees from straight up. y is subtracted because screen y grows
            // downward.
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float r = k % 2 == 0 ? radius : radius * 0.4f;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy - (float) (r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}

/*
 * Two-thumb range bar. toX and toValue map between range values and pixels, a touch-down picks the
 * nearer thumb, and later moves drag that thumb bounded by the other. Every change, whether from
 * setRange, setValue or touch, is clamped, redrawn and reported to the listener with the stored
 * yushu.
 */
package com.bellaren.bellaren.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 双滑块区间选择条（租金筛选）。取值范围由setRange给出，拖动离触点较近的滑块，
 * 每次变化回调OnRangeChangedListener，并带上调用方给的余数yushu。
 */
public class RangeSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thumb radius of 12 dp, which also sets the track inset, the stroke width and the view's wrap
     * height.
     */
    private final float thumbRadius;
    private float minRange = 0;
    private float maxRange = 100;
    private float leftValue = 0;
    private float rightValue = 100;
    private float yushu;
    private boolean shortFlag;
    /**
     * Chosen on ACTION_DOWN and read by move until the gesture ends.
     */
    private boolean touchLeft;
    private OnRangeChangedListener listener;

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser, float yushu);

        void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

        void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 12 * getResources().getDisplayMetrics().density;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * An inverted range is handled by raising max to min; the current values are then re-clamped
     * into the range, which fires onRangeChanged with isFromUser false.
     */
    public void setRange(float min, float max) {
        minRange = min;
        maxRange = Math.max(min, max);
        setValue(leftValue, rightValue);
    }

    public void setValue(float left, float right) {
        // The pair is sorted first, so setValue(80, 20) stores 20 and 80.
        leftValue = clamp(Math.min(left, right));
        rightValue = clamp(Math.max(left, right));
        changed(false);
    }

    /**
     * 范围上限取整后丢掉的余数，回调时原样带回。
     */
    public void setYushu(int yushu) {
        this.yushu = yushu;
    }

    /**
     * 短租时滑块按整数步进，否则连续取值。
     */
    public void setShortFlag(boolean shortFlag) {
        this.shortFlag = shortFlag;
    }

    public float[] getCurrentRange() {
        return new float[]{leftValue, rightValue};
    }

    /**
     * With shortFlag the value is rounded before clamping, e.g. in range 0-12 the value 12.6
     * becomes 13 and then 12. Setting shortFlag does not re-round stored values; it only affects
     * later clamps.
     */
    private float clamp(float value) {
        if (shortFlag) {
            value = Math.round(value);
        }
        return Math.max(minRange, Math.min(maxRange, value));
    }

    private void changed(boolean fromUser) {
        // Runs for programmatic and touch changes alike; isFromUser tells them apart.
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, fromUser, yushu);
        }
    }

    private float toX(float value) {
        float width = getWidth() - 2 * thumbRadius;
        // Maps a value onto the track between the two thumb insets, e.g. width 424 px, radius 12,
        // range 0-100: value 25 lands at 12 + 0.25*400 = 112. An empty range puts every value at
        // the left end instead of dividing by zero.
        return thumbRadius + (maxRange == minRange ? 0 : (value - minRange) / (maxRange - minRange) * width);
    }

    private float toValue(float x) {
        // Inverse of toX; the width is kept at least 1 so a touch before layout cannot divide by
        // zero. Touches outside the track give values beyond the range, which clamp trims.
        float width = Math.max(1, getWidth() - 2 * thumbRadius);
        return minRange + (x - thumbRadius) / width * (maxRange - minRange);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec; the wanted height is one thumb diameter plus vertical
        // padding.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.parseColor("#DDDDDD"));
        // The grey full-width track is drawn first, then the orange selected segment and both
        // thumbs over it.
        canvas.drawLine(thumbRadius, cy, getWidth() - thumbRadius, cy, paint);
        paint.setColor(Color.parseColor("#FF6A00"));
        canvas.drawLine(toX(leftValue), cy, toX(rightValue), cy, paint);
        canvas.drawCircle(toX(leftValue), cy, thumbRadius, paint);
        canvas.drawCircle(toX(rightValue), cy, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = toValue(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Picks the thumb nearer the touch. A tie goes to the right thumb, except when
                // both thumbs sit on the same value and the touch is left of it, e.g. with both at
                // 50 a touch at 40 takes the left thumb and a touch at 60 the right.
                touchLeft = Math.abs(value - leftValue) < Math.abs(value - rightValue)
                        || (leftValue == rightValue && value < leftValue);
                // Keeps a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, touchLeft);
                }
                // Returning true on down is what makes the view receive the following move and up
                // events.
                return true;
            case MotionEvent.ACTION_MOVE:
                move(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The lift or cancel point is applied as a last move before tracking ends.
                move(value);
                if (listener != null) {
                    listener.onStopTrackingTouch(this, touchLeft);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void move(float value) {
        if (touchLeft) {
            // The left thumb is capped at the right value and the right thumb floored at the left
            // value, and the result is then clamped to the range.
            leftValue = clamp(Math.min(value, rightValue));
        } else {
            rightValue = clamp(Math.max(value, leftValue));
        }
        changed(true);
    }
}

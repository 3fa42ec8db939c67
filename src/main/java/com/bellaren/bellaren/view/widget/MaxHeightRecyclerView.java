/*
 * RecyclerView whose measured height follows its content up to half the display height, done by
 * overriding only the height spec in onMeasure.
 */
package com.bellaren.bellaren.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 高度随内容变化、但不超过屏幕一半高度的RecyclerView，超出部分可滚动。
 */
public class MaxHeightRecyclerView extends RecyclerView {

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int maxHeight = getResources().getDisplayMetrics().heightPixels / 2;
        // The incoming height spec is dropped and replaced by AT_MOST half the screen, so a
        // 1920-pixel-high display caps the list at 960 and the parent's own limit is not applied.
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
    }
}

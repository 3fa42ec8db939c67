/*
 * A horizontally scrollable tab strip. setAdapter fills an inner LinearLayout with one view per
 * position, and currentItem is the single selection state that setCurrentItem, the transition
 * listener and dispatchDraw all read. The ScrollBar's view is never added as a child; dispatchDraw
 * measures, lays out and paints it by hand on each pass, centered under the current tab.
 */
package com.bellaren.bellaren.view.widget.tabindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * 可横向滚动的标签栏：标签横排，点击切换选中项，选中标签下方画滑块。
 */
public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {

    private final LinearLayout tabs;
    private OnIndicatorItemClickListener onItemClickListener;
    private OnTransitionTextListener onTransitionListener;
    private ScrollBar scrollBar;
    private int currentItem;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        // All tabs live in this one child, because HorizontalScrollView accepts only one direct
        // child.
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        tabs.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tab = adapter.getView(i, null, tabs);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener that returns true keeps the current tab. With no listener, every
                    // click selects the tab.
                    if (onItemClickListener == null || !onItemClickListener.onItemClick(v, position)) {
                        setCurrentItem(position);
                    }
                }
            });
            tabs.addView(tab);
        }
        // Keeps the old selection when it still fits, and otherwise clamps it to the last tab. An
        // empty adapter gives 0, for which dispatchDraw finds no tab and draws no bar.
        setCurrentItem(Math.min(currentItem, Math.max(adapter.getCount() - 1, 0)));
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            tab.setSelected(i == item);
            if (onTransitionListener != null) {
                onTransitionListener.onTransition(tab, i == item ? 1 : 0);
            }
        }
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setOnTransitionListener(OnTransitionTextListener listener) {
        onTransitionListener = listener;
        // Reapplied at once so that existing tabs pick up the new text styling.
        setCurrentItem(currentItem);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = tabs.getChildAt(currentItem);
        if (scrollBar == null || tab == null) {
            return;
        }
        View bar = scrollBar.getSlideView();
        // The bar's width is capped at the tab's width.
        int width = Math.min(scrollBar.getWidth(currentItem), tab.getWidth());
        int height = scrollBar.getHeight(width);
        bar.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        bar.layout(0, 0, width, height);
        // Any gravity other than TOP puts the bar flush with this view's bottom edge.
        int top = scrollBar.getGravity() == ScrollBar.Gravity.TOP ? 0 : getHeight() - height;
        canvas.save();
        // Centers the bar under the tab: a 40 px bar under a 120 px tab whose left edge is at 200
        // is drawn from x = 240.
        canvas.translate(tab.getLeft() + (tab.getWidth() - width) / 2f, top);
        bar.draw(canvas);
        canvas.restore();
    }
}

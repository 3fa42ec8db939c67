/*
 * ScrollView that passes each scroll change to one optional listener, along with a direction flag
 * computed from the old and new vertical offsets.
 */
package com.bellaren.bellaren.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 把滚动位置和方向（isUp：内容向上滚动，即手指上滑）回传给监听的ScrollView。
 */
public class MyScrollView extends ScrollView {

    private OnScrollChangeListener onScrollChangeListener;

    public interface OnScrollChangeListener {
        void onScrollChange(MyScrollView view, int x, int y, int oldx, int oldy, boolean isUp);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.onScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeListener != null) {
            // isUp is true only when the new top offset grows, e.g. t = 120 after oldt = 80. An
            // unchanged or smaller t gives false, and horizontal offsets do not affect it.
            onScrollChangeListener.onScrollChange(this, l, t, oldl, oldt, t > oldt);
        }
    }
}

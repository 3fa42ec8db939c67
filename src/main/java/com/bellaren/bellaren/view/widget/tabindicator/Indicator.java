/*
 * Defines a row of tabs. An adapter supplies one view per position, a click listener may veto a
 * selection, and a ScrollBar and an OnTransitionTextListener style the selected tab.
 */
package com.bellaren.bellaren.view.widget.tabindicator;

import android.view.View;
import android.view.ViewGroup;

/**
 * 一排标签：由适配器提供标签视图，点击标签时通知监听，并把选中的标签交给滑块和文字变化。
 */
public interface Indicator {

    void setAdapter(IndicatorAdapter adapter);

    void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener);

    void setScrollBar(ScrollBar scrollBar);

    void setOnTransitionListener(OnTransitionTextListener listener);

    /**
     * ScrollIndicatorView asks for each position once per setAdapter call, always with a null
     * convertView.
     */
    abstract class IndicatorAdapter {

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);
    }

    interface OnIndicatorItemClickListener {
        /**
         * @return true 表示点击已处理，标签不切换；false 时选中被点击的标签
         */
        boolean onItemClick(View clickItemView, int position);
    }
}

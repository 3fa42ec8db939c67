/*
 * A tab row that mirrors a ViewPager. setupWithViewPager builds one equal-width TextView tab per
 * page and registers a page-change listener, and both tab clicks and page changes go through
 * selectTab. selectTab holds the single selectedTab, recolors the old and new tabs, notifies the
 * registered listeners and, for clicks only, moves the pager.
 */
package com.bellaren.bellaren.view.widget.xtab;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 与ViewPager联动的标签栏：每页一个等宽标签，标题取自适配器的getPageTitle，选中的标签高亮。
 */
public class XTabLayout extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#FF6A00");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private ViewPager viewPager;
    private Tab selectedTab;
    /**
     * Page changes pass updatePager as false, so a selection that came from the pager does not set
     * the pager again.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(getTabAt(position), false);
        }
    };

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab {
        private final int position;
        private final CharSequence text;
        private final TextView view;

        /**
         * Built only by setupWithViewPager. The position matches both the pager page and the index
         * in tabs.
         */
        Tab(int position, CharSequence text, TextView view) {
            this.position = position;
            this.text = text;
            this.view = view;
        }

        public int getPosition() {
            return position;
        }

        public CharSequence getText() {
            return text;
        }
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public Tab getTabAt(int index) {
        // Negative or out-of-range indexes give null, which selectTab ignores.
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        // Rebuilding from scratch lets setup run again. selectedTab is reset so the first
        // selection below counts as new rather than as a reselect.
        removeAllViews();
        tabs.clear();
        selectedTab = null;
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView view = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            view.setText(title);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(COLOR_NORMAL);
            final Tab tab = new Tab(i, title, view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab, true);
                }
            });
            tabs.add(tab);
            // Width 0 with weight 1 splits the row evenly: three pages each get a third.
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Removed before being added, so repeated setup calls never register the listener twice.
        pager.removeOnPageChangeListener(pageChangeListener);
        pager.addOnPageChangeListener(pageChangeListener);
        if (count > 0) {
            // Starts on the pager's current page without moving the pager. Listeners added after
            // this call miss this first onTabSelected.
            selectTab(tabs.get(pager.getCurrentItem()), false);
        }
    }

    /**
     * 选中标签并通知监听；updatePager为true时ViewPager也切到该页。
     */
    public void selectTab(Tab tab, boolean updatePager) {
        if (tab == null) {
            return;
        }
        // Tapping the already-selected tab only reports onTabReselected; the colors and the pager
        // stay as they are.
        if (tab == selectedTab) {
            for (OnTabSelectedListener listener : listeners) {
                listener.onTabReselected(tab);
            }
            return;
        }
        Tab old = selectedTab;
        selectedTab = tab;
        if (old != null) {
            old.view.setTextColor(COLOR_NORMAL);
            for (OnTabSelectedListener listener : listeners) {
                listener.onTabUnselected(old);
            }
        }
        tab.view.setTextColor(COLOR_SELECTED);
        // The order is: old tab unselected, pager moved, then onTabSelected. Listeners therefore
        // see the pager already on the new page.
        if (updatePager && viewPager != null && viewPager.getCurrentItem() != tab.position) {
            viewPager.setCurrentItem(tab.position);
        }
        for (OnTabSelectedListener listener : listeners) {
            listener.onTabSelected(tab);
        }
    }
}

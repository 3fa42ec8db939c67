/*
 * Vertical layout with a 44dp tab row above a frame that stacks the content view, a grey mask and
 * a panel holding one popup view per tab. setDropDownMenu must be called before any tab exists.
 * Clicking a tab calls switchMenu, which highlights that tab and shows only its popup plus the
 * mask. Clicking the open tab again, or the mask, calls closeMenu. currentTabPosition tracks the
 * open tab; lastTabPosition tracks the tab that setTabText renames.
 */
package com.bellaren.bellaren.view.customview.dropdownMenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉筛选菜单：顶部一排标签，点击标签在内容上方展开对应的筛选视图，再点一次或点遮罩收起。
 */
public class MapDropDownMenu extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#FF6A00");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private final FrameLayout popupMenuViews;
    private final View maskView;
    private final List<TextView> tabs = new ArrayList<>();
    /**
     * -1 means no popup is open.
     */
    private int currentTabPosition = -1;
    /**
     * Never reset on close, so setTabText can still rename the tab after its popup has closed. It
     * starts at 0, the first tab.
     */
    private int lastTabPosition = 0;

    public MapDropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * getResources().getDisplayMetrics().density)));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskView = new View(context);
        maskView.setBackgroundColor(0x88888888);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        // Created here but only added to the frame by setDropDownMenu.
        popupMenuViews = new FrameLayout(context);
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        for (int i = 0; i < tabTexts.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(COLOR_NORMAL);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchMenu(position);
                }
            });
            tabs.add(tab);
            // Zero width with weight 1 gives every tab an equal share of the row.
            tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The order of adding sets the stacking: content at the bottom, the mask above it, the
        // popups on top. The mask therefore dims the content but not the open popup.
        containerView.addView(contentView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskView.setVisibility(GONE);
        containerView.addView(maskView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Popup i belongs to tab i by index.
        for (View popupView : popupViews) {
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void switchMenu(int position) {
        // Clicking the tab that is already open closes it instead of reopening it.
        if (position == currentTabPosition) {
            closeMenu();
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            // The bounds check lets a tab with no matching popup open just the mask.
            if (i < popupMenuViews.getChildCount()) {
                popupMenuViews.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
            }
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTabPosition = position;
        lastTabPosition = position;
    }

    /**
     * 设置最近展开的那个标签的文字。
     */
    public void setTabText(String text) {
        if (lastTabPosition < tabs.size()) {
            tabs.get(lastTabPosition).setText(text);
        }
    }

    public void closeMenu() {
        // Does nothing when the menu is already closed, so calling it again has no effect.
        if (currentTabPosition != -1) {
            tabs.get(currentTabPosition).setTextColor(COLOR_NORMAL);
            popupMenuViews.setVisibility(GONE);
            maskView.setVisibility(GONE);
            currentTabPosition = -1;
        }
    }
}

/*
 * Vertical bar whose first child is a view as tall as the status bar, followed by the subclass
 * layout inflated into the bar. The colour of that top view and the style of the status bar icons
 * can be changed afterwards.
 */
package com.calmeto.views.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calmeto.utils.DisplayUtil;

/**
 * 带状态栏占位的导航栏：上面是状态栏高度的色块，下面是子类布局
 */
public abstract class TranslucentNavBar extends LinearLayout {
    private final View statusBar;

    public TranslucentNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        statusBar = new View(context);
        // The height comes from DisplayUtil.initStatusBar and is 0 when that resource is missing.
        addView(statusBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.initStatusBar(context)));
        // getLayoutId is called from this constructor, before subclass fields are set, so it must
        // not depend on them.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    public void setStatusBarColor(int color) {
        statusBar.setBackgroundColor(color);
    }

    public void setStatusBarColorRes(int colorRes) {
        setStatusBarColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * @param lightMode true 时状态栏图标为深色
     */
    public void setStatusBarLightMode(boolean lightMode) {
        // The light status bar flag needs API 23; a context that is not itself an Activity, such
        // as a wrapper, leaves the flag unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !(getContext() instanceof Activity)) {
            return;
        }
        View decor = ((Activity) getContext()).getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = lightMode ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}

/*
 * Extends PopupWindow, passing each constructor straight to the base class, and adds
 * showAsDownView to show the popup below an anchor view. On API 24 and above it places the popup
 * at the bottom of the anchor's window, and on API 25 it first sizes the popup to fit the space
 * under the anchor. Below API 24 it uses showAsDropDown with the given offsets.
 */
package com.bellaren.bellaren.view.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class Mypop extends PopupWindow {
    public Mypop() {
        super();
    }

    public Mypop(Context context) {
        super(context);
    }

    public Mypop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Mypop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Mypop(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public Mypop(View contentView) {
        super(contentView);
    }

    public Mypop(int width, int height) {
        super(width, height);
    }

    public Mypop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public Mypop(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    /**
     * 下方显示弹窗的操作
     *
     * @param anchor
     * @param xoff
     * @param yoff
     */
    public void showAsDownView(View anchor, int xoff, int yoff) {
        // On this branch xoff is not used, and yoff is used only for the API 25 height.
        if (Build.VERSION.SDK_INT >= 24) {  // 如果Android版本高于等于24
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);   // 获取位置坐标到location
            if (Build.VERSION.SDK_INT == 25) {
                Context mContext = getContentView().getContext();  //获取上下文
                WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE); // 获取windowManager
                // Worked example: with a screen height of 1920, an anchor top at 200, an anchor
                // height of 100 and a yoff of 0, the height becomes 1920 - 200 - 100 - 0 = 1620,
                // which is the space from the anchor's bottom to the screen's bottom.
                int screenHeight = windowManager.getDefaultDisplay().getHeight();   // 获取整个屏幕的高度
                //调整好高度，使其正好能放下
                //弹窗高度 ＝ 屏幕高度 - 锚点的位置坐标（即相对于整个屏幕的坐标）- 锚点的高度 - 弹窗和锚点间的Y轴偏移
                setHeight(screenHeight - location[1] - anchor.getHeight() - yoff);
            }
            // Gravity.BOTTOM with zero offsets puts the popup at the bottom edge of the anchor's
            // window; on API 25 the height set above makes its top meet the anchor's bottom, less
            // yoff.
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        } else {    // Android版本低于7.0
            // 如果是以下版本的SDK，就直接使用showAsDropDown这个方法
            showAsDropDown(anchor, xoff, yoff);
        }
    }

}

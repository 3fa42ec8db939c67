/*
 * Base class for full-screen popup windows whose content comes from a layout id supplied by the
 * subclass. The constructor inflates that layout, binds ButterKnife fields to it, and makes the
 * window focusable over a translucent dark background. Helpers show the popup at the bottom
 * centre, above an anchor, or as a drop-down clipped to the space below the anchor.
 * setOnTouchListener dismisses it when a tap ends above or below a chosen child.
 */
package com.calmeto.base;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.calmeto.R;
import com.calmeto.utils.DisplayUtil;

public abstract class BasePopWindow extends PopupWindow {
    protected Context mContext;
    /**
     * The constructor does not apply this default; a style reaches the window only through
     * setAnimationStype.
     */
    private int ANIMATION_STYLE = R.style.dialogBottomStyle;
    private final View view;

    public BasePopWindow(Context context) {
        super(context);
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // getLayoutId runs inside the superclass constructor, before subclass field initialisers,
        // so it must not depend on subclass fields.
        view = mInflater.inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Measuring with unspecified specs gives the measured height that showAtTop logs.
        view.measure(0, 0);
        this.setFocusable(true);
        // ARGB black with alpha 0xb0 (176 of 255), which dims whatever lies under the full-screen
        // window.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
    }
    protected abstract int getLayoutId();
    /**
     * 设置pop动画样式
     *
     * @param style
     */
    public void setAnimationStype(int style) {
        ANIMATION_STYLE = style;
        setAnimationStyle(ANIMATION_STYLE);
    }

    /**
     * pop显示
     *
     * @param view 父布局
     */
    public void showAtLocation(View view) {
        showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void showAtTop(View view){
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // x centres the content on the anchor: anchor left + half anchor width − half content
        // width. For example, anchor at 100 with width 200 and content width 80 gives 160. y is
        // the anchor's top minus element 1 of DisplayUtil.getScreenDispaly.
        showAtLocation(view, Gravity.NO_GRAVITY, location[0]+view.getWidth()/2-this.view.getWidth()/2,location[1]-DisplayUtil.getScreenDispaly(mContext)[1]);

        // Logging only; it prints the x above and an alternative y based on measured height,
        // neither of which is used for positioning.
        Log.e("TAG",location[0]+view.getWidth()/2-this.view.getWidth()/2+"----"+(location[1]-this.view.getMeasuredHeight())+"----"+this.view.getMeasuredHeight());
    }
    /**
     * pop消失
     *
     * @param resId 控制点击位置外点击消失
     */
    public void setOnTouchListener(final int resId) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getTop and getBottom are relative to the child's parent, and they are compared
                // with y from the content view's touch event.
                int top = BasePopWindow.this.view.findViewById(resId).getTop();
                int bottom = BasePopWindow.this.view.findViewById(resId).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                    if (y > bottom) {
                        dismiss();
                    }
                }
                // Every touch is consumed, so a release inside the child's vertical band keeps the
                // popup open.
                return true;
            }
        });
    }



    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above, the height becomes the screen height minus the anchor's visible
        // bottom. For example, a 1920 px screen and a bottom of 400 give 1520.
        if(Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;

            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

}

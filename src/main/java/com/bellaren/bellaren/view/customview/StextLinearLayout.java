/*
 * Lets an EditText inside a NestedScrollView scroll its own text. When a touch goes down and the
 * text fills at least as many lines as the box can show, the scroll view is told not to intercept;
 * on release it may intercept again. Both setters must be called before any touch, and without a
 * scroll view this behaves as a plain LinearLayout.
 */
package com.bellaren.bellaren.view.customview;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

public class StextLinearLayout extends LinearLayout {
    private EditText editText;
    private NestedScrollView parentScrollview;
    private int showLineMax=0;
    public StextLinearLayout(Context context) {
        super(context);
    }

    public StextLinearLayout(Context context, AttributeSet attrs) {
        super(context,attrs);
    }
    public void setParentScrollview(NestedScrollView scrollView){
        this.parentScrollview=scrollView;
    }
    public void setEditeText(EditText editText){
        this.editText=editText;
        LinearLayout.LayoutParams lp= (LinearLayout.LayoutParams) editText.getLayoutParams();
        // Needs a fixed pixel height in the layout params; for example, 300 px over a 50 px line
        // height gives 6 visible lines.
        showLineMax=lp.height/editText.getLineHeight();
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (parentScrollview == null) {
            return super.onInterceptTouchEvent(ev);
        }else {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                if (editText.getLineCount() >= showLineMax) {
                    //不允許父控件中断触摸事件
                    setParentScrollAble(false);
                }
            } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                //允許父控件中断触摸事件
                setParentScrollAble(true);
            }
            // This layout never intercepts on its own account; it only changes whether the parent
            // may.
            return super.onInterceptTouchEvent(ev);
        }
    }
    private void setParentScrollAble(boolean flag	){
        // The flag is inverted because the platform call takes "disallow", so true here lets the
        // parent scroll.
        parentScrollview.requestDisallowInterceptTouchEvent(!flag);
    }
}

/*
 * An EditText that shows a grey circle as its right compound drawable while it holds text, and
 * empties itself when that circle is tapped. The text watcher turns the icon on or off at each
 * change, and onTouchEvent tests each tap against the icon's column.
 */
package com.bellaren.bellaren.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 有内容时右侧显示清除图标的输入框，点击图标清空内容。
 */
public class ClearEditText extends EditText implements TextWatcher {

    private final Drawable clearDrawable;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(Color.parseColor("#CCCCCC"));
        // This is 16dp in pixels, so density 2.0 gives 32 and density 1.5 gives 24.
        // setCompoundDrawables draws a drawable with the bounds it already has, so the bounds must
        // be set here.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        drawable.setBounds(0, 0, size, size);
        clearDrawable = drawable;
        addTextChangedListener(this);
        setClearIconVisible(false);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This only acts on an ACTION_UP while the icon shows, inside the right band. With width
        // 300, paddingRight 10 and totalPaddingRight 42, x must lie between 258 and 290.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

/*
 * Shows a PayPassView in a full-width dialog pinned to the bottom edge, and shows it as soon as it
 * is constructed. Callers attach their listener through getPayViewPass(), and touches outside do
 * not close it.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.bellaren.bellaren.R;

/**
 * 底部弹出的支付密码框，创建即显示。输入结果通过getPayViewPass()设置的监听回传。
 */
public class PayPassDialog extends Dialog {

    private PayPassView payPassView;

    public PayPassDialog(Context context) {
        super(context, R.style.MyDialog);
        payPassView = new PayPassView(context);
        setContentView(payPassView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        show();
    }

    /**
     * Returns the view set as content. Digits typed before setPayClickListener is called are still
     * recorded, but no callback fires for them.
     */
    public PayPassView getPayViewPass() {
        return payPassView;
    }
}

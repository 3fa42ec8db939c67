/*
 * A notice dialog with a "去评价" button that moves itself to the top of the screen once created. Its
 * constructor wraps a TextVerticalBtDialog listener in NoticeDialog's own listener type and
 * forwards requestCode and which unchanged.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

/**
 * 显示在屏幕顶部的提示框，按钮为“去评价”，点击后回调监听（which为1，取消为2）。
 */
public class TopDialog extends NoticeDialog {

    public TopDialog(Context context, String title, String message, boolean showNegativeButton, int requestCode,
                     final TextVerticalBtDialog.OnDialogTextClickListener listener) {
        super(context, title, message, showNegativeButton, "去评价", requestCode, new OnDialogTextClickListener() {
            @Override
            public void onDialogTextClick(int code, int which) {
                // A null listener is allowed, and clicks are then dropped.
                if (listener != null) {
                    listener.onDialogTextClick(code, which);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so this gravity is the one applied last.
        getWindow().setGravity(Gravity.TOP);
    }
}

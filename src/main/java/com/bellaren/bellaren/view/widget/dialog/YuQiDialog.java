/*
 * A notice dialog with a "去缴费" button. Its constructor wraps a TextVerticalBtDialog listener in
 * NoticeDialog's listener type, passing requestCode and which through unchanged.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.content.Context;

/**
 * 房租逾期提示框：按钮“去缴费”，点击后回调监听（which为1）。
 */
public class YuQiDialog extends NoticeDialog {

    public YuQiDialog(Context context, String title, String message, boolean showNegativeButton, int requestCode,
                      final TextVerticalBtDialog.OnDialogTextClickListener listener) {
        super(context, title, message, showNegativeButton, "去缴费", requestCode, new OnDialogTextClickListener() {
            @Override
            public void onDialogTextClick(int code, int which) {
                // With a null listener, clicks are ignored.
                if (listener != null) {
                    listener.onDialogTextClick(code, which);
                }
            }
        });
    }
}

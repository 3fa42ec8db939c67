/*
 * NoticeDialog whose positive text is fixed to 我知道了; it takes a listener of TextVerticalBtDialog's
 * type and adapts it to NoticeDialog's.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.content.Context;

/**
 * 只有一个“我知道了”按钮的提示框，点击后回调监听（which为1）。
 */
public class KnownNoticeDialog extends NoticeDialog {

    public KnownNoticeDialog(Context context, String title, String message, boolean showNegativeButton, int requestCode,
                             final TextVerticalBtDialog.OnDialogTextClickListener listener) {
        // The wrapper forwards code and which unchanged and skips a null listener. If
        // showNegativeButton is true, the cancel text also shows and reports 2.
        super(context, title, message, showNegativeButton, "我知道了", requestCode, new OnDialogTextClickListener() {
            @Override
            public void onDialogTextClick(int code, int which) {
                if (listener != null) {
                    listener.onDialogTextClick(code, which);
                }
            }
        });
    }
}

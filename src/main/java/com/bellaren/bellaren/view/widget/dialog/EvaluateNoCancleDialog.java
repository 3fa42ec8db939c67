/*
 * NoticeDialog fixed to a single 去评价 button with no cancel option, and with both other ways of
 * closing it blocked.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.content.Context;

/**
 * 必须评价的提示框：只有“去评价”按钮，返回键和点击外部都不能关闭。点击后回调监听（which为1）。
 */
public class EvaluateNoCancleDialog extends NoticeDialog {

    public interface OnDialogTextClickListener extends NoticeDialog.OnDialogTextClickListener {
    }

    public EvaluateNoCancleDialog(Context context, String title, String message, int requestCode,
                                  OnDialogTextClickListener listener) {
        super(context, title, message, false, "去评价", requestCode, listener);
        // NoticeDialog already ignores outside taps; this also blocks the back key.
        setCancelable(false);
    }
}

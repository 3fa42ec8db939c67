/*
 * A confirm-and-cancel notice dialog that hands all setup to NoticeDialog, passing true as the
 * fourth argument. Its nested listener type only renames the parent's.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.content.Context;

/**
 * 企寓权益说明框，带确定和取消。
 */
public class QiYuDialog extends NoticeDialog {

    public interface OnDialogTextClickListener extends NoticeDialog.OnDialogTextClickListener {
    }

    public QiYuDialog(Context context, String title, String message, int requestCode, OnDialogTextClickListener listener) {
        super(context, title, message, true, requestCode, listener);
    }
}

/*
 * A notice dialog that also carries an image resource id, and hands its text, buttons and listener
 * to NoticeDialog.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.content.Context;

/**
 * 顶部可带图片的提示框，带确定和取消；不给图片时不显示。
 */
public class TextImageDialog extends NoticeDialog {

    public interface OnDialogTextClickListener extends NoticeDialog.OnDialogTextClickListener {
    }

    public TextImageDialog(Context context, String title, String message, int requestCode, OnDialogTextClickListener listener) {
        this(context, 0, title, message, requestCode, listener);
    }

    public TextImageDialog(Context context, int imageRes, String title, String message, int requestCode,
                           OnDialogTextClickListener listener) {
        super(context, title, message, true, requestCode, listener);
        // Assigned to the inherited field after the super constructor returns. The shorter
        // constructor passes 0 here.
        this.imageRes = imageRes;
    }
}

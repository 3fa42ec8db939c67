/*
 * EasyTextButtonDialog with its message centred instead of left-aligned; all button and callback
 * behaviour is inherited unchanged.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.content.Context;
import android.view.Gravity;

/**
 * 内容居中显示的两按钮提示框。
 */
public class CenterMSGDialog extends EasyTextButtonDialog {

    /**
     * Adds nothing, but lets callers name the listener through this class.
     */
    public interface OnDialogButtonClickListener extends EasyTextButtonDialog.OnDialogButtonClickListener {
    }

    public CenterMSGDialog(Context context, String title, String message, String strPositive, String strNegative,
                           int requestCode, OnDialogButtonClickListener listener, boolean canceledOnTouchOutside) {
        super(context, title, message, strPositive, strNegative, requestCode, listener, canceledOnTouchOutside);
        // Assigning this after super works because the base reads messageGravity only in onCreate,
        // when the dialog is first shown.
        messageGravity = Gravity.CENTER;
    }
}

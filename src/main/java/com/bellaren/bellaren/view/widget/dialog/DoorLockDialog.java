/*
 * The same two-button dialog as its base, differing only in centring the message text; the title,
 * buttons, dismissal and callback all come from EasyTextButtonDialog.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.content.Context;
import android.view.Gravity;

/**
 * 门锁、合租人等确认用的两按钮提示框，内容居中。
 */
public class DoorLockDialog extends EasyTextButtonDialog {

    /**
     * Empty extension of the base listener, so callers can type their listener as this class's
     * own.
     */
    public interface OnDialogButtonClickListener extends EasyTextButtonDialog.OnDialogButtonClickListener {
    }

    public DoorLockDialog(Context context, String title, String message, String strPositive, String strNegative,
                          int requestCode, OnDialogButtonClickListener listener, boolean canceledOnTouchOutside) {
        super(context, title, message, strPositive, strNegative, requestCode, listener, canceledOnTouchOutside);
        // Overrides the base's LEFT default, and takes effect because the field is read later, in
        // onCreate.
        messageGravity = Gravity.CENTER;
    }
}

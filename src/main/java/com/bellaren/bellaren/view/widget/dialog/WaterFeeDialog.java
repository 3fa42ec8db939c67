/*
 * A yes/no dialog whose texts and options are captured in the constructor and applied in onCreate,
 * which runs when the dialog is first shown. Either button dismisses it and then reports
 * requestCode plus whether the OK button was the one pressed.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bellaren.bellaren.R;

/**
 * 预存水费确认框：确定表示本期预存水费，取消表示不预存。监听收到 isPositive。
 */
public class WaterFeeDialog extends Dialog implements View.OnClickListener {

    private final String title;
    private final String message;
    private final boolean showNegativeButton;
    private final int requestCode;
    private final OnDialogButtonClickListener listener;

    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(int requestCode, boolean isPositive);
    }

    public WaterFeeDialog(Context context, String title, String message, boolean showNegativeButton, int requestCode,
                          OnDialogButtonClickListener listener, boolean cancelable) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.message = message;
        this.showNegativeButton = showNegativeButton;
        this.requestCode = requestCode;
        this.listener = listener;
        // This flag controls the back key only. Outside touches are turned off separately in
        // onCreate, whatever this flag is.
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_water_fee);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        // A null or empty message leaves the layout's own tv_content text in place.
        if (!TextUtils.isEmpty(message)) {
            ((TextView) findViewById(R.id.tv_content)).setText(message);
        }
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        // GONE rather than INVISIBLE, so the hidden button takes no space.
        tvCancel.setVisibility(showNegativeButton ? View.VISIBLE : View.GONE);
        tvCancel.setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the callback, so the listener may open another dialog. A
        // back-key cancel does not pass through onClick, so it reports nothing here.
        dismiss();
        if (listener != null) {
            listener.onDialogButtonClick(requestCode, v.getId() == R.id.tv_ok);
        }
    }
}

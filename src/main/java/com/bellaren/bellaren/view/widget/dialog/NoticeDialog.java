/*
 * Notice dialog whose constructors store the title, message, button text, request code and
 * listener, which are applied when onCreate inflates dialog_notice. Tapping OK or cancel dismisses
 * it and reports 1 or 2 with the request code. Subclasses may set imageRes to show a picture.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellaren.bellaren.R;

/**
 * 通知提示框：标题、内容、确定文字和可选的取消文字。监听收到1为确定，2为取消。
 */
public class NoticeDialog extends Dialog implements View.OnClickListener {

    private String title;
    private String message;
    private String strPositive;
    /**
     * Controls only whether the cancel text is visible.
     */
    private boolean showNegativeButton;
    private int requestCode;//请求码
    private OnDialogTextClickListener listener;
    /**
     * Drawable resource id, set by subclasses before the dialog is shown; 0 leaves the image view
     * as the layout has it.
     */
    protected int imageRes;

    public interface OnDialogTextClickListener {
        /**
         * @param requestCode 请求码
         * @param which       1为确定，2为取消
         */
        void onDialogTextClick(int requestCode, int which);
    }

    public NoticeDialog(Context context, String title, String message, boolean showNegativeButton, int requestCode,
                        OnDialogTextClickListener listener) {
        // A null strPositive keeps the OK text from the layout.
        this(context, title, message, showNegativeButton, null, requestCode, listener);
    }

    public NoticeDialog(Context context, String title, String message, boolean showNegativeButton, String strPositive,
                        int requestCode, OnDialogTextClickListener listener) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.message = message;
        this.showNegativeButton = showNegativeButton;
        this.strPositive = strPositive;
        this.requestCode = requestCode;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice);
        // Outside taps do not close it; the back key still does unless a subclass calls
        // setCancelable(false).
        setCanceledOnTouchOutside(false);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        TextView tvOk = (TextView) findViewById(R.id.tv_ok);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        ImageView ivImage = (ImageView) findViewById(R.id.iv_image);
        tvTitle.setText(title);
        // Hidden for a null or empty title.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvContent.setText(message);
        // Only a non-empty string replaces the layout's OK label.
        if (!TextUtils.isEmpty(strPositive)) {
            tvOk.setText(strPositive);
        }
        tvCancel.setVisibility(showNegativeButton ? View.VISIBLE : View.GONE);
        // Checked against 0 so that no image is loaded when none was set; the visibility changes
        // only in that case.
        if (imageRes != 0) {
            ivImage.setImageResource(imageRes);
            ivImage.setVisibility(View.VISIBLE);
        }
        tvOk.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Closes before notifying; with a null listener a tap only closes the dialog.
        dismiss();
        if (listener != null) {
            // tv_ok maps to 1, and any other clicked view, here tv_cancel, maps to 2.
            listener.onDialogTextClick(requestCode, v.getId() == R.id.tv_ok ? 1 : 2);
        }
    }
}

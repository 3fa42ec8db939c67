/*
 * Dialog with a title, a message and up to two buttons. The constructors only store the texts,
 * flags, request code and listener, all chaining to the one that calls super, and onCreate later
 * inflates the layout and applies them. Either button dismisses the dialog and then reports the
 * request code and whether the positive button was pressed.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bellaren.bellaren.R;

/**
 * 标题、内容和一到两个按钮的提示框。点击任一按钮都会关闭对话框，并把请求码和是否确定回传给监听。
 */
public class EasyTextButtonDialog extends Dialog implements View.OnClickListener {

    private String title;
    private String message;
    private String strPositive;
    private String strNegative;
    /**
     * Defaults to true; only the showNegativeButton and onlyPositive constructors change it.
     */
    private boolean showNegativeButton = true;
    private boolean canceledOnTouchOutside;
    private int requestCode;//请求码
    private OnDialogButtonClickListener listener;
    /**
     * Read in onCreate; subclasses set it in their constructor to change the message alignment.
     */
    protected int messageGravity = Gravity.LEFT;

    public interface OnDialogButtonClickListener {
        /**
         * @param requestCode 请求码
         * @param isPositive  true为确定，false为取消
         */
        void onDialogButtonClick(int requestCode, boolean isPositive);
    }

    public EasyTextButtonDialog(Context context, String title, String message, boolean showNegativeButton,
                                int requestCode, OnDialogButtonClickListener listener, boolean canceledOnTouchOutside) {
        this(context, title, message, null, null, requestCode, listener, canceledOnTouchOutside);
        // Set after this(...) because the chained constructor stores no visibility; null button
        // texts keep the layout's own labels.
        this.showNegativeButton = showNegativeButton;
    }

    public EasyTextButtonDialog(Context context, String title, String message, boolean showNegativeButton, String strPositive,
                                int requestCode, OnDialogButtonClickListener listener, boolean canceledOnTouchOutside) {
        this(context, title, message, strPositive, null, requestCode, listener, canceledOnTouchOutside);
        this.showNegativeButton = showNegativeButton;
    }

    /**
     * cancelable为false时返回键也不能关闭对话框。
     */
    public EasyTextButtonDialog(Context context, String title, String message, boolean showNegativeButton, String strPositive,
                                boolean cancelable, int requestCode, OnDialogButtonClickListener listener, boolean canceledOnTouchOutside) {
        this(context, title, message, showNegativeButton, strPositive, requestCode, listener, canceledOnTouchOutside);
        // Governs the back key; outside taps are handled separately by canceledOnTouchOutside in
        // onCreate.
        setCancelable(cancelable);
    }

    public EasyTextButtonDialog(Context context, String title, String message, String strPositive, String strNegative,
                                int requestCode, OnDialogButtonClickListener listener, boolean canceledOnTouchOutside) {
        // Every other constructor ends up here, and nothing is inflated until onCreate.
        super(context, R.style.MyDialog);
        this.title = title;
        this.message = message;
        this.strPositive = strPositive;
        this.strNegative = strNegative;
        this.requestCode = requestCode;
        this.listener = listener;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /**
     * onlyPositive为true时只显示确定按钮。
     */
    public EasyTextButtonDialog(Context context, String title, String message, String strPositive, String strNegative,
                                int requestCode, OnDialogButtonClickListener listener, boolean canceledOnTouchOutside, boolean onlyPositive) {
        this(context, title, message, strPositive, strNegative, requestCode, listener, canceledOnTouchOutside);
        // onlyPositive true hides the negative button; false leaves it shown.
        this.showNegativeButton = !onlyPositive;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_easy_text_button);
        // Applied here rather than in the constructor, together with the other stored options.
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        TextView tvTitle = (TextView) findViewById(R.id.tvAlertDialogTitle);
        TextView tvMessage = (TextView) findViewById(R.id.tvAlertDialogMessage);
        Button btnPositive = (Button) findViewById(R.id.btnAlertDialogPositive);
        Button btnNegative = (Button) findViewById(R.id.btnAlertDialogNegative);
        tvTitle.setText(title);
        // A null or empty title hides the title view entirely.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvMessage.setText(message);
        tvMessage.setGravity(messageGravity);
        // Only non-empty labels replace the layout text, so null or "" keeps the default wording.
        if (!TextUtils.isEmpty(strPositive)) {
            btnPositive.setText(strPositive);
        }
        if (!TextUtils.isEmpty(strNegative)) {
            btnNegative.setText(strNegative);
        }
        // The negative button shows when showNegativeButton holds and strNegative is not exactly
        // "". A null strNegative keeps the button visible with its layout label, while "" hides it
        // even when showNegativeButton is true.
        btnNegative.setVisibility(showNegativeButton && !"".equals(strNegative) ? View.VISIBLE : View.GONE);
        btnPositive.setOnClickListener(this);
        btnNegative.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Closes first, so the callback runs after dismissal was requested; with a null listener a
        // tap only closes the dialog.
        dismiss();
        if (listener != null) {
            // Only the positive button's id counts as true; any other clicked view reports false.
            listener.onDialogButtonClick(requestCode, v.getId() == R.id.btnAlertDialogPositive);
        }
    }
}

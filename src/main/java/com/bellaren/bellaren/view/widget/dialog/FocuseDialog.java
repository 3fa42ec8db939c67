/*
 * Shows a fixed-content dialog with a confirm view and a close icon. Each one reports to the
 * listener with true or false and then closes the dialog. A constructor flag decides whether a tap
 * outside also closes the dialog, and that kind of close sends no callback.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellaren.bellaren.R;

/**
 * FocuseDialog点击确定或关闭时回调监听器并关闭Dialog
 */

public class FocuseDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private String message;
    private String title;
    private String strPositive, strNegative;
    private TextView tv_ok;
    private int requestCode;
    private boolean showNegativeButton = true;
    private boolean outsideCancel = true;
    private ImageView iv_close;

    private OnDialogButtonClickListener listener;

    /**
     * The listener must be non-null, since both clicks call it.
     */
    public FocuseDialog(Context context, OnDialogButtonClickListener listener, boolean outsideCancel) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.listener = listener;
        this.outsideCancel = outsideCancel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fouce_dialog);
        setCanceledOnTouchOutside(outsideCancel);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        tv_ok.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Confirm passes true and the close icon passes false, so the caller can tell the two
        // exits apart. In each branch, dismiss runs after the callback.
        if (v.getId() == R.id.tv_ok) {
            listener.onDialogButtonClick(requestCode, true);
            dismiss();
        } else if (v.getId() == R.id.iv_close) {
            listener.onDialogButtonClick(requestCode, false);
            dismiss();
        }

    }

    public interface OnDialogButtonClickListener {
        public void onDialogButtonClick(int requestCode, boolean confirm);
    }
}

/*
 * Shows the spfcon_dialog layout with one of two images and an OK text; isFix picks
 * chunjeitanchuang1 when true and chunjeitanchuang2 otherwise. The outsideCancel value from the
 * constructor is applied in onCreate. Tapping tv_ok reports true to the listener, then dismisses.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellaren.bellaren.R;

public class SpringFeConDialog extends Dialog implements View.OnClickListener {
    private TextView tv_ok;
    private ImageView iv;

    private String title;
    private String message;
    private String strPositive;
    private String strNegative;
    private boolean showNegativeButton = true;
    private boolean outsideCancel = true;
    private boolean isFix = false;

    private int requestCode;//请求码
    private Context context;
    private OnDialogButtonClickListener listener;

    public interface OnDialogButtonClickListener {
        /**
         * 按钮点击后的回调方法
         *
         * @param requestCode 请求码
         * @param which       true为确定
         */
        void onDialogButtonClick(int requestCode, boolean which);
    }


    /**
     * isFix arrives as a boxed Boolean and is unboxed into the boolean field, so passing null
     * throws a NullPointerException here.
     */
    public SpringFeConDialog(Context context, Boolean isFix, OnDialogButtonClickListener listener, boolean outsideCancel) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.listener = listener;
        this.outsideCancel = outsideCancel;
        this.isFix = isFix;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spfcon_dialog);
        // Applied from the constructor argument, so the caller decides whether a tap outside
        // closes the dialog without a callback.
        setCanceledOnTouchOutside(outsideCancel);

        tv_ok = (TextView) findViewById(R.id.tv_ok);
        iv = (ImageView) findViewById(R.id.iv);


        tv_ok.setOnClickListener(this);

        // The image is chosen once, from isFix as set at construction.
        if(isFix){
            iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.chunjeitanchuang1));
        }else {
            iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.chunjeitanchuang2));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            // requestCode is never assigned, so the callback receives its default of 0.
            listener.onDialogButtonClick(requestCode, true);
            dismiss();
        }
    }
}

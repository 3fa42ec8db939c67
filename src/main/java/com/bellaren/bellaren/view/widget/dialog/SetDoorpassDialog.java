/*
 * Offers three choices in the set_doorpass_dialog layout: set, don't show again, and cancel. Each
 * button is wired in onCreate to one onClick, which reports a fixed code 1, 2 or 3 in the
 * callback's requestCode slot, always with true, and then dismisses. Touching outside the dialog
 * does not close it.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bellaren.bellaren.R;

public class SetDoorpassDialog extends Dialog implements View.OnClickListener {
    private ImageView iv_close;
    private Button btn_set;
    private Button btn_no_show;
    private Button btn_cancle;

    private String title;
    private String message;
    private String strPositive;
    private String strNegative;
    private boolean showNegativeButton = true;
    private boolean outsideCancel = true;
    private boolean showCross;

    private int requestCode;//请求码
    private Context context;
    private OnDialogButtonClickListener listener;

    public interface OnDialogButtonClickListener {
        /**
         * 按钮点击后的回调方法
         *
         * @param requestCode 1为设置，2为不再提示，3为取消
         * @param which       始终为true
         */
        void onDialogButtonClick(int requestCode, boolean which);
    }


    public SetDoorpassDialog(Context context, OnDialogButtonClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_doorpass_dialog);
        // Outside touches are ignored, so closing by touch happens only through the three buttons,
        // each of which sends its code first.
        setCanceledOnTouchOutside(false);

        btn_set = (Button) findViewById(R.id.btn_set);
        btn_no_show = (Button) findViewById(R.id.btn_no_show);
        btn_cancle = (Button)findViewById(R.id.btn_cancle);
        iv_close = (ImageView) findViewById(R.id.iv_close);


        // iv_close is looked up above but gets no listener here, so only these three buttons reach
        // onClick.
        btn_set.setOnClickListener(this);
        btn_no_show.setOnClickListener(this);
        btn_cancle.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The code sent is the button's identity, not the requestCode field, which this class
        // never assigns: btn_no_show, for example, sends 2 with true. A click on any other view
        // does nothing and leaves the dialog open.
        if(v.getId() == R.id.btn_set){
            listener.onDialogButtonClick(1,true);
            dismiss();
        }else if(v.getId() == R.id.btn_no_show) {
            listener.onDialogButtonClick(2,true);
            dismiss();
        }else if(v.getId() == R.id.btn_cancle){
            listener.onDialogButtonClick(3,true);
            dismiss();
        }
    }
}

/*
 * Shows a trimmed message with a confirm view and a close icon. It tells the listener which of the
 * two was tapped and then closes. Outside taps are disabled in onCreate, so from inside the dialog
 * these two views are the only ways to close it.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.util.StringUtils;

/**
 * ExchangePrizeDialog用于兑换奖品的提示，点击确定或关闭都会回调并关闭Dialog
 */

public class ExchangePrizeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private String message;
    private String title;
    private String strPositive, strNegative;
    private TextView tv_sure;
    private LinearLayout nagtive_ll;
    private TextView tv_content;
    private int requestCode;
    private ImageView ivclose;
    private RelativeLayout change_phone_rl;

    private boolean showNegativeButton = true;

    private OnDialogTextClickListener listener;

    /**
     * The listener is called on both clicks, so it must be non-null.
     */
    public ExchangePrizeDialog(Context context, String message, OnDialogTextClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchange_prize_dialog);
        // With outside taps turned off, the user has to pick one of the two views, and the
        // listener always receives a choice.
        setCanceledOnTouchOutside(false);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        tv_content = (TextView) findViewById(R.id.tv_content);
        ivclose = (ImageView) findViewById(R.id.iv_close);
        tv_sure.setOnClickListener(this);
        ivclose.setOnClickListener(this);
        tv_content.setText(StringUtils.getTrimedString(message));
    }


    @Override
    public void onClick(View v) {
        // The confirm view reports which 1 and the close icon reports which 2. Both pass the
        // current requestCode field.
        if (v.getId() == R.id.tv_sure) {
            listener.onDialogTextClick(requestCode, 1);
        }
        if (v.getId() == R.id.iv_close) {
            listener.onDialogTextClick(requestCode, 2);
        }
        // dismiss runs after both checks, so any click routed here closes the dialog, even one
        // from a view that matches neither id.
        dismiss();
    }

    public interface OnDialogTextClickListener {
        public void onDialogTextClick(int requestCode, int which);
    }


}

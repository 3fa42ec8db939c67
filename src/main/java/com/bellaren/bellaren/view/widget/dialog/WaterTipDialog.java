/*
 * Shows a title and message in the watertip_dialog layout with a close text and a chat text,
 * keeping the close control locked during a four-second countdown. onCreate builds a TimeCount,
 * binds the views, fills the text and starts the timer last, so tv_close is already bound when
 * ticks arrive. Each tick disables tv_close and shows the whole seconds left; onFinish swaps in
 * the close icon and re-enables it. Any click dismisses, reporting 1 for chat or 2 for close.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellaren.bellaren.R;

public class WaterTipDialog extends Dialog implements View.OnClickListener {

    private LinearLayout nagtive_ll;
    private RelativeLayout change_phone_rl;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_close;
    private TextView tv_chat;

    private String title;
    private String message;
    private String strPositive;
    private String strNegative;
    private boolean showNegativeButton = true;

    private int requestCode;//请求码

    private Context context;
    private OnDialogTextClickListener listener;
    /**
     * Started at the end of onCreate; the inner class reaches tv_close through the enclosing
     * dialog.
     */
    private TimeCount time;

    public interface OnDialogTextClickListener {

        void onDialogTextClick(int requestCode, int which);
    }

    public WaterTipDialog(Context context, String title, String message, OnDialogTextClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.watertip_dialog);
        //设置窗口外的区域是否可以点击，false不可以点击，true可以点击
        setCanceledOnTouchOutside(false);
        // 4000 ms in total with a 1000 ms tick; each tick shows millisUntilFinished / 1000, so
        // 3400 ms left shows 3.
        time = new TimeCount(4000, 1000);  //构造CountDownTimer对象
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_close = (TextView) findViewById(R.id.tv_close);
        tv_chat = (TextView) findViewById(R.id.tv_chat);

        tv_title.setText(title);
        tv_content.setText(message);

        tv_close.setOnClickListener(this);
        tv_chat.setOnClickListener(this);

        time.start();
    }


    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        //计时完毕时触发
        @Override
        public void onFinish() {
            // Restores the clickable, focusable and enabled states that each tick cleared, which
            // lets a close click reach onClick.
            tv_close.setText("");
            tv_close.setBackgroundResource((R.mipmap.icon_close_cir));
            tv_close.setClickable(true);
            tv_close.setFocusable(true);
            tv_close.setEnabled(true);
        }

        //计时过程显示
        @Override
        public void onTick(long millisUntilFinished) {
            if (tv_close != null) {

                tv_close.setClickable(false);
                tv_close.setEnabled(false);
                tv_close.setFocusable(false);

                // Integer division truncates, so less than a second left (say 800 ms) gives 0: the
                // number is replaced by the close icon early, while the control stays disabled
                // until onFinish.
                if (millisUntilFinished / 1000 == 0) {
                    tv_close.setText("");
                    tv_close.setBackgroundResource((R.mipmap.icon_close_cir));

                } else {
                    tv_close.setText(millisUntilFinished / 1000 + "");

                }

            }

        }
    }


    @Override
    public void onClick(View v) {
        // requestCode is never assigned, so both calls pass 0; dismiss then runs for any clicked
        // view.
        if (v.getId() == R.id.tv_chat) {
            listener.onDialogTextClick(requestCode, 1);
        }
        if (v.getId() == R.id.tv_close) {

            listener.onDialogTextClick(requestCode, 2);
        }
        this.dismiss();
    }
}

/*
 * A CountDownTimer bound to one TextView. Callers pass the total time and the tick interval in
 * milliseconds, then call the inherited start(). Each tick disables the view and shows the seconds
 * left, and onFinish turns it back on.
 */
package com.bellaren.bellaren.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复为“重新获取”。
 */
public class TimeCount extends CountDownTimer {

    private final TextView button;

    public TimeCount(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setClickable(false);
        // Integer division truncates, e.g. 59500 ms left shows 59s.
        button.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setClickable(true);
        button.setText("重新获取");
    }
}

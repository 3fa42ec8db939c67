/*
 * Counts down 60 seconds in one-second ticks on a TextView, showing the seconds left and keeping
 * the view disabled until the countdown ends.
 */
package com.calmeto.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * Describe:计时器
 */

public class Timer extends CountDownTimer {
    private TextView textView;

    /**
     * @param view TextView
     */
    public Timer(View view) {
        super(60000, 1000);
        // Throws ClassCastException if the view is not a TextView.
        textView = (TextView) view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59400 ms left shows "59S".
        textView.setText(millisUntilFinished / 1000 + "S");
        textView.setEnabled(false);
    }

    @Override
    public void onFinish() {
        textView.setText("发送验证码");
        textView.setEnabled(true);
    }
}

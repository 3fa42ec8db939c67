/*
 * Collects a numeric password from a grid keypad and echoes each entered digit as a dot in the row
 * of boxes from the inflated layout. Key taps go through onKey, which edits the shared pass
 * buffer, redraws every box and reports a complete entry. Close and forget taps go straight to the
 * listener.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellaren.bellaren.R;

/**
 * 六位支付密码输入：数字键盘、六个密码格、关闭和忘记密码。输满六位时回调onPassFinish。
 */
public class PayPassView extends LinearLayout implements View.OnClickListener {

    /**
     * Keypad labels in grid order. The adapter is built from this array, so a tapped position
     * indexes it directly. The empty entry is a blank key that onKey ignores.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
    private final StringBuilder pass = new StringBuilder();
    private TextView[] passViews;
    private OnPayClickListener listener;

    public interface OnPayClickListener {
        void onPassFinish(String passContent);

        void onPayClose();

        void onPayForget();
    }

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_pay_pass, this, true);
        LinearLayout passLl = (LinearLayout) findViewById(R.id.ll_pass);
        // The box count is however many children ll_pass holds, and it also caps the password
        // length.
        passViews = new TextView[passLl.getChildCount()];
        for (int i = 0; i < passViews.length; i++) {
            passViews[i] = (TextView) passLl.getChildAt(i);
        }
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_forget).setOnClickListener(this);
        GridView keyboard = (GridView) findViewById(R.id.gv_keyboard);
        keyboard.setAdapter(new ArrayAdapter<>(context, R.layout.item_pay_pass_key, KEYS));
        keyboard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onKey(KEYS[position]);
            }
        });
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }

    private void onKey(String key) {
        boolean added = false;
        if ("删除".equals(key)) {
            if (pass.length() > 0) {
                pass.deleteCharAt(pass.length() - 1);
            }
        } else if (!key.isEmpty() && pass.length() < passViews.length) {
            pass.append(key);
            added = true;
        }
        for (int i = 0; i < passViews.length; i++) {
            passViews[i].setText(i < pass.length() ? "●" : "");
        }
        // Fires only on the tap that fills the last box. With six boxes, the sixth digit reports,
        // for example, "123456". Further digit taps add nothing and do not fire again, and the
        // buffer is kept until deletions shorten it.
        if (added && pass.length() == passViews.length && listener != null) {
            listener.onPassFinish(pass.toString());
        }
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        // Only iv_close and tv_forget have this listener registered, so any other view is the
        // forget link.
        if (v.getId() == R.id.iv_close) {
            listener.onPayClose();
        } else {
            listener.onPayForget();
        }
    }
}

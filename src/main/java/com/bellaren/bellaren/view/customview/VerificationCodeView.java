/*
 * Single EditText for a numeric verification code. The constructor limits input to digits and to
 * CODE_LENGTH characters, and a text watcher hands the full text to the listener whenever it
 * reaches that length.
 */
package com.bellaren.bellaren.view.customview;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 验证码输入框：只收数字，输满 {@link #CODE_LENGTH} 位时把验证码交给 OnCodeFinishListener。
 */
public class VerificationCodeView extends AppCompatEditText {
    public static final int CODE_LENGTH = 6;

    private OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter drops anything typed past six characters, so a length of exactly six
        // is the only completed state the watcher needs to check.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setGravity(Gravity.CENTER);
        setLetterSpacing(0.8f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires again after any edit that keeps six characters, such as replacing a
                // selected digit. Nothing fires if no listener was set when the length was
                // reached.
                if (s.length() == CODE_LENGTH && onCodeFinishListener != null) {
                    onCodeFinishListener.onComplete(s.toString());
                }
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    public interface OnCodeFinishListener {
        /**
         * 验证码输满时回调
         */
        void onComplete(String code);
    }
}

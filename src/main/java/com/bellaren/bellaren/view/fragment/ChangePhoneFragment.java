/*
 * Shows an input field, a code field and two buttons. The send-code button unlocks only while
 * id_num_et holds exactly 11 characters; tapping it focuses the code field and starts a 60-second
 * lockout through TimeCount, without making any request. The confirm button publishes the text of
 * id_num_et on the RxBus default instance under the tag "text_key" for its subscribers. The timer
 * is created in onViewCreated and cancelled in onDestroyView before the views are unbound.
 */
package com.bellaren.bellaren.view.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.R;

public class ChangePhoneFragment extends Fragment implements View.OnClickListener {

    @Bind(R.id.id_num_et)
    EditText id_num_et;
    @Bind(R.id.sms_et)
    EditText smsEt;
    @Bind(R.id.get_sms_code_bt)
    Button getSmsCodeBt;
    @Bind(R.id.confrim_bt)
    Button confrimBt;

    private TimeCount time;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's XML layout params are not resolved
        // against container.
        View rootView = inflater.inflate(R.layout.changephone_fragment, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        time = new TimeCount(60000, 1000);
        initlistener();


    }

    private void initlistener() {


        confrimBt.setOnClickListener(this);
        // Starts disabled; only the watcher below and TimeCount.onFinish enable it.
        getSmsCodeBt.setClickable(false);
        getSmsCodeBt.setEnabled(false);
        getSmsCodeBt.setFocusable(false);
        getSmsCodeBt.setOnClickListener(this);

        id_num_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone_str = s.toString();
                // Counts characters, so only an 11-character entry unlocks the button, while 10 or
                // 12 lock it again.
                if (phone_str.length() == 11) {
                    getSmsCodeBt.setClickable(true);
                    getSmsCodeBt.setFocusable(true);
                    getSmsCodeBt.setEnabled(true);


                } else {
                    getSmsCodeBt.setClickable(false);
                    getSmsCodeBt.setFocusable(false);
                    getSmsCodeBt.setEnabled(false);
                }
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled first so no tick or finish callback reaches getSmsCodeBt after unbind clears
        // it.
        time.cancel();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confrim_bt) {
            // The code field's content is not sent; only this text and the tag are published.
            RxBus.getDefault().send(id_num_et.getText().toString(), "text_key");


        } else if (v.getId() == R.id.get_sms_code_bt) {
            smsEt.setFocusable(true);
            smsEt.setFocusableInTouchMode(true);
            smsEt.requestFocus();
            // No code request is sent here; this only locks the button and starts the countdown.
            initLastBtn();

        }


    }

    private void initLastBtn() {
        getSmsCodeBt.setClickable(false);
        getSmsCodeBt.setEnabled(false);
        getSmsCodeBt.setFocusable(false);
        time.start();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            getSmsCodeBt.setText("点击再次发送");
            getSmsCodeBt.setClickable(true);
            getSmsCodeBt.setFocusable(true);
            getSmsCodeBt.setEnabled(true);

        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            if (getSmsCodeBt != null) {
                getSmsCodeBt.setClickable(false);
                getSmsCodeBt.setEnabled(false);
                getSmsCodeBt.setFocusable(false);
                // Shows whole seconds by integer division, e.g. 9800 ms left shows 9.
                getSmsCodeBt.setText(millisUntilFinished / 1000 + "s重新获取");
            }
        }
    }


}

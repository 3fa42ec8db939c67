/*
 * Login by phone number and SMS code. Sending a code asks the presenter for one; getSmsSuc keeps
 * the returned msgId and starts a 60-second countdown that disables the send button. Submit passes
 * phone, code and that msgId to smsLogin. On success the login data is saved, an alias is set and
 * the screen closes.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.utils.PreferencesHelper;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.SmsCodeLoginView;
import com.bellaren.bellaren.moudle.bean.SmsBean;
import com.bellaren.bellaren.presenter.SmsCodeLoginPresenter;
import com.bellaren.bellaren.view.widget.NavBar;

public class SmsCodeLoginActivity extends BaseActivity<SmsCodeLoginView,SmsCodeLoginPresenter> implements SmsCodeLoginView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.phone_et)
    EditText phoneEt;
    @Bind(R.id.get_sms_code_bt)
    TextView getSmsCodeBt;
    @Bind(R.id.clear_iv)
    ImageView clearIv;
    @Bind(R.id.sms_code_et)
    EditText smsCodeEt;
    @Bind(R.id.submit_bt)
    Button submitBt;
    private TimeCount time;
    /**
     * Stays null until a code has been sent successfully, so a submit before that passes null to
     * smsLogin.
     */
    private String msgId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smscodelogin;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.setTitle(R.string.smscode_login);
        // 60000 ms in total with a tick every 1000 ms, so the send button counts down once a
        // second for a minute.
        time=new TimeCount(60000, 1000);
    }

    @Override
    protected SmsCodeLoginPresenter createPresenter() {
        return new SmsCodeLoginPresenter();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks that would otherwise touch the send button after the
        // screen is gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.get_sms_code_bt, R.id.submit_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_sms_code_bt:
                // Only the length is checked: any 11-character entry passes, and anything shorter
                // or longer shows the correct-phone message.
                if (phoneEt.getText().toString().length() == 11) {
                    presenter.getSmsCode(phoneEt.getText().toString(),"SMS_65905135");
                } else {
                    showToast(R.string.correct_phone);
                }
                break;
            case R.id.submit_bt:
                if (phoneEt.getText().toString().length()==11){
                    if (!TextUtils.isEmpty(smsCodeEt.getText().toString())){
                        presenter.smsLogin(phoneEt.getText().toString(),smsCodeEt.getText().toString(),msgId);
                    }else {
                        showToast("请输入验证码");
                    }
                }else {
                    showToast("请输入正确的手机号");
                }
                break;
            default:
              break;
        }
    }

    @Override
    public void getSmsSuc(SmsBean smsBean) {
        msgId=smsBean.msgId;
        time.start();
    }

    /**
     * Runs after every phone or code edit to refresh the submit button.
     */
    @OnTextChanged(value = {R.id.phone_et, R.id.sms_code_et},callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        checkInput();
    }

    private void checkInput(){
        // Submit needs only both fields to be non-empty. The 11-character phone rule is checked
        // later in onViewClicked, so a 10-digit phone with a code enables submit but then shows a
        // toast.
        if(TextUtils.isEmpty(phoneEt.getText().toString())||TextUtils.isEmpty(smsCodeEt.getText().toString())){
            submitBt.setEnabled(false);
        }else{
            submitBt.setEnabled(true);
        }
    }

    @Override
    public void smsLoginSuc(LoginBean data) {
        MyApplication.saveLoginBean(mContext,data);
        // After an SMS login, needVerifyRandomCode is stored as false before the alias is set and
        // the screen finishes.
        PreferencesHelper.saveData("needVerifyRandomCode",false);
        MyApplication.setAlias(mContext, data);
        finish();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval){
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
            // When the countdown ends, the button can be tapped again and shows a resend label.
            getSmsCodeBt.setText("点击再次发送");
            getSmsCodeBt.setEnabled(true);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // The label shows whole seconds left by integer division; for example, 45800 ms
            // remaining gives 45.
            if(getSmsCodeBt!= null){
                getSmsCodeBt.setEnabled(false);
                getSmsCodeBt.setText(millisUntilFinished/1000+"秒后重新发送");
            }
        }

    }
}

/*
 * A password-reset screen: the user enters a phone number, requests an SMS code, types a new
 * password twice and submits. Tapping the SMS button first validates the account; only then does
 * it start a 60-second TimeCount and request the code. A successful reply stores msgId, which
 * submit requires before it sends the phone, passwords, msgId and code to the reset endpoint. On a
 * success code the returned login data is saved through MyApplication and the screen closes. The
 * SMS button's state is shared by initView, the phone watcher, the click handler and TimeCount,
 * while checkInput alone drives the submit button.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.calmeto.base.LoginBean;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.moudle.bean.LoginNewBean;
import com.bellaren.bellaren.moudle.bean.SmsBeanOld;
import com.bellaren.bellaren.moudle.bean.ValidateBean;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.oldbase.BaseActivity;

public class ForgetPwdNewActivity extends BaseActivity implements View.OnClickListener {
    private TimeCount time;
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.phone_tv)
    EditText phoneTv;
    @Bind(R.id.sms_code_et)
    EditText smsCodeEt;
    @Bind(R.id.get_sms_code_bt)
    TextView getSmsCodeBt;
    @Bind(R.id.submit_bt)
    Button submitBt;
    @Bind(R.id.new_pwd_et)
    EditText newPwdEt;
    private int accountId;
    @Bind(R.id.iv_show_code)
    ImageView ivShowCode;
    /**
     * Flipped on each tap of ivShowCode; true means newPwdEt shows plain text.
     */
    private boolean isShowCode = false;
    @Bind(R.id.iv_show_code_two)
    ImageView ivShowCodeTwo;
    private boolean isShowCodeTwo = false;
    @Bind(R.id.twice_pwd_et)
    EditText twicePwdEt;

    /**
     * Captured when the SMS button is tapped and reused by the reset request, so editing the phone
     * field afterwards does not change the number sent on submit.
     */
    private String phone;
    /**
     * Set only by a successful SMS send and null until then; submit refuses to proceed while it is
     * empty.
     */
    private String msgId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpwd);
        // Binding must come before initView and initListener, because both dereference the bound
        // fields. It also registers the four text watchers that call checkInput, so phoneTv ends
        // up with two watchers, the binder's first.
        ButterKnife.bind(this);

        initView();
        initListener();
        initData();
    }


    private void initData() {
        // 60 000 ms in total with a tick every 1 000 ms, so the label counts down from about 60
        // before onFinish re-enables the button.
        time = new TimeCount(60 * 1000, 1000);//构造CountDownTimer对象
    }


    private void initListener() {
        backLl.setOnClickListener(this);
        submitBt.setOnClickListener(this);
        getSmsCodeBt.setOnClickListener(this);
        ivShowCode.setOnClickListener(this);
        ivShowCodeTwo.setOnClickListener(this);
        phoneTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables the SMS button once the text is exactly 11 characters long; any other
                // length leaves the button's state as it was.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.length() == 11) {
                        getSmsCodeBt.setEnabled(true);
                        getSmsCodeBt.setClickable(true);
                        getSmsCodeBt.setFocusable(true);
                    }
                }
            }
        });
    }

    private void initView() {
        titleTv.setText("忘记密码");
        // The SMS button starts locked; only the phone watcher or TimeCount.onFinish enables it.
        getSmsCodeBt.setEnabled(false);
        getSmsCodeBt.setClickable(false);
        getSmsCodeBt.setFocusable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.get_sms_code_bt:
                MyApplication.getInstance().collData(this, BupEnum.BUP_APP_CODE_252, "", "");
                phone = phoneTv.getText().toString();

                if (TextUtils.isEmpty(phone)) {
                    com.calmeto.utils.Toast.T.showAnimToast(this, "请输入手机号码");
                    return;
                }
                // Focus moves to the code field before the network calls, so it happens even if
                // validation then fails.
                smsCodeEt.setFocusable(true);
                smsCodeEt.setFocusableInTouchMode(true);
                smsCodeEt.requestFocus();
                HttpUtils.validatUser(ForgetPwdNewActivity.this, Urls.VALIDATEACCOUNT,phone, new BaseHttpRequestCallback<ValidateBean>(){
                    @Override
                    protected void onSuccess(ValidateBean validateBean) {
                        super.onSuccess(validateBean);
                        if (validateBean != null) {
                            // The validation reply's msg decides the path. "1" shows a toast that
                            // the account does not exist; "2" stores accountId, locks the button,
                            // starts the countdown and sends the SMS; any other value does
                            // nothing.
                            if (validateBean.getData().getMsg().equals("1")) {
                                Toast.makeText(ForgetPwdNewActivity.this, "该账户不存在", Toast.LENGTH_SHORT).show();
                            } else if (validateBean.getData().getMsg().equals("2")) {
                                accountId = validateBean.getData().getAccountId();
                                getSmsCodeBt.setClickable(false);
                                getSmsCodeBt.setEnabled(false);
                                getSmsCodeBt.setFocusable(false);
                                // The countdown starts before the SMS reply arrives, so the button
                                // stays locked for the full period even when sending fails.
                                time.start();
                                HttpUtils.SendSms(ForgetPwdNewActivity.this, "https://api.example/signMsg/sendVcode", phone, new BaseHttpRequestCallback<SmsBeanOld>() {
                                    @Override
                                    protected void onSuccess(SmsBeanOld smsBean) {
                                        super.onSuccess(smsBean);
                                        if (smsBean != null) {
                                            // Codes 0 and 200 both count as success, but msgId is
                                            // stored only when isSuccess also holds. Any other
                                            // code shows a server-problem toast.
                                            if (smsBean.getCode() == 0 || smsBean.getCode() == 200) {
                                                if (smsBean.isSuccess()) {
                                                    msgId = smsBean.getData().getMsgId();
                                                    // initLastBtn restarts the countdown, so the locked
                                                    // period is measured from the SMS reply rather than
                                                    // from the tap.
                                                    initLastBtn();
                                                }
                                            } else {
                                                Toast.makeText(ForgetPwdNewActivity.this, "服务器出现了点小问题哦", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(ForgetPwdNewActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            }
                        } else {
                            Toast.makeText(ForgetPwdNewActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case R.id.submit_bt:
                // These checks run in order and stop at the first failure, each with its own
                // toast. First an SMS must have been sent; then the phone, code and both passwords
                // must be non-empty; then the passwords must match; then the length is checked.
                if (TextUtils.isEmpty(msgId)){
                    com.calmeto.utils.Toast.T.showAnimToast(this,"请输入正确验证码");
                    return;
                }
                if (TextUtils.isEmpty(phoneTv.getText().toString())) {
                    com.calmeto.utils.Toast.T.showAnimToast(this, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(smsCodeEt.getText().toString())) {
                    com.calmeto.utils.Toast.T.showAnimToast(this, "请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(newPwdEt.getText().toString()) || TextUtils.isEmpty(twicePwdEt.getText().toString())) {
                    com.calmeto.utils.Toast.T.showAnimToast(this, "请输入密码");
                    return;
                }else if (!newPwdEt.getText().toString().equals(twicePwdEt.getText().toString())) {
                    com.calmeto.utils.Toast.T.showAnimToast(this, "两次密码输入不一致");
                    return;
                }
                // The length is tested on twicePwdEt, which equals newPwdEt by this point. Lengths
                // 6 to 16 pass; for example, 5 or 17 characters are rejected.
                if (twicePwdEt.getText().toString().length()>16||twicePwdEt.getText().toString().length()<6) {
                    com.calmeto.utils.Toast.T.showAnimToast(this, "请输入6-16位密码");
                    return;
                }
                MyApplication.getInstance().collData(this, BupEnum.BUP_APP_CODE_251, "", "");
                // The phone captured when the SMS was requested is sent, not the current field
                // text, together with both passwords, msgId and the typed code.
                HttpUtils.resetPwd(ForgetPwdNewActivity.this, "https://api.example/user/account/forgetPassword",phone, newPwdEt.getText().toString(),twicePwdEt.getText().toString(),msgId,smsCodeEt.getText().toString(),new BaseHttpRequestCallback<LoginNewBean>(){
                    @Override
                    protected void onSuccess(LoginNewBean loginBean) {
                        super.onSuccess(loginBean);
                        if (loginBean != null) {
                            // The server message is shown whatever the code. Only codes 0 and 200
                            // copy msg, renterAccount, token and showCodeFlag into a LoginBean,
                            // save it and close the screen.
                            com.calmeto.utils.Toast.T.showAnimToast(ForgetPwdNewActivity.this, loginBean.getMessage());

                            if ((loginBean.getCode() == 0)||(loginBean.getCode() == 200)) {
                                LoginBean loginBean1 = new LoginBean();
                                loginBean1.msg = loginBean.getData().getMsg();
                                loginBean1.renterAccount = loginBean.getData().getRenterAccount();
                                loginBean1.token = loginBean.getData().getToken();
                                loginBean1.showCodeFlag = loginBean.getData().getShowCodeFlag();
                                MyApplication.saveLoginBean(ForgetPwdNewActivity.this, loginBean1);
                                finish();
                            }
                        }
                    }
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        com.calmeto.utils.Toast.T.showAnimToast(ForgetPwdNewActivity.this, "服务器异常");
                    }
                });
                break;
            case R.id.iv_show_code:
                // Each tap flips the flag and switches between plain and masked text. The
                // selection is then set to the text length, so the caret sits after the last
                // character.
                isShowCode=!isShowCode;
                if (isShowCode) {
                    ivShowCode.setImageResource(R.mipmap.eye_open);
                    newPwdEt.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    newPwdEt.setSelection(newPwdEt.getText().toString().length());
                }else{
                    ivShowCode.setImageResource(R.mipmap.eye_close);
                    newPwdEt.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    newPwdEt.setSelection(newPwdEt.getText().toString().length());
                }
                break;
            case R.id.iv_show_code_two:
                isShowCodeTwo=!isShowCodeTwo;
                if (isShowCodeTwo) {
                    ivShowCodeTwo.setImageResource(R.mipmap.eye_open);
                    twicePwdEt.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    twicePwdEt.setSelection(twicePwdEt.getText().toString().length());
                }else{
                    ivShowCodeTwo.setImageResource(R.mipmap.eye_close);
                    twicePwdEt.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    twicePwdEt.setSelection(twicePwdEt.getText().toString().length());
                }
                break;
        }
    }


    /**
     * Relocks the SMS button and restarts the countdown from its full length. cancel stops the run
     * begun on the tap, so that start begins a single fresh run.
     */
    private void initLastBtn() {
        getSmsCodeBt.setClickable(false);
        getSmsCodeBt.setEnabled(false);
        getSmsCodeBt.setFocusable(false);
        time.cancel();
        time.start();
    }
    /**
     * Drives the SMS button's label while it is locked. It is created in initData on the main
     * thread, and its callbacks update views directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the button and relabels it, so that a new code can be requested.
            getSmsCodeBt.setText("点击再次发送");
            getSmsCodeBt.setClickable(true);
            getSmsCodeBt.setFocusable(true);
            getSmsCodeBt.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // getSmsCodeBt is null once unbind has cleared it, and ticks that arrive after that
            // skip the view. Each tick relocks the button, undoing any enabling by the phone
            // watcher. The label shows whole seconds; for example, 45 300 ms left gives 45.
            if (getSmsCodeBt != null) {
                getSmsCodeBt.setClickable(false);
                getSmsCodeBt.setEnabled(false);
                getSmsCodeBt.setFocusable(false);

                getSmsCodeBt.setText(millisUntilFinished / 1000 + "s重新获取");
            }
        }
    }

    /**
     * The binder's watcher calls this after each edit. All four field handlers just re-evaluate
     * checkInput.
     */
    @OnTextChanged(value = R.id.phone_tv, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPhoneChanged(Editable s) {
        checkInput();
    }

    @OnTextChanged(value = R.id.sms_code_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSmsChanged(Editable s) {
        checkInput();
    }
    @OnTextChanged(value = R.id.new_pwd_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onpasChanged(Editable s) {
        checkInput();
    }
    @OnTextChanged(value = R.id.twice_pwd_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void ontwicepssChanged(Editable s) {
        checkInput();
    }
    /**
     * Enables submit only when all four fields are non-empty. Content is checked later in onClick;
     * for example, mismatched passwords still enable the button.
     */
    private void checkInput() {
        if (!TextUtils.isEmpty(phoneTv.getText().toString())
                && !TextUtils.isEmpty(smsCodeEt.getText().toString())
                &&!TextUtils.isEmpty(newPwdEt.getText().toString())
                &&!TextUtils.isEmpty(twicePwdEt.getText().toString())) {
            submitBt.setEnabled(true);
        } else {
            submitBt.setEnabled(false);
        }
    }


}

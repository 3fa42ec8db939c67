/*
 * First step of setting a door-lock password: it confirms the user's phone with an SMS code, then
 * opens DoorConfirmPassWordActivity with the contract id and the isFromMine flag. On start it
 * fills the phone field from the logged-in account and, if that yields a number, requests a code
 * and starts the countdown on the get-code button. The presenter answers through sendSmsSuc, which
 * stores the message id and restarts the countdown, and through verifyCodeAndPhoneSuc, which moves
 * on. The msgId sent for verification is whatever the latest sendSmsSuc stored, and it is null
 * before any.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.SmsBean;
import com.bellaren.bellaren.presenter.DoorSetNewPasswordPresenter;
import com.bellaren.bellaren.util.TimeCount;
import com.bellaren.bellaren.view.interfaces.DoorSetNewPasswordView;
import com.bellaren.bellaren.view.widget.NavBar;

public class DoorSetNewPasswordActivity extends BaseActivity<DoorSetNewPasswordView, DoorSetNewPasswordPresenter> implements DoorSetNewPasswordView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.phone_et)
    EditText phoneEt;
    @Bind(R.id.sms_tv)
    TextView smsTv;
    @Bind(R.id.sms_et)
    EditText smsEt;
    @Bind(R.id.get_sms_code_bt)
    Button getSmsCodeBt;
    @Bind(R.id.sms_rl)
    RelativeLayout smsRl;
    @Bind(R.id.login_bt)
    Button loginBt;
    private LoginBean loginBean;
    /**
     * Null until sendSmsSuc runs; each later send replaces it.
     */
    private String msgId;
    private TimeCount time;
    private String contractid;
    private boolean isFromMine;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_door_setnew_password;
    }

    /**
     * Reads smsEt directly rather than s and trims it, so a code of only spaces keeps the button
     * disabled.
     */
    @OnTextChanged(value = {R.id.sms_et}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(smsEt.getText().toString().trim())) {
            loginBt.setEnabled(true);
        } else {
            loginBt.setEnabled(false);
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Disabled until the code field holds non-blank text.
        loginBt.setEnabled(false);
        navBar.showBack();
        navBar.setTitle("设置门锁密码");
        navBar.setStatusBarColorRes(R.color.white);
        contractid = getIntent().getStringExtra("contractid");
        isFromMine = getIntent().getBooleanExtra("isFromMine",false);
        loginBean = MyApplication.getLoginBean();
        // The phone is filled only for a logged-in user; otherwise the field stays as the layout
        // left it and no code is sent automatically.
        if (MyApplication.hasLogin()) {
            phoneEt.setText(loginBean.renterAccount.userTel);
        }
        contractid = getIntent().getStringExtra("contractid");
        // The countdown is built once here and reused by every send; onDestroy cancels it.
        time = new TimeCount(60000, 1000, getSmsCodeBt);
        // The countdown starts right after the request, before its result, and sendSmsSuc starts
        // it again on success.
        if (!TextUtils.isEmpty(phoneEt.getText().toString())) {
            presenter.sendSms(phoneEt.getText().toString());
            time.start();
        }
    }

    @Override
    protected DoorSetNewPasswordPresenter createPresenter() {
        return new DoorSetNewPasswordPresenter();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity is torn down.
        time.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.get_sms_code_bt, R.id.login_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_sms_code_bt:
                // Sends the field's current text as is; this handler does no check on the phone
                // number.
                presenter.sendSms(phoneEt.getText().toString());
                break;
            case R.id.login_bt:
                // Pairs the typed code and phone with the stored msgId, which is null if no send
                // has succeeded yet.
                presenter.verifyCodeAndPhone(msgId, smsEt.getText().toString(), phoneEt.getText().toString());
                break;
        }
    }

    @Override
    public void sendSmsSuc(BaseData<SmsBean> baseData) {
        // Keeps only the newest message id, so after a resend, verification uses the latest code's
        // id.
        msgId = baseData.data.msgId;
        time.start();
    }

    @Override
    public void verifyCodeAndPhoneSuc(BaseData<SmsBean> baseData) {
        // This screen does not call finish here, so backing out of the confirm screen returns to
        // it.
        Intent intent = new Intent(DoorSetNewPasswordActivity.this, DoorConfirmPassWordActivity.class);
        intent.putExtra("contractid", contractid);
        intent.putExtra("isFromMine",isFromMine);
        startActivity(intent);
    }
}

/*
 * Verifies the phone number shown on screen with an SMS code before opening
 * TypeNewDoorPwdActivity. All context arrives as intent extras: contractid, lockno, pwdno, msgid,
 * roomid and telephone. No code is requested on start; the message id comes from the msgid extra
 * until a resend replaces it through sendSmsSuc. After verifyCodeAndPhoneSuc, only contractid,
 * lockno, roomid and pwdno are passed on, and this screen closes.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.DoorSmsVerifyView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.SmsBean;
import com.bellaren.bellaren.presenter.DoorSmsVerifyPresenter;
import com.bellaren.bellaren.util.TimeCount;
import com.bellaren.bellaren.view.widget.NavBar;

public class DoorSmsVerifyActivity extends BaseActivity<DoorSmsVerifyView, DoorSmsVerifyPresenter> implements DoorSmsVerifyView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.phone_num_tv)
    TextView phoneNumTv;
    @Bind(R.id.textView5)
    TextView textView5;
    @Bind(R.id.sms_code_et)
    EditText smsCodeEt;
    @Bind(R.id.get_sms_code_bt)
    Button getSmsCodeBt;
    @Bind(R.id.submit_bt)
    Button submitBt;
    private String contractid;
    private String lockno;
    private String pwdno;
    private String telephone;
    private TimeCount time;
    private String msgId;
    private String roomid;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_doorsms_verify;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("验证手机号");
        navBar.setStatusBarColorRes(R.color.white);
        // Unlike the other door screens, this one also switches the status bar to light mode.
        navBar.setStatusBarLightMode(true);
        // Disabled until the code field holds non-blank text.
        submitBt.setEnabled(false);
        Intent intent = getIntent();
        contractid = intent.getStringExtra("contractid");
        lockno = intent.getStringExtra("lockno");
        pwdno = intent.getStringExtra("pwdno");
        // Seeds msgId from the launching intent, so verification can run without a send on this
        // screen.
        msgId = intent.getStringExtra("msgid");
        roomid = intent.getStringExtra("roomid");
        telephone = intent.getStringExtra("telephone");
        // The displayed text is what later send and verify calls read, so the phone number comes
        // only from this extra.
        phoneNumTv.setText(telephone);
        // The countdown starts at once even though no send happens here, and sendSmsSuc restarts
        // it after each resend.
        time = new TimeCount(60000, 1000, getSmsCodeBt);
        time.start();


    }

    @OnTextChanged(value = {R.id.sms_code_et}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        // Trims before testing, so spaces alone keep submit disabled.
        if (!TextUtils.isEmpty(s.toString().trim())) {
            submitBt.setEnabled(true);
        } else {
            submitBt.setEnabled(false);
        }
    }

    @Override
    protected DoorSmsVerifyPresenter createPresenter() {
        return new DoorSmsVerifyPresenter();
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onDestroy reached before init created the countdown.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.get_sms_code_bt, R.id.submit_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_sms_code_bt:
                // Resends to the number shown on screen, not to one the user can edit.
                presenter.sendSms(phoneNumTv.getText().toString());
                break;
            case R.id.submit_bt:
                // Uses the latest msgId, either from the intent or from the most recent successful
                // resend.
                presenter.verifyCodeAndPhone(msgId, smsCodeEt.getText().toString(), phoneNumTv.getText().toString());
                break;
        }
    }


    @Override
    public void sendSmsSuc(BaseData<SmsBean> baseData) {
        // Replaces the id from the intent, so verification matches the newest code.
        msgId = baseData.data.msgId;
        time.start();
    }

    @Override
    public void verifyCodeAndPhoneSuc(BaseData<SmsBean> baseData) {
        // msgid and telephone are not forwarded, and finish removes this screen so the back key
        // skips it.
        Intent intent = new Intent(DoorSmsVerifyActivity.this, TypeNewDoorPwdActivity.class);
        intent.putExtra("contractid", contractid);
        intent.putExtra("lockno", lockno);
        intent.putExtra("roomid", roomid);
        intent.putExtra("pwdno", pwdno);
        startActivity(intent);
        finish();
    }
}

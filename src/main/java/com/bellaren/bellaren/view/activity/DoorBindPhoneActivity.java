/*
 * Lets a user change the phone number used for login and for receiving door-lock passwords,
 * checked with an SMS code. The send-code button asks the presenter to send a code; on success,
 * sendSmsSuc stores the returned msgId and starts a 60-second countdown on that button. Confirming
 * in a dialog sends msgId, the code and the phone number for verification. On success the activity
 * calls updateTel with the new number and the intent's id, and updateTelSuc saves the returned
 * login data and opens BindPhoneSucActivity. The text watchers keep each button enabled only while
 * the inputs it needs are non-empty.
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
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.Constants;
import com.bellaren.bellaren.interfaces.DoorBindPhoneView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.SmsBean;
import com.bellaren.bellaren.presenter.DoorBindPhonePresenter;
import com.bellaren.bellaren.util.TimeCount;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;

public class DoorBindPhoneActivity extends BaseActivity<DoorBindPhoneView, DoorBindPhonePresenter> implements DoorBindPhoneView {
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
    /**
     * Countdown attached to getSmsCodeBt. It is built in init and cancelled in onDestroy so it
     * stops ticking once the screen is gone.
     */
    private TimeCount time;
    /**
     * Intent extra "id", or 0 when absent; it is sent to updateTel as a string.
     */
    private int id;
    /**
     * Set by sendSmsSuc and null until a code has been sent; it is passed to verifyCodeAndPhone as
     * it stands.
     */
    private String msgId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changedoorpwd_bindphone;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("修改手机号");
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
        id = getIntent().getIntExtra("id", 0);
        time = new TimeCount(60000, 1000, getSmsCodeBt);
    }
    @Override
    protected DoorBindPhonePresenter createPresenter() {
        return new DoorBindPhonePresenter();
    }
    @OnClick({R.id.get_sms_code_bt, R.id.login_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_sms_code_bt:
                // Sends whatever the phone field holds. The button's enabled state depends only on
                // the field being non-empty, not on its format.
                presenter.sendSms(phoneEt.getText().toString());
                break;
            case R.id.login_bt:
                // Verification runs only when the user picks the positive button; cancelling
                // leaves every field and request untouched.
                EasyTextButtonDialog sureDialog = new EasyTextButtonDialog(mContext,
                        "确认提示", "是否确认将登录账号和门锁密码接收号，修改为" + phoneEt.getText().toString(), "确认", "取消", 12, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        if (isPositive) {
                            presenter.verifyCodeAndPhone(msgId, smsEt.getText().toString(), phoneEt.getText().toString());
                        }
                    }
                }, false);
                sureDialog.show();
                break;
            default:
                break;
        }
    }

    @OnTextChanged(value = R.id.sms_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSmsChanged(Editable s) {
        // Both fields are checked, not just this one, because confirming needs both a code and a
        // phone number.
        if (TextUtils.isEmpty(smsEt.getText().toString()) || TextUtils.isEmpty(phoneEt.getText().toString())) {
            loginBt.setEnabled(false);
        } else {
            loginBt.setEnabled(true);
        }
    }

    @OnTextChanged(value = R.id.phone_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onPhoneChanged(Editable s) {
        if (TextUtils.isEmpty(smsEt.getText().toString()) || TextUtils.isEmpty(phoneEt.getText().toString())) {
            loginBt.setEnabled(false);
        } else {
            loginBt.setEnabled(true);
        }
        // The send-code button depends on the phone field alone.
        if (TextUtils.isEmpty(phoneEt.getText().toString())) {
            getSmsCodeBt.setEnabled(false);
        } else {
            getSmsCodeBt.setEnabled(true);
        }
    }

    @Override
    public void sendSmsSuc(BaseData<SmsBean> data) {
        // Requires data and data.data to be non-null. The msgId from this response identifies the
        // code for the later verification call.
        msgId = data.data.msgId;
        time.start();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a teardown that happens before init has created the timer; cancel
        // drops any pending ticks.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * Verification is only the first step. The number change itself happens in updateTel, and its
     * result arrives in updateTelSuc.
     */
    @Override
    public void verifyCodeAndPhoneSuc(BaseData<SmsBean> data) {
        //调用修改手机号接口
        presenter.updateTel(phoneEt.getText().toString(), String.valueOf(id));
    }

    /**
     * Success path that logs the user out. Once the dialog's button is pressed, it clears the
     * login, broadcasts the reset-phone event and opens LoginSmsActivity.
     */
    @Override
    public void resetPhoneSuc(LoginBean data) {
        EasyTextButtonDialog.OnDialogButtonClickListener changeSucListner = new EasyTextButtonDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                //跳转到登录页面
                MyApplication.loginOut(mContext);
                RxBus.getDefault().send(Constants.EVENT_INTEGER, "event_reset_phone");
                Intent intent = new Intent(DoorBindPhoneActivity.this, LoginSmsActivity.class);
                startActivity(intent);
                finish();
            }
        };
        EasyTextButtonDialog resetPhoneSucDialog = new EasyTextButtonDialog(this, "", "手机号修改成功，登录账号为修改后的号码，密码为原密码", "知道了", "", 0, changeSucListner, true);
        resetPhoneSucDialog.show();
    }

    @Override
    public void updateTelSuc(BaseData<LoginBean> data) {
        // A null response does nothing at all.
        if (data != null) {
            // Code 200 saves the returned LoginBean and sets its alias before leaving, so the
            // stored session carries the new number. Code 611 shows the server message in a
            // failure dialog, and any other code shows it as a toast.
            if (200 == data.code) {
                //修改成功
                MyApplication.saveLoginBean(mContext, data.data);
                MyApplication.setAlias(mContext,data.data);
                Intent sucIntent = new Intent(mContext, BindPhoneSucActivity.class);
                sucIntent.putExtra("phone", phoneEt.getText().toString());
                startActivity(sucIntent);
                finish();
            } else if (611 == data.code) {
                new EasyTextButtonDialog(mContext, "修改失败", data.message, false, "确定", 14, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                    }
                }, false).show();
            } else {
                showToast(data.message);
            }
        }
    }
}

/*
 * Verifies an SMS code sent to the account phone number and then asks the presenter to update the
 * phone. Both numbers arrive in the starting Intent as "newTel" and "accountTel". get_sms_code_bt
 * requests a code, and sendSmsSuc stores the returned msgId and starts the countdown on that
 * button. login_bt opens a confirm dialog and then sends msgId, the typed code and accountTel for
 * checking. verifyCodeAndPhoneSuc then calls updateTel, and updateTelSuc acts on the server code
 * it gets back.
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
import com.bellaren.bellaren.presenter.ChangeDoorPswPresenter;
import com.bellaren.bellaren.util.TimeCount;
import com.bellaren.bellaren.view.interfaces.ChangeDoorPswView;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;

public class ChangeDoorPswActivity extends BaseActivity<ChangeDoorPswView, ChangeDoorPswPresenter> implements ChangeDoorPswView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_orign)
    TextView tvOrign;
    @Bind(R.id.tv_new)
    TextView tvNew;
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
     * Built in init as TimeCount(60000, 1000, getSmsCodeBt), started by sendSmsSuc and cancelled
     * in onDestroy.
     */
    private TimeCount time;
    /**
     * 新电话
     */
    private String newTel;
    /**
     * 账号电话
     */
    private String accountTel;
    /**
     * Set only by sendSmsSuc from the send response and passed to verifyCodeAndPhone, so the typed
     * code is checked against that send.
     */
    private String msgId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_door_psw;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("门锁密码短信接收");

        Intent intent = getIntent();
        newTel = intent.getStringExtra("newTel");
        accountTel = intent.getStringExtra("accountTel");
        time = new TimeCount(60000, 1000, getSmsCodeBt);

        tvOrign.setText(newTel);
        tvNew.setText(accountTel);
    }



    @Override
    protected ChangeDoorPswPresenter createPresenter() {

        return new ChangeDoorPswPresenter();
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown before the base class tears down, so it stops together with the
        // screen.
        time.cancel();
        super.onDestroy();
    }


    @Override
    public void sendSmsSuc(BaseData<com.bellaren.bellaren.moudle.bean.SmsBean> baseData) {
        // The countdown starts here, after the send has succeeded, so a failed send does not start
        // it.
        msgId=baseData.data.msgId;
        time.start();
    }


    /**
     * 短信验证码校验
     */
    @Override
    public void verifyCodeAndPhoneSuc(BaseData<com.bellaren.bellaren.moudle.bean.SmsBean> baseData) {
        presenter.updateTel(accountTel,"");

    }


    /**
     * 修改电话号码成功
     */
    @Override
    public void updateTelSuc(BaseData<LoginBean> baseData) {
        // There are three outcomes. Code 200 saves the returned login data, sets the alias from
        // it, opens BindPhoneSucActivity with accountTel as "phone" and finishes. Code 611 shows
        // the server message in a dialog whose listener is empty. Any other code shows the message
        // as a toast. A null baseData does nothing.
        if (baseData != null) {
            if (200 == baseData.code) {
                MyApplication.saveLoginBean(mContext, baseData.data);
                MyApplication.setAlias(mContext, baseData.data);
                Intent intent = new Intent(mContext, BindPhoneSucActivity.class);
                intent.putExtra("phone", accountTel);
                startActivity(intent);
                finish();
            }else if (611 == baseData.code) {
                new EasyTextButtonDialog(mContext, "修改失败", baseData.message, false, "确定", 14, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {

                    }
                }, false).show();
            } else {
                showToast(baseData.message);
            }
        }

    }

    @OnTextChanged(value = R.id.sms_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSmsChanged(Editable s) {
        // Enables loginBt only while the code box holds text. Spaces count as text here, for
        // example " " enables the button, so the trimmed check in onViewClicked is what still
        // stops a blank code.
        if (!TextUtils.isEmpty(smsEt.getText().toString())) {
            loginBt.setEnabled(true);
        } else {
            loginBt.setEnabled(false);
        }
    }




    @OnClick({R.id.get_sms_code_bt, R.id.login_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_sms_code_bt:
                // The code is requested for accountTel, the same number later passed to
                // verifyCodeAndPhone and updateTel.
                presenter.sendSms(accountTel);
                break;
            case R.id.login_bt:
                if (TextUtils.isEmpty(smsEt.getText().toString().trim())) {
                    showToast("请输入验证码");
                } else {
                    // The code is read again when the dialog is confirmed, without trimming.
                    // verifyCodeAndPhone runs only on a positive answer; cancelling leaves the
                    // screen as it was.
                    new EasyTextButtonDialog(mContext, "确认提示", "是否确认使用示例应用登录账号" + accountTel + "接收密码短信", "确认", "取消", 12, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                            if(isPositive){
                                presenter.verifyCodeAndPhone(msgId, smsEt.getText().toString(), accountTel);
                            }
                        }
                    }, false).show();
                }
                break;
        }
    }
}

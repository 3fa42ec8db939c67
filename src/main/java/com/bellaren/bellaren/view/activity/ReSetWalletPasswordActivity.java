/*
 * Lets the user prove ownership of a bank card and phone number before resetting the wallet
 * password. One text watcher on the three inputs reruns check() on every edit to turn the submit
 * button on. Pressing submit reruns check() with fromSub set, so the first failing rule shows as a
 * toast, and only a full pass sends card and phone to the presenter. The SMS button asks the
 * presenter for a code, and the success callback starts a 60-second countdown that locks the
 * button. The validation callback either opens the set-password screen and finishes, or shows the
 * server's message on another screen.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.BankBindCode;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.presenter.ReSetWalletPasswordPresenter;
import com.bellaren.bellaren.view.interfaces.ReSetWalletPasswordView;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * 找回密码验证银行卡
 */
public class ReSetWalletPasswordActivity extends BaseActivity<ReSetWalletPasswordView, ReSetWalletPasswordPresenter>
        implements ReSetWalletPasswordView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_bank_card_num)
    TextView tvBankCardNum;
    @Bind(R.id.et_bank_card_num)
    EditText etBankCardNum;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.sms_num_et)
    EditText smsNumEt;
    @Bind(R.id.get_sms_code_bt)
    TextView getSmsCodeBt;
    @Bind(R.id.sms_ll)
    LinearLayout smsLl;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Countdown created once in init, started on each successful SMS send and cancelled in
     * onDestroy.
     */
    private TimeCount time;
    /**
     * Message from a failed card validation, passed on to the result screen.
     */
    private String des;
    /**
     * True only during a submit-triggered check(). It makes check() toast the first failed rule
     * and is reset before check() returns, so watcher-triggered checks stay silent.
     */
    private boolean fromSub;

    /**
     * Serial number returned with a successfully sent SMS code.
     */
    private String serialNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_wallet_password;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("验证银行卡");
        // 60000 ms in total with 1000 ms steps gives about one tick per second, so the button
        // label counts down in whole seconds.
        time = new TimeCount(60000, 1000);

        initView();
        initRxBus();
    }

    private void initRxBus() {
        // Posting to the "finish_activity" tag from elsewhere closes this screen, and
        // bindToLifecycle ties the subscription to the activity's lifecycle.
        RxBus.getDefault().toObservable(Integer.class, "finish_activity")
                .compose(ReSetWalletPasswordActivity.this.<Integer>bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer integer) {
                        ReSetWalletPasswordActivity.this.finish();
                    }
                });
    }

    private void initView() {
        //默认为按钮不可点
        tvSubmit.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
        tvSubmit.setTextColor(getResources().getColor(R.color.white));
        tvSubmit.setEnabled(false);
        //监听表单变化
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                check();
            }
        };

        etBankCardNum.addTextChangedListener(textWatcher);
        etPhone.addTextChangedListener(textWatcher);
        smsNumEt.addTextChangedListener(textWatcher);
    }

    @Override
    protected ReSetWalletPasswordPresenter createPresenter() {
        return new ReSetWalletPasswordPresenter();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick or onFinish calls from touching views after the activity
        // is gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * 是否可以提交，是否点击提交
     *
     * @return 是否可以提交
     */
    private boolean check() {
        // Rules run in the order card, phone, SMS code, and only the first failure is reported.
        boolean flag = false;
        if (TextUtils.isEmpty(etBankCardNum.getText().toString().trim())) {
            if (fromSub) {
                showToastMessage("请输入银行卡号");
                fromSub = false;
            }
        } else if (etBankCardNum.getText().toString().trim().length() < 16 || etBankCardNum.getText().toString().trim().length() > 19) {
            if (fromSub) {
                showToastMessage("请输入正确的银行卡号");
                fromSub = false;
            }
        } else {
            if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                if (fromSub) {
                    showToastMessage("请输入手机号");
                    fromSub = false;
                }
            } else if (!TextUtils.isEmpty(etPhone.getText().toString()) && (etPhone.getText().toString().length() != 11
                    || !etPhone.getText().toString().startsWith("1"))) {
                if (fromSub) {
                    showToastMessage("请输入正确的手机号");
                    fromSub = false;
                }
            } else if (TextUtils.isEmpty(smsNumEt.getText().toString()) && smsLl.getVisibility() == View.VISIBLE) {
                //验证码区域可见但未填写，不可提交
            } else {
                // Reached only when every rule passes.
                tvSubmit.setBackground(getResources().getDrawable(R.drawable.selected_yellow_loginbt));
                tvSubmit.setTextColor(getResources().getColor(R.color.black));
                tvSubmit.setEnabled(true);
                flag = true;
            }

        }

        // Clears the flag on every path, including the success path, where no branch above reset
        // it.
        fromSub = false;
        return flag;
    }


    @OnClick({R.id.get_sms_code_bt, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_sms_code_bt:
                // Only an empty phone blocks the request. The card number is sent as typed, even
                // if it is empty.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    showToastMessage("请输入手机号码");
                    return;
                }
                presenter.bankcardSendSms(etBankCardNum.getText().toString().trim(), etPhone.getText().toString().trim());
                break;
            case R.id.tv_submit:
                // Set before check() so that check() shows its failure messages as toasts.
                fromSub = true;
                if (check()) {
                    //提交
                    presenter.payvalidbankcard(etBankCardNum.getText().toString().trim(), etPhone.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void SendSmsSuc(BankBindCode data) {
        showToastMessage("短信发送成功");
        // Keeps the serial number from the response. The countdown starts only here, after the
        // presenter reports a successful send.
        serialNo = data.serialNo;
        time.start();
    }

    @Override
    public void validbankcardSuc(BaseData data) {
        // A code of 200 means the card passed: the password screen opens in reset mode and this
        // screen closes. Any other code leaves this screen open underneath and shows the server's
        // message.
        if (200 == data.code) {
            Intent intent = new Intent(mContext, SetPassWordForPayActivity.class);
            intent.putExtra("isReSet", true);
            startActivity(intent);
            finish();
        } else {
            des = data.message;
            Intent intent = new Intent(mContext, ValidBankCardSucActivity.class);
            intent.putExtra("des", des);
            startActivity(intent);
        }
    }

    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Restores the button so a new code can be requested.
         */
        @Override
        public void onFinish() {
            // 计时完毕时触发
            getSmsCodeBt.setText("点击再次发送");
            getSmsCodeBt.setClickable(true);
            getSmsCodeBt.setFocusable(true);
            getSmsCodeBt.setEnabled(true);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 计时过程显示
            if (null != getSmsCodeBt) {
                // Locking is reapplied on every tick, and the null check skips the update once the
                // view field has been cleared.
                getSmsCodeBt.setClickable(false);
                getSmsCodeBt.setEnabled(false);
                getSmsCodeBt.setFocusable(false);
                // Integer division truncates to whole seconds, so 45900 ms left shows "45s重新获取".
                getSmsCodeBt.setText(millisUntilFinished / 1000 + "s重新获取");
            }
        }
    }
}

/*
 * Collects a bank card number, province, city, branch and phone number, checks them, and asks
 * WalletBindCardPresenter either to send an SMS code or to bind the card. The presenter answers
 * through SendSmsSuc, which keeps the returned serial number and starts a 60-second countdown on
 * the SMS button, and through bindSuc, which opens BnidBankCardSucActivity with a success flag and
 * a message. onResume empties the inputs each time the screen returns. An RxBus "finish_activity"
 * event closes the screen.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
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
import com.bellaren.bellaren.presenter.WalletBindCardPresenter;
import com.bellaren.bellaren.view.interfaces.WalletBindCardView;

public class WalletBindCardActivity extends BaseActivity<WalletBindCardView, WalletBindCardPresenter>
        implements WalletBindCardView {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.tv_bank_card_num)
    TextView tvBankCardNum;
    @Bind(R.id.et_bank_card_num)
    EditText etBankCardNum;
    @Bind(R.id.tv_pro_name)
    TextView tvProName;
    @Bind(R.id.et_pro_name)
    EditText etProName;
    @Bind(R.id.tv_city_name)
    TextView tvCityName;
    @Bind(R.id.et_city_name)
    EditText etCityName;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.et_bank_name)
    EditText etBankName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.et_phone)
    EditText phoneNumEt;
    @Bind(R.id.sms_num_et)
    EditText smsNumEt;
    @Bind(R.id.get_sms_code_bt)
    TextView getSmsCodeBt;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.sms_ll)
    LinearLayout smsLl;

    /**
     * This holds the message from the last failed bind. It is set only on failure and is sent as
     * the "des" extra.
     */
    private String des;
    /**
     * This flag is set true on a submit click. check shows a toast only while the flag is true,
     * and clears it after the first message.
     */
    private boolean fromSub;
    private TimeCount time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_bind;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // A total of 60000 ms with 1000 ms ticks drives the 60-second countdown on the SMS button.
        time = new TimeCount(60000, 1000);
        initView();
        initRxBus();
    }

    private void initRxBus() {
        // The Integer value received is ignored: any Integer posted under "finish_activity" closes
        // this screen.
        RxBus.getDefault().toObservable(Integer.class,"finish_activity")
                .compose(this.bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer itemId) {
                        finish();
                    }
                });
    }

    private void initView() {
        titleTv.setText("绑定银行卡");
    }

    @Override
    protected void onResume() {
        // This runs on every resume, including a return from the result screen, so all five inputs
        // start empty again; smsNumEt is not cleared here.
        super.onResume();
        fromSub=false;
        etBankName.setText("");
        etCityName.setText("");
        etProName.setText("");
        phoneNumEt.setText("");
        etBankCardNum.setText("");
        etBankCardNum.setFocusable(true);
        etBankCardNum.requestFocus();
    }

    /**
     * The checks run in order and stop at the first one that fails: card empty, branch, city,
     * province, card length outside 16 to 19 after trim, phone empty, phone not 11 characters or
     * not starting with "1", then SMS code empty while smsLl is visible. For example, a
     * 15-character card with all names filled fails at the length step. The method returns true
     * only when every check passes.
     */
    private boolean  check(){
        boolean flag=false;
        if (TextUtils.isEmpty(etBankCardNum.getText().toString().trim())){
            if (fromSub){
                showToastMessage("请输入银行卡号");
                fromSub=false;
            }
        }else if(TextUtils.isEmpty(etBankName.getText().toString().trim())){
            if (fromSub){
                showToastMessage("请输入开户支行名称");
                fromSub=false;
            }
        }else if(TextUtils.isEmpty(etCityName.getText().toString().trim())){
            if (fromSub){
                showToastMessage("请输入城市名称");
                fromSub=false;
            }
        }else if(TextUtils.isEmpty(etProName.getText().toString().trim())){
            if (fromSub){
                showToastMessage("请输入省份名称");
                fromSub=false;
            }
        }else if(etBankCardNum.getText().toString().trim().length()<16||etBankCardNum.getText().toString().trim().length()>19){
            if (fromSub){
                showToastMessage("请输入正确的银行卡号");
                fromSub=false;
            }
        }else if(TextUtils.isEmpty(phoneNumEt.getText().toString().trim())){
            if (fromSub){
                showToastMessage("请输入手机号");
                fromSub=false;
            }
        }else if(phoneNumEt.getText().toString().length()!=11||!phoneNumEt.getText().toString().startsWith("1")){
            if (fromSub){
                showToastMessage("请输入正确的手机号");
                fromSub=false;
            }
        }else if(TextUtils.isEmpty(smsNumEt.getText().toString()) && smsLl.getVisibility() == View.VISIBLE){
            showToastMessage("请输入短信验证码");
        }else {
            flag=true;
        }
        return flag;
    }

    @Override
    protected WalletBindCardPresenter createPresenter() {
        return new WalletBindCardPresenter();
    }


    @OnClick({R.id.back_ll, R.id.tv_submit,R.id.get_sms_code_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.get_sms_code_bt:
                // Requesting a code needs only a non-empty card number and phone; the full check
                // is not run for this button.
                if(TextUtils.isEmpty(etBankCardNum.getText().toString().trim())){
                    showToastMessage("请输入银行卡号码");
                }else if(TextUtils.isEmpty(phoneNumEt.getText().toString().trim())){
                    showToastMessage("请输入手机号码");
                }else {
                    presenter.bankcardSendSms(etBankCardNum.getText().toString().trim(),phoneNumEt.getText().toString().trim());
                }
                break;
            case R.id.tv_submit:
                fromSub=true;
                if(check()){
                    // Province, city and branch are joined with no separator, so "A", "B" and "C"
                    // become "ABC". The result is passed as the second argument of bankcardbind.
                    String company=etProName.getText().toString().trim()+
                            etCityName.getText().toString().trim()+
                            etBankName.getText().toString().trim();
                    presenter.bankcardbind(phoneNumEt.getText().toString().trim(),company,etBankCardNum.getText().toString().trim());
                }
                break;

        }
    }

    @Override
    public void SendSmsSuc(BankBindCode data) {
        showToastMessage("短信发送成功");
        serialNo=data.serialNo;
        time.start();
    }

    private String serialNo;

    @Override
    public void bindSuc(BaseData data) {
        boolean isSuc=false;
        // Only code 200 counts as success; any other code copies the server message into des.
        if (200==data.code ){
            isSuc=true;
        }else {
            isSuc=false;
            des=data.message;
        }
        Intent intent = new Intent(mContext, BnidBankCardSucActivity.class);
        intent.putExtra("suc",isSuc);
        intent.putExtra("des",des);
        startActivity(intent);
    }

    /**
     * Each callback checks getSmsCodeBt for null before touching it.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            if(getSmsCodeBt != null){
                getSmsCodeBt.setText("点击再次发送");
                getSmsCodeBt.setClickable(true);
                getSmsCodeBt.setFocusable(true);
                getSmsCodeBt.setEnabled(true);
            }
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // On every tick the button is disabled and shows the remaining whole seconds; for
            // example, 59400 ms left gives 59. onFinish enables the button again so a new code can
            // be requested.
            if(getSmsCodeBt != null){
                getSmsCodeBt.setClickable(false);
                getSmsCodeBt.setEnabled(false);
                getSmsCodeBt.setFocusable(false);
                getSmsCodeBt.setText(millisUntilFinished / 1000 + "s重新获取");
            }
        }
    }


}

/*
 * Runs a form that binds a bank card to a contract, or replaces the card when the changeBank extra
 * is set. onResume reloads the contract id; in bind mode it fetches a card already signed for that
 * contract, and if one exists it locks the fields and sets isEdit. Every edit and result re-runs
 * check(), which enables submit once the form is valid. The first valid submit fetches a list of
 * channels to sign. A non-empty list reveals the SMS row, and the user then requests a code and
 * submits once per channel, moving through the list with currentPos. After the last channel, or
 * when the list is empty, the server's bank info is updated (change mode) or ConfirmFenqiActivity
 * opens (bind mode). A tagged RxBus string event finishes the screen.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.Toast.T;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.moudle.bean.BankInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.GetXjdSignBankListBean;
import com.bellaren.bellaren.moudle.bean.XJDSQBaseInfoBean;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.oldbase.BaseActivity;

import java.util.ArrayList;

import rx.Subscription;

public class BindBankCardActivity extends BaseActivity {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.step1_tv)
    TextView step1Tv;
    @Bind(R.id.step1_index)
    View step1Index;
    @Bind(R.id.step2_index)
    View step2Index;
    @Bind(R.id.step3_index)
    View step3Index;
    @Bind(R.id.step4_index)
    View step4Index;
    @Bind(R.id.step_ll)
    LinearLayout stepLl;
    @Bind(R.id.notice_iv)
    TextView noticeIv;
    @Bind(R.id.bank_name_tv)
    TextView bankNameTv;
    @Bind(R.id.iv_bank_more)
    ImageView ivBankMore;
    @Bind(R.id.ll_bank)
    LinearLayout llBank;
    @Bind(R.id.idnum_tv)
    TextView idnumTv;
    @Bind(R.id.idnum_et)
    EditText idnumEt;
    @Bind(R.id.phone_num_et)
    EditText phoneNumEt;
    @Bind(R.id.sms_num_et)
    EditText smsNumEt;
    @Bind(R.id.get_sms_code_bt)
    TextView getSmsCodeBt;
    @Bind(R.id.sms_ll)
    LinearLayout smsLl;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Progress dialog shown between onStart and onFinish of the bank-info and update-bank
     * requests.
     */
    private SweetAlertDialog dialog;
    /**
     * Read from the intent in onCreate and again on each onResume; it selects change mode over
     * bind mode.
     */
    private boolean changeBank;
    private String contractid;
    /**
     * Becomes true only when initData finds an already signed card. It then locks bank selection,
     * skips the bank check, and sends submit straight to the confirm screen.
     */
    private boolean isEdit;
    /**
     * Set either from the bank list result or from the prefilled signed card; check() requires it
     * unless isEdit is true.
     */
    String bankCode;
    String bankName;
    /**
     * Countdown for the SMS button, about 60 seconds in 1-second ticks; it is replaced with a
     * fresh instance after each signed channel.
     */
    private TimeCount time;
    /**
     * Set by a submit click so check() shows a toast; check() clears it at the first failing rule,
     * so watcher-driven checks stay silent.
     */
    private boolean fromSub;
    /**
     * Channels still to sign; stays null until the channel list request succeeds.
     */
    private ArrayList<GetXjdSignBankListBean.DataBean> data;
    /**
     * Number of channels in data; it stays 0 until the list arrives, which makes the SMS button do
     * nothing before then.
     */
    private int smsSize;
    /**
     * Index into data of the channel being signed. Example with 2 channels: signing at 0 advances
     * it to 1, and signing at 1 finishes the flow.
     */
    private int currentPos = 0;
    private Subscription finishSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_bind);
        // Views must be bound before initView and the dialog touch any field.
        ButterKnife.bind(this);
        dialog = new SweetAlertDialog(this);
        dialog.setTitleText("请稍等...");
        // 60000 ms in total with a tick every 1000 ms; each tick rewrites the button label with
        // the remaining seconds.
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象
        // A missing extra defaults to false, which means bind mode.
        changeBank = getIntent().getBooleanExtra("changeBank", false);
        initView();
        initRxBus();
    }

    private void initView() {
        // Change mode hides the step indicator, which is shown only in bind mode.
        if (changeBank) {
            titleTv.setText("修改银行卡");
            stepLl.setVisibility(View.GONE);
        } else {
            titleTv.setText("绑定银行卡");
            stepLl.setVisibility(View.VISIBLE);
        }
        // Submit starts gray and disabled; check() is the only place that enables it.
        tvSubmit.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
        tvSubmit.setTextColor(getResources().getColor(R.color.white));
        tvSubmit.setEnabled(false);
        // One watcher serves all three inputs. Each edit re-runs check() with fromSub normally
        // false, so the button state updates without any toast.
        TextWatcher textChange = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        };
        idnumEt.addTextChangedListener(textChange);
        phoneNumEt.addTextChangedListener(textChange);
        smsNumEt.addTextChangedListener(textChange);
    }

    @OnClick({R.id.back_ll, R.id.ll_bank, R.id.get_sms_code_bt, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.ll_bank:
                // With isEdit the prefilled bank cannot be changed, so the tap is ignored.
                if (!isEdit) {
                    Intent intent = new Intent(BindBankCardActivity.this, BankListActivity.class);
                    // Request code 999 is the value onActivityResult matches to read the chosen
                    // bank.
                    startActivityForResult(intent, 999);
                }
                break;
            case R.id.get_sms_code_bt:
                // The request is sent only once a channel list has arrived and currentPos is still
                // inside it; before the list loads, smsSize is 0 and nothing happens.
                if (smsSize > currentPos) {
                    // Asks the server to send a code for the current channel, using the card
                    // number, bank code and phone. Either code 200 or code 0 counts as sent and
                    // starts the countdown that disables the button.
                    HttpUtils.sendXJDSms(this, Urls.SENDXJDBANKVERICODE, data.get(currentPos).getChannelCode(), idnumEt.getText().toString(), bankCode, phoneNumEt.getText().toString(), new BaseHttpRequestCallback<XJDSQBaseInfoBean>() {
                        @Override
                        protected void onSuccess(XJDSQBaseInfoBean xjdsqBaseInfoBean) {
                            super.onSuccess(xjdsqBaseInfoBean);
                            if (xjdsqBaseInfoBean.getCode() == 200 || xjdsqBaseInfoBean.getCode() == 0) {
                                T.showAnimToast(BindBankCardActivity.this, "短信发送成功");
                                BindBankCardActivity.this.time.start();
                            } else {
                                T.showAnimToast(BindBankCardActivity.this, xjdsqBaseInfoBean.getMessage());
                            }
                        }
                    });
                }
                break;
            case R.id.tv_submit:
                // Marks this check as user-initiated so the first failing rule shows its own
                // toast.
                fromSub = true;
                if (check()) {
                    // The card is already signed for this contract, so no channel signing is
                    // needed and the entered values go straight to the confirm screen.
                    if (isEdit) {
                        Intent intent = new Intent(BindBankCardActivity.this, ConfirmFenqiActivity.class);
                        intent.putExtra("contractid", contractid);
                        intent.putExtra("bankCardNo", idnumEt.getText().toString());
                        intent.putExtra("bankCode", bankCode);
                        intent.putExtra("bankMobile", phoneNumEt.getText().toString());
                        intent.putExtra("bankName", bankName);
                        intent.putExtra("contractid", contractid);
                        startActivity(intent);
                    } else {
                        // A visible SMS row means the channel list was already fetched, so this
                        // submit signs the current channel with the typed code.
                        if (smsLl.getVisibility() == View.VISIBLE) {
                            if (data.size() > currentPos) {
                                HttpUtils.signXjdBank(this, "https://app.rentals.example/xjd/signXjdBank", data.get(currentPos).getChannelCode(), idnumEt.getText().toString(), bankCode, phoneNumEt.getText().toString(), smsNumEt.getText().toString(), new BaseHttpRequestCallback<XJDSQBaseInfoBean>() {
                                    @Override
                                    protected void onSuccess(XJDSQBaseInfoBean xjdsqBaseInfoBean) {
                                        super.onSuccess(xjdsqBaseInfoBean);
                                        // Only code 200 counts as success here, unlike the other
                                        // responses that also accept 0.
                                        if (xjdsqBaseInfoBean != null && xjdsqBaseInfoBean.getCode() == 200) {
                                            // More channels remain. The countdown is cancelled
                                            // before being replaced, so its ticks stop disabling
                                            // the button. The button is reset, the code field
                                            // cleared, and the flow moves on to the next channel.
                                            if (smsSize > currentPos + 1) {
                                                T.showAnimToast(BindBankCardActivity.this, "成功签约，请继续获取验证码签约其他渠道");
                                                time.cancel();
                                                time = null;
                                                getSmsCodeBt.setClickable(true);
                                                getSmsCodeBt.setFocusable(true);
                                                getSmsCodeBt.setEnabled(true);
                                                getSmsCodeBt.setText("获取验证码");
                                                time = new TimeCount(60000, 1000);
                                                // Clearing the field fires the watcher, and check()
                                                // then fails because the SMS row is visible and the
                                                // code is empty.
                                                smsNumEt.setText("");
                                                currentPos++;
                                            } else {
                                                // The last channel is signed: change mode updates
                                                // the stored bank info, and bind mode continues to
                                                // the confirm screen.
                                                if (changeBank) {
                                                    HttpUtils.updateBankInfo(BindBankCardActivity.this, Urls.UPDATEBANKINFO, idnumEt.getText().toString(), contractid, bankCode, phoneNumEt.getText().toString(), bankName, new BaseHttpRequestCallback<BaseData>() {
                                                        @Override
                                                        protected void onSuccess(BaseData baseBean) {
                                                            super.onSuccess(baseBean);
                                                            if (baseBean != null) {
                                                                if (baseBean.code == 0 || baseBean.code == 200) {
                                                                    T.showAnimSuccessToast(BindBankCardActivity.this, "修改银行卡成功");
                                                                    finish();
                                                                } else {
                                                                    // Server rejections show the server's own message
                                                                    // here, while the empty-list path below shows a
                                                                    // fixed failure text.
                                                                    T.showAnimErrorToast(BindBankCardActivity.this, baseBean.msg);
                                                                }
                                                            }
                                                        }

                                                        @Override
                                                        public void onStart() {
                                                            super.onStart();
                                                            dialog.show();
                                                        }

                                                        @Override
                                                        public void onFinish() {
                                                            super.onFinish();
                                                            dialog.dismiss();
                                                        }

                                                        @Override
                                                        public void onFailure(int errorCode, String msg) {
                                                            super.onFailure(errorCode, msg);
                                                            T.showAnimErrorToast(BindBankCardActivity.this, "服务器异常");
                                                        }
                                                    });
                                                } else {
                                                    T.showAnimToast(BindBankCardActivity.this, "绑定银行卡成功");
                                                    Intent intent = new Intent(BindBankCardActivity.this, ConfirmFenqiActivity.class);
                                                    intent.putExtra("contractid", contractid);
                                                    intent.putExtra("bankCardNo", idnumEt.getText().toString());
                                                    intent.putExtra("bankCode", bankCode);
                                                    intent.putExtra("bankMobile", phoneNumEt.getText().toString());
                                                    intent.putExtra("bankName", bankName);
                                                    intent.putExtra("contractid", contractid);
                                                    startActivity(intent);
                                                }
                                            }
                                        } else if (xjdsqBaseInfoBean != null && !TextUtils.isEmpty(xjdsqBaseInfoBean.getMessage())) {
                                            T.showAnimToast(BindBankCardActivity.this, xjdsqBaseInfoBean.getMessage());
                                        }
                                    }
                                });
                            }
                        } else {
                            // First valid submit in bind or change mode: asks which channels need
                            // signing for this card, bank and phone.
                            HttpUtils.getXjdSignBankList(this, Urls.GETXJDSIGNBANKLIST, idnumEt.getText().toString(), bankCode, phoneNumEt.getText().toString(), new BaseHttpRequestCallback<GetXjdSignBankListBean>() {
                                @Override
                                protected void onSuccess(GetXjdSignBankListBean getXjdSignBankListBean) {
                                    super.onSuccess(getXjdSignBankListBean);
                                    if (getXjdSignBankListBean != null) {
                                        if (getXjdSignBankListBean.getCode() == 0 || getXjdSignBankListBean.getCode() == 200) {
                                            // data is replaced with each successful list response;
                                            // a null list leaves the screen unchanged.
                                            data = getXjdSignBankListBean.getData();
                                            if (data != null) {
                                                // A non-empty list reveals the SMS row, so the next
                                                // submit takes the signing branch above once a code
                                                // is entered.
                                                if (data.size() > 0) {
                                                    smsSize = data.size();
                                                    smsLl.setVisibility(View.VISIBLE);
                                                    T.showAnimToast(BindBankCardActivity.this, "请获取并输入验证码");
                                                } else {
                                                    if (changeBank) {
                                                        HttpUtils.updateBankInfo(BindBankCardActivity.this, Urls.UPDATEBANKINFO, idnumEt.getText().toString(), contractid, bankCode, phoneNumEt.getText().toString(), bankName, new BaseHttpRequestCallback<BaseData>() {
                                                            @Override
                                                            protected void onSuccess(BaseData baseBean) {
                                                                super.onSuccess(baseBean);
                                                                if (baseBean != null) {
                                                                    if (baseBean.code == 0 || baseBean.code == 200) {
                                                                        T.showAnimSuccessToast(BindBankCardActivity.this, "修改银行卡成功");
                                                                        finish();
                                                                    } else {
                                                                        T.showAnimErrorToast(BindBankCardActivity.this, "修改银行卡失败");
                                                                    }
                                                                }
                                                            }

                                                            @Override
                                                            public void onStart() {
                                                                super.onStart();
                                                                dialog.show();
                                                            }

                                                            @Override
                                                            public void onFinish() {
                                                                super.onFinish();
                                                                dialog.dismiss();
                                                            }

                                                            @Override
                                                            public void onFailure(int errorCode, String msg) {
                                                                super.onFailure(errorCode, msg);
                                                                T.showAnimErrorToast(BindBankCardActivity.this, "服务器异常");
                                                            }
                                                        });
                                                    } else {
                                                        T.showAnimToast(BindBankCardActivity.this, "绑定银行卡成功");
                                                        Intent intent = new Intent(BindBankCardActivity.this, ConfirmFenqiActivity.class);
                                                        intent.putExtra("contractid", contractid);
                                                        intent.putExtra("bankCardNo", idnumEt.getText().toString());
                                                        intent.putExtra("bankCode", bankCode);
                                                        intent.putExtra("bankMobile", phoneNumEt.getText().toString());
                                                        intent.putExtra("bankName", bankName);
                                                        intent.putExtra("contractid", contractid);
                                                        startActivity(intent);
                                                    }
                                                }
                                            }
                                        } else {
                                            // A non-success code shows the server message and
                                            // leaves the SMS row hidden.
                                            T.showAnimToast(BindBankCardActivity.this, getXjdSignBankListBean.getMessage());
                                        }
                                    }
                                }
                            });
                        }
                    }
                } else {
                    // Shown on every failed check, including an empty SMS code, which check()
                    // itself reports without a toast.
                    T.showAnimToast(this, "请将信息填写完整");
                }
                break;
        }
    }

    /**
     * Validates the form and enables submit when every rule passes: card number of 16 to 19
     * characters, an 11-character phone starting with "1", a chosen bank unless isEdit is set,
     * and, while the SMS row is visible, a
     * non-empty code. A toast appears only when fromSub is set.
     */
    private boolean check() {
        if (TextUtils.isEmpty(idnumEt.getText().toString())) {
            if (fromSub) {
                T.showAnimToast(this, "请输入银行卡号");
                fromSub = false;
            }
            return false;
        }
        // Only the character count is tested; for example, 15 characters fail and 19 pass, with no
        // check that they are digits.
        if (idnumEt.getText().toString().length() < 16 || idnumEt.getText().toString().length() > 19) {
            if (fromSub) {
                T.showAnimToast(this, "请输入正确的银行卡号");
                fromSub = false;
            }
            return false;
        }
        if (TextUtils.isEmpty(phoneNumEt.getText().toString())) {
            if (fromSub) {
                T.showAnimToast(this, "请输入手机号");
                fromSub = false;
            }
            return false;
        }
        // The emptiness test is already guaranteed by the branch above. For example, "13800000000"
        // (11 characters, starting with "1") passes, while "2380000000" fails.
        if ((!TextUtils.isEmpty(phoneNumEt.getText().toString())) && (phoneNumEt.getText().toString().length() != 11 || !phoneNumEt.getText().toString().startsWith("1"))) {
            if (fromSub) {
                T.showAnimToast(this, "请输入正确的手机号");
                fromSub = false;
            }
            return false;
        }
        // A prefilled signed card needs no bank choice, so the bank rule is skipped when isEdit is
        // true.
        if (!isEdit && TextUtils.isEmpty(bankCode)) {
            if (fromSub) {
                T.showAnimToast(this, "请选择银行");
                fromSub = false;
            }
            return false;
        }
        // An empty code fails silently; the caller's generic toast is the only message for this
        // case.
        if (smsLl.getVisibility() == View.VISIBLE && TextUtils.isEmpty(smsNumEt.getText().toString())) {
            return false;
        }
        // Reached only when every rule passes. The failing branches return without touching the
        // button.
        tvSubmit.setBackground(getResources().getDrawable(R.drawable.selected_yellow_loginbt));
        tvSubmit.setTextColor(getResources().getColor(R.color.black));
        tvSubmit.setEnabled(true);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The extras are re-read on every resume, including after returning from the bank list or
        // the confirm screen, and initData queries again each time.
        changeBank = getIntent().getBooleanExtra("changeBank", false);
        contractid = getIntent().getStringExtra("contractid");
        initData();

    }

    /**
     * Runs only in bind mode. A signed card prefills the bank, card number and phone, disables
     * those inputs, hides the bank arrow, and sets isEdit. Non-success codes are ignored without a
     * message.
     */
    private void initData() {
        if (!changeBank) {
            HttpUtils.getSignBankInfo(this, Urls.GETSIGNBANKINFO, contractid, new BaseHttpRequestCallback<BankInfoBean>() {
                @Override
                public void onStart() {
                    super.onStart();
                    dialog.show();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    dialog.dismiss();
                }

                @Override
                protected void onSuccess(BankInfoBean bankInfoBean) {
                    super.onSuccess(bankInfoBean);
                    if (bankInfoBean != null) {
                        if (bankInfoBean.getCode() == 0 || bankInfoBean.getCode() == 200) {
                            if (bankInfoBean.getData() != null) {
                                bankCode = bankInfoBean.getData().getBankCode();
                                bankName = bankInfoBean.getData().getBankName();
                                bankNameTv.setText(bankName);
                                // setText fires the text watcher, so check() runs and can enable
                                // submit with the prefilled values.
                                idnumEt.setText(bankInfoBean.getData().getBankAccountNo());
                                phoneNumEt.setText(bankInfoBean.getData().getBankMobilePhone());
                                idnumEt.setEnabled(false);
                                phoneNumEt.setEnabled(false);
                                ivBankMore.setVisibility(View.INVISIBLE);
                                isEdit = true;
                            }
                        }
                    } else {
                        T.showAnimErrorToast(BindBankCardActivity.this, "服务器异常");
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the bank list, request 999, updates the chosen bank.
        if (requestCode == 999 && resultCode == RESULT_OK) {
            bankName = data.getStringExtra("aprBankName");
            bankNameTv.setText(bankName);
            bankCode = data.getStringExtra("aprBankCode");
            // Re-validates because choosing a bank may be the last missing rule.
            check();
        }
    }

    private void initRxBus() {
        // Finishes this screen when another screen posts a String on the bus under this tag.
        finishSubscription = RxBus.getDefault().toObservable(String.class, "xiaofei_fenqi_finish").subscribe(new RxBusSubscriber<String>() {
            @Override
            public void receive(String item) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the bus from calling finish on, or holding a reference to, a
        // destroyed activity.
        if (finishSubscription != null) {
            finishSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /*定义一个倒计时的内部类*/
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // When the countdown runs out, the button comes back with a resend label and accepts
            // taps again.
            getSmsCodeBt.setText("点击再次发送");
            getSmsCodeBt.setClickable(true);
            getSmsCodeBt.setFocusable(true);
            getSmsCodeBt.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Skips updating while the field is null. Otherwise each tick keeps the button
            // disabled and shows the remaining whole seconds; for example, 45300 ms left gives
            // "45s重新获取".
            if (getSmsCodeBt != null) {
                getSmsCodeBt.setClickable(false);
                getSmsCodeBt.setEnabled(false);
                getSmsCodeBt.setFocusable(false);
                getSmsCodeBt.setText(millisUntilFinished / 1000 + "s重新获取");
            }
        }
    }
}

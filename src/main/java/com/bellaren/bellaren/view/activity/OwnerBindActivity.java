/*
 * Screen where an owner binds an identity document: they pick a document type, enter its number
 * and a phone number, request an SMS code, then submit. Tapping the type row asks the presenter
 * for the document list, and the success callback opens a picker that sets cardCode. Sending a
 * code starts a 60-second TimeCount that locks the send button, and the msgId from the send
 * response is passed to presenter.bindOwner with the form values. A successful bind stores the
 * result, returns RESULT_OK and closes the screen.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.Toast.T;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.OwnerBindView;
import com.bellaren.bellaren.moudle.bean.ListAllCertificatesBean;
import com.bellaren.bellaren.moudle.bean.MsgBean;
import com.bellaren.bellaren.moudle.bean.VerifyPropertorBean;
import com.bellaren.bellaren.presenter.OwnerBindPresenter;
import com.bellaren.bellaren.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 业主绑定证件
 */
public class OwnerBindActivity extends BaseActivity<OwnerBindView, OwnerBindPresenter> implements OwnerBindView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_card_name)
    TextView tvCardName;//证件名称
    @Bind(R.id.zheng_et)
    EditText zhengEt;// 证件号
    @Bind(R.id.phone_et)
    EditText phoneEt;//手机号
    @Bind(R.id.code_et)
    EditText codeEt;//验证码
    @Bind(R.id.tv_sms_code)
    TextView tvSmsCode;//发送验证码
    @Bind(R.id.tv_bind)
    TextView tvBind;//绑定
    @Bind(R.id.ll_card_type)
    LinearLayout llCardType;

    /**
     * A single timer is created in init and reused by each send. onDestroy and the send-failure
     * path cancel it.
     */
    private TimeCount time;// 倒计时
    private InputMethodManager imm;
    private ArrayList<String> cardstrings;
    private List<ListAllCertificatesBean> cityData;
    /**
     * This holds the selected document type's code and is sent to bindOwner. It starts as "1", and
     * each picker selection or each loaded list replaces it.
     */
    private String cardCode;// 证件类型
    private String phone;
    /**
     * This stays null until a send-code response with a body arrives, and it is passed unchanged
     * to bindOwner.
     */
    private String msgId;
    private LoginBean loginbean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_owner;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("业主绑定");

        // The timer runs for 60000 ms and ticks every 1000 ms, so the button's countdown label
        // runs for 60 seconds.
        time = new TimeCount(60000, 1000);
        cardCode = "1";
        tvCardName.setText("身份证");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reports an event with a fixed code and empty extra values each time the screen
        // becomes visible again.
        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_493, "", "");
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops later onTick or onFinish calls from updating the button after the
        // screen is destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * 证件列表数据
     */
    @Override
    public void getListAllCertificatesSuc(List<ListAllCertificatesBean> data) {
        // Each load resets the selection to the first entry in the list. Reopening the picker
        // therefore drops an earlier choice until the user picks again.
        cityData = data;
        if (cityData != null && cityData.size() > 0) {
            cardCode = cityData.get(0).code;
            tvCardName.setText(cityData.get(0).name);
        }

        // The labels are built in the same order as cityData. If the list is null or empty, the
        // picker opens with no items.
        cardstrings = new ArrayList<>();
        if (cityData != null && cityData.size() > 0) {
            for (int i = 0; i < cityData.size(); i++) {
                cardstrings.add(cityData.get(i).name);
            }
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes cityData directly, which works because cardstrings was built
                // from it position by position.
                ListAllCertificatesBean dataBean = cityData.get(options1);
                tvCardName.setText(dataBean.name);
                cardCode = dataBean.code;
            }
        })

                .setSubCalSize(13)
                .setTitleBgColor(getResources().getColor(R.color.divide))
                .setCancelColor(getResources().getColor(R.color.color_999))
                .setSubmitColor(getResources().getColor(R.color.yelow_text))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setLineSpacingMultiplier(1.8f)
                .setCyclic(false, false, false)
                .setOutSideCancelable(true)
                .build();

        pvOptions.setPicker(cardstrings);
        pvOptions.show();

    }

    /**
     * This is called only from the card-type row click, so the list is fetched again every time
     * the picker is opened.
     */
    private void initData() {
        presenter.getListAllCertificates();
    }

    @OnClick({R.id.ll_card_type, R.id.tv_sms_code, R.id.tv_bind})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_card_type:
                initData();
                break;
            case R.id.tv_sms_code:
                //发送验证码
                String s = phoneEt.getText().toString();
                // Only the length is checked. For example, "1380013800" (10 characters) is
                // rejected, and any 11-character text is accepted.
                if (s.length() != 11) {
                    T.showToast(this, "手机号码不正确");
                } else {
                    // Focus moves onto the send button just before initLastBtn makes it
                    // unfocusable.
                    tvSmsCode.setFocusable(true);
                    tvSmsCode.setFocusableInTouchMode(true);
                    tvSmsCode.requestFocus();
                    initLastBtn();
                }
                break;
            case R.id.tv_bind:
                //点击绑定
                toBind();
                break;

        }

    }

    /**
     * 点击绑定
     */
    private void toBind() {
        //证件号
        String cardNum = zhengEt.getText().toString().trim();
        // The checks run in field order and stop at the first empty one, so only one message is
        // shown.
        if (TextUtils.isEmpty(cardNum)) {
            T.showToast(this, "证件号不能为空");
            return;
        }

        String phone = phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            T.showToast(this, "手机号不能为空");
            return;
        }

        String code = codeEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            T.showToast(this, "验证码不能为空");
            return;
        }

        // If no code was requested, msgId is still null here.
        presenter.bindOwner(cardCode, cardNum, code, msgId, phone);

    }


    @Override
    public void bindOwnerSuc(VerifyPropertorBean data) {
        showToast("绑定成功！");
        // The response is saved under the key "verifypropertor", and the caller receives RESULT_OK
        // with an empty intent.
        PreferencesHelper.saveData("verifypropertor", data);
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * The countdown starts and the button is disabled before the request goes out. A failed send
     * undoes both in getSendCodeFail.
     */
    private void initLastBtn() {
        time.start();
        tvSmsCode.setClickable(false);
        tvSmsCode.setEnabled(false);
        tvSmsCode.setFocusable(false);
        tvSmsCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
        // The untrimmed field text is stored and sent. toBind, by contrast, trims its own copy.
        phone = phoneEt.getText().toString();
        presenter.getSendCode(phone);

    }

    /**
     * 发短信
     */
    @Override
    public void getSendCodeSuc(MsgBean data) {
        // A null response leaves msgId as it was, so a code sent earlier can still be used.
        if (data != null) {
            msgId = data.msgId;
        }
    }

    @Override
    public void getSendCodeFail() {
        // This reverts the lock from initLastBtn, but the label keeps the last countdown text that
        // onTick wrote.
        time.cancel();
        tvSmsCode.setClickable(true);
        tvSmsCode.setEnabled(true);
        tvSmsCode.setFocusable(true);
        tvSmsCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_2B241F));
    }

    /**
     * 时间计数器
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the 60 seconds end, the button is re-enabled with a resend label and its normal
            // color.
            tvSmsCode.setText("点击再次发送");
            tvSmsCode.setClickable(true);
            tvSmsCode.setFocusable(true);
            tvSmsCode.setEnabled(true);
            tvSmsCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_2B241F));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks are skipped once the view field is null, which is the case after unbind.
            if (tvSmsCode != null) {
                tvSmsCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
                tvSmsCode.setClickable(false);
                tvSmsCode.setEnabled(false);
                tvSmsCode.setFocusable(false);
                // The label shows whole seconds by integer division. For example, with 45300 ms
                // left it shows 45.
                tvSmsCode.setText(millisUntilFinished / 1000 + "s重新获取");
            }
        }
    }

    @Override
    protected OwnerBindPresenter createPresenter() {
        return new OwnerBindPresenter();
    }
}

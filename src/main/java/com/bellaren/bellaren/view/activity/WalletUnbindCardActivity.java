/*
 * Shows the bank card being unbound and collects a six-digit payment password before handing off
 * to UnbindBankCardSucActivity. init reads the card number, name and id from the starting Intent
 * and masks the number. It also wires the back link, a watcher that greys out or highlights the
 * submit button, and the submit click. The password and card id travel to the next screen as
 * extras. A "finish_activity" event on RxBus closes this screen, and onResume empties the password
 * box each time the screen comes back.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.presenter.WalletUnbindCardPresenter;
import com.bellaren.bellaren.view.interfaces.WalletUnbindCardView;

/**
 * 类的功能描述：解绑银行卡
 */
public class WalletUnbindCardActivity extends BaseActivity<WalletUnbindCardView, WalletUnbindCardPresenter> implements WalletUnbindCardView {
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_bank_num)
    TextView tvBankNum;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.et_password)
    EditText et_password;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Card number, bank name and card id, passed in by the caller under the extras "bankNum",
     * "bankName" and "bankId".
     */
    private String bankNum;
    private String bankName;
    private String bankId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_unbind;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        titleTv.setText("解绑银行卡");
        // The submit button starts grey, with white text, and disabled; only the watcher below
        // turns it on.
        tvSubmit.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
        tvSubmit.setTextColor(getResources().getColor(R.color.white));
        tvSubmit.setEnabled(false);
        Intent intent = getIntent();
        initRxBus();
        bankNum = intent.getStringExtra("bankNum");
        bankName = intent.getStringExtra("bankName");
        bankId = intent.getStringExtra("bankId");
        // Only the first and last four characters of the card number are shown, so
        // 1234567812345678 becomes "1234 **** **** 5678". This needs bankNum to have at least four
        // characters.
        String substring = bankNum.substring(0, 4);
        String substring1 = bankNum.substring(bankNum.length() - 4);
        tvBankName.setText(bankName);
        tvBankNum.setText(substring + " **** **** " + substring1);

        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check uses the untrimmed text, so a box holding only spaces still enables
                // the button; the click handler trims that input and rejects it.
                if (!TextUtils.isEmpty(s.toString())){
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.selected_yellow_loginbt));
                    tvSubmit.setTextColor(getResources().getColor(R.color.black));
                    tvSubmit.setEnabled(true);
                }else {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
                    tvSubmit.setTextColor(getResources().getColor(R.color.white));
                    tvSubmit.setEnabled(false);
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed input is checked twice: empty input gives one toast and any length
                // other than 6 gives another, so "12345" fails the second test.
                if (TextUtils.isEmpty(et_password.getText().toString().trim())) {
                    showToastMessage("请输入密码");
                } else if (et_password.getText().toString().trim().length() != 6) {
                    showToastMessage("请输入6位密码");
                } else {
                    Intent intent=new Intent(mContext,UnbindBankCardSucActivity.class);
                    intent.putExtra("payPwd",et_password.getText().toString().trim());
                    intent.putExtra("bankId",bankId);
                    startActivity(intent);
                }
            }
        });
    }

    private void initRxBus() {
        // Any Integer posted with the tag "finish_activity" closes this screen. bindToLifecycle
        // ends the subscription with the activity's lifecycle, so the callback does not outlive
        // it.
        RxBus.getDefault().toObservable(Integer.class, "finish_activity").compose(this.<Integer>bindToLifecycle()).subscribe(new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer integer) {
                finish();
            }
        });
    }

    @Override
    protected WalletUnbindCardPresenter createPresenter() {
        return new WalletUnbindCardPresenter();
    }

    @Override
    public void unbindSuc(BaseData baseData) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the text fires afterTextChanged with an empty value, which disables the submit
        // button again when the user returns from the next screen.
        et_password.setText("");
    }
}

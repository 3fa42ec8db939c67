/*
 * Asks for a payment password twice and sends it to the presenter, which either sets or resets it
 * depending on the "isReSet" extra. The submit click hides the keyboard, validates the trimmed
 * inputs and calls the presenter only when every check passes. On success the presenter calls
 * SetSuc, which shows a dialog whose button posts an RxBus event and closes the screen.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.presenter.SetPassWordForPayPresenter;
import com.bellaren.bellaren.view.interfaces.SetPassWordForPayView;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;

public class SetPassWordForPayActivity extends BaseActivity<SetPassWordForPayView, SetPassWordForPayPresenter> implements SetPassWordForPayView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.et_password_confirm)
    EditText etPasswordConfirm;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Chooses the reset call over the set call on submit; it defaults to false, the set path, when
     * the extra is absent.
     */
    private boolean isReSet;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pass_word_forpay;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("支付密码");
        isReSet = getIntent().getBooleanExtra("isReSet", false);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //将软键盘隐藏
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etPasswordConfirm.getWindowToken(), 0);
                // The checks run in order, and the first failure shows its toast and stops: empty,
                // length not exactly 6, confirmation empty, mismatch. Trimming happens before each
                // check, e.g. "12345 " becomes 5 characters and fails the length check, while
                // "123456 " and "123456" count as matching.
                if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
                    showToastMessage("请输入密码");
                } else if (etPassword.getText().toString().trim().length() != 6) {
                    showToastMessage(("请输入6位密码"));
                } else if (TextUtils.isEmpty(etPasswordConfirm.getText().toString().trim())) {
                    showToastMessage("请输入确认密码");
                } else if (!etPassword.getText().toString().trim().equals(etPasswordConfirm.getText().toString().trim())) {
                    showToastMessage("新设密码前后不一致");
                } else {
                    if (isReSet) {
                        // The confirmation value is sent; by this point it equals the first entry
                        // after trimming.
                        presenter.walletpayReSetPaypwd(etPasswordConfirm.getText().toString().trim());
                    } else {
                        presenter.walletpaySetPaypwd(etPasswordConfirm.getText().toString().trim());
                    }
                }
            }
        });
    }

    @Override
    protected SetPassWordForPayPresenter createPresenter() {
        return new SetPassWordForPayPresenter();
    }


    @Override
    public void SetSuc(BaseData data) {
        new EasyTextButtonDialog(mContext, "设置成功",
                "支付密码应用于支付、提现，请牢记",
                false,
                "我知道了",
                141,
                new EasyTextButtonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        // Runs on any button press, whatever isPositive says. It posts code 1 with
                        // "setpwd" on the default bus for subscribers elsewhere, then closes the
                        // screen.
                        RxBus.getDefault().send(1, "setpwd");
                        finish();
                    }
                }, false).show();
    }
}

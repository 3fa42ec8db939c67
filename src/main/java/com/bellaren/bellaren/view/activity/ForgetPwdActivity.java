/*
 * Takes a phone number for password recovery and hands it to the SMS verification screen. Each
 * edit to the phone field runs checkInput, which shows the clear icon whenever there is text and
 * enables the code button only at exactly 11 characters. The clear icon empties the field, which
 * fires the watcher again, disabling the button and hiding the icon. The code button opens
 * VerifySmsCodeActivity with fromForgetPwd set to true and the typed text as phoneOrEmail.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.ForgetPwdView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.presenter.ForgetPwdPresenter;
import com.bellaren.bellaren.view.widget.NavBar;

public class ForgetPwdActivity extends BaseActivity<ForgetPwdView, ForgetPwdPresenter>
        implements ForgetPwdView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.phone_et)
    EditText phoneEt;
    @Bind(R.id.name_clear_iv)
    ImageView nameClearIv;
    @Bind(R.id.tv_code)
    Button tvCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
    }

    @OnTextChanged(value = R.id.phone_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPhoneChanged(Editable s) {
        checkInput();
    }

    private void checkInput() {
        // Examples: empty text disables the button and hides the icon; 10 characters shows the
        // icon but keeps the button off; 11 enables it. Only the length is checked, not the
        // characters.
        if (!TextUtils.isEmpty(phoneEt.getText().toString())) {
            if (phoneEt.getText().toString().length() == 11) {
                tvCode.setEnabled(true);
            } else {
                tvCode.setEnabled(false);
            }
            nameClearIv.setVisibility(View.VISIBLE);
        } else {
            tvCode.setEnabled(false);
            // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift when
            // it appears.
            nameClearIv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected ForgetPwdPresenter createPresenter() {
        return new ForgetPwdPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.name_clear_iv, R.id.tv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.name_clear_iv:
                phoneEt.setText("");
                break;
            case R.id.tv_code:
                // The extras are read by VerifySmsCodeActivity; the field text is passed as typed,
                // without trimming.
                Intent intent = new Intent(this, VerifySmsCodeActivity.class);
                intent.putExtra("fromForgetPwd", true);
                intent.putExtra("phoneOrEmail", phoneEt.getText().toString());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void forgetPwdSuc(BaseData<LoginBean> loginBeanBaseData) {

    }
}

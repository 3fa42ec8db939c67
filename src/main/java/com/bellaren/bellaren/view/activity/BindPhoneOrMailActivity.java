/*
 * Collects a new phone number or an email address to bind, checks it as the user types, and on
 * confirmation opens VerifySmsCodeActivity with the input and the mode flags. The two intent flags
 * read in init set the labels and choose which rule checkInput applies. Edits flow through the
 * generated binder into onPwdChanged and checkInput, which toggle the clear icon and the SMS
 * button. The screen also listens on the RxBus tag "finish_activity", so a later screen in the
 * flow can close it.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.calmeto.base.BaseActivity;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.BindPhoneOrMailView;
import com.bellaren.bellaren.presenter.BindPhoneOrMailPresenter;
import com.bellaren.bellaren.view.widget.NavBar;

public class BindPhoneOrMailActivity extends BaseActivity<BindPhoneOrMailView, BindPhoneOrMailPresenter> implements BindPhoneOrMailView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.type_tv)
    TextView typeTv;
    @Bind(R.id.phone_et)
    EditText phoneEt;
    @Bind(R.id.name_clear_iv)
    ImageView nameClearIv;
    @Bind(R.id.getSms_bt)
    Button getSmsBt;

    private boolean fromChangePhone;
    private boolean fromBindEmail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone_or_email;
    }

    @Override
    protected BindPhoneOrMailPresenter createPresenter() {
        return new BindPhoneOrMailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);

        // Both flags default to false; with neither set, the label and hint keep what the layout
        // defines. If both are set, the email labels win.
        fromChangePhone = getIntent().getBooleanExtra("fromChangePhone", false);
        fromBindEmail = getIntent().getBooleanExtra("fromBindEmail", false);

        if (fromBindEmail) {
            typeTv.setText("邮箱");
            phoneEt.setHint("请输入邮箱地址");
        } else if (fromChangePhone) {
            typeTv.setText("新的手机号");
            phoneEt.setHint("请输入手机号码");
        }

        initRxBus();
    }


    @OnTextChanged(value = R.id.phone_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPwdChanged(Editable s) {
        checkInput();
    }

    String reg = "^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$"; // 正则表达式用来判断邮箱的格式

    /**
     * 用来判断按钮是否可点击
     */
    private void checkInput() {
        // Emptiness is checked first, so an empty field hides the clear icon and disables the
        // button whatever the mode.
        if (!TextUtils.isEmpty(phoneEt.getText().toString())) {
            nameClearIv.setVisibility(View.VISIBLE);
            // Only the length counts here: 11 characters enable the button, 10 or 12 disable it,
            // and the characters themselves are not inspected. Every other mode, including neither
            // flag set, falls through to the email pattern.
            if (fromChangePhone) {//验证新的手机号位数
                if (phoneEt.getText().toString().length() == 11) {
                    getSmsBt.setEnabled(true);
                } else {
                    getSmsBt.setEnabled(false);
                }
            } else if (phoneEt.getText().toString().matches(reg)) {//如果是邮箱用正则表达式验证是否是邮箱
                getSmsBt.setEnabled(true);
            } else {
                getSmsBt.setEnabled(false);
            }

        } else {
            nameClearIv.setVisibility(View.INVISIBLE);
            getSmsBt.setEnabled(false);
        }
    }

    @OnClick({R.id.name_clear_iv, R.id.getSms_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.name_clear_iv:
                // Clearing the text fires the watcher, so checkInput then hides this icon and
                // disables the SMS button.
                phoneEt.setText("");
                break;
            case R.id.getSms_bt:
                // The equality runs before the flag test, so the stored user info is read on every
                // SMS-button click. The duplicate-number toast appears only in change-phone mode.
                if (phoneEt.getText().toString().equals(MyApplication.getInstance().getUserInfo().userTel) && fromChangePhone) {
                    showToast("新手机号与原手机号码一致");
                } else {
                    //跳转到验证码页面
                    Intent intent = new Intent(mContext, VerifySmsCodeActivity.class);
                    // toChangePhone is always true here, whatever mode this screen is in.
                    intent.putExtra("toChangePhone", true);
                    intent.putExtra("fromChangePhone", fromChangePhone);
                    intent.putExtra("phoneOrEmail", phoneEt.getText().toString());
                    intent.putExtra("fromBindEmail", fromBindEmail);
                    startActivity(intent);
                }
                break;
        }
    }

    private void initRxBus() {
        // bindToLifecycle ties the subscription to this activity's lifecycle. Any Integer sent on
        // the tag, such as the 1 sent by BnidBankCardSucActivity, closes this screen, and the
        // value itself is ignored.
        RxBus.getDefault().toObservable(Integer.class, "finish_activity").compose(this.<Integer>bindToLifecycle()).subscribe(new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer data) {
                finish();
            }
        });
    }
}

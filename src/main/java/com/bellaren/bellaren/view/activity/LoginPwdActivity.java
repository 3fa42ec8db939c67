/*
 * Runs the password login screen. It gates the login button on the phone and password input,
 * toggles password visibility, sends credentials to LoginPwdActivityPresenter, and receives
 * results through the LoginPwdActivityView callbacks loginPwdSuc and wxLoginSuc. A third-party
 * login path fetches profile data via UMShareAPI, keeps it in fields, and calls presenter.wxLogin.
 * wxLoginSuc later reads those fields to either open WechatBindPhoneActivity or save the login.
 * When the isfromAd flag from the launching intent is set, back navigation and a finished login
 * open MainActivity before finishing.
 */
package com.bellaren.bellaren.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.calmeto.api.Base64;
import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.LoginPwdActivityView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.presenter.LoginPwdActivityPresenter;
import com.bellaren.bellaren.view.widget.NavBar;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginPwdActivity extends BaseActivity<LoginPwdActivityView, LoginPwdActivityPresenter> implements LoginPwdActivityView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.phone_et)
    EditText phoneEt;
    @Bind(R.id.name_clear_iv)
    ImageView nameClearIv;
    @Bind(R.id.pwd_et)
    EditText pwdEt;
    @Bind(R.id.open_iv)
    ImageView openIv;
    @Bind(R.id.forget_pwd_tv)
    TextView forgetPwdTv;
    @Bind(R.id.bt_login)
    Button btLogin;
    @Bind(R.id.tv_logon_sms)
    TextView tvLogonSms;
    @Bind(R.id.iv_wechat_login)
    ImageView ivWechatLogin;
    /**
     * Stays false until the first tap on openIv, so the password starts masked.
     */
    private boolean isShowCode;
    private boolean isfromAd;
    /**
     * These are filled in onComplete before wxLogin is sent and read in wxLoginSuc, so they hold
     * the last profile fetched.
     */
    private String openId;
    private String unionId;
    private String nickname;
    private String headimgurl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_pwd;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Defaults to false when the extra is missing, which leaves the plain finish paths in
        // place.
        isfromAd = getIntent().getBooleanExtra("isfromAd", false);//判断启动图跳过来的
        navBar.showBack();
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
        // Matches onBackPressed: with isfromAd true, the user lands on MainActivity instead of
        // whatever was behind this screen.
        navBar.setOnBackClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isfromAd == true) {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.phone_et)
    void onPhoneChanged(Editable s) {
        checkInput();
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.pwd_et)
    void onPwdChanged(Editable s) {
        checkInput();
    }

    /**
     * Enables login only when the phone text is exactly 11 characters and the password is
     * non-empty. For example, a 10-character phone keeps the button disabled whatever the password
     * holds. An empty phone also hides the clear icon. This runs after every edit to either field,
     * so the button state follows both.
     */
    private void checkInput() {
        if (!TextUtils.isEmpty(phoneEt.getText().toString())) {
            nameClearIv.setVisibility(View.VISIBLE);
            if (phoneEt.getText().toString().length() == 11 && !TextUtils.isEmpty(pwdEt.getText().toString())) {
                btLogin.setEnabled(true);
            } else {
                btLogin.setEnabled(false);
            }
        } else {
            btLogin.setEnabled(false);
            nameClearIv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected LoginPwdActivityPresenter createPresenter() {
        return new LoginPwdActivityPresenter();
    }
    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_485, "", "");
    }

    @OnClick({R.id.name_clear_iv, R.id.open_iv, R.id.forget_pwd_tv, R.id.bt_login, R.id.tv_logon_sms, R.id.iv_wechat_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.name_clear_iv:
                // Clearing the text fires onPhoneChanged, which disables the button and hides this
                // icon.
                phoneEt.setText("");
                break;
            case R.id.forget_pwd_tv:
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_250, "", "");
                Intent forgetPwdIntent = new Intent(mContext, ForgetPwdNewActivity.class);
                startActivity(forgetPwdIntent);
                // Calling finish after startActivity removes this screen from the back stack, so
                // back from the next screen does not return here.
                finish();
                break;
            case R.id.open_iv:
                // Each tap flips between plain and masked text. setSelection then puts the cursor
                // at the end of the current password.
                isShowCode = !isShowCode;
                if (isShowCode) {
                    pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwdEt.setSelection(pwdEt.getText().toString().length());
                } else {
                    pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwdEt.setSelection(pwdEt.getText().toString().length());
                }
                break;
            case R.id.bt_login:
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_249, "", "");
                // The password goes out Base64-encoded from String.getBytes(), which uses the
                // platform default charset. The phone number is sent as typed.
                presenter.login(phoneEt.getText().toString(), Base64.encode(pwdEt.getText().toString().getBytes()));
                break;
            case R.id.tv_logon_sms:
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_248, "", "");
                Intent intent = new Intent(mContext, LoginSmsActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_wechat_login:

                /************微信登陆*******************/
                UMShareAPI.get(mContext).getPlatformInfo((Activity) mContext, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        // These values are stored before wxLogin so that wxLoginSuc can pass them
                        // on to the bind screen if the account has no phone bound yet.
                        openId = data.get("openid");
                        unionId = data.get("unionid");
                        nickname = data.get("name");
                        String gender = data.get("gender");
                        headimgurl = data.get("iconurl");
                        presenter.wxLogin(unionId, openId);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                        // Any error from the fetch shows this same message, whatever the cause.
                        showToastMessage("没有安装微信客户端");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {

                    }
                });
                break;
        }
    }

    @Override
    public void loginPwdSuc(BaseData<LoginBean> baseData) {
        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_508, "", "");
        if (isfromAd == true) {
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
            finish();
        } else
            finish();
    }

    @Override
    public void onBackPressed() {
        if (isfromAd == true) {
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    public void wxLoginSuc(BaseData<LoginBean> baseData) {
        // Code 1 means no phone is bound yet, so the fetched profile and isfromAd go to
        // WechatBindPhoneActivity and nothing is saved here. Any other code counts as success, and
        // the returned data is saved first.
        if (baseData.data.code == 1) {//本身没有绑定手机号,跳转到绑定界面
            Intent intent = new Intent(mContext, WechatBindPhoneActivity.class);
            intent.putExtra("openid", openId);
            intent.putExtra("headimgurl", headimgurl);
            intent.putExtra("unionId", unionId);
            intent.putExtra("wechatNickName", nickname);
            intent.putExtra("isfromAd", isfromAd);
            startActivity(intent);
            finish();
        } else {//直接就是登录成功
            MyApplication.saveLoginBean(mContext, baseData.data);//登录成功,保存信息在本地
            if (isfromAd == true) {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
            }
            // Finishes for both isfromAd values; only the MainActivity start depends on the flag.
            finish();
        }
        // Runs after finish in both branches, so the server message is still shown as the screen
        // closes.
        if (!TextUtils.isEmpty(baseData.message)) {
            showToast(baseData.message);
        }
    }
}

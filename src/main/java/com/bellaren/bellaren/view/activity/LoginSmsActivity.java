/*
 * Runs the phone-number login screen: an 11-character number enables the send-code button, which
 * opens code verification, while other buttons switch to password login or start WeChat
 * authorization through the social SDK. A successful WeChat authorization stores the returned ids
 * and profile in fields and asks the presenter to log in. The presenter's wxLoginSuc callback then
 * reads those fields to either go to phone binding or save the login. The isfromAd extra, read in
 * init, is passed to every next screen and makes back navigation open MainActivity instead of only
 * closing.
 */
package com.bellaren.bellaren.view.activity;

import android.app.Activity;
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
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.LoginSmsView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.presenter.LoginSmsPresenter;
import com.bellaren.bellaren.view.widget.NavBar;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 验证码登录页面
 */
public class LoginSmsActivity extends BaseActivity<LoginSmsView, LoginSmsPresenter> implements LoginSmsView {

    /**
     * When true, each back path and the non-binding WeChat success path start MainActivity before
     * finishing.
     */
    private boolean isfromAd;
    /**
     * Filled by the WeChat onComplete callback and read later in wxLoginSuc, so they always hold
     * the values from the latest authorization.
     */
    private String openId, unionId, nickname, headimgurl;
    /**
     * Reset on every onResume; onPause subtracts it from the current time to report how long the
     * screen was visible.
     */
    private long starTime;
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.phone_et)
    EditText phoneEt;
    @Bind(R.id.name_clear_iv)
    ImageView nameClearIv;
    @Bind(R.id.tv_code)
    Button tvCode;
    @Bind(R.id.tv_logon_normal)
    TextView tvLogonNormal;
    @Bind(R.id.iv_wechat_login)
    ImageView ivWechatLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_sms;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        isfromAd = getIntent().getBooleanExtra("isfromAd", false);

        navBar.showBack();
        navBar.setStatusBarColorRes(R.color.white);
        //设置状态栏文字图标颜色
        navBar.setStatusBarLightMode(true);
        // The toolbar back button follows the same rule as onBackPressed for the system back key.
        navBar.setOnBackClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isfromAd) {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
    }

    @OnTextChanged(value = R.id.phone_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPhoneChanged(Editable s) {
        checkInput();
    }

    /**
     * 按钮状态
     */
    private void checkInput() {
        // Example: "1380013800" (10 characters) keeps the button disabled but shows the clear
        // icon; one more digit enables the button; an empty field disables it and hides the icon.
        if (!TextUtils.isEmpty(phoneEt.getText().toString())) {
            if (phoneEt.getText().toString().length() == 11) {
                tvCode.setEnabled(true);
            } else {
                tvCode.setEnabled(false);
            }
            nameClearIv.setVisibility(View.VISIBLE);
        } else {
            tvCode.setEnabled(false);
            nameClearIv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected LoginSmsPresenter createPresenter() {
        return new LoginSmsPresenter();
    }

    @OnClick({R.id.name_clear_iv, R.id.iv_wechat_login, R.id.tv_code, R.id.tv_logon_normal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.name_clear_iv:
                phoneEt.setText("");
                break;
            case R.id.tv_code:

                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_246, "", "");

                // The fromSmsLogin flag tells the verify screen which flow opened it; this screen
                // finishes, so back from there does not return here.
                Intent intent = new Intent(mContext, VerifySmsCodeActivity.class);
                intent.putExtra("phoneOrEmail", phoneEt.getText().toString());
                intent.putExtra("fromSmsLogin", true);
                intent.putExtra("isfromAd", isfromAd);
                startActivity(intent);
                finish();

                break;
            case R.id.iv_wechat_login:

                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_245, "", "");

                // The result of the WeChat login screen comes back through onActivityResult, which
                // must forward it to the SDK for these callbacks to run.
                UMShareAPI.get(mContext).getPlatformInfo((Activity) mContext, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                        openId = map.get("openid");
                        unionId = map.get("unionid");
                        nickname = map.get("name");
                        String sex = map.get("gender");
                        headimgurl = map.get("iconurl");

                        // The reply arrives in wxLoginSuc, which relies on the fields set just
                        // above.
                        presenter.wxLogin(unionId, openId);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        showToastMessage("没有安装微信客户端");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {

                    }
                });
                break;
            case R.id.tv_logon_normal:

                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_247, "", "");

                // Reuses the intent variable declared in the tv_code case, which shares the
                // switch's scope.
                intent = new Intent(mContext, LoginPwdActivity.class);
                intent.putExtra("isfromAd", isfromAd);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        starTime = System.currentTimeMillis();

        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_485, "", "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Example: resumed at 1000 ms and paused at 4500 ms reports "3500".
        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_430, "", String.valueOf(System.currentTimeMillis() - starTime));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to the social SDK so it can finish the authorization it
        // started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (isfromAd) {
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void wxLoginSuc(BaseData<LoginBean> baseData) {
        // A code of 1 sends the user to bind a phone, carrying the WeChat ids and profile; any
        // other code is treated as logged in and the login data is saved.
        if (baseData.data.code == 1) {
            Intent intent = new Intent(mContext, WechatBindPhoneActivity.class);
            intent.putExtra("openid", openId);
            intent.putExtra("headimgurl", headimgurl);
            intent.putExtra("unionId", unionId);
            intent.putExtra("wechatNickName", nickname);
            intent.putExtra("isfromAd", isfromAd);
            startActivity(intent);
            finish();
        } else {
            MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_509, "", "");
            MyApplication.saveLoginBean(mContext, baseData.data);
            if (isfromAd) {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
            }
            finish();
        }
        // Runs in both branches, after finish, since finish does not stop the method; the server
        // message is shown only when present.
        if (!TextUtils.isEmpty(baseData.message)) {
            showToast(baseData.message);
        }
    }
}

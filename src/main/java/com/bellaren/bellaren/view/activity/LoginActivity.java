/*
 * Runs a phone-and-password login screen and reacts to the presenter's answer. Text watchers
 * enable the login button only while both fields are non-empty. A login tap checks the inputs and,
 * when needVerifyRandomCode is set, compares the typed image code against realCode before calling
 * presenter.login. The presenter answers through loginSuc: msg 1 stores the login and closes the
 * screen, while msg 2 clears the password and may reveal the code row. realCode is recomputed
 * every time the code image is redrawn, so the picture and the expected answer always match.
 */
package com.bellaren.bellaren.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.utils.PreferencesHelper;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.LoginView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.presenter.LoginPresenter;
import com.bellaren.bellaren.util.Code;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginActivity extends BaseActivity<LoginView, LoginPresenter> implements LoginView {

    private static final String WX_APPID = "YOUR_WX_APP_ID";
    private static final int NO_REGIST = 2388;
    /**
     * Request code given to the too-many-failures dialog; it comes back as requestCode in the
     * listener's onDialogButtonClick.
     */
    private static final int WRONG_TOO_MANY = 2389;
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.phone_et)
    EditText phoneEt;
    @Bind(R.id.name_clear_iv)
    ImageView nameClearIv;
    @Bind(R.id.pwd_et)
    EditText pwdEt;
    @Bind(R.id.clear_iv)
    ImageView clearIv;
    @Bind(R.id.divide)
    View divide;
    @Bind(R.id.yanzhengma_et)
    EditText yanzhengmaEt;
    @Bind(R.id.iv_code)
    ImageView ivCode;
    @Bind(R.id.iv_refresh)
    ImageView ivRefresh;
    @Bind(R.id.content_ll)
    LinearLayout contentLl;
    @Bind(R.id.yanzhengma_rl)
    RelativeLayout yanzhengmaRl;
    @Bind(R.id.forget_pwd_tv)
    TextView forgetPwdTv;
    @Bind(R.id.smslogin_tv)
    TextView smsloginTv;
    @Bind(R.id.login_bt)
    Button loginBt;
    @Bind(R.id.wechat_login_iv)
    ImageView wechatLoginIv;
    @Bind(R.id.wechat_login_bt)
    TextView wechatLoginBt;
    @Bind(R.id.wechat_rl)
    RelativeLayout wechatRl;
    /**
     * Assigned only inside WXLogin, so it stays null until that method runs.
     */
    private IWXAPI WXapi;
    //    当前生成的验证码（小写）
    private String realCode;
    //    是否需要随机验证码
    private boolean needVerifyRandomCode = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
        View.OnClickListener rightRegistClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        };
        navBar.showRightText(R.string.regist_now, rightRegistClickListener);
        // Drawing the first image here gives realCode a value before any login attempt can compare
        // against it.
        initViews();
    }

    @OnTextChanged(value = R.id.phone_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        checkInput();
    }

    @OnTextChanged(value = R.id.pwd_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterPwdTextChanged(Editable s) {
        checkInput();
    }


    /**
     * Only emptiness is tested: a phone of "1" and a password of "a" already enable the button,
     * and no length or format rule applies.
     */
    private void checkInput() {
        if (!TextUtils.isEmpty(phoneEt.getText().toString()) && !TextUtils.isEmpty(pwdEt.getText().toString())) {
            loginBt.setEnabled(true);
        } else {
            loginBt.setEnabled(false);
        }
    }

    private void initViews() {
        // getCode is read after createBitmap, the same order used at every redraw. It is
        // lowercased so the later comparison ignores case.
        ivCode.setImageBitmap(Code.getInstance().createBitmap());
        realCode = Code.getInstance().getCode().toLowerCase();
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @OnClick({R.id.wechat_rl, R.id.forget_pwd_tv, R.id.smslogin_tv, R.id.login_bt, R.id.iv_code})
    public void onViewClicked(View view) {
        // Only the five ids listed in @OnClick reach this switch; any other id falls into the
        // empty default.
        switch (view.getId()) {
            case R.id.login_bt:
                // Repeats the emptiness rule so a tap still gets a specific prompt for whichever
                // field is blank.
                if (TextUtils.isEmpty(phoneEt.getText().toString())) {
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(pwdEt.getText().toString())) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                } else {
                    if (needVerifyRandomCode) {
                        if (TextUtils.isEmpty(yanzhengmaEt.getText().toString())) {
                            Toast.makeText(this, "请输入随机验证码", Toast.LENGTH_SHORT).show();
                        } else {
                            // Both sides are lowercase, so typing "AbC4" matches when realCode is
                            // "abc4".
                            if (!yanzhengmaEt.getText().toString().toLowerCase().equals(realCode)) {
                                Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT).show();
                                // A wrong guess draws a fresh image, replaces realCode and clears
                                // the entry, so the old code cannot be retried.
                                ivCode.setImageBitmap(Code.getInstance().createBitmap());
                                realCode = Code.getInstance().getCode().toLowerCase();
                                yanzhengmaEt.setText("");
                            } else {
                                presenter.login(phoneEt.getText().toString(), pwdEt.getText().toString());
                            }
                        }
                    } else {
                        // With no code required, login goes straight to the presenter with the raw
                        // phone and password text.
                        presenter.login(phoneEt.getText().toString(), pwdEt.getText().toString());
                    }
                }
                break;
            case R.id.smslogin_tv:
                Intent intent = new Intent(this, SmsCodeLoginActivity.class);
                startActivity(intent);
                break;
            case R.id.wechat_rl:
                // The result arrives asynchronously through this listener, and only after
                // onActivityResult forwards the returned intent to UMShareAPI.
                UMShareAPI.get(mContext).getPlatformInfo((Activity) mContext, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Log.e("TAG", "授权开始");
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        String uid = map.get("uid");
                        String name = map.get("name");
                        String gender = map.get("gender");
                        String iconUrl = map.get("iconurl");

                        Log.e("TAG", "授权成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        Log.e("TAG", "授权失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        Log.e("TAG", "取消授权");
                    }
                });
                break;
            case R.id.iv_code:
                // Tapping the image swaps in a new code and updates realCode to match.
                ivCode.setImageBitmap(Code.getInstance().createBitmap());
                realCode = Code.getInstance().getCode().toLowerCase();
                break;
            default:
                break;
        }
    }

    /**
     * Handed to the too-many-failures dialog; its callback receives WRONG_TOO_MANY and which
     * button was pressed.
     */
    EasyTextButtonDialog.OnDialogButtonClickListener listener = new EasyTextButtonDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, boolean isPositive) {
        }

    };

    @Override
    public void loginSuc(BaseData<LoginBean> data) {
        // Read before the switch but used only when msg is 2; "1" means the server wants the image
        // code shown.
        String showCodeFlag = data.data.showCodeFlag;
        // Only msg values 1 and 2 are handled; any other value leaves the screen and the flag
        // unchanged.
        switch (data.data.msg) {
            case 1:
                MyApplication.saveLoginBean(mContext, data.data);
                needVerifyRandomCode = false;
                // Persists the cleared flag under "needVerifyRandomCode" before finishing, so the
                // stored value matches the successful login.
                PreferencesHelper.saveData("needVerifyRandomCode", needVerifyRandomCode);
                MyApplication.setAlias(mContext, data.data);
                finish();
                break;
            case 2:
                // Clearing the password fires afterPwdTextChanged, whose checkInput call disables
                // the login button until a new password is typed.
                pwdEt.setText("");
                if ("1".equals(showCodeFlag)) {
                    EasyTextButtonDialog dialog_intended = new EasyTextButtonDialog(this,
                            "提示", "账号或密码错误已经超过3次，您可以尝试找回密码"
                            , "稍后找回", "找回密码", WRONG_TOO_MANY, listener, true);
                    dialog_intended.show();

//                    需要验证码
                    ivCode.setImageBitmap(Code.getInstance().createBitmap());
                    // The image and realCode are renewed before the row is shown, so the user
                    // always sees the code they must match.
                    realCode = Code.getInstance().getCode().toLowerCase();
                    yanzhengmaRl.setVisibility(View.VISIBLE);
                    divide.setVisibility(View.GONE);
                    // With the flag set, later login taps must pass the image-code check before
                    // presenter.login is called.
                    needVerifyRandomCode = true;
                } else {
//                    不需要验证码
                    showToast(data.message);
                    needVerifyRandomCode = false;
                    yanzhengmaRl.setVisibility(View.GONE);
                    divide.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs this returned intent to finish authorization and call the listener
        // registered in onViewClicked.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }




    /**
     * Creates a new IWXAPI and registers the app id each time it runs, then sends a SendAuth
     * request asking for the snsapi_userinfo scope. The state string is returned with the
     * response, which lets that response be matched to this request.
     */
    private void WXLogin() {
        WXapi = WXAPIFactory.createWXAPI(this, WX_APPID, true);
        WXapi.registerApp(WX_APPID);

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        WXapi.sendReq(req);
    }


}

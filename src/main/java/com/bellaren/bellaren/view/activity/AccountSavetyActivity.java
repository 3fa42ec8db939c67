/*
 * Shows the account binding and security screen, with a masked phone number, the email, WeChat and
 * password status, and rows that lead to dialogs or other screens. initViews fills the rows from
 * the login data held by MyApplication and sets three flags. onViewClicked reads those flags to
 * choose between a confirmation dialog and a direct action. A confirmed dialog either starts
 * another activity or calls the presenter, whose callbacks redraw the rows or close the screen.
 * Binding WeChat first requests the user's platform info through the share SDK, then hands the
 * result to the presenter.
 */
package com.bellaren.bellaren.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.AccountSavetyView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.presenter.AccountSavetyPresenter;
import com.bellaren.bellaren.util.StringUtils;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 账户绑定及安全
 */
public class AccountSavetyActivity extends BaseActivity<AccountSavetyView, AccountSavetyPresenter> implements AccountSavetyView {


    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.phone_more_iv)
    ImageView phoneMoreIv;
    @Bind(R.id.phone_tv)
    TextView phoneTv;
    @Bind(R.id.phone_rl)
    RelativeLayout phoneRl;
    @Bind(R.id.email_more_iv)
    ImageView emailMoreIv;
    @Bind(R.id.email_state_tv)
    TextView emailStateTv;
    @Bind(R.id.email_rl)
    RelativeLayout emailRl;
    @Bind(R.id.wechat_more_iv)
    ImageView wechatMoreIv;
    @Bind(R.id.wechat_state_tv)
    TextView wechatStateTv;
    @Bind(R.id.wechat_rl)
    RelativeLayout wechatRl;
    @Bind(R.id.pwd_state)
    TextView pwdState;
    @Bind(R.id.setpwd_rl)
    RelativeLayout setpwdRl;
    @Bind(R.id.zhuxiao_rl)
    RelativeLayout zhuxiaoRl;
    @Bind(R.id.private_rl)
    RelativeLayout privateRl;


    private static final String WX_APPID = "WX_APP_ID_PLACEHOLDER";

    /**
     * Only initViews sets these flags, so they stay false when no account has been loaded, and
     * every row then behaves as unbound or without a password.
     */
    private boolean hasBindEmail;   //是否绑定了邮箱
    private boolean hasBindWechat;  //是否绑定了微信
    private boolean hasPassWord;    //是否设置了密码
    /**
     * Cached by initViews; changePhoneListener reads the current phone number,
     * renterAccount.userTel, from it.
     */
    private LoginBean loginBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_savety;
    }

    @Override

    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setTitle("账户绑定及安全");
        navBar.setStatusBarLightMode(true);
        initViews();

    }

    @Override
    protected AccountSavetyPresenter createPresenter() {
        return new AccountSavetyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only these five ids reach the switch; privateRl is not listed, so it has no case.
     */
    @OnClick({R.id.phone_rl, R.id.email_rl, R.id.wechat_rl, R.id.setpwd_rl, R.id.zhuxiao_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_rl://改手机号
                // Every dialog here uses request code 0, the only code that its listener acts on.
                String mPhone = "您是否要修改手机账号？\n每人每月只可修改三次手机账号";
                new EasyTextButtonDialog(this, "修改手机号", mPhone, "马上修改", "再想想", 0, changePhoneListener, true).show();
                break;
            case R.id.email_rl://绑定邮箱
                // With an email already bound, the user confirms before BindPhoneOrMailActivity
                // opens. Without one, the activity opens at once with the same fromBindEmail extra
                // that the confirm path sends.
                if (hasBindEmail) {
                    new EasyTextButtonDialog(this, "更换邮箱", "是否要更换邮箱？", "马上修改", "再想想", 0, bindEmailListener, true).show();
                } else {
                    Intent bindEmailIt = new Intent(this, BindPhoneOrMailActivity.class);
                    bindEmailIt.putExtra("fromBindEmail", true);
                    startActivity(bindEmailIt);
                }
                break;
            case R.id.wechat_rl://绑定微信
                // A bound WeChat account offers unbinding behind a dialog; an unbound one starts
                // WeChat authorization through wxLogin.
                if (hasBindWechat) {
                    new EasyTextButtonDialog(this, "微信解绑", "您确定要解除示例账号与微信的绑定？", "解除绑定", "再想想", 0, disBindListener, true).show();
                } else {
                    wxLogin();
                }
                break;
            case R.id.setpwd_rl:
                Intent intent = new Intent(this, ChangePasswordActivity.class);
                // Passes the flag that initViews derived from whether the stored password is
                // empty.
                intent.putExtra("hasPassWord", hasPassWord);
                startActivity(intent);
                break;
            case R.id.zhuxiao_rl://注销该账号
                String msg = "您是否注销账号？（7日内再次登录可取消注销）";
                new EasyTextButtonDialog(this, "注销", msg, "马上注销", "再想想", 0, deleteAccountListener, true).show();
                break;
        }
    }

    private void initViews() {
        loginBean = MyApplication.getLoginBean();
        // Returning here leaves the rows at their layout text and the flags at their last values,
        // which are false on the first run.
        if (loginBean == null || loginBean.renterAccount == null) {
            return;
        }
        phoneTv.setText(StringUtils.hidePhoneNum(loginBean.renterAccount.userTel));

        // TextUtils.isEmpty treats null and "" alike, so both count as unbound. For example, a
        // null email gives hasBindEmail false and the text 未绑定.
        if (TextUtils.isEmpty(loginBean.renterAccount.email)) {
            hasBindEmail = false;
            emailStateTv.setText("未绑定");
        } else {
            hasBindEmail = true;
            emailStateTv.setText(loginBean.renterAccount.email);
        }

        if (TextUtils.isEmpty(loginBean.renterAccount.password)) {
            hasPassWord = false;
            pwdState.setText("设置密码");
        } else {
            hasPassWord = true;
            pwdState.setText("修改密码");
        }

        // Whether WeChat counts as bound depends on openId, while the text shown is
        // wechatNickName.
        if (TextUtils.isEmpty(loginBean.renterAccount.openId)) {
            hasBindWechat = false;
            wechatStateTv.setText("未绑定");
        } else {
            hasBindWechat = true;
            wechatStateTv.setText(loginBean.renterAccount.wechatNickName);
        }
    }

    @Override
    public void initLogin() {
        // Re-reads the login data from MyApplication and redraws every row.
        initViews();
    }

    @Override
    public void destroySuc(BaseData baseData) {
        // Posts "finish_activity" with code 1 on the RxBus for any subscribers, then closes this
        // screen.
        RxBus.getDefault().send(1, "finish_activity");
        finish();
    }

    //修改手机号
    EasyTextButtonDialog.OnDialogButtonClickListener changePhoneListener = new EasyTextButtonDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, boolean isPositive) {
            // A callback with a code other than 0 is ignored, and so is the negative button.
            if (requestCode != 0)
                return;
            if (isPositive) {
                Intent intent = new Intent(AccountSavetyActivity.this, VerifySmsCodeActivity.class);
                intent.putExtra("fromChangePhone", true);
                intent.putExtra("phoneOrEmail", loginBean.renterAccount.userTel);
                startActivity(intent);
            }
        }
    };


    //绑定邮箱
    EasyTextButtonDialog.OnDialogButtonClickListener bindEmailListener = new EasyTextButtonDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, boolean isPositive) {
            if (requestCode != 0)
                return;
            if (isPositive) {
                Intent intent = new Intent(AccountSavetyActivity.this, BindPhoneOrMailActivity.class);
                intent.putExtra("fromBindEmail", true);
                startActivity(intent);
            }
        }
    };
    //微信解绑
    EasyTextButtonDialog.OnDialogButtonClickListener disBindListener = new EasyTextButtonDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, boolean isPositive) {
            if (requestCode != 0)
                return;
            if (isPositive) {
                unBindWechat();
            }
        }
    };

    //注销监听
    EasyTextButtonDialog.OnDialogButtonClickListener deleteAccountListener = new EasyTextButtonDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, boolean isPositive) {
            if (requestCode != 0)
                return;
            if (isPositive) {
                // On success the presenter calls destroySuc, which closes the screen.
                presenter.destroyAccount();
            }
        }
    };


    private void unBindWechat() {
        presenter.unbindWeChat();
    }

    @Override
    public void unbindWeChatSuc(BaseData<LoginBean> baseData) {
        // Saves the returned login data first, because initViews reads from MyApplication and
        // would otherwise still show WeChat as bound.
        MyApplication.saveLoginBean(mContext, baseData.data);
        initViews();
    }

    private String openId;
    private String nickname;
    private String headimgurl;

    private IWXAPI WXapi;

    private void wxLogin() {
        UMShareAPI mShareAPI = UMShareAPI.get(mContext);
        mShareAPI.getPlatformInfo((Activity) mContext, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Reads the openid, name and iconurl keys from the SDK's result map; only openId
                // and nickname are sent to presenter.bindWeChat.
                openId = map.get("openid");
                nickname = map.get("name");
                headimgurl = map.get("iconurl");
                presenter.bindWeChat(openId, nickname);
            }

            // Errors and cancellation are ignored, so the WeChat row stays as it was.
            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }


}

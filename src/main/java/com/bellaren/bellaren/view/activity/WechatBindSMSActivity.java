/*
 * Second step of binding a phone number to an external login. It reads the openid, unionId, avatar
 * URL, nickname and phone from the launch intent, requests an SMS code at once, and submits the
 * code as soon as the code view reports it complete. Each send that is accepted with isSuccess
 * stores msgId and starts a 60-second countdown that holds the resend button disabled. A
 * successful bind saves the login data through MyApplication and closes the screen, opening
 * MainActivity first when isfromAd is set; for new users it also reports a registration and, when
 * a stored ActivityType exists, a channel count.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.Toast.T;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.views.roundedimageview.RoundedImageView;
import com.fm.openinstall.OpenInstall;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.BaseInfoBean;
import com.bellaren.bellaren.moudle.bean.LoginBeanOld;
import com.bellaren.bellaren.moudle.bean.SmsBeanOld;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.customview.VerificationCodeView;
import com.bellaren.bellaren.view.oldbase.BaseActivity;

public class WechatBindSMSActivity extends BaseActivity {
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.touxiang_iv)
    RoundedImageView touxiangIv;
    @Bind(R.id.verificationcodeview)
    VerificationCodeView verificationcodeview;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_code)
    TextView tvCode;


    private String openId;
    private String headimgurl;
    private String unionId;
    private TimeCount time;
    private String phone;
    private String msgId;
    private boolean isfromAd;
    private String originFrom;
    private String wechatNickName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_bind_sms);
        ButterKnife.bind(this);
        // 60000 ms in total with 1000 ms ticks gives one onTick per second. time must exist before
        // sendSms below, because a successful response calls time.start().
        time = new TimeCount(60000L, 1000L);
        Intent intent = getIntent();
        openId = intent.getStringExtra("openid");
        unionId = intent.getStringExtra("unionId");
        headimgurl = intent.getStringExtra("headimgurl");
        wechatNickName = intent.getStringExtra("wechatNickName");
        phone = intent.getStringExtra("phone");
        isfromAd = intent.getBooleanExtra("isfromAd", false);
        initView();
        initLisner();
        sendSms();
    }

    private void initLisner() {
        verificationcodeview.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(String s) {
                // Sends the completed code s together with the msgId from the most recent
                // successful sendSms.
                HttpUtils.bindTelephone(WechatBindSMSActivity.this, "https://app.service.example/user/account/weChatLogin/bindTelephone", phone, openId, unionId,
                        originFrom, s, msgId, headimgurl, wechatNickName, new BaseHttpRequestCallback<LoginBeanOld>() {
                            @Override
                            protected void onSuccess(final LoginBeanOld smsBean) {
                                super.onSuccess(smsBean);
                                // Codes 0 and 200 both count as success; any other code only shows
                                // the server message and leaves the screen open for another try.
                                if (smsBean.getCode() == 0 || 200 == smsBean.getCode()) {
                                    T.showAnimToast(WechatBindSMSActivity.this, smsBean.getMessage());
                                    // Without data or a renterAccount, the toast still appears but
                                    // nothing is saved and the screen stays open.
                                    if (smsBean.getData() != null && smsBean.getData().renterAccount != null) {
                                        if (smsBean.getIsNewUser()) {// 新用户，检查首页活动渠道
                                            OpenInstall.reportRegister();
                                            // A non-empty ActivityType in preferences marks a
                                            // pending channel. It is reported with the device's
                                            // ANDROID_ID and the new account id.
                                            String activityType = PreferencesHelper.getData("ActivityType");
                                            if (!TextUtils.isEmpty(activityType)) {
                                                String ANDROID_ID = android.provider.Settings.System.getString(WechatBindSMSActivity.this.getContentResolver(), android.provider.Settings.System.ANDROID_ID);
                                                HttpUtils.countChannelDownload(WechatBindSMSActivity.this, "https://app.service.example/app/home/countChannelDownload", activityType, ANDROID_ID, smsBean.getData().renterAccount.id, new BaseHttpRequestCallback<BaseInfoBean>() {
                                                    @Override
                                                    protected void onSuccess(BaseInfoBean baseInfoBean) {
                                                        super.onSuccess(baseInfoBean);
                                                        if (baseInfoBean.getCode() == 0 || baseInfoBean.getCode() == 200) {
                                                            // Clearing ActivityType after an accepted count
                                                            // keeps the same channel from being counted again,
                                                            // and isRegist records that the count went through.
                                                            PreferencesHelper.saveData("ActivityType", "");
                                                            PreferencesHelper.saveBool("isRegist", true);
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                        // The channel count above runs asynchronously, so saving
                                        // and finishing here do not wait for it.
                                        MyApplication.saveLoginBean(WechatBindSMSActivity.this, smsBean.getData());
                                        if (isfromAd) {
                                            Intent intent = new Intent(WechatBindSMSActivity.this, MainActivity.class);
                                            startActivity(intent);
                                        }
                                        finish();
                                    }
                                } else {
                                    T.showAnimToast(WechatBindSMSActivity.this, smsBean.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(int errorCode, String msg) {
                                super.onFailure(errorCode, msg);
                                // Request failures only show a toast, and the screen stays open.
                                Toast.makeText(WechatBindSMSActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
    }

    private void initView() {
        titleTv.setText("绑定手机号");
        tvPhone.setText("已发送验证码至" + phone);
        if (!TextUtils.isEmpty(headimgurl)) {
            ImageLoader.getInstance().load(this, headimgurl, touxiangIv);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching tvCode after the activity is destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (isfromAd) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.back_ll, R.id.tv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                // Leaving from the back area shows a failure toast, then follows the same isfromAd
                // routing as onBackPressed.
                T.showAnimToast(this, "微信登录失败");
                if (isfromAd) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.tv_code:
                // Each accepted resend replaces msgId, so only the newest code's id goes with the
                // bind request.
                sendSms();
                break;
        }
    }

    private void sendSms() {
        HttpUtils.SendSms(this, "https://app.service.example/signMsg/sendVcode", phone, new BaseHttpRequestCallback<SmsBeanOld>() {
            @Override
            protected void onSuccess(SmsBeanOld smsBean) {
                super.onSuccess(smsBean);
                if (smsBean != null) {
                    // The send toast appears for codes 0 and 200 even when isSuccess is false. In
                    // that case no msgId is stored, no countdown starts and the button is
                    // re-enabled for a retry.
                    if (smsBean.getCode() == 0 || smsBean.getCode() == 200) {
                        T.showAnimToast(WechatBindSMSActivity.this, "验证码发送成功，请注意查收");
                        if (smsBean.isSuccess()) {
                            msgId = smsBean.getData().getMsgId();
                            time.start();
                        } else {
                            tvCode.setEnabled(true);
                        }
                    } else {
                        Toast.makeText(WechatBindSMSActivity.this, "服务器出现了点小问题哦", Toast.LENGTH_SHORT).show();
                        tvCode.setEnabled(true);
                    }
                } else {
                    Toast.makeText(WechatBindSMSActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                    tvCode.setEnabled(true);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Toast.makeText(WechatBindSMSActivity.this, "短信发送失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * An inner, non-static class, so the callbacks can reach tvCode and the resources of the
     * enclosing activity.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Re-enables resend with yellow_btn_bg once the full 60 seconds have passed.
            tvCode.setText("重新发送");
            tvCode.setEnabled(true);
            tvCode.setBackground(getResources().getDrawable(R.drawable.yellow_btn_bg));
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示 重新发送(60)
            if (tvCode != null) {
                // Integer division truncates: 59400 ms left shows 59, and the first tick at start
                // shows 60.
                tvCode.setText("重新发送(" + millisUntilFinished / 1000 + ")");
                tvCode.setEnabled(false);
                tvCode.setBackground(getResources().getDrawable(R.drawable.light_yellow_btn_bg));
            }
        }
    }

}

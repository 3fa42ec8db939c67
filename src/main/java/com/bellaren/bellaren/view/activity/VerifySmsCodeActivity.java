/*
 * Screen where the user enters a code sent to a phone number or email address, shared by password
 * reset, SMS login, email binding and both steps of changing phone. Intent flags read in init
 * decide which send request goes out at start and on each resend, and which presenter call the
 * finished code triggers. Send callbacks store the message id and start the resend countdown.
 * Success callbacks either open the next screen or post a finish_activity RxBus event and close.
 * The flags are not exclusive, so several branches can run for one code.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.VerifySmsCodeView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BaseInfoBean;
import com.bellaren.bellaren.moudle.bean.SmsBean;
import com.bellaren.bellaren.presenter.VerifySmsCodePresenter;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.util.TimeCount;
import com.bellaren.bellaren.view.customview.VerificationCodeView;
import com.bellaren.bellaren.view.widget.NavBar;

public class VerifySmsCodeActivity extends BaseActivity<VerifySmsCodeView, VerifySmsCodePresenter> implements
        VerifySmsCodeView, HttpCycleContext {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    // 是否来自忘记密码界面
    private boolean fromForgetPwd;

    // 是否来自修改手机号界面
    private boolean fromChangePhone;

    // 是否来自短信登录界面
    private boolean fromSmsLogin;

    private boolean fromBindEmail;

    /**
     * Only used together with fromChangePhone. True means the address being verified is the new
     * number and the code goes to changePhone; false means the current number is checked with
     * verifyCodeAndPhone.
     */
    private boolean toChangePhone;

    private String phoneOrEmail;

    /**
     * Last code entered in the code view; it is overwritten on every completion.
     */
    private String vCode;

    private LoginBean loginBean;
    @Bind(R.id.verificationcodeview)
    VerificationCodeView verificationcodeview;
    @Bind(R.id.tv_code)
    Button tvCode;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Message id from the latest successful SMS send. It is passed with the code to
     * verifyCodeAndPhone, loginSms and changePhone, and is still null if the code is finished
     * before any send succeeds.
     */
    private String msgId;
    private TimeCount time;

    // 是否来自广告界面
    private boolean isfromAd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_sms_code;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
        initRxBus();
        fromForgetPwd = getIntent().getBooleanExtra("fromForgetPwd", false);
        fromChangePhone = getIntent().getBooleanExtra("fromChangePhone", false);
        fromSmsLogin = getIntent().getBooleanExtra("fromSmsLogin", false);
        fromBindEmail = getIntent().getBooleanExtra("fromBindEmail", false);
        toChangePhone = getIntent().getBooleanExtra("toChangePhone", false);
        phoneOrEmail = getIntent().getStringExtra("phoneOrEmail");
        isfromAd = getIntent().getBooleanExtra("isfromAd", false);

        tvPhone.setText("已发送验证码至" + phoneOrEmail);
        // When opened from an ad, leaving starts MainActivity before closing, so the user does not
        // drop back to the ad. onBackPressed, finishit and countChannelDownload follow the same
        // rule.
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


        // The first code is requested as soon as the screen opens, with email binding and the
        // phone flows using different requests. getSmsCode repeats this same choice for resends.
        if (fromBindEmail) {
            tvTitle.setText("邮箱验证码");
            presenter.sendEmailVcode(phoneOrEmail);
        }
        if (fromSmsLogin || fromForgetPwd || fromChangePhone) {
            presenter.sendSms(phoneOrEmail);
        }
        verificationcodeview.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(String verCode) {
                vCode = verCode;


                // Each flag is tested on its own. For example, fromForgetPwd and fromChangePhone
                // both true would send verifyCodeAndPhone twice for one code.
                if (fromForgetPwd) {
                    presenter.verifyCodeAndPhone(msgId, vCode, phoneOrEmail);
                }
                if (fromSmsLogin) {
                    presenter.loginSms(phoneOrEmail, vCode, msgId);
                }
                if (fromBindEmail) {
                    presenter.bindEmail(phoneOrEmail, vCode);
                }
                // Example: fromChangePhone true with toChangePhone false verifies the current
                // number, and success opens BindPhoneOrMailActivity. With toChangePhone true, the
                // code goes to changePhone instead, and success closes the screen.
                if (!toChangePhone && fromChangePhone) {
                    presenter.verifyCodeAndPhone(msgId, vCode, phoneOrEmail);
                }
                if (toChangePhone && fromChangePhone) {
                    presenter.changePhone(phoneOrEmail, msgId, vCode);
                }
            }
        });
        // Runs for 60 s in 1 s steps and is tied to the resend button. sendSmsSuc and sendEmailSuc
        // call start() on it, so it must be set before either callback runs.
        time = new TimeCount(60000, 1000, tvCode);
    }


    /**
     * Uses the same exit rule as the nav bar's back button.
     */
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

    /**
     * Cancelling the countdown keeps it from updating tvCode after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected VerifySmsCodePresenter createPresenter() {
        return new VerifySmsCodePresenter();
    }


    @OnClick(R.id.tv_code)
    public void onViewClicked() {
        getSmsCode();

    }

    private void getSmsCode() {
        if (fromSmsLogin || fromForgetPwd || fromChangePhone) {
            presenter.sendSms(phoneOrEmail);
        }
        if (fromBindEmail) {
            presenter.sendEmailVcode(phoneOrEmail);
        }
    }

    /**
     * Storing the id here ties the next verification to this send. A resend replaces it, so only
     * the latest message's id goes out with the code.
     */
    @Override
    public void sendSmsSuc(BaseData<SmsBean> smsBean) {
        msgId = smsBean.data.msgId;
        time.start();
    }

    /**
     * Records event code 510 and then saves the login data; this callback does not close the
     * screen itself.
     */
    @Override
    public void loginSmsSuc(BaseData<LoginBean> login) {
        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_510, "", "");
        MyApplication.saveLoginBean(mContext, login.data);
    }

    /**
     * A reset flow opens ChangePasswordActivity with the address, and a change-phone flow opens
     * BindPhoneOrMailActivity. This screen stays open under either one.
     */
    @Override
    public void verifyCodeAndPhoneSuc(BaseData<SmsBean> data) {
        if (fromForgetPwd) {
            Intent intent = new Intent(mContext, ChangePasswordActivity.class);
            intent.putExtra("forgetPassword", true);
            intent.putExtra("phoneOrEmail", phoneOrEmail);

            startActivity(intent);
        }
        if (fromChangePhone) {
            Intent intent = new Intent(mContext, BindPhoneOrMailActivity.class);
            intent.putExtra("fromChangePhone", fromChangePhone);
            startActivity(intent);
        }
    }

    /**
     * Email sends return no message id, so only the countdown starts; bindEmail is called without
     * an id.
     */
    @Override
    public void sendEmailSuc(BaseData data) {
        time.start();
    }

    /**
     * The finish_activity event closes every subscriber on that tag, including this activity
     * through initRxBus, and any other screen listening for it.
     */
    @Override
    public void bindSuc(BaseData<LoginBean> data) {
        RxBus.getDefault().send(1, "finish_activity");
        finish();

    }

    @Override
    public void changePhoneSuc(BaseData<LoginBean> data) {
        RxBus.getDefault().send(1, "finish_activity");
        finish();
    }

    /**
     * Reports a channel download to a fixed endpoint. A response code of 0 or 200 clears the saved
     * ActivityType and stores isRegist as true.
     */
    @Override
    public void countChannelDownload(String activityType, String android_id, String id) {
        String url = "https://api.rental.example/app/home/countChannelDownload";
        HttpUtils.countChannelDownload(this, url, activityType, android_id, id, new BaseHttpRequestCallback<BaseInfoBean>() {
            @Override
            protected void onSuccess(BaseInfoBean body) {
                super.onSuccess(body);
                if (body.getCode() == 0 || body.getCode() == 200) {
                    PreferencesHelper.saveData("ActivityType", "");
                    PreferencesHelper.saveBool("isRegist", true);
                }

            }


            // onFinish runs whether or not the request succeeded, so the screen closes after every
            // report, opening MainActivity first when it came from an ad.
            @Override
            public void onFinish() {
                super.onFinish();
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

    @Override
    public void finishit() {
        if (isfromAd) {
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * No key is supplied for requests made with this context.
     */
    @Override
    public String getHttpTaskKey() {
        return null;
    }

    /**
     * Closes the screen on any Integer event tagged finish_activity, ignoring the value.
     * bindToLifecycle ends the subscription with the activity's lifecycle, and the subscription is
     * made at the start of init so it is active before any code is sent.
     */
    private void initRxBus() {
        RxBus.getDefault().toObservable(Integer.class, "finish_activity").compose(this.<Integer>bindToLifecycle()).subscribe(new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer data) {
                finish();
            }
        });
    }
}

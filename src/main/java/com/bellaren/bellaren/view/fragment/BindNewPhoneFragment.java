/*
 * Lets a signed-in user move their account to a new phone number in two steps: first request an
 * SMS code for the typed number, then confirm so the server checks the code and updates the
 * number. The send-code button is enabled only while the phone field holds exactly 11 characters.
 * After a successful send, the button stays locked during a 60-second TimeCount countdown. The
 * msgId returned by the send step is kept in a field and passed to the confirm path's validation
 * call. A successful update stores the returned login data, sets the alias and closes the host
 * activity.
 */
package com.bellaren.bellaren.view.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.calmeto.base.LoginBean;
import com.calmeto.base.UserInfo;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.moudle.bean.SmsBeanOld;
import com.bellaren.bellaren.moudle.bean.UpdateTelBean;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;

public class BindNewPhoneFragment extends Fragment implements View.OnClickListener {


    private int submit_state;
    @Bind(R.id.phone_et)
    EditText phoneEt;
    @Bind(R.id.sms_et)
    EditText smsEt;
    @Bind(R.id.get_sms_code_bt)
    Button getSmsCodeBt;
    @Bind(R.id.sms_rl)
    RelativeLayout sms_rl;
    @Bind(R.id.confrim_bt)
    Button confrimBt;
    private TimeCount time;
    /**
     * Set only when the send-code response has code 200 and isSuccess is true; it stays null until
     * then and is passed as-is to the validation request.
     */
    private String msgId;
    private String serialNo;
    private UserInfo userInfo;
    private LoginBean loginbean;
    /**
     * Read from the fragment arguments under "realnameAuthenticationId"; it is null when there are
     * no arguments and is forwarded unchanged to updateTel.
     */
    private String realnameAuthenticationId;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's XML layout params are not resolved
        // against container.
        View rootView = inflater.inflate(R.layout.bindnewphone_fragment, null);
        // Adjusts the host activity's window before the views are bound; fullScreen describes the
        // behaviour for each API level.
        fullScreen(getActivity());
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 60000 ms in total with a 1000 ms interval gives about sixty one-second label updates; it
        // is created here so onDestroyView always has a timer to cancel.
        time = new TimeCount(60000, 1000);
        // Cached once; its id and token are read later when the update request is built.
        userInfo = MyApplication.getInstance().getUserInfo();
        Bundle bundle = getArguments();
        if (bundle!=null){
            realnameAuthenticationId=bundle.getString("realnameAuthenticationId");
        }
        initlistener();


    }

    private void initlistener() {

        confrimBt.setOnClickListener(this);

        // Starts disabled because the phone field is empty at creation; only the watcher below and
        // TimeCount.onFinish enable it.
        getSmsCodeBt.setClickable(false);
        getSmsCodeBt.setEnabled(false);
        getSmsCodeBt.setFocusable(false);

        getSmsCodeBt.setOnClickListener(this);


        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone_str = s.toString();
                // Length counts characters, so 10 or 12 keep the button disabled and only exactly
                // 11 enables it; typing during a countdown also enables it until the next tick
                // locks it again.
                if (phone_str.length() == 11) {
                    getSmsCodeBt.setClickable(true);
                    getSmsCodeBt.setFocusable(true);
                    getSmsCodeBt.setEnabled(true);


                } else {
                    getSmsCodeBt.setClickable(false);
                    getSmsCodeBt.setFocusable(false);
                    getSmsCodeBt.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before unbind stops any further onTick or onFinish callback from touching
        // getSmsCodeBt after it has been nulled.
        time.cancel();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confrim_bt) {

            // The dialog shows the current phoneEt text, and nothing is sent until the user picks
            // the positive button; a negative answer makes no request.
            new EasyTextButtonDialog(getContext(), "确认提示", "是否确认将登录账号和门锁密码接收号，修改为" + phoneEt.getText().toString(), "确认", "取消", 12, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                @Override
                public void onDialogButtonClick(int requestCode, boolean isPositive) {
                    if (isPositive == true) {
                        /**
                         * 校验验证码和手机号
                         */
                        HttpUtils.validateCodeAndPhone((HttpCycleContext) getContext(), Urls.VAILDVCODEANDPHONEOLD, msgId, smsEt.getText().toString(), phoneEt.getText().toString(), new BaseHttpRequestCallback<SmsBeanOld>() {
                            @Override
                            protected void onSuccess(SmsBeanOld smsBean) {
                                super.onSuccess(smsBean);

                                if (smsBean != null) {
                                    if (smsBean.isSuccess()) {

                                        /**
                                         * 校验成功后，可以进行修改手机号
                                         */
                                        HttpUtils.updateTel((HttpCycleContext) getContext(),
                                                "https://app.rental.example/personal/updateTel",
                                                userInfo.id, userInfo.token, phoneEt.getText().toString(), realnameAuthenticationId
                                                , new BaseHttpRequestCallback<UpdateTelBean>() {
                                                    @Override
                                                    protected void onSuccess(UpdateTelBean baseBean) {
                                                        super.onSuccess(baseBean);

                                                        if (baseBean != null) {

                                                            // Status 200 means the number was changed, 611 maps
                                                            // to the already-registered message, and any other
                                                            // code shows the server's own message.
                                                            if (200 == baseBean.code) {
                                                                Toast.makeText(getContext(), "手机号修改成功", Toast.LENGTH_SHORT).show();
                                                                // The returned data is saved and used for the alias
                                                                // before finish() closes the host activity.
                                                                MyApplication.saveLoginBean(getContext(), baseBean.data);

                                                                MyApplication.setAlias(getContext(), baseBean.data);
                                                                getActivity().finish();

                                                            } else if (611 == baseBean.code) {
                                                                Toast.makeText(getContext(), " 账号已经注册", Toast.LENGTH_SHORT).show();
                                                            } else {
                                                                Toast.makeText(getContext(), baseBean.message, Toast.LENGTH_SHORT).show();
                                                            }
                                                        } else {
                                                            Toast.makeText(getContext(), " 服务器异常", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(int errorCode, String msg) {
                                                        super.onFailure(errorCode, msg);
                                                        Toast.makeText(getContext(), "服务器异常", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                    } else {
                                        // A non-null response with isSuccess false is reported as
                                        // a wrong code.
                                        Toast.makeText(getContext(), "验证码错误", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(getContext(), "服务器异常", Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onFailure(int errorCode, String msg) {
                                super.onFailure(errorCode, msg);
                                // Shows the failure message passed to this callback as-is.
                                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }, false).show();


        } else if (v.getId() == R.id.get_sms_code_bt) {

            // Moves focus to the code field so the user can type the code while the request runs.
            smsEt.setFocusable(true);
            smsEt.setFocusableInTouchMode(true);
            smsEt.requestFocus();


            HttpUtils.SendSms((HttpCycleContext) getContext(), "https://app.rental.example/signMsg/sendVcode",
                    phoneEt.getText().toString(), new BaseHttpRequestCallback<SmsBeanOld>() {
                        @Override
                        protected void onSuccess(SmsBeanOld smsBean) {
                            super.onSuccess(smsBean);
                            if (smsBean != null) {

                                // Only code 200 with isSuccess true stores msgId and starts the
                                // countdown; code 200 with isSuccess false shows nothing and
                                // leaves the button enabled.
                                if (smsBean.getCode() == 200) {
                                    if (smsBean.isSuccess() == true) {
                                        msgId = smsBean.getData().getMsgId();
                                        initLastBtn();
                                    }

                                } else {
                                    Toast.makeText(getContext(), "服务器出现了点小问题哦", Toast.LENGTH_SHORT).show();
                                }


                            } else {
                                Toast.makeText(getContext(), "服务器异常", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }


    }

    /**
     * Locks the button before start() so it cannot be tapped again in the gap before the first
     * onTick.
     */
    private void initLastBtn() {
        getSmsCodeBt.setClickable(false);
        getSmsCodeBt.setEnabled(false);
        getSmsCodeBt.setFocusable(false);
        time.start();
    }


    /**
     * Drives the resend button's countdown label; as an inner class it reaches the enclosing
     * fragment's getSmsCodeBt.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            getSmsCodeBt.setText("点击再次发送");
            getSmsCodeBt.setClickable(true);
            getSmsCodeBt.setFocusable(true);
            getSmsCodeBt.setEnabled(true);

        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            if (getSmsCodeBt != null) {
                getSmsCodeBt.setClickable(false);
                getSmsCodeBt.setEnabled(false);
                getSmsCodeBt.setFocusable(false);
                // Integer division floors the seconds, e.g. 42500 ms left shows 42.
                getSmsCodeBt.setText(millisUntilFinished / 1000 + "秒后重发送");
            }
        }
    }


    /**
     * On API 21 and above, content is laid out behind the status and navigation bars and the
     * status bar is made transparent. On API 19 and 20, only the translucent-status flag is set.
     * Below 19, nothing changes.
     */
    private void fullScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {
                View decorView = activity.getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                decorView.setSystemUiVisibility(option);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                // OR-ing keeps every flag already set on the window attributes.
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }
}

/*
 * Shows a contract page in a WebView and makes the user wait out a 10-second countdown and tick an
 * agreement toggle before moving on. isTimeFinish and isSeclect together gate the next button, and
 * the countdown callbacks and the toggle handler each work out its state from both. Intent extras
 * pick the mode: contract-detail view skips the wait and hides the button; isfromxuyue continues
 * to XuYueConfirmActivity; other flows continue to ConfirmQianyueActivity. The screen closes on an
 * ExitApp broadcast or a finish_realnamecertification_activity RxBus event, and reports its
 * visible time whenever it stops.
 */
package com.bellaren.bellaren.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.common.Configuration;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.Toast.T;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.ViolationView;
import com.bellaren.bellaren.presenter.ViolationPresenter;
import com.bellaren.bellaren.view.widget.NavBar;

public class ViolationActivity extends BaseActivity<ViolationView, ViolationPresenter> implements ViolationView, View.OnClickListener {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.step_ll)
    LinearLayout stepLl;
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.radioButton)
    Button radioButton;
    @Bind(R.id.radioButton_ll)
    LinearLayout radioButtonLl;
    @Bind(R.id.next_btn)
    Button nextBtn;
    /**
     * Becomes true once the countdown ends, or at once in contract-detail mode. While it is false,
     * taps on next get only a waiting message.
     */
    private boolean isTimeFinish;
    /**
     * Instance of the nested TimeCount below, which keeps the button locked during the wait.
     */
    private TimeCount time;
    /**
     * Agreement toggle state. It starts unticked and flips on each tap of radioButton_ll.
     */
    boolean isSeclect = false;
    private boolean baitiao;
    private String username;
    private String cardid;
    private String contractid;
    private boolean isfromxuyue;
    private UserInfo userInfo;

    /**
     * Registered in onResume and unregistered in onDestroy; an ExitApp broadcast closes the
     * screen.
     */
    protected BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ViolationActivity.this.finish();
        }
    };
    private boolean fromcontractdetail;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_violation;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("违约责任");
        // setMixedContentMode exists only from API 21. Always allowing it lets a secure page load
        // insecure resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webview.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Counts down 10 seconds in 1-second ticks. It is started below only when the screen is
        // not in contract-detail mode.
        time = new TimeCount(10000, 1000);
        nextBtn.setOnClickListener(this);
        radioButtonLl.setOnClickListener(this);
        Intent intent = getIntent();
        baitiao = intent.getBooleanExtra("baitiao", false);
        username = intent.getStringExtra("username");
        cardid = intent.getStringExtra("cardid");
        contractid = intent.getStringExtra("contractid");
        isfromxuyue = intent.getBooleanExtra("isfromxuyue", false);
        fromcontractdetail = intent.getBooleanExtra("fromcontractdetail", false);
        if (fromcontractdetail) {
            isTimeFinish = true;
        } else {
            isTimeFinish = false;
            time.start();
        }
        nextBtn.setVisibility(fromcontractdetail?View.GONE:View.VISIBLE);
        // Without isfromxuyue, contract-detail mode sets the button up as an enabled confirm
        // button and hides the toggle and step indicator, while other flows show the step
        // indicator. With isfromxuyue set, these views keep their layout defaults.
        if (!isfromxuyue) {
            if (fromcontractdetail) {
                nextBtn.setFocusable(true);
                nextBtn.setEnabled(true);
                nextBtn.setClickable(true);
                nextBtn.setTextColor(getResources().getColor(R.color.selected_text_color));
                nextBtn.setText("确定");
                radioButtonLl.setVisibility(View.GONE);
                stepLl.setVisibility(View.GONE);

            } else {
                stepLl.setVisibility(View.VISIBLE);
            }
        }
        userInfo = MyApplication.app.getUserInfo();

        // The literal ss and ww placeholders are replaced with the user's token and account id.
        // userInfo must therefore be present, with both values set, before the page loads.
        String url = Configuration.serverOr("https://api.rental.example/") + "sign/app/toViolateContract?token=ss&renterAccountId=ww";
        url = url.replace("ss", userInfo.token);
        url = url.replace("ww", userInfo.id);
        getAssets();
        WebSettings webSettings = webview.getSettings();
        // Both settings are applied before loadUrl so they take effect from the first load.
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        webview.loadUrl(url);
        initRxbus();


    }

    /**
     * Closes the screen on any Integer event with this tag, ignoring the value; bindToLifecycle
     * ends the subscription with the activity's lifecycle.
     */
    private void initRxbus() {
        RxBus.getDefault().toObservable(Integer.class, "finish_realnamecertification_activity").compose(this.<Integer>bindToLifecycle()).subscribe(new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer data) {
                ViolationActivity.this.finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_ll) {
            finish();
        } else if (v.getId() == R.id.next_btn) {
            // Checks run in order: contract-detail mode just closes, then the wait must be over,
            // then the toggle must be ticked. Only then is the event recorded and the next screen
            // opened with username, cardid and baitiao, plus contractid and isfromxuyue on the
            // XuYueConfirmActivity path. This screen stays open underneath.
            if (fromcontractdetail) {
                finish();
            } else {
                if (isTimeFinish) {
                    if (isSeclect) {
                        MyApplication.app.collData(mContext, BupEnum.ONLINE_DEFAULT_NEXT_COUNT, "", "");
                        if (isfromxuyue) {
                            Intent intent = new Intent(this, XuYueConfirmActivity.class);
                            intent.putExtra("contractid", contractid);
                            intent.putExtra("isfromxuyue", isfromxuyue);
                            intent.putExtra("username", username);
                            intent.putExtra("cardid", cardid);
                            intent.putExtra("baitiao", baitiao);
                            startActivity(intent);
                        } else {
                            if (fromcontractdetail) {
                                finish();
                            } else {
                                Intent intent = new Intent(this, ConfirmQianyueActivity.class);
                                intent.putExtra("username", username);
                                intent.putExtra("cardid", cardid);
                                intent.putExtra("baitiao", baitiao);
                                startActivity(intent);
                            }

                        }
                    } else {
                        Toast.makeText(this, "请勾选", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    T.showAnimToast(this, "请等待倒计时结束后再操作");
                }
            }

        } else if (v.getId() == R.id.radioButton_ll) {
            // Each tap flips the toggle and works out the button again. Ticking enables it only if
            // the countdown is over, and unticking always disables it, even after the wait.
            isSeclect = !isSeclect;
            if (isSeclect) {
                radioButton.setBackground(getResources().getDrawable(R.drawable.fee_select));
                if (isTimeFinish) {
                    nextBtn.setFocusable(true);
                    nextBtn.setEnabled(true);
                    nextBtn.setClickable(true);
                    nextBtn.setTextColor(getResources().getColor(R.color.selected_text_color));
                } else {
                    nextBtn.setFocusable(false);
                    nextBtn.setEnabled(false);
                    nextBtn.setClickable(false);
                    nextBtn.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                radioButton.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                nextBtn.setFocusable(false);
                nextBtn.setEnabled(false);
                nextBtn.setClickable(false);
                nextBtn.setTextColor(getResources().getColor(R.color.white));
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The filter matches only the ExitApp action.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ExitApp");
        registerReceiver(broadcastReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(broadcastReceiver);
        // Cancelling stops further onTick and onFinish calls, which would touch the views of a
        // destroyed screen.
        time.cancel();
        super.onDestroy();

    }

    private long pageStartTime;
    private long pageEndTime;

    @Override
    protected void onStart() {
        super.onStart();
        // Start mark for the visible-time report sent in onStop.
        pageStartTime = System.currentTimeMillis();
    }


    @Override
    protected void onStop() {
        super.onStop();
        pageEndTime = System.currentTimeMillis();
        // Sends the milliseconds since the last onStart as a string. For example, a start at 1000
        // and a stop at 6500 give "5500", and each stop sends one report.
        MyApplication.app.collData(mContext, BupEnum.ONLINE_DEFAULT_TIME, "", (pageEndTime - pageStartTime) + "");
    }

    @Override
    protected ViolationPresenter createPresenter() {
        return new ViolationPresenter();
    }

    /**
     * Countdown that keeps nextBtn disabled while it runs, then unlocks the button only if the
     * toggle is ticked.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Sets the next-step label, lifts the wait and applies the current toggle state, so a
         * toggle ticked during the wait takes effect at once, with the matching radio image.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            nextBtn.setText("下一步");
            isTimeFinish = true;
            if (isSeclect) {
                radioButton.setBackground(getResources().getDrawable(R.mipmap.radio_select));
                nextBtn.setClickable(true);
                nextBtn.setFocusable(true);
                nextBtn.setEnabled(true);
                nextBtn.setTextColor(getResources().getColor(R.color.selected_text_color));

            } else {
                radioButton.setBackground(getResources().getDrawable(R.mipmap.radio_unselect));
                nextBtn.setClickable(false);
                nextBtn.setFocusable(false);
                nextBtn.setEnabled(false);
                nextBtn.setTextColor(getResources().getColor(R.color.white));

            }

        }

        /**
         * Shows the whole seconds left by integer division, so 9400 ms shows 9, and disables the
         * button again on every tick. The null check covers a tick that comes after the fields
         * were cleared.
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            isTimeFinish = false;
            if (nextBtn != null) {
                nextBtn.setClickable(false);
                nextBtn.setEnabled(false);
                nextBtn.setFocusable(false);
                nextBtn.setTextColor(getResources().getColor(R.color.white));
                nextBtn.setText("倒计时" + millisUntilFinished / 1000 + "秒");
            }
        }
    }
}

/*
 * Shows an agreement page where the user toggles an agreement row, and only then can the next
 * button open ViolationActivity. The next screen receives the five values this screen got in its
 * own intent. One boolean holds the checked state, and both the click handler and the button's
 * look follow it. The page closes itself on an Integer RxBus event under the
 * "finish_realnamecertification_activity" tag or on an "ExitApp" broadcast. It also reports its
 * visible time through MyApplication.app.collData, measured from onStart to onStop.
 */
package com.bellaren.bellaren.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.GongyueView;
import com.bellaren.bellaren.presenter.GongyuePresenter;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * 租期公约
 */
public class GongyueActivity extends BaseActivity<GongyueView, GongyuePresenter> implements GongyueView, View.OnClickListener {


    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.step_ll)
    LinearLayout stepLl;
    @Bind(R.id.radioButton)
    Button radioButton;
    @Bind(R.id.next_btn)
    Button nextBtn;
    @Bind(R.id.radioButton_ll)
    LinearLayout radioButton_ll;
    /**
     * The agreement state starts unchecked and flips on each tap of radioButton_ll.
     */
    boolean isSeclect = false;
    private boolean baitiao;
    private String username;
    private String cardid;
    private String contractid;
    private boolean isfromxuyue;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gongyue;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("租期公约");
        Intent intent = getIntent();
        // These extras are only stored and then handed on unchanged to ViolationActivity. Missing
        // booleans default to false and missing strings stay null.
        baitiao = intent.getBooleanExtra("baitiao", false);
        username = intent.getStringExtra("username");
        cardid = intent.getStringExtra("cardid");
        contractid = intent.getStringExtra("contractid");
        isfromxuyue = intent.getBooleanExtra("isfromxuyue", false);
        radioButton_ll.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        initRxbus();

    }

    private void initRxbus() {
        // Any Integer posted under this tag closes the page, whatever its value. The subscription
        // is composed with the activity's bindToLifecycle transformer so it is tied to this
        // activity.
        RxBus.getDefault().toObservable(Integer.class,"finish_realnamecertification_activity")
                .compose(this.<Integer>bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer data) {
                        finish();
                    }
                });
    }

    @Override
    protected GongyuePresenter createPresenter() {
        return new GongyuePresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.next_btn) {
            // isSeclect is tested here instead of relying on the button's enabled state, so a tap
            // while unchecked shows a toast and does not navigate.
            if (isSeclect) {
                // Counts this forward step before the next screen is started.
                MyApplication.app.collData(mContext, BupEnum.ONLINE_PACT_NEXT_COUNT, "", "");
                Intent intent = new Intent(GongyueActivity.this, ViolationActivity.class);
                intent.putExtra("isfromxuyue", isfromxuyue);
                intent.putExtra("contractid", contractid);
                intent.putExtra("username", username);
                intent.putExtra("cardid", cardid);
                intent.putExtra("baitiao", baitiao);
                startActivity(intent);
            } else {
                Toast.makeText(GongyueActivity.this, "请勾选",Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.radioButton_ll) {
            // Example: from false, the first tap sets true, shows the selected drawable and
            // enables the next button. A second tap restores the unselected drawable and the white
            // text, and disables the button again.
            isSeclect = !isSeclect;
            if (isSeclect) {
                radioButton.setBackground(getResources().getDrawable(R.drawable.fee_select));
                nextBtn.setTextColor(getResources().getColor(R.color.selected_text_color));

                nextBtn.setFocusable(true);
                nextBtn.setEnabled(true);
                nextBtn.setClickable(true);
            } else {
                radioButton.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                nextBtn.setTextColor(getResources().getColor(R.color.white));

                nextBtn.setFocusable(false);
                nextBtn.setEnabled(false);
                nextBtn.setClickable(false);
            }

        }

    }


    /**
     * Finishes the page whenever it is invoked, without reading the intent's content.
     */
    protected BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Only the "ExitApp" action reaches broadcastReceiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ExitApp");
        registerReceiver(broadcastReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();

    }

    /**
     * Wall-clock bounds of one visible period, set in onStart and onStop.
     */
    private long pageStartTime;
    private long pageEndTime;

    @Override
    protected void onStart() {
        super.onStart();
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        pageEndTime = System.currentTimeMillis();
        // Sends the visible time in milliseconds as a string. For example, a start of 1000 and a
        // stop of 6000 sends "5000", and each start/stop pair sends one report.
        MyApplication.app.collData(mContext, BupEnum.ONLINE_PACT_TIME, "", "" + (pageEndTime - pageStartTime));
    }
}

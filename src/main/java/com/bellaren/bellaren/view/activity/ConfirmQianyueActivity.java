/*
 * Shows the renter's contract details before signing: lease data comes from preferences and the
 * renter's name and ID number come from the presenter's authentication lookup, both masked, with
 * intent extras taking priority. A tap on submit logs a count and opens a confirm dialog;
 * confirming starts SignatureActivity with the "baitiao" flag passed on. The screen closes itself
 * on the RxBus tag "finish_realnamecertification_activity" or on an "ExitApp" broadcast. It also
 * reports how long it stayed visible, measured from onStart to onStop.
 */
package com.bellaren.bellaren.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.ConfirmQianyueView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.QianyueLocalBean;
import com.bellaren.bellaren.presenter.ConfirmQianyuePresenter;
import com.bellaren.bellaren.util.StringUtils;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.bellaren.bellaren.view.widget.dialog.TextVerticalBtDialog;

//确认签约
public class ConfirmQianyueActivity extends BaseActivity<ConfirmQianyueView, ConfirmQianyuePresenter>
        implements ConfirmQianyueView, EasyTextButtonDialog.OnDialogButtonClickListener {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.name_tv)
    TextView nameTv;
    @Bind(R.id.id_num_tv)
    TextView idNumTv;
    @Bind(R.id.address_tv)
    TextView addressTv;
    @Bind(R.id.room_num_tv)
    TextView roomNumTv;
    @Bind(R.id.zuqi_tv)
    TextView zuqiTv;
    @Bind(R.id.pay_method_tv)
    TextView payMethodTv;
    @Bind(R.id.submit_bt)
    Button submitBt;

    /**
     * Lease details read from preferences in init; when nothing is stored it is null and initView
     * leaves the address, room, term and payment texts as the layout has them.
     */
    private QianyueLocalBean qianyuebean;

    private AuthenticationInfoBean authenticationInfoBean;

    /**
     * Optional name and ID number from the intent; only when both are non-empty do they replace
     * the server values in getAuthenticationInfoSuc.
     */
    private String username;
    private String cardid;
    /**
     * Defaults to false when the extra is absent and is forwarded unchanged to SignatureActivity.
     */
    private boolean baitiao;

    /**
     * Set in onStart and onStop; their difference is the visible time in milliseconds.
     */
    private long pageStartTime;
    private long pageEndTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_qianyue;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("确认签约");
        // Both preference reads happen before initView, which depends on qianyuebean.
        qianyuebean = PreferencesHelper.getData("qianyuebean", QianyueLocalBean.class);
        authenticationInfoBean = PreferencesHelper.getData("authenticationInfoBean", AuthenticationInfoBean.class);
        Intent intent = getIntent();
        username = intent.getStringExtra("username");
        cardid = intent.getStringExtra("cardid");
        baitiao = intent.getBooleanExtra("baitiao", false);
        initRxbus();
        initView();
    }

    private void initRxbus() {
        // bindToLifecycle ends the subscription with the activity's lifecycle, so the bus does not
        // keep a finished activity reachable.
        RxBus.getDefault().toObservable(Integer.class, "finish_realnamecertification_activity").compose(this.<Integer>bindToLifecycle()).subscribe(new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer integer) {
                finish();
            }
        });
    }

    private void initView() {
        // Name and ID fields are not filled here but in getAuthenticationInfoSuc once the
        // presenter reports the result.
        presenter.getAuthenticationInfo();

        if (qianyuebean != null) {
            addressTv.setText(qianyuebean.getAddress());
            // A room number of 302 shows as "房间302"; the term is shown as start and end joined by
            // a hyphen.
            roomNumTv.setText("房间" + qianyuebean.getRoomNum());
            zuqiTv.setText(qianyuebean.getStartTime() + "-" + qianyuebean.getEndTime());
            payMethodTv.setText(qianyuebean.getPayMethodName());
        }
    }

    @Override
    public void getAuthenticationInfoSuc(AuthenticationInfoBean data) {
        // Expects realnameAuthentication to be non-null; the server values are written first so
        // they remain when either extra is missing, e.g. a username without a cardid keeps both
        // server values.
        nameTv.setText(StringUtils.hideLastName(data.realnameAuthentication.userName));
        idNumTv.setText(StringUtils.hideId(data.realnameAuthentication.idCard));
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(cardid)) {
            nameTv.setText(StringUtils.hideLastName(username));
            idNumTv.setText(StringUtils.hideId(cardid));
        }
        // The saved id always comes from the server record, even when the displayed name and ID
        // came from the intent.
        PreferencesHelper.saveInt("realnameAuthentication.id", data.realnameAuthentication.id);
    }

    @Override
    protected ConfirmQianyuePresenter createPresenter() {
        return new ConfirmQianyuePresenter();
    }

    @OnClick(R.id.submit_bt)
    void onViewClick() {
        // Counted on every tap, before the user answers the dialog.
        MyApplication.app.collData(mContext, BupEnum.ONLINE_CONFIRM_SIGN_COUNT, "", "");
        // Request code 0 is what onDialogButtonClick checks, and this activity is the dialog's
        // listener.
        new EasyTextButtonDialog(this, "确认合同",
                "您确认签订此合同？",
                "确认", "取消", 0, this, true).show();
    }

    TextVerticalBtDialog.OnDialogTextClickListener mLisner = new TextVerticalBtDialog.OnDialogTextClickListener() {
        @Override
        public void onDialogTextClick(int requestCode, int confirm) {
            if (1 == confirm) {
                Intent intent = new Intent(ConfirmQianyueActivity.this, SignatureActivity.class);
                intent.putExtra("baitiao", baitiao);
                startActivity(intent);
            }
        }
    };

    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        if (requestCode == 0) {
            if (isPositive) {
                MyApplication.app.collData(mContext, BupEnum.ONLINE_CONFIRM_SIGN_YES_COUNT, "", "");
                Intent intent = new Intent(ConfirmQianyueActivity.this, SignatureActivity.class);
                intent.putExtra("baitiao", baitiao);
                startActivity(intent);
            } else {
                MyApplication.app.collData(mContext, BupEnum.ONLINE_CONFIRM_SIGN_NO_COUNT, "", "");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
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
     * Any broadcast matching the "ExitApp" filter closes this screen; the intent's contents are
     * not read.
     */
    protected BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            ConfirmQianyueActivity.this.finish();
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The elapsed milliseconds go as a decimal string, e.g. start 1000 and stop 4500 send
        // "3500"; each stop reports again, and the next onStart resets the start time.
        pageEndTime = System.currentTimeMillis();
        MyApplication.app.collData(mContext, BupEnum.ONLINE_CONFIRM_SIGN_TIME, "", (pageEndTime - pageStartTime) + "");
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}

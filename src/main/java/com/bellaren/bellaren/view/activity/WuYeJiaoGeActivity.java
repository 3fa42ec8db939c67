/*
 * Shows a contract's property handover record and lets the user either ask for it to be re-entered
 * or confirm it. init reads launch flags and contract ids from the intent, sets which sections are
 * visible, and asks the presenter for the handover data and the contract display data. The
 * presenter answers through the ...Suc callbacks, which fill the configuration, living-item and
 * key sections and may start a countdown. Button taps open confirmation dialogs. Depending on the
 * fromdisorder flag, their answers call different presenter requests or open JieyueXieYiActivity.
 * The flags, the ids and refundWalletFlag are shared state read by the callbacks, and the
 * countdown and broadcast receiver are released in onDestroy.
 */
package com.bellaren.bellaren.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.Toast.T;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.ShenghuoAdapter;
import com.bellaren.bellaren.interfaces.WuYeJiaoGeView;
import com.bellaren.bellaren.moudle.bean.ContractDisplayBean;
import com.bellaren.bellaren.moudle.bean.DeliveryErrorBean;
import com.bellaren.bellaren.moudle.bean.ProperInfoBean;
import com.bellaren.bellaren.presenter.WuYeJiaoGePresenter;
import com.bellaren.bellaren.util.TimeUtils;
import com.bellaren.bellaren.view.widget.KeyView;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.PeizhiView;
import com.bellaren.bellaren.view.widget.dialog.CenterMSGDialog;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业交割
 */
public class WuYeJiaoGeActivity extends BaseActivity<WuYeJiaoGeView, WuYeJiaoGePresenter>
        implements WuYeJiaoGeView, View.OnClickListener, EasyTextButtonDialog.OnDialogButtonClickListener {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.step_ll)
    LinearLayout stepLl;
    @Bind(R.id.notice_iv)
    TextView noticeIv;
    @Bind(R.id.dead_line_tv)
    TextView dead_line_tv;
    @Bind(R.id.peizhi_ll)
    LinearLayout peizhiLl;
    @Bind(R.id.shenghuo_rl)
    RecyclerView shenghuoRl;
    @Bind(R.id.key_ll)
    LinearLayout key_ll;
    @Bind(R.id.notice_ll)
    LinearLayout notice_ll;
    @Bind(R.id.first_bt)
    Button firstBt;
    @Bind(R.id.second_bt)
    Button secondBt;
    @Bind(R.id.sv)
    NestedScrollView sv;
    @Bind(R.id.buttons_rl)
    RelativeLayout buttons_rl;
    @Bind(R.id.tv_title_type)
    TextView tvTitleType;
    private ShenghuoAdapter shenghuoAdapter;
    /**
     * Set only by validateStewardSuc and forwarded as the name extra when confirmation succeeds.
     */
    private String realName;
    /**
     * Starts empty, but each response replaces it with whatever list it carries, which may be
     * null.
     */
    private List<ProperInfoBean.RentDeliveryConfigListBean> rentDeliveryConfigList = new ArrayList<>();
    private List<ProperInfoBean.RentDeliveryLifeListBean> rentDeliveryLifeList;
    private List<ProperInfoBean.RentDeliveryLifePhotosListBean> rentDeliveryLifePhotosList;
    private List<ProperInfoBean.RentDeliveryKeyListBean> rentDeliveryKeyList;
    private String contractid;
    private String origincontractid;
    /**
     * Countdown shown in dead_line_tv; created only when the server reports time left, and
     * cancelled in onDestroy.
     */
    private TimeCount time;
    private String hour;
    private String minute;
    private String second;
    /**
     * Remaining time in milliseconds, as handed to CountDownTimer.
     */
    private long left_time;
    private boolean fromcontractdetail;
    private boolean isFromQianyue;//是否从签约完成过来
    private LoginBean loginbean;
    /**
     * When set, data comes from rentDeliveryInit, and the buttons lead to propertyDeliveryConfirm
     * or JieyueXieYiActivity instead of the steward flow.
     */
    private boolean fromdisorder;
    /**
     * Loads like fromdisorder but hides the step bar and the buttons, so the page is view-only.
     */
    private boolean fromdisorderstate;
    private ProperInfoBean.ContractInfoBean contractInfo;
    private ProperInfoBean.HouseContractBean houseContract;
    /**
     * Waiting dialog shown while confirmDelivery runs after steward validation, and dismissed by
     * confirmDeliverySuc.
     */
    private SweetAlertDialog sweetAlertDialog;
    /**
     * Stays false until contractDisplayInitSuc sets it, so opening JieyueXieYiActivity before that
     * response arrives passes false.
     */
    private boolean refundWalletFlag;


    @Override
    protected int getLayoutId() {

        return R.layout.activity_wuye_jiaoge;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        fromdisorder = intent.getBooleanExtra("fromdisorder", false);
        fromcontractdetail = intent.getBooleanExtra("fromcontractdetail", false);
        isFromQianyue = intent.getBooleanExtra("fromqianyue", false);
        fromdisorderstate = intent.getBooleanExtra("fromdisorderstate", false);
        contractid = intent.getStringExtra("contractid");
        origincontractid = intent.getStringExtra("origincontractid");
        // Created once here and reused for every confirmDelivery round trip.
        sweetAlertDialog = new SweetAlertDialog(mContext);
        sweetAlertDialog.setTitleText("请稍等...");
        initView();
        initListener();
        initData();
        initRxBus();
    }

    private void initListener() {
        firstBt.setOnClickListener(this);
        secondBt.setOnClickListener(this);
    }

    private void initData() {
        // Both disorder flags use rentDeliveryInit, answered by rentDeliveryInitSuc. Every other
        // entry uses getpropertyinfo, answered by getpropertyinfoSuc, which also drives the
        // buttons and the countdown.
        if (fromdisorder) {
            presenter.rentDeliveryInit(contractid);
        } else if (fromdisorderstate) {
            presenter.rentDeliveryInit(contractid);
        } else {
            presenter.getpropertyinfo(contractid);
        }

        // Requested in every mode, because refundWalletFlag and the account title come only from
        // this response.
        presenter.contractDisplayInit(contractid);
    }

    private void initView() {
        // Lets the list move with the enclosing NestedScrollView instead of scrolling on its own.
        shenghuoRl.setNestedScrollingEnabled(false);
        navBar.showBack();
        navBar.setTitle("物业交割");
        // The checks run in order and later ones win. With both fromqianyue and fromdisorder set,
        // the step bar ends up visible, and fromdisorderstate hides steps and buttons whatever
        // came before.
        if (isFromQianyue) {
            stepLl.setVisibility(View.GONE);
            notice_ll.setVisibility(View.VISIBLE);
        }
        if (fromcontractdetail) {

            buttons_rl.setVisibility(View.GONE);
        }
        if (fromdisorder) {
            stepLl.setVisibility(View.VISIBLE);
        }
        if (fromdisorderstate) {
            stepLl.setVisibility(View.GONE);
            buttons_rl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Request code 0 marks the re-entry dialog and 1 the confirm dialog; the answer arrives in
        // mLisner, which is passed to each dialog.
        switch (v.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.first_bt:
                new CenterMSGDialog(this, "重新录入", "让管家重新录入物业交割信息", "是的", "不用了", 0, mLisner, true).show();
                break;
            case R.id.second_bt:
                new CenterMSGDialog(this, "确认信息", "物业交割信息无误", "确认", "再看看", 1, mLisner, true).show();
                break;
        }
    }

    /**
     * Handles both dialogs, and acts only on positive answers. For code 0, the disorder flow
     * confirms through propertyDeliveryConfirm and the normal flow reports errors through
     * deliveryErrors. For code 1, the disorder flow opens JieyueXieYiActivity with both ids and
     * refundWalletFlag. The normal flow first validates the steward, and its success callback then
     * calls confirmDelivery.
     */
    CenterMSGDialog.OnDialogButtonClickListener mLisner = new CenterMSGDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, boolean isPositive) {
            if (requestCode == 0) {
                if (isPositive) {
                    if (fromdisorder) {
                        presenter.propertyDeliveryConfirm(contractid);
                    } else {

                        presenter.deliveryErrors(contractid);
                    }
                }
            } else if (requestCode == 1) {
                if (isPositive) {
                    if (fromdisorder) {

                        Intent intent = new Intent(WuYeJiaoGeActivity.this, JieyueXieYiActivity.class);
                        intent.putExtra("contractid", contractid);
                        intent.putExtra("origincontractid", origincontractid);
                        intent.putExtra("refundWalletFlag", refundWalletFlag);
                        startActivity(intent);
                    } else {
                        presenter.validateSteward(contractid);
                    }
                }
            }
        }
    };


    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        if (requestCode == 0) {
            if (isPositive) {
                if (fromdisorder) {
                    presenter.propertyDeliveryConfirm(contractid);
                } else {

                    presenter.deliveryErrors(contractid);
                }
            }
        } else if (requestCode == 1) {
            if (isPositive) {
                if (fromdisorder) {
                    Intent intent = new Intent(WuYeJiaoGeActivity.this, JieyueXieYiActivity.class);
                    intent.putExtra("origincontractid", origincontractid);
                    intent.putExtra("contractid", contractid);
                    intent.putExtra("refundWalletFlag", refundWalletFlag);
                    startActivity(intent);
                } else {
                    presenter.confirmDelivery(contractid);
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated ViewBinder; they are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any ExitApp broadcast received while the receiver is registered closes this screen.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ExitApp");
        registerReceiver(broadcastReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick from writing to dead_line_tv after the activity is
        // gone.
        unregisterReceiver(broadcastReceiver);
        if (time != null) {
            time.cancel();
        }
    }


    @Override
    protected WuYeJiaoGePresenter createPresenter() {
        return new WuYeJiaoGePresenter();
    }

    @Override
    public void rentDeliveryInitSuc(ProperInfoBean data) {
        // The disorder flows render through setPropertyUi, which starts no countdown and leaves
        // button visibility to initView.
        setPropertyUi(data);
    }

    /**
     * Builds the three sections from the response and does nothing on null data. Configuration
     * rows with itemCount 0 are skipped, and keys are shown only when deliveryFlag is set; for
     * example, keys flagged true, false, true give two KeyViews. PeizhiView and KeyView get true
     * as their last argument here, where getpropertyinfoSuc passes false.
     */
    private void setPropertyUi(ProperInfoBean data) {
        if (data != null) {
            ProperInfoBean.ContractInfoBean contractInfo = data.contractInfo;
            rentDeliveryConfigList = data.rentDeliveryConfigList;
            if (rentDeliveryConfigList != null && rentDeliveryConfigList.size() > 0) {
                for (int i = 0; i < rentDeliveryConfigList.size(); i++) {
                    ProperInfoBean.RentDeliveryConfigListBean rentDeliveryConfigListBean = rentDeliveryConfigList.get(i);
                    if (rentDeliveryConfigListBean.itemCount != 0) {
                        PeizhiView peizhiView = new PeizhiView(this, rentDeliveryConfigList.get(i), true);
                        peizhiLl.addView(peizhiView);
                    }
                }

            }
            rentDeliveryLifeList = data.rentDeliveryLifeList;
            rentDeliveryLifePhotosList = data.rentDeliveryLifePhotosList;
            shenghuoRl.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            shenghuoAdapter = new ShenghuoAdapter(rentDeliveryLifeList, rentDeliveryLifePhotosList, this, this);
            shenghuoRl.setAdapter(shenghuoAdapter);
            rentDeliveryKeyList = data.rentDeliveryKeyList;
            // key_ll is emptied first so the key views are rebuilt from this response rather than
            // appended to earlier ones.
            key_ll.removeAllViews();
            if (rentDeliveryKeyList != null && rentDeliveryKeyList.size() > 0) {
                for (int i = 0; i < rentDeliveryKeyList.size(); i++) {
                    ProperInfoBean.RentDeliveryKeyListBean rentDeliveryKeyListBean = rentDeliveryKeyList.get(i);
                    if (rentDeliveryKeyListBean.deliveryFlag) {

                        KeyView peizhiView = new KeyView(this, rentDeliveryKeyListBean, true);
                        key_ll.addView(peizhiView);
                    }
                }

            }

        }
    }


    @Override
    public void getpropertyinfoSuc(ProperInfoBean data) {
        if (data != null) {
            contractInfo = data.contractInfo;
            houseContract = data.houseContract;
            if (contractInfo != null) {
                long timeDifference = contractInfo.timeDifference;
                String manualInputFlag = contractInfo.manualInputFlag;
                // A manualInputFlag of "0" always hides the buttons. Any other value, including
                // null, shows them unless the page came from contract detail.
                if ("0".equals(manualInputFlag)) {
                    buttons_rl.setVisibility(View.GONE);
                } else {
                    if (fromcontractdetail) {
                        buttons_rl.setVisibility(View.GONE);
                    } else {

                        buttons_rl.setVisibility(View.VISIBLE);
                    }
                }
                left_time = timeDifference;
                // Zero or negative time shows an all-zero deadline and starts no timer. For
                // example, 90000 ms starts a timer that ticks every 1000 ms for about 90 seconds.
                if (left_time <= 0) {
                    dead_line_tv.setText("您还有00小时00分钟00秒");
                } else {
                    time = new TimeCount(left_time, 1000);
                    time.start();
                }
            }

            rentDeliveryConfigList = data.rentDeliveryConfigList;
            if (rentDeliveryConfigList != null && rentDeliveryConfigList.size() > 0) {
                for (int i = 0; i < rentDeliveryConfigList.size(); i++) {
                    ProperInfoBean.RentDeliveryConfigListBean rentDeliveryConfigListBean = rentDeliveryConfigList.get(i);
                    if (rentDeliveryConfigListBean.itemCount != 0) {
                        PeizhiView peizhiView = new PeizhiView(this, rentDeliveryConfigList.get(i), false);
                        peizhiLl.addView(peizhiView);
                    }
                }

            }
            rentDeliveryLifeList = data.rentDeliveryLifeList;
            rentDeliveryLifePhotosList = data.rentDeliveryLifePhotosList;
            shenghuoRl.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            shenghuoAdapter = new ShenghuoAdapter(rentDeliveryLifeList, rentDeliveryLifePhotosList, this, this);
            shenghuoRl.setNestedScrollingEnabled(false);
            shenghuoRl.setAdapter(shenghuoAdapter);
            rentDeliveryKeyList = data.rentDeliveryKeyList;
            if (rentDeliveryKeyList != null && rentDeliveryKeyList.size() > 0) {
                for (int i = 0; i < rentDeliveryKeyList.size(); i++) {
                    ProperInfoBean.RentDeliveryKeyListBean rentDeliveryKeyListBean = rentDeliveryKeyList.get(i);
                    if (rentDeliveryKeyListBean.deliveryFlag) {

                        KeyView peizhiView = new KeyView(this, rentDeliveryKeyListBean, false);
                        key_ll.addView(peizhiView);
                    }
                }

            }

        }
    }

    @Override
    public void deliveryErrorsSuc(DeliveryErrorBean data) {
        // Only a msg of "1" counts as success, which opens MyContractsActivity and closes this
        // page. Null data or any other msg shows the failure toast and stays.
        if (data != null && "1".equals(data.msg)) {
            T.showAnimSuccessToast(this, "提交成功");
            Intent intent = new Intent(this, MyContractsActivity.class);
            startActivity(intent);
            finish();
        } else {
            T.showAnimErrorToast(this, "提交失败");
        }
    }

    @Override
    public void validateStewardSuc(DeliveryErrorBean data) {
        // Showing the dialog here and dismissing it in confirmDeliverySuc brackets the
        // confirmDelivery request; realName is kept for the success screen.
        sweetAlertDialog.show();
        realName = data.realName;
        presenter.confirmDelivery(contractid);
    }

    @Override
    public void confirmDeliverySuc(DeliveryErrorBean data) {
        // The dialog is dismissed before the result is checked, so it closes even when msg is
        // empty or unknown.
        sweetAlertDialog.dismiss();
        if (!TextUtils.isEmpty(data.msg)) {
            // Only "3" leaves this page, for WuYeSuccessActivity. "4" shows the server's
            // errorMessage, the other listed codes show fixed messages, and any other value does
            // nothing further.
            switch (data.msg) {
                case "1":
                    showToast("审批工作出错，请联系管家");
                    break;
                case "2":
                    showToast("状态出错");
                    break;
                case "3":
                    Intent intent = new Intent(this, WuYeSuccessActivity.class);
                    intent.putExtra("name", realName);
                    intent.putExtra("contractid", contractid);
                    startActivity(intent);
                    finish();
                    break;
                case "4":
                    showToast(data.errorMessage);
                    break;
                case "5":
                    showToast("物业交割尚未完成，请稍后再试");
                    break;
            }
        }
    }

    @Override
    public void contractDisplayInitSuc(ContractDisplayBean data) {
        // With no data, or no cancel-contract DTO, the title text and refundWalletFlag stay
        // unchanged.
        if (data != null) {
            if (data.getCancelContractDisplayDto() != null) {
                refundWalletFlag = data.getCancelContractDisplayDto().isRefundWalletFlag();
                if (refundWalletFlag) {
                    tvTitleType.setText("钱包收款");
                } else {
                    tvTitleType.setText("收款账户");
                }
            }

        }

    }


    protected BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    private void initRxBus() {
        // The subscription is tied to the activity lifecycle through bindToLifecycle. Each Integer
        // posted under finish_disorder calls initLogin, whatever its value.
        RxBus.getDefault().toObservable(Integer.class, "finish_disorder").compose(bindToLifecycle()).subscribe(new RxBusSubscriber<Integer>() {

            @Override
            public void receive(Integer integer) {

                initLogin();
            }
        });
    }

    /**
     * Counts down from left_time in 1000 ms steps, rewriting dead_line_tv with hours, minutes and
     * seconds on each tick.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // A null result from TimeUtils leaves the previous text on screen.
            String[] strings = TimeUtils.longToStringArray(millisUntilFinished);
            if (strings != null) {
                hour = strings[0];
                minute = strings[1];
                second = strings[2];
                dead_line_tv.setText("您还有" + hour + "小时" + minute + "分钟" + second + "秒");

            }
        }

        @Override
        public void onFinish() {

        }
    }

}

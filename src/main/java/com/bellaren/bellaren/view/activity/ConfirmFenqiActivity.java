/*
 * Shows the terms of an instalment loan for one contract and lets the user submit the application
 * once they tick the agreement row. onResume reads the contract and bank card extras from the
 * intent and calls confirmApply. Its response fills in the amount, first payment day, monthly
 * payment day and card text, and stores the per-payment list that showDetails later lists in a
 * bottom popup. Every tap on the bound views goes through onViewClicked, which toggles the tick,
 * opens the agreement pages, shows the details or posts the application. A bus event tagged
 * "xiaofei_fenqi_finish" also closes the screen, and that subscription is released in onDestroy.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.HuanKuanDeatisAdapter;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.moudle.bean.ConfirmApplyBean;
import com.bellaren.bellaren.moudle.bean.XJDSQBaseInfoBean;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.oldbase.BaseActivity;

import java.util.List;

import rx.Subscription;

/**
 * 分期贷款界面
 */

public class ConfirmFenqiActivity extends BaseActivity {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.step1_tv)
    TextView step1Tv;
    @Bind(R.id.step1_index)
    View step1Index;
    @Bind(R.id.step2_index)
    View step2Index;
    @Bind(R.id.step3_index)
    View step3Index;
    @Bind(R.id.step4_index)
    View step4Index;
    @Bind(R.id.step_ll)
    LinearLayout stepLl;
    @Bind(R.id.tv_fenqi_money)
    TextView tvFenqiMoney; //分期费用
    @Bind(R.id.tv_first_payback_day)
    TextView tvFirstPaybackDay;//首次缴费日
    @Bind(R.id.tv_payback_day)
    TextView tvPaybackDay;//缴费日
    @Bind(R.id.tv_bankcard)
    TextView tvBankcard;//收款银行卡号
    @Bind(R.id.idnum_tv)
    TextView idnumTv;
    @Bind(R.id.idnum_et)
    TextView idnumEt;
    @Bind(R.id.ll_detail)
    LinearLayout llDetail;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;

    @Bind(R.id.radioButton)
    Button radioButton;
    @Bind(R.id.tv_pay_xieyi)
    TextView tvPayXieyi;
    @Bind(R.id.pay_shouquan)
    TextView payShouquan;
    @Bind(R.id.radioButton_ll)
    LinearLayout radioButtonLl;

    /**
     * Progress dialog shown only while the submit request is in flight, between its onStart and
     * onFinish callbacks.
     */
    private SweetAlertDialog dialog;
    /**
     * Kept between showDetails calls, and set back to null by the cancel and back handlers, so the
     * next call builds a new window with new content.
     */
    private PopupWindow mPopupWindow;
    private String contractid; //合同id
    private String bankCardNo;// 银行卡号
    private String bankCode;//银行代号
    private String bankMobile;//银行预留手机号
    private String bankName;//银行名称


    /**
     * Submit starts disabled and grey, which matches isSelelct being false; only the
     * radioButton_ll case in onViewClicked enables it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_con_fenqi);
        // Must follow setContentView, because the binder looks the views up in the layout that is
        // already set.
        ButterKnife.bind(this);
        dialog = new SweetAlertDialog(this);
        dialog.setTitleText("请稍等...");
        titleTv.setText("确认分期贷款");
        tvSubmit.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
        tvSubmit.setTextColor(getResources().getColor(R.color.white));
        tvSubmit.setEnabled(false);
        initRxBus();
    }

    /**
     * 确认申请接口
     */
    private void confirmApply() {
        // Sends the five values that onResume copied from the intent extras, so this must run
        // after those fields are filled.
        HttpUtils.confirmApply(ConfirmFenqiActivity.this, Urls.CONFIRMAPPLY, contractid, bankCardNo, bankCode, bankMobile, bankName, new BaseHttpRequestCallback<ConfirmApplyBean>() {
            @Override
            protected void onSuccess(ConfirmApplyBean confirmApplyBean) {
                super.onSuccess(confirmApplyBean);
                // Either 0 or 200 counts as success; any other code leaves the views with their
                // layout defaults and shows no message.
                if (confirmApplyBean.getCode() == 200 || confirmApplyBean.getCode() == 0) {
                    ConfirmApplyBean.DataBean data = confirmApplyBean.getData();
                    if (data != null) {
                        Double installmentAmount = data.getInstallmentAmount();
                        // The boxed Double is joined as text, so an amount of 1200.0 shows as
                        // "1200.0元".
                        tvFenqiMoney.setText(installmentAmount + "元");
                        String firstPayAmountDay = data.getFirstPayAmountDay();
                        tvFirstPaybackDay.setText(firstPayAmountDay);
                        String dueDay = data.getDueDay();
                        // A due day of "15" is shown as "每月15号".
                        tvPaybackDay.setText("每月" + dueDay + "号");
                        // This local shadows the field of the same name, so the card number from
                        // the response changes only the label and never the value sent in the next
                        // request.
                        String bankCardNo = data.getBankCardNo();
                        tvBankcard.setText(data.getBankName() + "(" + bankCardNo + ")");

                        // This is the only place the list that showDetails hands to its adapter is
                        // set.
                        payDetails = data.getPayDetails();
                    }
                }
            }
        });
    }

    /**
     * Tracks whether the agreement row is ticked; each tap on radioButton_ll flips it.
     */
    private boolean isSelelct = false;
    private List<ConfirmApplyBean.DataBean.payDetailsBean> payDetails;
    private Subscription finishSubscription;

    @Override
    protected void onResume() {
        super.onResume();
        // The extras are read again and confirmApply runs again on every resume, so coming back
        // from a web page refreshes the figures.
        contractid = getIntent().getStringExtra("contractid");
        bankCardNo = getIntent().getStringExtra("bankCardNo");
        bankCode = getIntent().getStringExtra("bankCode");
        bankMobile = getIntent().getStringExtra("bankMobile");
        bankName = getIntent().getStringExtra("bankName");
        confirmApply();
    }

    @OnClick({R.id.back_ll, R.id.radioButton_ll, R.id.tv_pay_xieyi, R.id.pay_shouquan, R.id.tv_submit, R.id.ll_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                this.finish();
                break;
            case R.id.tv_submit:
                // Only the contract id is sent; the dialog appears in onStart and is dismissed in
                // onFinish, whatever the outcome.
                HttpUtils.applyInstallment(this, Urls.APPLYINSTALLMENT, contractid, new BaseHttpRequestCallback<XJDSQBaseInfoBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        dialog.show();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(XJDSQBaseInfoBean xjdsqBaseInfoBean) {
                        super.onSuccess(xjdsqBaseInfoBean);
                        if (xjdsqBaseInfoBean != null) {
                            // On success the result screen opens and this one finishes, so Back
                            // does not return here; any other code shows the server's message, and
                            // a null body does nothing.
                            if (xjdsqBaseInfoBean.getCode() == 0 || xjdsqBaseInfoBean.getCode() == 200) {
                                Intent intent = new Intent(ConfirmFenqiActivity.this, ApplicationResultActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                com.calmeto.utils.Toast.T.showAnimErrorToast(ConfirmFenqiActivity.this, xjdsqBaseInfoBean.getMessage());
                            }

                        }
                    }
                });
                break;
            case R.id.ll_detail:
                showDetails();
                break;
            case R.id.radioButton_ll:
                // The first tap turns false into true and enables a yellow submit button; a second
                // tap restores the grey, disabled state.
                isSelelct = !isSelelct;
                if (isSelelct) {
                    radioButton.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.selected_yellow_loginbt));
                    tvSubmit.setTextColor(getResources().getColor(R.color.black));
                    tvSubmit.setEnabled(true);
                } else {
                    radioButton.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
                    tvSubmit.setTextColor(getResources().getColor(R.color.white));
                    tvSubmit.setEnabled(false);
                }
                break;
            case R.id.tv_pay_xieyi:
                // Opens the in-app web view, passing the page address and its heading as extras.
                Intent intent = new Intent(this, com.bellaren.bellaren.view.oldbase.WebViewActivity.class);
                intent.putExtra("url", "https://app.rental.example/xjdPage/loanAgreement");
                intent.putExtra("title", "借款协议");
                startActivity(intent);
                break;
            case R.id.pay_shouquan:
                Intent authIntent = new Intent(this, com.bellaren.bellaren.view.oldbase.WebViewActivity.class);
                authIntent.putExtra("url", "https://app.rental.example//xjdPage/certificateOfAuth");
                authIntent.putExtra("title", "使用授权书");
                startActivity(authIntent);
                break;
        }
    }


    /**
     * Inflates a new content view on each call, but it is used only when the popup is created; the
     * next step swaps in the content the popup already holds, so the list and listeners attach to
     * the views actually shown.
     */
    private void showDetails() {
        View mpopview = LayoutInflater.from(this).inflate(R.layout.layout_pay_deatils, null);
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(mpopview, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        }
        mpopview = mPopupWindow.getContentView();
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        getWindowManager().getDefaultDisplay();
        ColorDrawable dw = new ColorDrawable(0x000000);

        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        // Dims the activity to 0.6 while the popup is up; the dismiss listener and onDismiss both
        // bring it back to 1.
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Guards against showing the window twice when details is tapped while the popup is
        // already open.
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(ConfirmFenqiActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
        TextView mbuttonChoicecannce = (TextView) mpopview.findViewById(R.id.tv_cancle);
        RecyclerView rv = (RecyclerView) mpopview.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Builds a new adapter on every call from whatever payDetails holds at that moment.
        HuanKuanDeatisAdapter mListViewAdapter = new HuanKuanDeatisAdapter(payDetails, this);
        rv.setAdapter(mListViewAdapter);
        mPopupWindow.setOutsideTouchable(true);
        // Restores full opacity on any dismissal, including a touch outside the popup, which the
        // cancel and back paths do not cover.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()  {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }


        });
        //监听菜单的关闭事件
        mpopview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back closes the popup and drops the reference, and returning true stops the key
                // from also reaching the activity.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mPopupWindow.dismiss();
                    onDismiss();
                    mPopupWindow = null;
                    return true;
                }
                return false;
            }
        });

        /*
        取消按钮点击事件
         */
        mbuttonChoicecannce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dropping the reference after dismiss makes the next showDetails create a new
                // popup.
                mPopupWindow.dismiss();
                mPopupWindow = null;
                onDismiss();
            }
        });
    }

    /**
     * Public, and called directly by the cancel and back handlers as well as mirrored in the
     * dismiss listener; setting alpha to 1 twice has no further effect.
     */
    public void onDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        this.getWindow().setAttributes(lp);
    }

    /**
     * Any String posted under this tag closes the screen, whatever its content.
     */
    private void initRxBus() {
        finishSubscription = RxBus.getDefault().toObservable(String.class, "xiaofei_fenqi_finish")
                .subscribe(new RxBusSubscriber<String>() {
                    @Override
                    public void receive(String item) {
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Releasing the subscription stops a later bus event from calling finish on this destroyed
        // activity.
        if (finishSubscription != null) {
            finishSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}

/*
 * Shows the result of a signing payment and offers the next steps. init takes the contract id from
 * a saved preference, or from the intent when the preference is empty, along with the user id and
 * token, and logs total online time unless the screen was reached from renewal. Each onResume asks
 * the presenter for the product type and the payment info. The presenter answers through
 * getProductTypeByContractId and getPaysuccessInfo, which show or hide the co-tenant section and
 * the balance notice and keep codeUrl for the dialog. starTime, set in onResume, lets onPause
 * report how long the screen was visible.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.PaySuccessBean;
import com.bellaren.bellaren.moudle.bean.ProductBean;
import com.bellaren.bellaren.presenter.QianyuePaymentResultPresenter;
import com.bellaren.bellaren.util.TimeUtils;
import com.bellaren.bellaren.view.interfaces.QianyuePaymentResultView;
import com.bellaren.bellaren.view.widget.dialog.DoorLockDialog;

//支付结果
public class QianyuePaymentResultActivity extends BaseActivity<QianyuePaymentResultView, QianyuePaymentResultPresenter> implements QianyuePaymentResultView {
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.time_tv)
    TextView timeTv;
    @Bind(R.id.weikuan_notic_ll)
    LinearLayout weikuanNoticLl;
    @Bind(R.id.hezuren_bt)
    Button hezurenBt;
    @Bind(R.id.ll_hezuren)
    LinearLayout ll_hezuren;
    @Bind(R.id.wuyejiaoge_bt)
    Button wuyejiaogeBt;
    @Bind(R.id.ll_wuye)
    LinearLayout ll_wuye;
    @Bind(R.id.ordinary_ll)
    LinearLayout ordinary_ll;
    @Bind(R.id.finish_bt)
    Button finishBt;
    @Bind(R.id.xuyue_ll)
    LinearLayout xuyue_ll;

    private String contractType;
    private String id;
    private String token;
    private String contractid;
    private String codeUrl;

    private boolean isfromxuyue; //判断是否是从续约来的

    private long starTime;
    private LoginBean loginbean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qianyue_payment_result;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Start of the whole online session, read here only to compute the duration logged below.
        long totalStart = PreferencesHelper.getLong("totalStart");
        contractid = PreferencesHelper.getData("contractid");
        loginbean = MyApplication.getLoginBean();
        id = MyApplication.getInstance().getUserInfo().id;

        token = MyApplication.getInstance().getUserInfo().token;
        // Sends 1 on this tag; QualificationActivity in this document subscribes to it and
        // finishes, so a live qualification flow closes once payment is shown.
        RxBus.getDefault().send(1, "finish_realnamecertification_activity");
        Intent intent = getIntent();

        // The saved preference wins; the intent extra is used only when the preference is null or
        // empty.
        if (TextUtils.isEmpty(contractid)) {
            contractid = intent.getStringExtra("contractid");
        }

        isfromxuyue = intent.getBooleanExtra("isfromxuyue", false);

        // The ordinary layout is shown and the renewal layout hidden whatever isfromxuyue holds;
        // the flag only decides the logging below.
        titleTv.setText("支付");
        ordinary_ll.setVisibility(View.VISIBLE);
        xuyue_ll.setVisibility(View.GONE);

        // The logged value is now minus totalStart in milliseconds, e.g. a start of 1000 and a
        // current time of 61000 give "60000".
        if (!isfromxuyue) {
            MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.ONLINE_TOTAL_TIME,
                    "", String.valueOf(System.currentTimeMillis() - totalStart));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume so the onPause report covers only the latest visible stretch.
        starTime = System.currentTimeMillis();
        loginbean = MyApplication.getLoginBean();
        // Both requests run again on every resume, so returning from another screen refreshes the
        // section visibility and codeUrl.
        presenter.getProductTypeByContractId(contractid);
        presenter.getPaysuccessInfo(id, token, contractid);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports milliseconds since the last onResume, e.g. resumed at 5000 and paused at 12000
        // gives "7000".
        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_484,
                "", String.valueOf(System.currentTimeMillis() - starTime));
    }

    @Override
    protected QianyuePaymentResultPresenter createPresenter() {
        return new QianyuePaymentResultPresenter();
    }

    @Override
    public void getProductTypeByContractId(ProductBean data) {
        // Calling equals on the literal means a null productType falls into the else branch and
        // shows the co-tenant section; only "1" hides it.
        if ("1".equals(data.productType)) {
            ll_hezuren.setVisibility(View.GONE);
        } else {
            ll_hezuren.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.back_ll, R.id.hezuren_bt, R.id.wuyejiaoge_bt, R.id.finish_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens co-tenant entry with the hezuren flag and fromWhere 4, and keeps this screen
            // open underneath.
            case R.id.hezuren_bt:
                //录入合租人
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_427,
                        "", "");
                intent = new Intent(QianyuePaymentResultActivity.this, RealNameActivity.class);
                intent.putExtra("hezuren", true);
                intent.putExtra("goMyContractsActivity", true);
                intent.putExtra("contractId", contractid);
                intent.putExtra("fromWhere", 4);
                startActivity(intent);
                break;
            case R.id.wuyejiaoge_bt:
                //二维码交给物业
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_428,
                        "", "");
                // Request code 0 matches the check in mLisner. The positive answer confirms there
                // is no co-tenant, and the negative one goes to co-tenant entry.
                new DoorLockDialog(QianyuePaymentResultActivity.this, "提示", "合租人信息只作为使用保险身份凭证，确认没有合租人？",
                        "确认", "去录入合租人", 0, mLisner, true).show();
                break;
            // Finish and back share one path: open the contracts list and close this screen.
            case R.id.finish_bt:
            case R.id.back_ll:
                intent = new Intent(QianyuePaymentResultActivity.this, MyContractsActivity.class);
                startActivity(intent);
                finish();
                break;

        }

    }

    /**
     * Shared by onViewClicked and the dialog listener, each of which overwrites it before starting
     * a screen.
     */
    Intent intent;

    /**
     * Handles the property handover dialog. Both answers start a new screen and then finish this
     * one.
     */
    DoorLockDialog.OnDialogButtonClickListener mLisner = new DoorLockDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, boolean isPositive) {
            if (requestCode == 0) {//这个requestCode是我们自己设置的 在这里他的作用是当有多个Dialog对象调用这个方法的时候 进行区分
                if (isPositive) {//这个方法就是成功状态 在这里代表着成功以后的操作

                    // codeUrl is set only after getPaysuccessInfo has delivered a house contract,
                    // so it is still null if the user confirms before that reply.
                    intent = new Intent(QianyuePaymentResultActivity.this, QianYueWuYeActivity.class);
                    intent.putExtra("contractid", contractid);
                    intent.putExtra("codeUrl", codeUrl);
                    startActivity(intent);
                    finish();
                } else {
                    //点击去录入合租人
                    intent = new Intent(QianyuePaymentResultActivity.this, RealNameActivity.class);
                    // Unlike the hezuren button, this branch passes contentFlag "2" instead of the
                    // hezuren flag and finishes this screen.
                    intent.putExtra("contentFlag", "2");
                    intent.putExtra("goMyContractsActivity", true);
                    intent.putExtra("fromWhere", 4);
                    intent.putExtra("contractId", contractid);
                    startActivity(intent);
                    finish();
                }
            }

        }
    };

    @Override
    public void getPaysuccessInfo(PaySuccessBean data) {
        // Without a house contract nothing changes here: codeUrl keeps its earlier value and the
        // notice keeps its current visibility.
        if (data != null) {
            if (data.getHouseContract() != null) {
                codeUrl = data.getCodeUrl();
                PaySuccessBean.HouseContractBean houseContract = data.getHouseContract();
                contractType = houseContract.getContractType();
                // Contract type "3" shows the balance notice with the contract's creation time
                // formatted as a Chinese date. Any other type, including null, hides the notice.
                if ("3".equals(contractType)) {
                    weikuanNoticLl.setVisibility(View.VISIBLE);
                    long createDate = houseContract.getCreateDate();
                    String stringToDateChinise = TimeUtils.stampToDateChinise(createDate);
                    timeTv.setText(stringToDateChinise);
                } else {
                    weikuanNoticLl.setVisibility(View.GONE);
                }
            }

        }
    }
}

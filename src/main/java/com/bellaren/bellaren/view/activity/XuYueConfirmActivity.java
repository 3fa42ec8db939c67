/*
 * Shows the amounts due for the contract passed in and lets the user pick a coupon before
 * confirming. init reads the contract id and a boolean extra, wires the listeners, subscribes to
 * coupon-choice events and asks the presenter for the coupon list. onResume reloads the contract
 * amounts every time the screen comes back. The event handler, the presenter callbacks and the
 * confirm dialog all share the chosen coupon number and the plain total through fields. Confirming
 * hands them on to SignatureActivity.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.google.gson.Gson;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.XuYueConfirmView;
import com.bellaren.bellaren.moudle.bean.BillConponChoseBean;
import com.bellaren.bellaren.moudle.bean.BillUseConpon;
import com.bellaren.bellaren.moudle.bean.CalculatePFAmountBean;
import com.bellaren.bellaren.moudle.bean.RenewContractDetailBean;
import com.bellaren.bellaren.presenter.XuYueConfirmPresenter;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.CenterMSGDialog;

import java.util.ArrayList;

public class XuYueConfirmActivity extends BaseActivity<XuYueConfirmView,XuYueConfirmPresenter> implements XuYueConfirmView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.menjinyajin_tv)
    TextView menjinyajinTv;
    @Bind(R.id.yajin_beizhu_tv)
    TextView yajinBeizhuTv;
    @Bind(R.id.shouqi_zujin_tv)
    TextView shouqiZujinTv;
    @Bind(R.id.yajin_tv)
    TextView yajinTv;
    @Bind(R.id.service_fee_tv)
    TextView serviceFeeTv;
    @Bind(R.id.total_tv)
    TextView totalTv;
    @Bind(R.id.menjin_tv)
    TextView menjin_tv;
    @Bind(R.id.submit_bt)
    Button submitBt;
    @Bind(R.id.shuifei_tv)
    TextView shuifeiTv;
    @Bind(R.id.zujin_title)
    TextView zujinTitle;
    @Bind(R.id.total_title_tv)
    TextView totalTitleTv;
    @Bind(R.id.first_totle_pay)
    TextView firstTotlePay;
    @Bind(R.id.ll_shuoming)
    LinearLayout llShuoming;
    @Bind(R.id.iv_e1)
    ImageView ivE1;
    @Bind(R.id.tv_conpon_detail)
    TextView tvConponDetail;
    @Bind(R.id.tv_coupon_num)
    TextView tvCouponNum;
    @Bind(R.id.rl_conpon)
    RelativeLayout rlConpon;
    @Bind(R.id.tv_coupon_type)
    TextView tvCouponType;
    @Bind(R.id.tv_feetype)
    TextView tvFeetype;
    private String contractid;
    /**
     * Comes from the "baitiao" extra and is false when that extra is absent; it is only forwarded
     * to SignatureActivity.
     */
    private boolean baitiao;

    /**
     * Coupon chosen through the event bus; null means no coupon, and SignatureActivity then
     * receives null.
     */
    private String couponNumber;
    private ArrayList<RenewContractDetailBean.CouponInfoBean> coupons;
    private String shortFlag;
    //租期
    private int leaseTerm;
    private String thirdPartyType;
    /**
     * Plain total from the latest detail load, used to restore the total label when the user drops
     * the coupon.
     */
    private int total;
    /**
     * Lets only the first detail load write the total label, so later reloads keep a
     * coupon-adjusted total.
     */
    private boolean isFirst=true;
    /**
     * Coupon list as JSON; it stays empty until getBillConponSuc receives data, and the coupon row
     * opens the chooser only once it is set.
     */
    private String dataJson;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_xuyue;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("确认签约");
        Intent intent = getIntent();
        baitiao=intent.getBooleanExtra("baitiao",false);

        contractid = intent.getStringExtra("contractid");
        initListener();
        initRxBus();
        // The coupon list is requested once here, unlike the contract details, which onResume
        // requests on every resume.
        presenter.getBillConpon(contractid);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back, for example after the coupon chooser closes, so
        // the amounts are refreshed; isFirst keeps the total label from being reset.
        presenter.getRenewContractDetailInfo(contractid);
    }

    @Override
    public void getRenewContractDetailInfoSuc(RenewContractDetailBean data) {
        RenewContractDetailBean.ContractInfoBean contractInfo = data.getContractInfo();
        leaseTerm=contractInfo.getLeaseTerm();
        shortFlag=contractInfo.getShortFlag();
        thirdPartyType=contractInfo.getThirdPartyType();
        firstTotlePay.setText(data.getTotal()+"元");
        yajinBeizhuTv.setText(data.depositPaymentRemark);
        menjinyajinTv.setText("原合同转款" + data.getOriginalDepositPayment() + "元");
        // Example: rent 2000, 3 payments and a part-month amount of 500 give a label with
        // 2000*3+500 and the sum 6500. The parentheses make the sum numeric instead of appending
        // the numbers as text.
        if (data.getNonFullMonthPrice()>0){
            shouqiZujinTv.setText(data.getMonthlyRent() + "*" + data.getPayment()+"+"+data.getNonFullMonthPrice()+"="+(data.getMonthlyRent() * data.getPayment()+data.getNonFullMonthPrice() )+ "元");

        }else {
            // Multiplication binds tighter than string concatenation, so the product is computed
            // before it is appended.
            shouqiZujinTv.setText(data.getMonthlyRent() + "*" + data.getPayment()+"="+data.getMonthlyRent() * data.getPayment() + "元");

        }

        yajinTv.setText(data.getDepositPayment()+"元");
        serviceFeeTv.setText(data.getService()+"元");

        total=data.getTotal();
        //第一次进来用total总计
        if (isFirst){
            isFirst=false;
            totalTv.setText(data.getTotal()+"元");
        }
        shuifeiTv.setText(data.getPreWaterPayment()+"元");

        menjin_tv.setText(data.getDoorDepositRemark()+"元");
        // Only shortFlag "1" replaces the two titles; for any other value the layout's own titles
        // stay.
        if ("1".equals(shortFlag)){
            zujinTitle.setText("租金");
            totalTitleTv.setText("应交款项总计");
        }

    }


    private void initListener() {
        submitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CenterMSGDialog(XuYueConfirmActivity.this,
                        "续约提示",
                        "确定签订此合同？", "确定", "取消", 0x290, closeLisner, true).show();

            }
        });
        //使用点击
        rlConpon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dataJson is set only after getBillConponSuc received non-null data; before that,
                // or without data, a toast is shown instead.
                if(!TextUtils.isEmpty(dataJson)) {
                    Intent intent = new Intent(mContext, XuyueConponChoseActivity.class);
                    intent.putExtra("contractid", contractid);
                    intent.putExtra("dataJson", dataJson);
                    startActivity(intent);
                }else {
                    showToast("暂无优惠券");
                }
            }
        });

    }
    private void refreshData(RenewContractDetailBean.CouponInfoBean data) {
        couponNumber=data.getCouponNumber();
        presenter.calculatePreferentialAmount(contractid,couponNumber);
    }

    @Override
    public void calculatePreferentialAmountSuc(CalculatePFAmountBean data) {
        // The final first payment from the presenter replaces whatever total was shown.
        totalTv.setText(data.finalfirstPaymentPay+"元");
        int totalReductionAmount = data.totalReductionAmount;

        // Example: a reduction of 0 shows the available-count label and hides the reduction row
        // and its detail; any positive reduction does the reverse and fills in the amount, title
        // and fee type.
        if (totalReductionAmount>0) {
            llShuoming.setVisibility(View.VISIBLE);
            tvCouponNum.setVisibility(View.GONE);
            tvConponDetail.setVisibility(View.VISIBLE);
            tvConponDetail.setText(totalReductionAmount + "元");
            tvCouponType.setText(data.couponTitle);
            tvFeetype.setText(data.couponReduceTypeName);
        }else{
            tvCouponNum.setVisibility(View.VISIBLE);
            llShuoming.setVisibility(View.GONE);
            tvConponDetail.setVisibility(View.GONE);

        }
    }

    CenterMSGDialog.OnDialogButtonClickListener closeLisner = new CenterMSGDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, boolean isPositive) {
            // This listener does nothing for a negative answer.
            if (isPositive) {
                //跳转电子签约Activity
                Intent intent = new Intent(XuYueConfirmActivity.this,SignatureActivity.class);
                // These extras carry the state gathered on this screen; couponNumber is null when
                // no coupon is applied.
                intent.putExtra("isfromxuyue",true);
                intent.putExtra("baitiao",baitiao);
                intent.putExtra("contractId",contractid);
                intent.putExtra("shortFlag",shortFlag);
                intent.putExtra("leaseTerm",leaseTerm);
                intent.putExtra("thirdPartyType",thirdPartyType);
                intent.putExtra("couponNumber",couponNumber);
                startActivity(intent);
                finish();
            }
        }
    };

    @Override
    protected XuYueConfirmPresenter createPresenter() {
        return new XuYueConfirmPresenter();
    }

    @Override
    public void getBillConponSuc(BillConponChoseBean data) {
        if (data!=null) {
            // The whole response is kept as JSON so it can be passed to XuyueConponChoseActivity
            // as a string extra.
            dataJson = new Gson().toJson(data);

            int validCouponAmmount = data.availableConponList.size();
            if (validCouponAmmount > 0) {
                tvCouponNum.setText(validCouponAmmount + "个可用");
            } else {
                tvCouponNum.setText("0个可用");
            }
        }
    }

    private void initRxBus() {
        // Listens for BillUseConpon events posted under the "xuyue_use_conpon" tag;
        // bindToLifecycle ties the subscription to this activity's lifecycle.
        RxBus.getDefault().toObservable(BillUseConpon.class,"xuyue_use_conpon")
                .compose(this.<BillUseConpon>bindToLifecycle())
                .subscribe(new ResponseSubscriber<BillUseConpon>() {
                    @Override
                    public void success(BillUseConpon messageEvent) {
                        // Events that are null or have an empty conponType are ignored.
                        if (messageEvent!=null&&!TextUtils.isEmpty(messageEvent.conponType)){
                            // "noUsed" clears the coupon and restores the stored plain total; any
                            // other type applies the coupon from the event without asking the
                            // presenter.
                            if ("noUsed".equals(messageEvent.conponType)){
                                couponNumber = null;
                                tvCouponNum.setVisibility(View.VISIBLE);
                                llShuoming.setVisibility(View.GONE);
                                tvConponDetail.setVisibility(View.GONE);
                                totalTv.setText(total+"元");

                            }else{
                                String couponAmmont = messageEvent.reductionAmount ;
                                couponNumber = messageEvent.couponNumber;
                                //使用优惠券
                                if (TextUtils.isEmpty(couponAmmont)){
                                    couponAmmont="0";
                                }
                                Float.valueOf(couponAmmont);
                                tvCouponNum.setVisibility(View.GONE);

                                tvConponDetail.setVisibility(View.VISIBLE);


                                llShuoming.setVisibility(View.VISIBLE);

                                tvCouponType.setText(messageEvent.reduceTypeName);
                                tvConponDetail.setText(messageEvent.reductionAmount+"元");
                                // actualPayAmount from the event becomes the total, and a later
                                // onResume does not overwrite it because isFirst is already false.
                                totalTv.setText(messageEvent.actualPayAmount+"元");
                            }
                        }
                    }
                });
    }

}

/*
 * Shows the settlement for a contract cancellation and lets the user submit it. init reads the
 * contract ids and an entry flag from the Intent and asks the presenter for the display data. The
 * presenter answers through contractDisplayInitSuc, which fills in the amounts and decides what
 * the submit button does. With a refundable total above zero the button opens
 * ShouKuanZhanghuActivity; otherwise it asks the presenter to confirm the cancellation or send it
 * for approval, and the matching success callback opens the next screen and posts a
 * finish_disorder event on RxBus.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.JieSuanMoneyView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDisplayBean;
import com.bellaren.bellaren.presenter.JieSuanMoneyPresenter;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;

public class JieSuanMoneyActivity extends BaseActivity<JieSuanMoneyView, JieSuanMoneyPresenter> implements JieSuanMoneyView {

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

    @Bind(R.id.origin_zuqi_tv)
    TextView originZuqiTv;

    @Bind(R.id.jieyue_time_tv)
    TextView jieyueTimeTv;

    @Bind(R.id.daoqi_time_tv)
    TextView daoqiTimeTv;


    @Bind(R.id.activity_type_tv)
    TextView activityTypeTv;

    @Bind(R.id.xieyi_num_ll)
    LinearLayout xieyiNumLl;

    @Bind(R.id.activity_money_tv)
    TextView activityMoneyTv;

    @Bind(R.id.return_zujin_tv)
    TextView returnZujinTv;

    @Bind(R.id.return_yajin_tv)
    TextView returnYajinTv;

    @Bind(R.id.return_fuwu_tv)
    TextView returnFuwuTv;

    @Bind(R.id.textView7)
    TextView textView7;

    @Bind(R.id.return_menjin_tv)
    TextView returnMenjinTv;

    @Bind(R.id.return_weiyue_tv)
    TextView returnWeiyueTv;

    @Bind(R.id.wupin_peifu_tv)
    TextView wupinPeifuTv;

    @Bind(R.id.water_yucun_tv)
    TextView waterYucunTv;
    @Bind(R.id.tv_water_icon)
    TextView tvWaterIcon;
    @Bind(R.id.shuifei_tv)
    TextView shuifeiTv;

    @Bind(R.id.dianfei_tv)
    TextView dianfeiTv;

    @Bind(R.id.ranqifei_tv)
    TextView ranqifeiTv;

    @Bind(R.id.zhinajin_tv)
    TextView zhinajinTv;

    @Bind(R.id.new_content_ll)
    LinearLayout newContentLl;

    @Bind(R.id.total_tv)
    TextView totalTv;

    @Bind(R.id.submit_bt)
    Button submitBt;

    @Bind(R.id.bt_ll)
    LinearLayout btLl;

    /**
     * Id of the cancellation contract, taken from the "contractid" extra and passed to every
     * presenter call and to the result screen.
     */
    private String cancleContractid;
    /**
     * Comes from the "origincontractid" extra and is only forwarded, to ShouKuanZhanghuActivity
     * and, under "contractid", to the evaluation screen.
     */
    private String origincontractid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiesuan_money;
    }

    @Override
    protected JieSuanMoneyPresenter createPresenter() {
        return new JieSuanMoneyPresenter();
    }

    private String cancelEvaluateFlag;//1：解约有评价
    private boolean isSubmitDisorder;//是否已提交
    private boolean fromdisorderstate;//解约中进入就不展示步骤条了

    @Override
    protected void init(Bundle savedInstanceState) {
        // getStringExtra yields null for a missing extra, and that null is then passed on to the
        // presenter and to every screen started from here.
        Intent intent = getIntent();
        cancleContractid = intent.getStringExtra("contractid");
        origincontractid = intent.getStringExtra("origincontractid");
        fromdisorderstate = intent.getBooleanExtra("fromdisorderstate", false);
        titleTv.setText("结算金额");
        // When the screen is opened from a cancellation already in progress, the step bar and the
        // bottom button bar are hidden.
        if (fromdisorderstate) {
            stepLl.setVisibility(View.GONE);
            btLl.setVisibility(View.GONE);
        }
        // The data arrive later in contractDisplayInitSuc. Until then the submit button keeps the
        // listener that ButterKnife bound to onViewClicked.
        presenter.contractDisplayInit(cancleContractid);
        initRxBus();
    }

    @OnClick({R.id.back_ll, R.id.submit_bt})
    public void onViewClicked(View view) {
        // For submit_bt this runs only while the bound listener is still in place, that is, when
        // the refundable total is above zero or before the data have arrived.
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.submit_bt:
                Intent intent = new Intent(mContext, ShouKuanZhanghuActivity.class);
                intent.putExtra("contractid", cancleContractid);
                intent.putExtra("origincontractid", origincontractid);
                startActivity(intent);
                break;
        }
    }

    //RefundableRent: 可退款租金，RefundableDeposit：可退款押金，RefundableServicePrice: 可退款服务费，RefundableAccessPrice：可退款门禁费，ContractPenaltyPrice：租约罚金，ItemPayment：物品赔付费，RefundableTotalPrice：可退总金额，CancelDate：解约日期，LastestPayDate：最后缴费日期，PreWaterPayment：预购买水卡

    @Override
    public void contractDisplayInitSuc(ContractDisplayBean data) {
        // A missing cancellation DTO only shows a toast, leaving the fields and the submit
        // behaviour as they were bound.
        ContractDisplayBean.CancelContractDisplayDtoBean bean = data.getCancelContractDisplayDto();
        if (bean != null) {
            cancelEvaluateFlag = bean.getCancelEvaluateFlag();
            originZuqiTv.setText(bean.getSourceRentStartDate() + "至" + bean.getSourceRentEndDate());
            returnZujinTv.setText("" + bean.getRefundableRent());
            returnYajinTv.setText("" + bean.getRefundableDeposit());
            returnFuwuTv.setText("" + bean.getRefundableServicePrice());
            returnMenjinTv.setText("" + bean.getRefundableAccessPrice());
            wupinPeifuTv.setText("" + bean.getItemPayment());

            // The comparison is exact, so only a value equal to 0 (-0.0 included) hides the sign
            // view beside the penalty. The amount itself is shown either way.
            if (0D == bean.getContractPenaltyPrice()) {
                tvWeiyueFu.setVisibility(View.GONE);
            } else {
                tvWeiyueFu.setVisibility(View.VISIBLE);
            }

            returnWeiyueTv.setText("" + bean.getContractPenaltyPrice());

            if (0D == bean.getPreWaterPayment()) {
                tvPrewaterFu.setVisibility(View.GONE);
            } else {
                tvPrewaterFu.setVisibility(View.VISIBLE);
            }
            waterYucunTv.setText("" + bean.getPreWaterPayment());
            totalTv.setText("" + bean.getRefundableTotalPrice());
            refundWalletFlag = bean.isRefundWalletFlag();
            if (refundWalletFlag) {
                tvTitleType.setText("钱包收款");
            } else {
                tvTitleType.setText("收款账户");
            }

            String approvalFlag = bean.getApprovalFlag();//审批标志：0：无需审批

            int cancelType = bean.getCancelType();  //解约类型
            String payableElectricPrice = bean.getPayableElectricPrice();  //应缴电费
            String payableGasPrice = bean.getPayableGasPrice();  //应缴燃气费
            String payableLatePrice = bean.getPayableLatePrice();  //应缴滞纳金
            String payableWaterPrice = bean.getPayableWaterPrice();  //应缴水费
            // All four utility amounts must be non-empty. If any one is null or empty the block is
            // skipped, and newContentLl keeps the visibility set in the layout.
            if (TextUtils.isEmpty(payableElectricPrice) || TextUtils.isEmpty(payableGasPrice) || TextUtils.isEmpty(payableLatePrice) || TextUtils.isEmpty(payableWaterPrice)) {

            } else {
                newContentLl.setVisibility(View.VISIBLE);
                // A water amount carrying a minus sign is shown without it, and the icon beside it
                // is hidden while keeping its space; for example "-12.5" shows as "12.5". replace
                // removes every '-', and nothing here makes the icon visible again.
                if (payableWaterPrice.contains("-")) {
                    payableWaterPrice = payableWaterPrice.replace("-", "");
                    shuifeiTv.setText(payableWaterPrice);
                    tvWaterIcon.setVisibility(View.INVISIBLE);
                } else {
                    shuifeiTv.setText(payableWaterPrice);
                }

                dianfeiTv.setText(payableElectricPrice);
                ranqifeiTv.setText(payableGasPrice);
                zhinajinTv.setText(bean.getPayableLatePrice());
            }
            // Only a total of zero or less swaps the button's listener, which takes submit clicks
            // away from onViewClicked. For example, approvalFlag "0" with cancelType 8 gives type
            // 1, "0" with cancelType 3 gives type 2, and any other flag, null included, gives type
            // 3.
            if (bean.getRefundableTotalPrice() <= 0) {
                submitBt.setText("提交");
                if ("0".equals(approvalFlag)) {
                    if (cancelType >= 7 && cancelType <= 9) {
                        //无需审批的直接进入
                        submitBt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                submitType = 1;
                                doNext(1);
                            }
                        });
                    } else {
                        submitBt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                submitType = 2;
                                doNext(2);
                            }
                        });
                    }
                } else {
                    submitBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            submitType = 3;
                            doNext(3);
                        }
                    });
                }
            }
            jieyueTimeTv.setText(bean.getCancelDate());
            daoqiTimeTv.setText("" + bean.getLastestPayDate());
            activityTypeTv.setText(bean.getFreeEventTypeName());
            // The discount text gets its prefix only when a price is present; otherwise the field
            // is cleared.
            if (!TextUtils.isEmpty(bean.getFreeEventPrice())) {
                activityMoneyTv.setText("直减" + bean.getFreeEventPrice());
            } else {
                activityMoneyTv.setText("");
            }

        } else {
            showToast("服务器异常");
        }


    }

    private int submitType;

    /**
     * 1：无需审批的直接进入
     * 2、3：提交审批
     *
     * @param type 提交类型
     */
    private void doNext(int type) {
        // Types 2 and 3 make the same call. Any other value does nothing.
        switch (type) {
            case 1:
                presenter.subletForComfirm(cancleContractid);
                break;
            case 2:
                presenter.contractToApproval(cancleContractid);
                break;
            case 3:
                presenter.contractToApproval(cancleContractid);
                break;
        }
    }

    /**
     * Opens DisOrderResultActivity for the cancellation id and posts 1 under "finish_disorder",
     * the tag initRxBus listens on. Unlike the dialog paths, this one does not finish the
     * activity.
     */
    @Override
    public void subletForComfirmSuc(BaseData data) {
        showToast("提交成功");
        isSubmitDisorder = true;
        Intent intent = new Intent(this, DisOrderResultActivity.class);
        intent.putExtra("contractid", cancleContractid);
        startActivity(intent);
        RxBus.getDefault().send(1, "finish_disorder");
    }

    /**
     * The next screen is chosen by cancelEvaluateFlag. "1" goes straight to the result page, and
     * anything else, including null when no data were loaded, shows the evaluation dialog handled
     * by confirmShiminglistener.
     */
    @Override
    public void contractToApprovalSuc(BaseData data) {
        showToast("提交成功");
        isSubmitDisorder = true;
        //已有评价直接进入结果页，否则弹窗邀请评价
        if ("1".equals(cancelEvaluateFlag)) {
            Intent intent = new Intent(this, DisOrderResultActivity.class);
            intent.putExtra("contractid", cancleContractid);
            startActivity(intent);
        } else {
            EasyTextButtonDialog easyTextButtonDialog = new EasyTextButtonDialog(mContext, "提示", "诚邀您进行解约评价", "立即评价", "继续解约",
                    0, confirmShiminglistener, false);
            easyTextButtonDialog.show();
        }

        RxBus.getDefault().send(1, "finish_disorder");
    }

    //解约评价
    EasyTextButtonDialog.OnDialogButtonClickListener confirmShiminglistener = new EasyTextButtonDialog.OnDialogButtonClickListener() {
        // The positive button opens EvaluateDisOrderActivity with the original id under
        // "contractid" and the cancellation id under "realcontractid"; the other button opens the
        // result page. Both paths finish this activity.
        @Override
        public void onDialogButtonClick(int requestCode, boolean isPositive) {
            if (isPositive) {
                Intent intent = new Intent(JieSuanMoneyActivity.this, EvaluateDisOrderActivity.class);
                intent.putExtra("contractid", origincontractid);
                intent.putExtra("realcontractid", cancleContractid);
                intent.putExtra("mType", 5);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(JieSuanMoneyActivity.this, DisOrderResultActivity.class);
                intent.putExtra("contractid", cancleContractid);
                startActivity(intent);
                finish();
            }

        }
    };




    /**
     * Calls the inherited initLogin for every Integer event under "finish_disorder". The
     * subscription is composed with bindToLifecycle so that it follows this activity's lifecycle,
     * and init sets it up once.
     */
    private void initRxBus() {
        RxBus.getDefault().toObservable(Integer.class, "finish_disorder")
                .compose(this.<Integer>bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer event) {
                        initLogin();
                    }
                });
    }

    /**
     * tvTitleType shows the label chosen from refundWalletFlag. tvWeiyueFu and tvPrewaterFu are
     * sign views that are shown only for non-zero penalty and pre-water amounts.
     */
    @Bind(R.id.tv_title_type)
    TextView tvTitleType;
    @Bind(R.id.fuhao_tv)
    TextView fuhaoTv;
    @Bind(R.id.tv_weiyue_fu)
    TextView tvWeiyueFu;
    @Bind(R.id.tv_prewater_fu)
    TextView tvPrewaterFu;
    private boolean refundWalletFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

/*
 * Lets a user enter or review the payee bank account for a contract cancellation, then submits it
 * either as a bank refund or as a wallet refund. init reads the contract ids and the read-only
 * flag from the intent, adjusts the views and asks the presenter for the display data.
 * contractDisplayInitSuc fills the form and stores cancelType, approvalFlag, refundWalletFlag and
 * cancelEvaluateFlag, which later pick the presenter call and the follow-up screen. A click runs
 * validation and doNext or doWallet, and the success callbacks show a dialog whose listener moves
 * on to the result screen or to an evaluation dialog.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.ShouKuanZhanghuView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDisplayBean;
import com.bellaren.bellaren.presenter.ShouKuanZhanghuPresenter;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.bellaren.bellaren.view.widget.dialog.EvaluateNoCancleDialog;

import java.text.DecimalFormat;

public class ShouKuanZhanghuActivity extends BaseActivity<ShouKuanZhanghuView, ShouKuanZhanghuPresenter> implements ShouKuanZhanghuView {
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
    @Bind(R.id.name_tv)
    EditText nameTv;
    @Bind(R.id.bank_num_tv)
    EditText bankNumTv;
    @Bind(R.id.bank_name_tv)
    TextView bankNameTv;
    @Bind(R.id.kaihuhang_name_tv)
    EditText kaihuhangNameTv;
    @Bind(R.id.kaihuhang_ll)
    LinearLayout kaihuhangLl;
    @Bind(R.id.submit_bt)
    Button submitBt;
    /**
     * Read from the intent extra "contractid". It is sent with every save call and the bank lookup
     * setup, and forwarded to the result and evaluation screens.
     */
    private String cancleContractId;
    /**
     * When true the page is read-only. initView hides the submit controls and locks the name and
     * card fields, and contractDisplayInitSuc skips the instructions dialog.
     */
    private boolean fromdisorderstate;
    /**
     * Only the value "0" matters. For cancel types 7 to 9 it selects step 1, and any other value,
     * including null before the data loads, selects step 2.
     */
    private String approvalFlag;
    /**
     * Stays 0 until display data arrives, so a submit before then, or after a null response, goes
     * down step 3.
     */
    private int cancelType;
    /**
     * Records which step the last submit used, because the listener dialog callback runs later and
     * must choose its destination from it.
     */
    private int submitType;
    private boolean isSubmit;
    @Bind(R.id.tv_province)
    EditText etProvince;
    @Bind(R.id.tv_city)
    EditText etCity;
    @Bind(R.id.tv_title_type)
    TextView tvTitleType;//收款账户还是钱包收款
    @Bind(R.id.ll_normal)
    LinearLayout llNormal;//普通时候的布局信息
    @Bind(R.id.tv_money)
    TextView tvMoney;//提现多少钱
    @Bind(R.id.bt_wallt)
    Button btWallt;
    @Bind(R.id.ll_wallet)
    LinearLayout llWallet;//区分钱包的流程
    private boolean refundWalletFlag;
    private double refundableTotalPrice;
    /**
     * The string "1" sends a step-3 submission straight to the result screen. Any other value
     * opens the evaluation dialog instead.
     */
    private String cancelEvaluateFlag;
    /**
     * Passed to EvaluateDisOrderActivity under the key "contractid", while the cancel id goes
     * under "realcontractid".
     */
    private String origincontractid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shoukuan_zhanghu;
    }


    /**
     * Step selection for both buttons works the same way. For example, cancelType 8 with
     * approvalFlag "0" gives step 1, cancelType 8 with approvalFlag "1" gives step 2, and
     * cancelType 3 gives step 3.
     */
    @OnClick({R.id.back_ll, R.id.submit_bt, R.id.bt_wallt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.submit_bt:
                // A non-empty bank name is the test for a valid card number. The name only gets
                // filled by the number lookup or the display data, which is why an empty name
                // shows the card-number toast.
                if (!TextUtils.isEmpty(bankNameTv.getText().toString())) {//银行名称不为空
                    if (TextUtils.isEmpty(kaihuhangNameTv.getText().toString())) {//开户名字
                        showToast("请输入开户行名称");
                        return;
                    }
                    //开户 省  --  城市
                    if (TextUtils.isEmpty(etProvince.getText().toString())) {
                        showToast("请输入开户省份");
                        return;
                    }
                    if (TextUtils.isEmpty(etCity.getText().toString())) {
                        showToast("请输入开户城市");
                        return;
                    }
                    // Cancel types 7 to 9 are the only ones where approvalFlag matters. submitType
                    // is set before the call so that listener can read it when the success dialog
                    // is dismissed.
                    if (cancelType >= 7 && cancelType <= 9) {
                        if ("0".equals(approvalFlag)) {
                            submitType = 1;
                            doNext(1);
                        } else {
                            submitType = 2;
                            doNext(2);
                        }
                    } else {
                        submitType = 3;
                        doNext(3);
                    }
                } else {
                    showToast("请输入正确的银行卡号");
                }
                break;
            case R.id.bt_wallt://钱包提交
                // The wallet path runs no field checks. It sends whatever text the form holds,
                // together with refundWalletFlag.
                if (cancelType >= 7 && cancelType <= 9) {
                    if ("0".equals(approvalFlag)) {
                        submitType = 1;
                        doWallet(1);
                    } else {
                        submitType = 2;
                        doWallet(2);
                    }
                } else {
                    submitType = 3;
                    doWallet(3);
                }
                break;
        }
    }

    /**
     * Steps 2 and 3 call the same presenter method, so the step only matters through the
     * submitType the caller has already recorded. A step outside 1 to 3 sends nothing.
     */
    private void doWallet(int step) {
        switch (step) {
            case 1:
                presenter.walletsubletSaveAndComfirm(refundWalletFlag,cancleContractId, bankNumTv.getText().toString(), kaihuhangNameTv.getText().toString(), bankNameTv.getText().toString(),
                        etProvince.getText().toString(), etCity.getText().toString());
                break;
            case 2:
                presenter.walletcontractSaveAndApproval(refundWalletFlag,cancleContractId, bankNumTv.getText().toString(), kaihuhangNameTv.getText().toString(), bankNameTv.getText().toString(),
                        etProvince.getText().toString(), etCity.getText().toString());
                break;
            case 3:
                presenter.walletcontractSaveAndApproval(refundWalletFlag,cancleContractId, bankNumTv.getText().toString(), kaihuhangNameTv.getText().toString(), bankNameTv.getText().toString(),
                        etProvince.getText().toString(), etCity.getText().toString());
                break;
        }
    }

    /**
     * All six values are read from the fields at call time, so edits made after the display data
     * loaded are what gets submitted. Steps 2 and 3 send an identical request.
     */
    private void doNext(int step) {//收款步骤
        switch (step) {
            case 1:
                presenter.subletSaveAndComfirm(cancleContractId, bankNumTv.getText().toString(), kaihuhangNameTv.getText().toString(), bankNameTv.getText().toString(),
                        etProvince.getText().toString(), etCity.getText().toString());
                break;
            case 2:
                presenter.contractSaveAndApproval(cancleContractId, bankNumTv.getText().toString(), kaihuhangNameTv.getText().toString(), bankNameTv.getText().toString(),
                        etProvince.getText().toString(), etCity.getText().toString());
                break;
            case 3:
                presenter.contractSaveAndApproval(cancleContractId, bankNumTv.getText().toString(), kaihuhangNameTv.getText().toString(), bankNameTv.getText().toString(),
                        etProvince.getText().toString(), etCity.getText().toString());
                break;
        }
    }

    @Override
    protected ShouKuanZhanghuPresenter createPresenter() {
        return new ShouKuanZhanghuPresenter();
    }

    /**
     * fromdisorderstate must be read before initView, which depends on it. The display request is
     * sent after the views are set up, and its callback fills them when it returns.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        fromdisorderstate = intent.getBooleanExtra("fromdisorderstate", false);
        cancleContractId = intent.getStringExtra("contractid");
        origincontractid = intent.getStringExtra("origincontractid");
        initView();
        presenter.contractDisplayInit(cancleContractId);
        initListener();
        initRxBus();
    }

    private void initView() {
        titleTv.setText("收款人账户");
        // setKeyListener(null) stops typing on the name and card fields even if focus reaches
        // them, on top of disabling them and turning off their focus.
        if (fromdisorderstate) {
            stepLl.setVisibility(View.GONE);
            kaihuhangLl.setVisibility(View.GONE);
            submitBt.setVisibility(View.GONE);
            nameTv.setEnabled(false);
            nameTv.setFocusable(false);
            nameTv.setKeyListener(null);
            bankNumTv.setEnabled(false);
            bankNumTv.setFocusable(false);
            bankNumTv.setKeyListener(null);
        }
    }

    @Override
    public void contractDisplayInitSuc(ContractDisplayBean data) {
        // A null display object only shows a toast. All stored flags then keep their defaults, so
        // the wallet layout stays as inflated and a submit takes step 3.
        ContractDisplayBean.CancelContractDisplayDtoBean cancelContractDisplayDto = data.getCancelContractDisplayDto();
        if (cancelContractDisplayDto != null) {
            refundableTotalPrice = cancelContractDisplayDto.getRefundableTotalPrice();
            cancelEvaluateFlag = cancelContractDisplayDto.getCancelEvaluateFlag();
            nameTv.setText(cancelContractDisplayDto.getPayeeName());
            bankNameTv.setText(cancelContractDisplayDto.getPayeeBankName());
            kaihuhangNameTv.setText(cancelContractDisplayDto.getPayeeOpenBankName());
            bankNumTv.setText(cancelContractDisplayDto.getPayeeBankNo());
            approvalFlag = cancelContractDisplayDto.getApprovalFlag();
            cancelType = cancelContractDisplayDto.getCancelType();
            etCity.setText(cancelContractDisplayDto.getPayeeOpenBankCity());//所属城市
            etProvince.setText(cancelContractDisplayDto.getPayeeOpenBankProvince());//所属省
            refundWalletFlag = cancelContractDisplayDto.isRefundWalletFlag();
            // With "0.00" the amount always has two decimals and at least one integer digit:
            // 1234.5 becomes "1234.50" and 0.5 becomes "0.50".
            DecimalFormat df = new DecimalFormat("0.00");
            tvMoney.setText("您解约成功后，应退款项"
                    + df.format(cancelContractDisplayDto.getRefundableTotalPrice())
                    + "元会自动退到您的钱包账户中，您可以在您的钱包账户中自助提现。");

            // The instructions dialog appears only for editable, non-wallet refunds. Its button
            // callback is empty, so closing it just dismisses it.
            if (!fromdisorderstate) {
                if (!refundWalletFlag) {
                    new EasyTextButtonDialog(mContext, "使用说明", "请确保收款账户各项信息填写正确，如不正确会直接影响财务打款。" + "\n" + "\n" + "注意事项" + "\n" + "1开户人为签约人本人" + "\n" +
                            "2银行卡为存储卡（不支持信用卡）" + "\n" + "3开户行名称填写正确并完整（精确到支行或分行）", "知道了", "", 0, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onDialogButtonClick(int requestCode, boolean isPositive) {

                        }
                    }, true).show();
                }
            }
            //如果flag=true 那么就展示钱包布局//如果等于false就要展示显示原有布局流程
            if (refundWalletFlag) {
                // The wallet flag decides which of the two layouts is visible. llNormal and
                // llWallet are always set to opposite states, and the heading text changes to
                // match.
                llNormal.setVisibility(View.GONE);
                llWallet.setVisibility(View.VISIBLE);
                tvTitleType.setText("钱包收款");
            } else {
                llNormal.setVisibility(View.VISIBLE);
                llWallet.setVisibility(View.GONE);
                tvTitleType.setText("收款账户");
            }
        } else {
            showToast("服务器异常");
        }
    }

    private void initListener() {
        // Losing focus starts the bank-name lookup only when the card number is longer than 15
        // characters. For example, 16 digits trigger the lookup and 15 do not, so a partial number
        // does not overwrite the name.
        bankNumTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) { //失去焦点
                    //发送请求
                    if (!TextUtils.isEmpty(bankNumTv.getText().toString()) && bankNumTv.getText().toString().length() > 15) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(bankNumTv.getWindowToken(), 0);
                        presenter.getBankNameByNumber(bankNumTv.getText().toString());
                    }
                }
            }
        });

        bankNumTv.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean consumed = false;
                // Enter triggers the lookup on key down whatever the length. The method returns
                // true only for that event, so other keys, and the key-up of Enter, still reach
                // the field.
                if ((keyCode == KeyEvent.KEYCODE_ENTER)
                        && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    consumed = true;
                    //关闭键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(bankNumTv.getWindowToken(), 0);
                    //发送请求
                    presenter.getBankNameByNumber(bankNumTv.getText().toString());
                }
                return consumed;
            }
        });
    }

    @Override
    public void getBankNameByNumberSuc(BaseData<String> data) {
        // Writing the looked-up name into bankNameTv is what later lets the submit check pass.
        bankNameTv.setText(data.data);
    }

    @Override
    public void subletSaveAndComfirmSuc(BaseData baseData) {
        isSubmit = true;
        new EasyTextButtonDialog(mContext, "提交成功", "解约申请已经提交成功，请等待审批", "知道了", "", 0, sublistener, false, true).show();

    }

    /**
     * Only the positive button navigates. The activity itself stays open beneath the result
     * screen.
     */
    EasyTextButtonDialog.OnDialogButtonClickListener sublistener = new EasyTextButtonDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, boolean isPositive) {
            if (isPositive) {
                Intent intent1 = new Intent(ShouKuanZhanghuActivity.this, DisOrderResultActivity.class);
                intent1.putExtra("contractid", cancleContractId);
                startActivity(intent1);
            }
        }
    };
    /**
     * Steps 1 and 2 go straight to the result screen. Step 3 goes there only when
     * cancelEvaluateFlag is "1", and otherwise opens the evaluation dialog.
     */
    EasyTextButtonDialog.OnDialogButtonClickListener listener = new EasyTextButtonDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, boolean isPositive) {
            if (isPositive) {
                if (submitType == 1 || submitType == 2) {
                    Intent intent1 = new Intent(ShouKuanZhanghuActivity.this, DisOrderResultActivity.class);
                    intent1.putExtra("contractid", cancleContractId);
                    startActivity(intent1);
                } else {
                    if ("1".equals(cancelEvaluateFlag)) {
                        Intent intent = new Intent(ShouKuanZhanghuActivity.this, DisOrderResultActivity.class);
                        intent.putExtra("contractid", cancleContractId);
                        startActivity(intent);
                    } else {
                        //跳转到解约弹窗去
                        new EvaluateNoCancleDialog(ShouKuanZhanghuActivity.this, "解约评价", "亲爱的，你确定要离开我了吗？是我哪里做的不好嘛，请对我们的服务进行评价，我的错一定会改！", 87,
                                new EvaluateNoCancleDialog.OnDialogTextClickListener() {
                                    @Override
                                    public void onDialogTextClick(int requestCode, int state) {
                                        // Only state 1 acts. The "finish_disorder" event is sent
                                        // before this activity finishes, so subscribers, including
                                        // this activity's own initRxBus handler, receive it first.
                                        if (1 == state) {
                                            RxBus.getDefault().send(1, "finish_disorder");//关闭
                                            //跳转新页面
                                            Intent intent = new Intent(mContext, EvaluateDisOrderActivity.class);
                                            intent.putExtra("contractid", origincontractid);
                                            intent.putExtra("realcontractid", cancleContractId);
                                            intent.putExtra("backToContracs", true);

                                            startActivity(intent);
                                            finish();
                                        }

                                    }
                                }).show();
                    }

                }
            }

        }
    };

    /**
     * bindToLifecycle ties the subscription to this activity's lifecycle, so events stop reaching
     * it once that lifecycle ends. Every Integer posted under "finish_disorder" calls initLogin.
     */
    private void initRxBus() {
        RxBus.getDefault().toObservable(Integer.class, "finish_disorder")
                .compose(this.<Integer>bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer integer) {
                        initLogin();
                    }
                });
    }

    @Override
    public void contractSaveAndApprovalSuc(BaseData baseData) {
        isSubmit = true;
        new EasyTextButtonDialog(mContext, "提交成功", "解约申请已经提交成功，请等待审批", "知道了", "", 0, listener, false, true).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

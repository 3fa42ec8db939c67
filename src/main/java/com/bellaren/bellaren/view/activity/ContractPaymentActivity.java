/*
 * Runs the checkout screen for a rental contract's first bill, paid in full or by deposit, or for
 * its remaining balance when the "weikuan" extra is set. init reads the intent extras and sets
 * defaults. Every onResume asks the presenter for payment info, and getPaymentInfoSuc fills in the
 * amounts, the two payment-method lists, the wallet row, the installment buttons and, on the first
 * response only, the countdown. The pay button's label holds the amount due, and several handlers
 * parse that amount back out of it. The pay button sends the choice to presenter.updateTwoPayment,
 * whose callback opens a QR-code page, shows a password error or opens a result page. findFund is
 * the query that confirms a payment after the user comes back from an external payment.
 */
package com.bellaren.bellaren.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.PayNomorAdapter;
import com.bellaren.bellaren.adapter.PayOtherAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.AuthResult;
import com.bellaren.bellaren.moudle.bean.PayResult;
import com.bellaren.bellaren.moudle.bean.PaymentFourBean;
import com.bellaren.bellaren.moudle.bean.PaymentInfoBean;
import com.bellaren.bellaren.moudle.bean.QianyueLocalBean;
import com.bellaren.bellaren.moudle.bean.QueryYinlianBean;
import com.bellaren.bellaren.moudle.bean.UpdatePaymentBean;
import com.bellaren.bellaren.moudle.bean.WXPayBean;
import com.bellaren.bellaren.moudle.bean.WzFirstBean;
import com.bellaren.bellaren.presenter.ContractPaymentPresenter;
import com.bellaren.bellaren.util.TimeUtils;
import com.bellaren.bellaren.view.interfaces.ContractPaymentView;
import com.bellaren.bellaren.view.widget.ContractPayDetailPop;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.bellaren.bellaren.view.widget.dialog.PayPassDialog;
import com.bellaren.bellaren.view.widget.dialog.PayPassView;
import com.suke.widget.SwitchButton;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

/**
 * 支付页面 微租宝
 */

public class ContractPaymentActivity extends BaseActivity<ContractPaymentView, ContractPaymentPresenter> implements ContractPaymentView {

    /**
     * Request code passed to the deposit warning dialog, which is shown in the dingjin_rl click
     * branch.
     */
    private static final int DINGJIN_DIALOG = 3256;
    /**
     * Value of Message.what for a finished pay call; mHandler switches on it.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Value of Message.what for an auth result; mHandler's second case handles it.
     */
    private static final int SDK_AUTH_FLAG = 2;

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.room_num)
    TextView roomNum;
    @Bind(R.id.xiaoshi)
    TextView xiaoshi;
    @Bind(R.id.hour_tv)
    TextView hourTv;
    @Bind(R.id.fenzhong)
    TextView fenzhong;
    @Bind(R.id.minute_tv)
    TextView minuteTv;
    @Bind(R.id.second_tv)
    TextView secondTv;
    @Bind(R.id.should_pay_tv)
    TextView shouldPayTv;
    @Bind(R.id.already_pay_tv)
    TextView alreadyPayTv;
    @Bind(R.id.tail_money_tv)
    TextView tailMoneyTv;
    @Bind(R.id.tail_money_rl)
    RelativeLayout tailMoneyRl;
    @Bind(R.id.sales_notice_tv)
    TextView salesNoticeTv;
    @Bind(R.id.sales_ticket_rl)
    RelativeLayout salesTicketRl;
    /**
     * Selection flags for the fixed payment rows. Each click branch in onViewClicked sets its own
     * flag and clears the others, so the rows act like radio buttons.
     */
    private boolean isWeixin = false;
    private boolean isYinlin = false;
    private boolean isCMB = false;
    private boolean isCCB = false;
    /**
     * isQuanE and isDingjin record whether full payment or deposit is chosen. forQunae sets full
     * payment as the default before any data arrives.
     */
    private boolean isQuanE = false;
    private boolean isDingjin = false;
    @Bind(R.id.weixin_iv)
    ImageView weixinIv;
    @Bind(R.id.weixin_rl)
    RelativeLayout weixinRl;
    @Bind(R.id.yinlian_iv)
    ImageView yinlianIv;
    @Bind(R.id.yinlian_rl)
    RelativeLayout yinlianRl;
    @Bind(R.id.cmb_iv)
    ImageView cmbIv;
    @Bind(R.id.cmbpay_rl)
    RelativeLayout cmbpayRl;
    @Bind(R.id.ccb_iv)
    ImageView ccbIv;
    @Bind(R.id.ccb_rl)
    RelativeLayout ccbRl;
    @Bind(R.id.dingjin_tv)
    TextView dingjinTv;
    @Bind(R.id.dingjin_bt)
    Button dingjinBt;
    @Bind(R.id.dingjin_rl)
    RelativeLayout dingjinRl;
    @Bind(R.id.quan_e)
    TextView quanE;
    @Bind(R.id.quan_e_bt)
    Button quanEBt;
    @Bind(R.id.quan_e_tv)
    TextView quanETv;
    @Bind(R.id.quan_e_rl)
    RelativeLayout quanERl;
    @Bind(R.id.zhifubao_rl)
    RelativeLayout zhifubaoRl;
    @Bind(R.id.zhifubao_iv)
    ImageView zhifubaoIv;
    @Bind(R.id.zhifubao_bt)
    Button zhifubaoBt;
    @Bind(R.id.left_time_ll)
    RelativeLayout leftTimeLl;
    @Bind(R.id.iv_time)
    ImageView ivTime;
    @Bind(R.id.cmb_pay_bt)
    Button cmbPayBt;
    @Bind(R.id.ccb_bt)
    Button ccbBt;
    @Bind(R.id.yinlian_bt)
    Button yinlian_bt;
    @Bind(R.id.weixin_cmb_iv)
    ImageView weixinCmbIv;
    @Bind(R.id.weixin_cmb_rl)
    RelativeLayout weixinCmbRl;
    @Bind(R.id.zhifubao_cmb_iv)
    ImageView zhifubaoCmbIv;
    @Bind(R.id.zhifubao_cmb_rl)
    RelativeLayout zhifubaoCmbRl;
    @Bind(R.id.zhifubao_cmb_bt)
    Button zhifubaoCmbBt;
    @Bind(R.id.weixin_cmb_bt)
    Button weixinCmbBt;
    @Bind(R.id.conpon_title_tv)
    TextView conponTitleTv;
    @Bind(R.id.conpon_more_iv)
    ImageView conponMoreIv;
    @Bind(R.id.conpon_rl)
    RelativeLayout conponRl;
    @Bind(R.id.cmbjuhe_bt_weixin)
    Button cmbjuheBtWeixin;
    @Bind(R.id.cmbjuhe_rl_weixin)
    RelativeLayout cmbjuheRlWeixin;
    @Bind(R.id.cmbjuhe_bt_zhifubao)
    Button cmbjuheBtZhifubao;
    @Bind(R.id.cmbjuhe_rl_zhifubao)
    RelativeLayout cmbjuheRlZhifubao;
    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    @Bind(R.id.pay_bt)
    Button payBt;
    /**
     * Countdown length in milliseconds. It stays -1 until timeStart runs, and the installment
     * agreement checkbox reacts only while this is positive and the timer has not finished.
     */
    private long left_time = -1;
    private String authenticationId;
    private String token;
    /**
     * Payment kind sent to findFund: 1 for deposit, 2 for tail money, 3 for full payment. init
     * sets it, and the payment-success paths set it again before querying.
     */
    private int payType;
    /**
     * Bill kind sent to findFund. Every shown assignment uses 1, the first bill.
     */
    private int billType;
    /**
     * Page kind "1" for deposit or full payment and "2" for tail money. initData and the success
     * handlers overwrite it.
     */
    private String pageType;
    private String contractid;
    private String billid;
    private String contractType;
    private int dingjinqian;
    private Intent intent;
    /**
     * Total amount due in whole yuan, taken from SignRentBillPayDetailsVO.getTotalPay. Pay-button
     * labels subtract the wallet-paid amount from it.
     */
    private int actualPay;
    private long currentTimeMillis;
    /**
     * Set by TimeCount.onFinish. Once true, the agreement checkbox can no longer enable the
     * installment button.
     */
    private boolean timeFinish;
    private TimeCount time;
    private boolean isPromote;
    /**
     * Payment string returned by updateTwoPayment. It is forwarded as the "url" extra to the
     * QR-code pay pages.
     */
    private String returnStr;
    /**
     * Coupon values forwarded unchanged to CMBPayActivity. Nothing shown here assigns them after
     * they start empty.
     */
    private String conponType = "";
    private String conponNumber = "";
    /**
     * Chosen payment kind: 3 for full, 1 for deposit, -1 for none. Unless weikuan is set, the pay
     * button refuses to continue while this is -1.
     */
    private int paymentType = -1;
    /**
     * Code of the chosen payment method, or -1 for none. It is taken from the selected adapter
     * item, or fixed to 9 or 3 by the legacy rows.
     */
    private int paymentMethod = -1;
    private boolean weikuan;
    private boolean isfromxuyue;
    @Bind(R.id.weixin_bt)
    Button weixinBt;
    private boolean isFromMyContractsActivity;
    private String activityType;
    @Bind(R.id.rl_switch)
    RelativeLayout rl_switch;
    @Bind(R.id.switch_btn)
    SwitchButton switchBtn;
    /**
     * useWallet means the wallet takes part in this payment. walletPayFlag (below) means the user
     * turned it on with the switch, which requires the password dialog.
     */
    private boolean useWallet;
    private String walltPassWord;
    @Bind(R.id.ll_normal)
    LinearLayout llNormal;
    @Bind(R.id.tv_lef)
    TextView tvLef;
    @Bind(R.id.ll_wallet)
    LinearLayout llWallet;
    @Bind(R.id.tv_wallet_paid)
    TextView tv_wallet_paid;
    @Bind(R.id.tv_wallet_yue)
    TextView tvWalletYue;
    @Bind(R.id.tv_set_passworld)
    TextView tvSetPassworld;
    /**
     * Spendable wallet balance from getWalletInfo. It is compared with the parsed pay-button
     * amount to decide whether third-party methods are still needed.
     */
    private double availableAmount;
    private boolean openPasswordFlag;
    private boolean walletPayFlag;
    private String extensionFlag;
    private QianyueLocalBean qianyuebean;
    private WXPayBean wxPayBean;
    private static final String WX_APPID = "WX_APP_ID_PLACEHOLDER";//微信AppID
    private IWXAPI wxapi;
    private int queryOrderType;
    private LoginBean loginbean;
    private boolean isShowOtherPay = false;
    private boolean hasClickPay = false;
    private PaymentFourBean fourBean;
    /**
     * Set to "1" or "0" by isCMBAppInstalled when the method code is 4. Otherwise it keeps its
     * value and is sent to the presenter.
     */
    private String hasCmbcApp = "0";
    private boolean isFromGuide = false;
    private String thirdPartyType = "";
    /**
     * True until the first getPaymentInfoSuc. This keeps later refreshes from onResume from
     * restarting the countdown or rewriting the full-payment amount.
     */
    private boolean isfirst = true;
    @Bind(R.id.tv_agree_fenqi_content)
    TextView tvAgreeFenqiContent;
    @Bind(R.id.rl_agree_fenqi)
    RelativeLayout rlAgreeFenqi;
    @Bind(R.id.iv_agree_fenqi)
    ImageView ivAgreeFenqi;
    @Bind(R.id.fenqi_bt)
    Button fenqi_bt;
    @Bind(R.id.wait_fenqi_bt)
    Button waitFenqiBt;
    private String iconWords;
    private String name;
    /**
     * Copied from the chosen method item. If true, updateTwoPayment opens UnionPayActivity for a
     * QR payment; otherwise it opens CMBPayActivity.
     */
    private boolean mixFlag;

    @Bind(R.id.yijiao_dinjin_rl)
    RelativeLayout yijiao_dinjin_rl;
    private boolean isWeixinCmb = false;
    private boolean isZhiFuBaoCmb = false;
    private int cmbJuType = 1;//默认支付方式 1 是招行聚合支付支付宝 2是招行聚合支付微信；
    @Bind(R.id.linearLayout_cc)
    LinearLayout linearLayoutCc;
    private boolean fenqiHD = false;
    private int payment;
    @Bind(R.id.other_pay_ll)
    LinearLayout other_pay_ll;
    @Bind(R.id.other_pay_iv)
    ImageView other_pay_iv;
    @Bind(R.id.quan_or_ding_ll)
    LinearLayout quanOrDingLl;
    private boolean isCMBJUHE = false;
    private boolean isAlipayJUHE = false;
    private boolean isWeixinJUHE = false;
    private boolean isZhiFuBao = false;

    @Bind(R.id.rest_pay_ll)
    LinearLayout rest_pay_ll;
    @Bind(R.id.rv_methord_top)
    RecyclerView rvMethordTop;  //展示推荐支付顶部的RecyclerView
    @Bind(R.id.rv_methord_below)
    RecyclerView rvMethordBelow;  //展示推荐支付底部的RecyclerView
    @Bind(R.id.ll_other)
    LinearLayout llOther;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    @Bind(R.id.contract_num)
    TextView contractNum;
    @Bind(R.id.contract_num_rl)
    RelativeLayout contractNumRl;
    private PayNomorAdapter payNomorAdapter;
    /**
     * Index of the checked item in the list named by nopos. -1 means nothing has been picked yet.
     */
    private int crentpos = -1;
    private PayOtherAdapter payOtherAdapter;
    /**
     * Which list holds the current selection: 1 for rvMethordTop (recommendPay), 2 for
     * rvMethordBelow (otherPay).
     */
    private int nopos = 1;
    @Bind(R.id.address_tv)
    TextView addressTv;
    @Bind(R.id.zuqi_num_tv)
    TextView zuqiNumTv;
    @Bind(R.id.ll_fenqi)
    LinearLayout ll_fenqi;
    @Bind(R.id.iv_what)
    ImageView ivWhat;
    private ContractPayDetailPop contractPayDetailPop;
    /**
     * Original amount before discounts, from getOriginalAmmount.
     */
    private double expectPay;
    private PaymentFourBean paymentFourBean;
    @Bind(R.id.dingjin)
    TextView dingjin;
    private String depositPay;
    private String preferentialFirstPaymentAmount;
    private List<PaymentInfoBean.PricePreferentialDetailListBean> pricePreferentialDetailList;
    /**
     * Amount already paid from the wallet. Before the pay-button labels are built it is truncated
     * to int, so 500.75 counts as 500.
     */
    private double paidAmount;
    /**
     * Server flag passed back unchanged on every updateTwoPayment call.
     */
    private boolean walletPaidAndThirdNotPayFlag;
    private String stageState;
    private String webankQrCode;
    /**
     * Makes sure the deposit warning dialog appears only the first time deposit is selected on
     * this screen.
     */
    private boolean hasShowDingJinDialog;
    private String serviceDiscount;
    private int zujin;
    private int waterFee;
    private int huodongFee;
    private int severFee;
    private int yanjin;
    private int doorYajin;
    private int totleFee;
    private int qiyuMoney;
    private int rentPayment;


    /**
     * 定金支付
     */
    public static final int DINGJIN_PAYTYPE = 1;
    /**
     * 全额支付
     */
    public static final int QUANE_PAYTYPE = 3;
    /**
     * 尾款支付
     */
    public static final int WEIKUAN_PAYTYPE = 2;
    /**
     * 首账单
     */
    public static final int FIRST_BILLTYPE = 1;
    /**
     * 微租宝尾款
     */
    public static final int WEIYUE_BILLTYPE = 2;
    /**
     * 其他 比如违约金
     */
    public static final int OTHER_BILLTYPE = 3;

    private boolean agreeFenqi;

    EasyTextButtonDialog.OnDialogButtonClickListener dingJinDialogListener = new EasyTextButtonDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, boolean isPositive) {
        }
    };


    /**
     * Layout inflated by BaseActivity for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_payment;
    }


    /**
     * Sets up the screen once. The intent extras are read before initView because initView chooses
     * its layout from weikuan, and the wallet SDK handle is registered before any payment starts.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // Start time used by onDestroy to report how long the page stayed open.
        pageStartTime = System.currentTimeMillis();
        contractPayDetailPop = new ContractPayDetailPop(mContext);
        // Full payment becomes the default before any data loads. Since actualPay is still 0 at
        // this point, the button reads "确认支付0元" until getPaymentInfoSuc runs.
        forQunae();
        isFromMyContractsActivity = getIntent().getBooleanExtra("isFromMyContractsActivity", false);
        initRxBus();

        //注册微信
        wxapi = WXAPIFactory.createWXAPI(this, WX_APPID);
        wxapi.registerApp(WX_APPID);
        // The user id and token are read from the application's user info here. They are later
        // sent with every findFund query.
        qianyuebean = PreferencesHelper.getData(QianyueLocalBean.class);
        authenticationId = MyApplication.getInstance().getUserInfo().id;
        token = MyApplication.getInstance().getUserInfo().token;
        cmbJuType = 1;
        getIntentData();
        initView();
        //在支付的时候，调用查询接口使用的支付类型
        if (isDingjin) {
            queryOrderType = 1;//定金
        } else if (isQuanE) {
            queryOrderType = 3;//全款
        } else if (weikuan) {
            queryOrderType = 2;//尾款
        }
        loginbean = MyApplication.getLoginBean();

        //传入额paymenttype
        if (weikuan) {
            payType = 2;//尾款
        } else if (isDingjin) {
            payType = 1;//定金
        } else if (isQuanE) {
            payType = 3;//全款
        }
        billType = 1;
    }

    /**
     * Selects full payment: it sets paymentType 3, marks the full-payment row and unmarks the
     * deposit row. The button shows actualPay minus the truncated wallet-paid amount, never below
     * 0. For example, actualPay 3000 with paidAmount 500.75 gives "确认支付2500元".
     */
    private void forQunae() {
        isQuanE = true;
        paymentType = 3;
        quanEBt.setBackground(getResources().getDrawable(R.mipmap.fee_select));
        quanETv.setTextColor(getResources().getColor(R.color.color_E8541E));
        dingjinTv.setTextColor(getResources().getColor(R.color.color_2B241F));
        dingjinBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
        isDingjin = false;
        if ((actualPay - (int) paidAmount) > 0) {
            payBt.setText("确认支付" + (actualPay - (int) paidAmount) + "元");
        } else {
            payBt.setText("确认支付" + "0元");
        }
    }


    /********
     * 支付宝
     **********/
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    billType = FIRST_BILLTYPE;
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (weikuan) {
                            payType = WEIKUAN_PAYTYPE;
                            pageType = "2";
                        } else {
                            pageType = "1";//定金和全款支付
                            if (isDingjin) {
                                payType = DINGJIN_PAYTYPE;
                            } else if (isQuanE) {
                                payType = QUANE_PAYTYPE;
                            }
                        }
                        if (!TextUtils.isEmpty(billid)) {
                            contractid = "";
                        }
                        presenter.findFund(authenticationId, token, contractid, billid, billType + "", payType + "");
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        showToast("支付失败");

                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(ContractPaymentActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(ContractPaymentActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Every time the page comes back to the foreground, it reloads payment info. It then asks for
     * the payment result if a payment may have finished outside the page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();


        //下面是正常的支付逻辑
        if (hasClickPay && isWeixin || hasClickPay && isCMB || isFromGuide) {
            // If a bill id exists, the contract id is cleared so the query goes by bill. findFund
            // later restores contractid from preferences when it is empty.
            if (!TextUtils.isEmpty(billid)) {
                contractid = "";
            }
            // Clears any wallet password entered earlier, so it is not reused for the next call.
            walltPassWord = "";
            presenter.findFund(authenticationId, token, contractid, billid, billType + "", payType + "");
        }
    }

    /**
     * Asks the presenter for payment info. The local payType is a string that hides the int field
     * of the same name: "2" for tail money, otherwise "1".
     */
    private void initData() {
        String payType;
        if (weikuan) {//微租宝租金支付接口
            // Tail-money screens show the tail-money block and hide the installment button and
            // agreement row. getPaymentInfoSuc may change these again based on the third-party
            // type.
            ll_fenqi.setVisibility(View.VISIBLE);
            fenqi_bt.setVisibility(View.GONE);
            rlAgreeFenqi.setVisibility(View.GONE);
            payType = "2";
            pageType = "2";
        } else {
            payType = "1";
            pageType = "1";
        }
        // extensionFlag is set here but is not passed to getPaymentInfo.
        if (isfromxuyue) {
            extensionFlag = "1";
        } else {
            extensionFlag = "0";
        }
        presenter.getPaymentInfo(contractid, payType);

    }

    /**
     * Binds both payment-method lists and their click handling, sets the initial visibility for
     * each payment kind, wires the wallet switch and builds the agreement text with its link.
     */
    private void initView() {

        titleTv.setText("支付");

        payNomorAdapter = new PayNomorAdapter();
        payOtherAdapter = new PayOtherAdapter();
        rvMethordTop.setAdapter(payNomorAdapter);
        rvMethordBelow.setAdapter(payOtherAdapter);
        // Top list (recommendPay). A click checks that item, unchecks the rest of the top list and
        // copies the item's code, mixFlag, iconWords and name. cmbJuType is then derived: code 1
        // gives 2, code 2 gives 1, and any other code uses pmtPayMethod "1" or "2". If none of
        // these match, cmbJuType keeps its old value.
        payNomorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //推荐支付
                if (1 == nopos) {
                    // The selection is already in the top list, so clicking the checked position
                    // again changes nothing.
                    if (crentpos != position) {
                        crentpos = position;
                        for (int i = 0; i < fourBean.recommendPay.size(); i++) {
                            if (i == crentpos) {
                                fourBean.recommendPay.get(i).setChecked(true);
                                paymentMethod = fourBean.recommendPay.get(i).getCode();
                                mixFlag = fourBean.recommendPay.get(i).isMixFlag();
                                iconWords = fourBean.recommendPay.get(i).getIconWords();
                                name = fourBean.recommendPay.get(i).getName();
                                if (1 == paymentMethod) {
                                    cmbJuType = 2;//微信
                                } else if (2 == paymentMethod) {
                                    cmbJuType = 1;//支付宝
                                } else if (!TextUtils.isEmpty(fourBean.recommendPay.get(i).getPmtPayMethod())) {
                                    if ("1".equals(fourBean.recommendPay.get(i).getPmtPayMethod())) {
                                        cmbJuType = 1;
                                    } else if ("2".equals(fourBean.recommendPay.get(i).getPmtPayMethod())) {
                                        cmbJuType = 2;
                                    }
                                }
                            } else {
                                fourBean.recommendPay.get(i).setChecked(false);
                            }
                        }
                    }
                }
                //对其他支付做 点击
                else {
                    // The previous selection was in the bottom list. The top list is reselected,
                    // and every otherPay item is unchecked so only one item is checked across both
                    // lists.
                    crentpos = position;
                    for (int i = 0; i < fourBean.recommendPay.size(); i++) {
                        if (i == crentpos) {
                            fourBean.recommendPay.get(i).setChecked(true);
                            paymentMethod = fourBean.recommendPay.get(i).getCode();
                            mixFlag = fourBean.recommendPay.get(i).isMixFlag();
                            iconWords = fourBean.recommendPay.get(i).getIconWords();
                            name = fourBean.recommendPay.get(i).getName();
                            if (1 == paymentMethod) {
                                cmbJuType = 2;
                            } else if (2 == paymentMethod) {
                                cmbJuType = 1;
                            } else if (!TextUtils.isEmpty(fourBean.recommendPay.get(i).getPmtPayMethod())) {
                                if ("1".equals(fourBean.recommendPay.get(i).getPmtPayMethod())) {
                                    cmbJuType = 1;
                                } else if ("2".equals(fourBean.recommendPay.get(i).getPmtPayMethod())) {
                                    cmbJuType = 2;
                                }
                            }
                        } else {
                            fourBean.recommendPay.get(i).setChecked(false);
                        }
                    }
                    if (fourBean.otherPay != null && fourBean.otherPay.size() > 0) {
                        for (PaymentFourBean.RecommendPayBean recommendPayBean : fourBean.otherPay) {
                            recommendPayBean.setChecked(false);
                        }
                    }
                }
                // Both adapters are refreshed because their items' checked flags were just
                // changed.
                nopos = 1;
                payNomorAdapter.notifyDataSetChanged();
                payOtherAdapter.notifyDataSetChanged();
            }
        });


        //其他支付点击效果
        payOtherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //其他支付
                if (2 == nopos) {
                    if (crentpos != position) {
                        crentpos = position;
                        for (int i = 0; i < fourBean.otherPay.size(); i++) {
                            if (i == crentpos) {
                                fourBean.otherPay.get(i).setChecked(true);
                                paymentMethod = fourBean.otherPay.get(i).getCode();
                                mixFlag = fourBean.otherPay.get(i).isMixFlag();
                                iconWords = fourBean.otherPay.get(i).getIconWords();
                                name = fourBean.otherPay.get(i).getName();
                                if (1 == paymentMethod) {
                                    cmbJuType = 2;
                                } else if (2 == paymentMethod) {
                                    cmbJuType = 1;
                                } else if (!TextUtils.isEmpty(fourBean.otherPay.get(i).getPmtPayMethod())) {
                                    if ("1".equals(fourBean.otherPay.get(i).getPmtPayMethod())) {
                                        cmbJuType = 1;
                                    } else if ("2".equals(fourBean.otherPay.get(i).getPmtPayMethod())) {
                                        cmbJuType = 2;
                                    }
                                }
                            } else {
                                fourBean.otherPay.get(i).setChecked(false);
                            }
                        }
                    }
                }
                //对推荐支付做 点击
                else {
                    crentpos = position;
                    for (int i = 0; i < fourBean.otherPay.size(); i++) {
                        if (i == crentpos) {
                            fourBean.otherPay.get(i).setChecked(true);
                            paymentMethod = fourBean.otherPay.get(i).getCode();
                            mixFlag = fourBean.otherPay.get(i).isMixFlag();
                            iconWords = fourBean.otherPay.get(i).getIconWords();
                            name = fourBean.otherPay.get(i).getName();
                            if (1 == paymentMethod) {
                                cmbJuType = 2;
                            } else if (2 == paymentMethod) {
                                cmbJuType = 1;
                            } else if (!TextUtils.isEmpty(fourBean.otherPay.get(i).getPmtPayMethod())) {
                                if ("1".equals(fourBean.otherPay.get(i).getPmtPayMethod())) {
                                    cmbJuType = 1;
                                } else if ("2".equals(fourBean.otherPay.get(i).getPmtPayMethod())) {
                                    cmbJuType = 2;
                                }
                            }
                        } else {
                            fourBean.otherPay.get(i).setChecked(false);
                        }
                    }
                    if (fourBean.recommendPay != null && fourBean.recommendPay.size() > 0) {
                        for (PaymentFourBean.RecommendPayBean recommendPayBean : fourBean.recommendPay) {
                            recommendPayBean.setChecked(false);
                        }
                    }
                }
                nopos = 2;
                payNomorAdapter.notifyDataSetChanged();
                payOtherAdapter.notifyDataSetChanged();
            }
        });


        salesTicketRl.setVisibility(View.GONE);

        // The wallet switch stays disabled until getPaymentInfoSuc confirms a positive balance and
        // a set password, or the user taps rl_switch with a balance.
        switchBtn.setEnabled(false);
        // Tail-money screens hide the full/deposit choice and show the deposit-paid and tail-money
        // rows. Other screens do the opposite.
        if (weikuan) {
            quanOrDingLl.setVisibility(View.GONE);
            yijiao_dinjin_rl.setVisibility(View.VISIBLE);
            tailMoneyRl.setVisibility(View.VISIBLE);
            contractNumRl.setVisibility(View.GONE);
        } else {
            tailMoneyRl.setVisibility(View.GONE);
            yijiao_dinjin_rl.setVisibility(View.GONE);
            quanOrDingLl.setVisibility(View.VISIBLE);
            contractNumRl.setVisibility(View.GONE);
        }

        //实付金额的颜色必须是黑色
        shouldPayTv.setTextColor(getResources().getColor(R.color.black));


        //处理开关逻辑
        switchBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            // Amount due, parsed from the pay-button label on each toggle.
            private double shouldPay; //实际需要支付的金额

            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                String string = payBt.getText().toString();
                try {
                    // The label is "确认支付" (four characters) plus the amount plus "元", so
                    // characters 4 up to length-1 hold the number. "确认支付2500元" gives 2500.0. If
                    // parsing fails, the screen shows a toast and finishes.
                    String s = string.subSequence(4, string.length() - 1).toString();
                    shouldPay = Double.parseDouble(s);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("数据转换异常");
                    finish();
                }
                if (isChecked) {  //使用余额支付
                    useWallet = true;
                    walletPayFlag = true;
                    //判断当前余额是否足够用于支付，如果不够，还需要显示第三方支付方式
                    if (availableAmount >= shouldPay) {  //如果足够支付
                        llNormal.setVisibility(View.GONE);
                    } else {
                        llNormal.setVisibility(View.VISIBLE);

                    }
                } else {  //普通模式
                    useWallet = false;
                    walletPayFlag = false;
                    llNormal.setVisibility(View.VISIBLE);
                }

            }
        });

        String privacypolicy = "https://app.rental-service.example/app/h5/webank/privacyPolicy";
        String conent = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;我已阅读并同意<a href='" + privacypolicy + "'>《微众银行隐私政策》</a>";

        //设置link点击事件
        tvAgreeFenqiContent.setMovementMethod(LinkMovementMethod.getInstance());
        // 使用带超链接的文本
        CharSequence charSequence = setTextLink(mContext, conent);
        tvAgreeFenqiContent.setText(charSequence);

    }

    /**
     * Fills the screen from the server's payment info. Its steps: pick the first recommended
     * method as the default, load both lists, show the amounts and labels, start the countdown on
     * the first call, set up the installment buttons for the third-party type, then set up the
     * wallet row.
     */
    @Override
    public void getPaymentInfoSuc(PaymentFourBean data) {
        fourBean = data;
        //设置当前的默认支付方式
        fourBean.recommendPay.get(0).setChecked(true);
        paymentMethod = fourBean.recommendPay.get(0).getCode();
        iconWords = fourBean.recommendPay.get(0).getIconWords();
        name = fourBean.recommendPay.get(0).getName();
        mixFlag = fourBean.recommendPay.get(0).isMixFlag();
        if (paymentMethod == 1) {//微信
            cmbJuType = 2;
        } else if (paymentMethod == 2) {//支付宝
            cmbJuType = 1;
        }
        payNomorAdapter.setNewData(fourBean.recommendPay);
        payOtherAdapter.setNewData(fourBean.otherPay);

        // The "other methods" section is shown only when the server sends other methods.
        if (fourBean.otherPay != null && fourBean.otherPay.size() > 0) {
            llOther.setVisibility(View.VISIBLE);
        } else {
            llOther.setVisibility(View.GONE);
        }

        if (data != null && data.getContractResultDto() != null) {
            PaymentFourBean.ContractResultDtoBean contractResultDto = data.getContractResultDto();
            PaymentFourBean.SignRentBillPayDetailsVOBean responseParam = data.getSignRentBillPayDetailsVO();
            paymentFourBean = data;
            addressTv.setText(contractResultDto.getPremisesAddress());
            roomNum.setText(contractResultDto.getBedroomNo() + "号房间");
            zuqiNumTv.setText(data.getLeaseTerm());
            expectPay = responseParam.getOriginalAmmount();
            actualPay = responseParam.getTotalPay();


            shouldPayTv.setText(actualPay + "元");
            alreadyPayTv.setText(contractResultDto.getActualPay() + "元");
            // On non-tail-money screens, each refresh resets the choice to full payment and
            // relabels the button. A deposit selection made earlier therefore does not survive
            // onResume.
            if (!weikuan) {
                forQunae();
            }

            //获取到已经支付的金额
            if (data.getWalletInfo() != null) {
                paidAmount = data.getWalletInfo().getPaidAmount();
            }

            int havepay = (int) paidAmount;


            // The countdown and the full-payment amount are set only on the first response. Later
            // calls from onResume leave the running timer alone.
            if (isfirst) {
                int hour = data.getHour();
                int mimute = data.getMimute();
                int second = data.getSecond();
                timeStart(hour, mimute, second);
                isfirst = false;
                quanETv.setText(actualPay + "元");
                tailMoneyTv.setText(contractResultDto.getPayablePay() + "元");
            }

            // For example, actualPay 3000 and havepay 500 give "确认支付2500元". An amount at or below
            // zero shows "确认支付0元".
            if (actualPay - havepay > 0) {
                payBt.setText("确认支付" + (actualPay - havepay) + "元");
            } else {
                payBt.setText("确认支付" + "0元");
            }
            // For tail money, the label is based on getPayablePay instead of actualPay, so this
            // overwrites the label set just above. For example, payablePay 2000 with havepay 300
            // gives 1700.
            if (weikuan) {
                if ((contractResultDto.getPayablePay() - havepay) > 0) {
                    payBt.setText("确认支付" + (contractResultDto.getPayablePay() - havepay) + "元");
                } else {
                    payBt.setText("确认支付" + "0元");
                }
                alreadyPayTv.setVisibility(View.VISIBLE);
            }


            tailMoneyTv.setText(contractResultDto.getPayablePay() + "元");
            // Deposit amount. The deposit row and the deposit label on the pay button use it.
            dingjinqian = responseParam.getDeposit();
            depositPay = String.valueOf(responseParam.getDeposit());
            String salesPromotion = contractResultDto.getSalesPromotion();
            if ("1".equals(salesPromotion)) {
                isPromote = true;
            } else {
                isPromote = false;
            }

            dingjinTv.setText(depositPay + "元");

            //拿到阶梯优惠的金额
            String s = responseParam.getActivityDiscountAmount();
            preferentialFirstPaymentAmount = s;


            thirdPartyType = contractResultDto.getThirdPartyType();
            stageState = contractResultDto.getStageState();
            webankQrCode = contractResultDto.getWebankQrCode();


            // Third-party type "5" shows the agreement checkbox and the installment button. Stage
            // states "4" and "5" switch to tail money only, hiding the installment controls and
            // the deposit row. fenqiHD records whether the installment controls stay active.
            if (contractResultDto.getThirdPartyType() != null && "5".equals(contractResultDto.getThirdPartyType())) { //微众银行

                waitFenqiBt.setVisibility(View.GONE);

                //对确认分期和尾款按钮进行处理
                ll_fenqi.setVisibility(View.GONE);
                rlAgreeFenqi.setVisibility(View.VISIBLE);
                fenqi_bt.setVisibility(View.VISIBLE);
                if ("4".equals(contractResultDto.getStageState()) || "5".equals(contractResultDto.getStageState())) {//直接显示尾款
                    ll_fenqi.setVisibility(View.VISIBLE);
                    rlAgreeFenqi.setVisibility(View.GONE);
                    fenqi_bt.setVisibility(View.GONE);
                    dingjinRl.setVisibility(View.GONE);
                    waitFenqiBt.setVisibility(View.GONE);
                    fenqiHD = false;
                } else {//其他状态，显示签署协议相关按钮
                    fenqiHD = true;
                }

            } else if (contractResultDto.getThirdPartyType() != null && "6".equals(contractResultDto.getThirdPartyType())) { //月付

                rlAgreeFenqi.setVisibility(View.GONE);
                if ("4".equals(contractResultDto.getXjdApplicationStatus()) || "3".equals(contractResultDto.getXjdApplicationStatus())) {
                    //只显示尾款
                    ll_fenqi.setVisibility(View.VISIBLE);
                    fenqi_bt.setVisibility(View.GONE);
                    dingjinRl.setVisibility(View.GONE);
                    waitFenqiBt.setVisibility(View.GONE);
                    fenqiHD = false;
                } else if ("1".equals(contractResultDto.getXjdApplicationStatus())) { //月付当前必须回到确认分期
                    ll_fenqi.setVisibility(View.GONE);
                    fenqi_bt.setVisibility(View.VISIBLE);
                    waitFenqiBt.setVisibility(View.GONE);

                    fenqiHD = true;

                } else if ("2".equals(contractResultDto.getXjdApplicationStatus())) {

                    ll_fenqi.setVisibility(View.GONE);
                    fenqi_bt.setVisibility(View.GONE);
                    waitFenqiBt.setVisibility(View.VISIBLE);
                    fenqiHD = true;

                } else if ("3".equals(contractResultDto.getXjdApplicationStatus())) {
                    waitFenqiBt.setVisibility(View.GONE);
                    ll_fenqi.setVisibility(View.VISIBLE);
                    fenqi_bt.setVisibility(View.GONE);
                    dingjinRl.setVisibility(View.GONE);
                    fenqiHD = false;
                }
            } else {
                // Any other type, including null, shows the tail-money block and hides the
                // installment controls.
                ll_fenqi.setVisibility(View.VISIBLE);
                rlAgreeFenqi.setVisibility(View.GONE);
                fenqi_bt.setVisibility(View.GONE);
            }

            //首先，按钮是否显示的逻辑
            if (rlAgreeFenqi.getVisibility() == View.VISIBLE) {
                fenqi_bt.setEnabled(false);
                fenqi_bt.setFocusable(false);
                fenqi_bt.setClickable(false);
                fenqi_bt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
                fenqi_bt.setTextColor(getResources().getColor(R.color.white));
            }
        }



        // Without wallet info the wallet row is hidden, and useWallet keeps its previous value.
        if (data != null && data.getWalletInfo() != null) {
            llWallet.setVisibility(View.VISIBLE);
            availableAmount = data.getWalletInfo().getAvailableAmount();
            walletPaidAndThirdNotPayFlag = data.getWalletInfo().isWalletPaidAndThirdNotPayFlag();
            paidAmount = data.getWalletInfo().getPaidAmount();
            // Balances are shown with two decimals, so 12.5 appears as "12.50".
            DecimalFormat df = new DecimalFormat("0.00");
            if (paidAmount > 0.00) {
                tv_wallet_paid.setText("已支付：" + df.format(paidAmount) + "元");
                // A wallet amount already paid means the wallet is already part of this order. The
                // pay button then takes the useWallet branch even if the switch was never turned
                // on.
                useWallet = true;
            } else {
                tv_wallet_paid.setText("");
                useWallet = false;
            }
            if (availableAmount != 0.00) {
                tvWalletYue.setText("余额：" + df.format(availableAmount) + "元");
            } else {
                tvWalletYue.setText("余额：" + "0.00元");
            }
            openPasswordFlag = data.getWalletInfo().isOpenPasswordFlag();
            // With a payment password set, the wallet switch is shown. Without one, the "set
            // password" link is shown instead.
            if (openPasswordFlag) {
                switchBtn.setVisibility(View.VISIBLE);
                tvSetPassworld.setVisibility(View.GONE);
            } else {
                switchBtn.setVisibility(View.GONE);
                tvSetPassworld.setVisibility(View.VISIBLE);
            }
            if (openPasswordFlag) {
                // Tapping the row is what enables the switch: a zero or negative balance keeps it
                // disabled and shows a toast.
                rl_switch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (availableAmount <= 0.0) {
                            showToast("您的钱包账户余额为0");
                            switchBtn.setEnabled(false);
                        } else {
                            switchBtn.setEnabled(true);
                        }
                    }
                });

            }


            // A positive balance with a password set turns the wallet on by default. The label
            // amount is then checked against the balance, the same way the switch listener does
            // it.
            if (availableAmount > 0.00) {
                if (data.getWalletInfo().isOpenPasswordFlag()) {
                    switchBtn.setEnabled(true);
                    switchBtn.setChecked(true);
                    useWallet = true;
                    walletPayFlag = true;
                    double shouldPay = 0.00;
                    String string = payBt.getText().toString();
                    try {
                        shouldPay = Double.parseDouble(string.subSequence(4, string.length() - 1).toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("数据转换异常");
                        finish();
                    }
                    if (availableAmount >= shouldPay) {
                        llNormal.setVisibility(View.GONE);
                    } else {
                        llNormal.setVisibility(View.VISIBLE);
                    }
                } else {
                    switchBtn.setEnabled(false);
                }

            } else {
                switchBtn.setEnabled(false);
            }
        } else {
            llWallet.setVisibility(View.GONE);
        }


    }


    /**
     * Reads the launch extras. The contract id is also saved to preferences so findFund can
     * restore it after it has been cleared. Because of the + "", a missing id is stored as "null".
     */
    private void getIntentData() {
        intent = getIntent();
        contractid = intent.getStringExtra("contractid");
        extensionFlag = intent.getStringExtra("extensionFlag");
        weikuan = intent.getBooleanExtra("weikuan", false);
        isFromGuide = intent.getBooleanExtra("isFromGuide", false);
        isfromxuyue = intent.getBooleanExtra("isfromxuyue", false);
        PreferencesHelper.saveData("contractid", contractid + "");


        currentTimeMillis = System.currentTimeMillis();
        loginbean = MyApplication.getLoginBean();
    }


    @Override
    protected ContractPaymentPresenter createPresenter() {
        return new ContractPaymentPresenter();
    }


    /**
     * One handler for all bound clicks. It covers navigation, the help popup, password setup, the
     * legacy single-method rows, expanding other methods, choosing full or deposit payment, the
     * installment agreement and button, and the pay button.
     */
    @OnClick({R.id.back_ll, R.id.iv_what, R.id.tv_set_passworld, R.id.zhifubao_cmb_rl, R.id.weixin_cmb_rl,
            R.id.cmbjuhe_rl_zhifubao, R.id.cmbjuhe_rl_weixin, R.id.yinlian_rl, R.id.other_pay_ll,
            R.id.pay_bt, R.id.quan_e_rl, R.id.dingjin_rl, R.id.iv_agree_fenqi,
            R.id.fenqi_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:

                // When the page was not opened from MyContractsActivity, it broadcasts the exit
                // action and opens MyContractsActivity before finishing. onKeyDown does the same
                // for the system back key.
                if (!isFromMyContractsActivity) {
                    myExit();
                    Intent intent = new Intent(this, MyContractsActivity.class);
                    startActivity(intent);
                }


                finish();
                break;

            case R.id.iv_what:
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.ONLINE_PAYAMOUNT_COUNT, "",
                        "");
                // The popup shows the last payment info. Before the first response,
                // paymentFourBean is still null.
                if (contractPayDetailPop != null) {
                    contractPayDetailPop.setData(paymentFourBean);
                    contractPayDetailPop.showAtLocation(llRoot);

                }
                break;
            case R.id.tv_set_passworld:
                Intent intent = new Intent(mContext, SetPassWordForPayActivity.class);
                startActivity(intent);
                break;
            // The legacy rows from here to yinlian_rl toggle on each tap. Selecting a row sets
            // paymentMethod, sets cmbJuType for combined payment where it applies, and clears
            // every other row's flag and button. Deselecting it sets paymentMethod back to -1.
            case R.id.zhifubao_cmb_rl://支付宝支付
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.BUP_APP_CODE_424, "", "");
                isZhiFuBaoCmb = !isZhiFuBaoCmb;
                if (isZhiFuBaoCmb) {
                    // Code 9 with cmbJuType 1 sends this row's payment through the combined
                    // channel in its first mode.
                    paymentMethod = 9;
                    cmbJuType = 1;
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    weixinCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    zhifubaoBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmbPayBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    ccbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmbjuheBtWeixin.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmbjuheBtZhifubao.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    yinlian_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    isZhiFuBao = false;
                    isCCB = false;
                    isAlipayJUHE = false;
                    isWeixinJUHE = false;
                    isYinlin = false;
                    isCMB = false;
                    isCMBJUHE = false;
                    isWeixinCmb = false;
                } else {
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    paymentMethod = -1;
                }
                break;
            case R.id.weixin_cmb_rl://微信支付
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.BUP_APP_CODE_425, "", "");
                isWeixinCmb = !isWeixinCmb;
                if (isWeixinCmb) {
                    // Code 9 again, but cmbJuType 2 selects the combined channel's second mode.
                    paymentMethod = 9;
                    cmbJuType = 2;
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    weixinCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    zhifubaoBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmbPayBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmbjuheBtWeixin.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmbjuheBtZhifubao.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    ccbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    yinlian_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    isZhiFuBao = false;
                    isCCB = false;
                    isYinlin = false;
                    isCMB = false;
                    isCMBJUHE = false;
                    isAlipayJUHE = false;
                    isWeixinJUHE = false;
                    isZhiFuBaoCmb = false;
                } else {
                    weixinCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    paymentMethod = -1;
                }
                break;

            case R.id.cmbjuhe_rl_zhifubao://支付宝
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.ONLINE_PAY_MENTHODE_COUNT, "",
                        "支付宝支付");
                isAlipayJUHE = !isAlipayJUHE;
                if (isAlipayJUHE) {
                    paymentMethod = 9;
                    cmbJuType = 1;
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    weixinCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    zhifubaoBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmbPayBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    ccbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmbjuheBtWeixin.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmbjuheBtZhifubao.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    yinlian_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    isZhiFuBao = false;
                    isCCB = false;
                    isZhiFuBaoCmb = false;
                    isWeixinJUHE = false;
                    isYinlin = false;
                    isCMB = false;
                    isCMBJUHE = false;
                    isWeixinCmb = false;
                } else {
                    cmbjuheBtZhifubao.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    paymentMethod = -1;
                }
                break;
            case R.id.cmbjuhe_rl_weixin://微信
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.ONLINE_PAY_MENTHODE_COUNT, "",
                        "微信支付");
                isWeixinJUHE = !isWeixinJUHE;
                if (isWeixinJUHE) {
                    paymentMethod = 9;
                    cmbJuType = 2;
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    weixinCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    zhifubaoBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmbPayBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    ccbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmbjuheBtWeixin.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    cmbjuheBtZhifubao.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    yinlian_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    isZhiFuBao = false;
                    isCCB = false;
                    isAlipayJUHE = false;
                    isZhiFuBaoCmb = false;
                    isYinlin = false;
                    isCMB = false;
                    isCMBJUHE = false;
                    isWeixinCmb = false;
                } else {
                    cmbjuheBtWeixin.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    paymentMethod = -1;
                }
                break;
            case R.id.yinlian_rl://银联
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.BUP_APP_CODE_426, "", "");
                isYinlin = !isYinlin;
                if (isYinlin) {
                    // Code 3 is sent for this row. cmbJuType is left unchanged.
                    paymentMethod = 3;
                    yinlian_bt.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    zhifubaoBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmbPayBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    weixinBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmbjuheBtWeixin.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmbjuheBtZhifubao.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    ccbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    weixinCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    isZhiFuBao = false;
                    isCCB = false;
                    isWeixin = false;
                    isCMB = false;
                    isAlipayJUHE = false;
                    isWeixinJUHE = false;
                    isCMBJUHE = false;
                    isZhiFuBaoCmb = false;
                    isWeixinCmb = false;
                } else {
                    yinlian_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    paymentMethod = -1;
                }
                break;

            // Toggles the extra-methods panel and switches the arrow icon and background to match.
            case R.id.other_pay_ll:
                isShowOtherPay = !isShowOtherPay;
                if (isShowOtherPay) {
                    other_pay_iv.setImageDrawable(getResources().getDrawable(R.mipmap.upgou));
                    other_pay_ll.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
                    rest_pay_ll.setVisibility(View.VISIBLE);
                } else {
                    other_pay_iv.setImageDrawable(getResources().getDrawable(R.mipmap.downgou));
                    other_pay_ll.setBackgroundColor(getResources().getColor(R.color.white));
                    rest_pay_ll.setVisibility(View.GONE);
                }
                break;
            // Checks the choices, saves the payment context to preferences for the result and
            // query flows, then pays either through the password dialog or directly through
            // updateTwoPayment.
            case R.id.pay_bt:
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.ONLINE_PAY_CONFIRM_COUNT, "",
                        "");
                myExit();
                // Tail-money screens skip the full/deposit check, because they use WEIKUAN_PAYTYPE
                // instead of paymentType.
                if (weikuan || paymentType != -1) {
                    if (paymentMethod == -1) {
                        showToast("请选择支付方式");
                    } else {
                        // Only code 4 checks whether the bank app is installed. For other codes,
                        // hasCmbcApp keeps its last value.
                        if (paymentMethod == 4) {
                            if (isCMBAppInstalled()) {
                                hasCmbcApp = "1";
                            } else {
                                hasCmbcApp = "0";
                            }
                        }
                        // hasClickPay is what lets onResume query the result after the user
                        // returns from an external payment.
                        hasClickPay = true;
                        PreferencesHelper.saveData("isContract", true);
                        PreferencesHelper.saveData("isWeikuan", weikuan);
                        PreferencesHelper.saveData("contractid", contractid);
                        PreferencesHelper.saveData("isfromxuyue", isfromxuyue);
                        PreferencesHelper.saveData("billType", "" + billType);
                        PreferencesHelper.saveData("payType", "" + payType);
                        PreferencesHelper.saveData("billid", billid);
                        PreferencesHelper.saveData("contractType", contractType);

                        //在点击支付的时候，是否使用微租宝余额
                        if (useWallet) { //使用钱包余额
                            // The switch is on, so the wallet password has to be collected first.
                            // payDialog then makes the update call.
                            if (walletPayFlag) {
                                //弹出支付密码对话框
                                payDialog();
                            } else {
                                // The wallet is in use only because of an earlier wallet payment.
                                // The wallet share is min(balance, due), for example min(300,
                                // 2500) = 300, and is sent with walletPay set to false.
                                double shouldPay = 0.00;
                                String string = payBt.getText().toString();
                                try {
                                    shouldPay = Double.parseDouble(string.subSequence(4, string.length() - 1).toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    showToast("数据转换异常");
                                    finish();
                                }
                                double payMoney = 0;
                                if (availableAmount > shouldPay) {
                                    payMoney = shouldPay;
                                } else {
                                    payMoney = availableAmount;
                                }

                                if (weikuan) {
                                    presenter.updateTwoPayment(cmbJuType + "", hasCmbcApp, contractid, WEIKUAN_PAYTYPE + "", paymentMethod + "",
                                            false, payMoney, walltPassWord, walletPaidAndThirdNotPayFlag, paidAmount);
                                } else {
                                    presenter.updateTwoPayment(cmbJuType + "", hasCmbcApp, contractid, paymentType + "", paymentMethod + "",
                                            false, payMoney, walltPassWord, walletPaidAndThirdNotPayFlag, paidAmount);
                                }
                            }
                        } else { //不使用钱包余额
                            // Without the wallet, the full balance is sent with useWallet false,
                            // together with whatever password is stored.
                            if (weikuan) {
                                presenter.updateTwoPayment(cmbJuType + "", hasCmbcApp, contractid, WEIKUAN_PAYTYPE + "", paymentMethod + "",
                                        useWallet, availableAmount, walltPassWord, walletPaidAndThirdNotPayFlag, paidAmount);
                            } else {
                                presenter.updateTwoPayment(cmbJuType + "", hasCmbcApp, contractid, paymentType + "", paymentMethod + "",
                                        useWallet, availableAmount, walltPassWord, walletPaidAndThirdNotPayFlag, paidAmount);
                            }
                        }
                    }
                } else {
                    showToast("请选择支付类型");
                }
                break;
            // Toggles full payment. Selecting it relabels the button as actualPay minus the
            // truncated wallet-paid amount. Deselecting it only sets paymentType to -1 and leaves
            // the label as it was.
            case R.id.quan_e_rl:
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.ONLINE_PAY_ALL_FEE, "", "");
                isQuanE = !isQuanE;
                if (isQuanE) {
                    paymentType = 3;
                    quanEBt.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    quanETv.setTextColor(getResources().getColor(R.color.color_E8541E));
                    dingjinTv.setTextColor(getResources().getColor(R.color.color_2B241F));
                    dingjinBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    isDingjin = false;
                    if ((actualPay - (int) paidAmount) > 0) {
                        payBt.setText("确认支付" + (actualPay - (int) paidAmount) + "元");
                    } else {
                        payBt.setText("确认支付" + "0元");
                    }
                } else {
                    paymentType = -1;
                    quanEBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                }
                // When the wallet is on, the normal methods are hidden only if the balance covers
                // the new amount. For example, a balance of 500 hides them for 500 due but not for
                // 501.
                if (useWallet) {
                    if (availableAmount >= (actualPay - (int) paidAmount)) {  //如果足够支付
                        llNormal.setVisibility(View.GONE);
                    } else {
                        llNormal.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Toggles deposit payment. The warning dialog appears the first time only. The label
            // becomes the deposit minus the truncated wallet-paid amount: 1000 minus 200 gives
            // "确认支付800元".
            case R.id.dingjin_rl:
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.ONLINE_PAY_EARNEST_COUNT, "",
                        "");
                isDingjin = !isDingjin;
                if (isDingjin) {
                    if (!hasShowDingJinDialog) {
                        EasyTextButtonDialog dialog = new EasyTextButtonDialog(this, "注意",
                                "24小时之内未交齐尾款该合同作废，定金不予退还"
                                , "我已知晓", "", DINGJIN_DIALOG, dingJinDialogListener, true);
                        dialog.show();
                        hasShowDingJinDialog = true;
                    }

                    if ((dingjinqian - (int) paidAmount) > 0) {
                        payBt.setText("确认支付" + (dingjinqian - (int) paidAmount) + "元");
                    } else {
                        payBt.setText("确认支付" + "0元");
                    }

                    paymentType = 1;
                    dingjinBt.setBackground(getResources().getDrawable(R.mipmap.fee_select));

                    quanEBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    quanETv.setTextColor(getResources().getColor(R.color.color_2B241F));
                    dingjinTv.setTextColor(getResources().getColor(R.color.color_E8541E));
                    isQuanE = false;
                } else {
                    paymentType = -1;
                    dingjinBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                }
                if (useWallet) {
                    if (availableAmount >= (dingjinqian - (int) paidAmount)) {  //如果足够支付
                        llNormal.setVisibility(View.GONE);
                    } else {
                        llNormal.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // The agreement checkbox works only while the countdown is running. It enables or
            // disables the installment button, and once time is up it keeps that button disabled.
            case R.id.iv_agree_fenqi: //同意微众分期

                if (left_time > 0 && !timeFinish) {
                    agreeFenqi = !agreeFenqi;
                    if (agreeFenqi) {
                        ivAgreeFenqi.setImageResource(R.mipmap.fee_select);
                        fenqi_bt.setEnabled(true);
                        fenqi_bt.setFocusable(true);
                        fenqi_bt.setClickable(true);
                        fenqi_bt.setTextColor(getResources().getColor(R.color.color_2B241F));
                        fenqi_bt.setBackground(getResources().getDrawable(R.drawable.btn_yellow_bg));
                    } else {
                        ivAgreeFenqi.setImageResource(R.mipmap.fee_unselect);
                        fenqi_bt.setEnabled(false);
                        fenqi_bt.setFocusable(false);
                        fenqi_bt.setClickable(false);
                        fenqi_bt.setTextColor(getResources().getColor(R.color.white));
                        fenqi_bt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
                    }
                } else {
                    fenqi_bt.setEnabled(false);
                    fenqi_bt.setFocusable(false);
                    fenqi_bt.setClickable(false);
                    fenqi_bt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
                }

                break;
            // Type "6" opens its own flow with the contract id. Otherwise a cached QR code opens
            // the installment page directly, and without one the presenter requests it, with
            // weizhongFirstApply handling the reply.
            case R.id.fenqi_bt://二维码支付

                //如果是月付独立出来
                if ("6".equals(thirdPartyType)) {

                    Intent intent1 = new Intent(this, XiaofeiNewInfoActivity.class);
                    intent1.putExtra("contractid", contractid);
                    startActivity(intent1);

                } else {
                    if (rlAgreeFenqi.getVisibility() == View.VISIBLE) {  //需要网络分期的页面

                        if (!TextUtils.isEmpty(webankQrCode)) {
                            Intent intent1 = new Intent(this, WeiZhongMActivity.class);
                            intent1.putExtra("url", webankQrCode);
                            intent1.putExtra("isFromMyContractsActivity", isFromMyContractsActivity);
                            startActivity(intent1);
                            finish();
                        } else {
                            presenter.weizhongFirstApply(contractid);
                        }
                    } else {
                        if (!TextUtils.isEmpty(webankQrCode)) {
                            Intent intent1 = new Intent(this, WeiZhongMActivity.class);
                            intent1.putExtra("url", webankQrCode);
                            intent1.putExtra("isFromMyContractsActivity", isFromMyContractsActivity);
                            startActivity(intent1);
                            finish();
                        } else {
                            presenter.weizhongFirstApply(contractid);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds the wallet password dialog. When the password is complete, it stores the password,
     * parses the amount due from the label and sends min(balance, due) as the wallet share. For
     * example, a balance of 1000 against 2500 due sends 1000.
     */
    private void payDialog() {
        PayPassDialog dialog = new PayPassDialog(this);
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {

            @Override
            public void onPassFinish(String passContent) {
                walltPassWord = passContent;
                dialog.dismiss();
                double shouldPay = 0.00;
                String string = payBt.getText().toString();
                try {
                    String s = string.subSequence(4, string.length() - 1).toString();
                    shouldPay = Double.parseDouble(s);

                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("数据转换异常");
                    finish();
                }


                //判断如果余额大于支付金额
                double payMoney = 0;
                // When the balance is strictly greater than the amount due, only the amount due is
                // sent. When they are equal, the balance is sent, which is the same number.
                if (availableAmount > shouldPay) {
                    payMoney = shouldPay;
                } else {
                    payMoney = availableAmount;
                }

                if (weikuan) {
                    presenter.updateTwoPayment(cmbJuType + "", hasCmbcApp, contractid, WEIKUAN_PAYTYPE + "", paymentMethod + "",
                            walletPayFlag, payMoney, walltPassWord, walletPaidAndThirdNotPayFlag, paidAmount);
                } else {
                    presenter.updateTwoPayment(cmbJuType + "", hasCmbcApp, contractid, paymentType + "", paymentMethod + "",
                            walletPayFlag, payMoney, walltPassWord, walletPaidAndThirdNotPayFlag, paidAmount);

                }
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            // "Forgot password" closes the dialog and opens the password reset screen.
            @Override
            public void onPayForget() {
                dialog.dismiss();
                startActivity(new Intent(mContext, ReSetWalletPasswordActivity.class));
            }
        });
    }

    /**
     * Looks up a package by name. A NameNotFoundException is caught and results in false.
     */
    private boolean isCMBAppInstalled() {
        PackageInfo cmbAppInfo = null;
        try {
            cmbAppInfo = getPackageManager().getPackageInfo("pay_cmb_icon.pb", 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (cmbAppInfo != null) {
            return true;
        }
        return false;
    }

    /**
     * Handles the presenter's reply to a payment request. It has three outcomes: a wrong wallet
     * password shows a dialog, toQrCodeFlag opens a QR payment page, and otherwise the payment
     * counts as complete and a result page opens.
     */
    @Override
    public void updateTwoPayment(UpdatePaymentBean data) {
        //返回支付宝二维码，微信二维码，或者代表跳转应用内支付的flag，或者支付成功。
        if (data != null) {
            returnStr = data.getReturnStr();
            boolean toQrCodeFlag = data.isToQrCodeFlag();
            boolean walletPasswordErrorFlag = data.isWalletPasswordErrorFlag();

            if (walletPasswordErrorFlag) {

                EasyTextButtonDialog dialog = new EasyTextButtonDialog(mContext, "密码错误", "支付密码错误,请重试", false
                        , "我知道了", 141, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {

                    }
                }, false);
                dialog.show();


            } else if (toQrCodeFlag) {//此时需要自己的页面去支付
                // The paytype extra is written up to three times, and each putExtra replaces the
                // last. If weikuan is set, the extra ends as 2.
                if (mixFlag) {
                    Intent intent = new Intent(this, UnionPayActivity.class);
                    if (isDingjin) {
                        intent.putExtra("paytype", 1);
                    }
                    if (isQuanE) {
                        intent.putExtra("paytype", 3);
                    }
                    if (weikuan) {
                        intent.putExtra("paytype", 2);
                    }
                    intent.putExtra("url", returnStr);
                    intent.putExtra("billtype", 1);
                    intent.putExtra("contracttype", contractType);
                    intent.putExtra("isfromxuyue", isfromxuyue);
                    intent.putExtra("contractid", contractid);
                    intent.putExtra("iconWords", iconWords);
                    intent.putExtra("name", name);
                    startActivity(intent);
                    finish();
                } else {
                    // The QR page gets the full payment context: method, mode, bank-app flag,
                    // coupons and so on. Code 2 also adds the "alipaybase" extra.
                    Intent intent = new Intent(this, CMBPayActivity.class);
                    if (isDingjin) {
                        intent.putExtra("paytype", 1);
                    }
                    if (isQuanE) {
                        intent.putExtra("paytype", 3);
                    }
                    if (weikuan) {
                        intent.putExtra("paytype", 2);
                    }
                    intent.putExtra("url", returnStr);
                    intent.putExtra("billtype", 1);
                    intent.putExtra("contracttype", contractType);
                    intent.putExtra("cmbJuType", "" + cmbJuType);
                    intent.putExtra("contractid", contractid);
                    intent.putExtra("hasCmbcApp", hasCmbcApp);
                    intent.putExtra("paymentType", "" + paymentType);
                    intent.putExtra("conponType", conponType);
                    intent.putExtra("conponNumber", conponNumber);
                    intent.putExtra("paymentMethod", paymentMethod);
                    intent.putExtra("activityType", activityType);
                    intent.putExtra("isweikuan", true);
                    intent.putExtra("isfromxuyue", isfromxuyue);
                    intent.putExtra("iconWords", iconWords);
                    intent.putExtra("name", name);
                    if (paymentMethod == 2) {
                        intent.putExtra("alipaybase", true);
                    }
                    startActivity(intent);
                    finish();
                }
            } else {//此时上面的flag都是false，代表支付成功
                // Both flags are false, which means the payment is already complete. A result page
                // for the payment kind opens, this page finishes and the exit action is broadcast.
                if (weikuan) {
                    Intent intent = new Intent(mContext, WeikuanPayResultActivity.class);
                    intent.putExtra("contract", contractid);
                    startActivity(intent);
                    finish();
                    myExit();
                } else {
                    Intent intentP = new Intent(mContext, QianyuePaymentResultActivity.class);
                    intentP.putExtra("contractid", contractid);
                    intentP.putExtra("isfromxuyue", isfromxuyue);
                    startActivity(intentP);
                    finish();
                    myExit();
                }
            }
        }
    }


    /**
     * Handles the result query. Only payFlag "1" opens a result page and finishes. Any other value
     * leaves the page open, so the user can pay again.
     */
    @Override
    public void findFund(QueryYinlianBean data) {
        if (data != null) {
            if ("1".equals(data.getPayFlag())) {
                showToast("支付成功");
                if (weikuan) {
                    Intent intent = new Intent(this, WeikuanPayResultActivity.class);
                    // contractid may have been cleared when a bill id existed, so it is read back
                    // from the value getIntentData saved.
                    if (TextUtils.isEmpty(contractid)) {
                        contractid = PreferencesHelper.getData("contractid");
                    }
                    intent.putExtra("contracttype", contractType);
                    intent.putExtra("isfromxuyue", isfromxuyue);
                    intent.putExtra("contract", contractid);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, QianyuePaymentResultActivity.class);
                    if (TextUtils.isEmpty(contractid)) {
                        contractid = PreferencesHelper.getData("contractid");
                    }
                    intent.putExtra("contractid", contractid);
                    intent.putExtra("isfromxuyue", isfromxuyue);
                    startActivity(intent);
                }

                finish();
            }
        }
    }


    /**
     * Broadcasts the action "ExitApp". Receivers registered elsewhere handle it.
     */
    protected void myExit() {
        Intent intent = new Intent();
        intent.setAction("ExitApp");
        sendBroadcast(intent);
    }


    /**
     * 倒计时
     */
    private void timeStart(int hour, int min, int sec) {
        // For example, 1 hour 30 minutes 15 seconds gives 3,600,000 + 1,800,000 + 15,000 =
        // 5,415,000 ms.
        long h = hour * 60 * 60 * 1000;
        long m = min * 60 * 1000;
        long s = sec * 1000;
        left_time = h + m + s;
        // With no time left, the counters show 0, the pay button is disabled and greyed, and the
        // tail-money row is hidden.
        if (left_time <= 0) {
            hourTv.setText("0");
            minuteTv.setText("0");
            secondTv.setText("0");
            payBt.setEnabled(false);
            payBt.setFocusable(false);
            payBt.setClickable(false);
            payBt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
            tailMoneyRl.setVisibility(View.GONE);
        } else {
            // Any earlier timer is cancelled first, so two timers never update the same views.
            if (time != null) {
                time.cancel();
                time = null;
            }
            time = new TimeCount(left_time, 1000);
            time.start();//开始计时

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and @OnClick methods to this activity's views. Code that touches
        // those views needs this binding in place.
        ButterKnife.bind(this);


    }

    private void weixinPay() {
        if (wxPayBean != null) {
            String appid = wxPayBean.getAppid();
            String partnerid = wxPayBean.getPartnerid();
            String nonce_str = wxPayBean.getNoncestr();
            String timestamp = wxPayBean.getTimestamp();
            String sign = wxPayBean.getSign();
            String prepayid = wxPayBean.getPrepayid();
            PayReq request = new PayReq();
            if (!TextUtils.isEmpty(appid) && !TextUtils.isEmpty(partnerid) && !TextUtils.isEmpty(nonce_str)
                    && !TextUtils.isEmpty(timestamp) && !TextUtils.isEmpty(sign)) {
                request.appId = appid;
                request.partnerId = partnerid;
                request.prepayId = prepayid;
                request.packageValue = "Sign=WXPay";
                request.nonceStr = nonce_str;
                request.timeStamp = timestamp;
                request.sign = sign;
                wxapi.sendReq(request);
            }
        }
    }

    private void zhifubaoPay() {
        // 必须异步调用
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ContractPaymentActivity.this);
                Map<String, String> result = alipay.payV2(returnStr, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private long pageEndTime;
    private long pageStartTime;

    /**
     * The timer is cancelled so its callbacks stop touching views after destroy. The time the page
     * was open is then reported.
     */
    @Override
    protected void onDestroy() {
        if (time != null) {
            time.cancel();
            time = null;
        }
        super.onDestroy();
        pageEndTime = System.currentTimeMillis();
        MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.ONLINE_PAY_TOTAL_TIME, "",
                (pageEndTime - pageStartTime) + "");
    }

    //系统返回键回到MycontractActivity
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key on a page not opened from MyContractsActivity is intercepted. The
        // event is consumed after returning to that list.
        if (!isFromMyContractsActivity && keyCode == KeyEvent.KEYCODE_BACK) {
            myExit();
            finish();
            Intent intent = new Intent(this, MyContractsActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Handles the installment application reply. A QR code opens the installment page and closes
     * this one; otherwise the server's description is shown.
     */
    @Override
    public void weizhongFirstApply(WzFirstBean data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getQrCode())) {
                Intent intent1 = new Intent(this, WeiZhongMActivity.class);
                intent1.putExtra("url", data.getQrCode());
                intent1.putExtra("isFromMyContractsActivity", isFromMyContractsActivity);
                startActivity(intent1);
                finish();
            } else {
                showToast(data.getDesc());
            }
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls return the newest one.
        // getIntentData runs only from init.
        setIntent(intent);
    }

    /**
     * Countdown driven by timeStart. It ticks every second with the time left and disables payment
     * when it reaches zero.
     */
    class TimeCount extends CountDownTimer {


        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            // The installment checkbox reads timeFinish to stop enabling its button after time is
            // up.
            timeFinish = true;
            hourTv.setText("0");
            minuteTv.setText("0");
            secondTv.setText("0");
            payBt.setFocusable(false);
            payBt.setEnabled(false);
            payBt.setEnabled(false);
            payBt.setBackground(getResources().getDrawable(R.drawable.unselected_gray_loginbt));
            payBt.setTextColor(getResources().getColor(R.color.white));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // TimeUtils splits the remaining milliseconds into hour, minute and second strings. A
            // null result leaves the counters showing their last values.
            String[] strings = TimeUtils.longToStringArray(millisUntilFinished);
            if (strings != null) {
                hourTv.setText(strings[0]);
                minuteTv.setText(strings[1]);
                secondTv.setText(strings[2]);
            }
        }

    }


    /**
     * Subscribes to three event-bus topics, each tied to this activity's lifecycle so nothing
     * arrives after it ends.
     */
    private void initRxBus() {
        RxBus.getDefault().toObservable(Integer.class, "finish_realnamecertification_activity").compose(this.<Integer>bindToLifecycle()).subscribe(new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer integer) {
                finish();

            }
        });
        // "setpwd" arrives after a payment password has been set. It shows the switch and, if the
        // balance is positive, turns the wallet on and rechecks the balance against the label
        // amount.
        RxBus.getDefault().toObservable(Integer.class, "setpwd").compose(this.<Integer>bindToLifecycle()).subscribe(new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer integer) {
                switchBtn.setVisibility(View.VISIBLE);
                tvSetPassworld.setVisibility(View.GONE);
                if (availableAmount > 0.00) {
                    switchBtn.setChecked(true);
                    useWallet = true;
                    walletPayFlag = true;
                    double shouldPay = 0.00;
                    String string = payBt.getText().toString();
                    try {
                        String s = string.subSequence(4, string.length() - 1).toString();
                        shouldPay = Double.parseDouble(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("数据转换异常");
                        finish();
                    }
                    if (availableAmount >= shouldPay) {
                        llNormal.setVisibility(View.GONE);
                    } else {
                        llNormal.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        //支付成功后查询支付结果
        RxBus.getDefault().toObservable(String.class, "conpon_use").compose(this.<String>bindToLifecycle()).subscribe(new RxBusSubscriber<String>() {
            @Override
            public void receive(String integer) {
                if (!TextUtils.isEmpty(integer)) {
                    if ("支付成功".equals(integer)) {
                        if (weikuan) {
                            payType = WEIKUAN_PAYTYPE;
                            pageType = "2";
                        } else {
                            pageType = "1";//定金和全款支付
                            if (isDingjin) {
                                payType = DINGJIN_PAYTYPE;
                            } else if (isQuanE) {
                                payType = QUANE_PAYTYPE;
                            }
                        }
                        billType = FIRST_BILLTYPE;
                        if (!TextUtils.isEmpty(billid)) {
                            contractid = "";
                        }
                        presenter.findFund(authenticationId, token, contractid, billid, billType + "", payType + "");
                    }
                }

            }
        });


    }

    /**
     * Parses HTML and replaces each link span with a ClickableSpan that opens WebViewActivity with
     * the link's URL. The FROM_HTML_MODE_COMPACT overload is used on API 24 and above.
     */
    public SpannableStringBuilder setTextLink(final Context context, String answerstring) {
        if (!TextUtils.isEmpty(answerstring)) {
            Spanned htmlString;
            if (Build.VERSION.SDK_INT >= 24) {
                htmlString = Html.fromHtml(answerstring, Html.FROM_HTML_MODE_COMPACT);// for 24 api and more
            } else {
                htmlString = Html.fromHtml(answerstring);// or for older api
            }

            // Only a SpannableStringBuilder can have its spans replaced. Any other Spanned result,
            // or an empty input, falls through to a plain builder of the raw string.
            if (htmlString instanceof SpannableStringBuilder){
                SpannableStringBuilder ssb= (SpannableStringBuilder) htmlString;

                URLSpan[] urlSpans = ssb.getSpans(0, ssb.length(), URLSpan.class);
                if (urlSpans == null || urlSpans.length == 0) {
                    return ssb;
                }
                for (final Object span : urlSpans) {
                    // The link's range is read before the span is removed, because getSpanStart
                    // and getSpanEnd return -1 for a span that is no longer attached.
                    int start = ssb.getSpanStart(span);
                    int end = ssb.getSpanEnd(span);

                    if (span instanceof URLSpan) {
                        final URLSpan urlSpan = (URLSpan) span;
                        final String url;
                        url = urlSpan.getURL();
                        //删除系统的处理事件
                        ssb.removeSpan(span);
                        ssb.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                Intent intent = new Intent(context, com.bellaren.bellaren.view.oldbase.WebViewActivity.class);
                                intent .putExtra("url", url);
                                context.startActivity(intent);

                            }
                        }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }

                return ssb;
            }
        }
        return new SpannableStringBuilder(answerstring);
    }

}

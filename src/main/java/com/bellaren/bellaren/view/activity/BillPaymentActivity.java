/*
 * Runs the screen where the user pays one bill: a regular period bill or, when the "isweiyue"
 * extra is set, a default-fee bill. init reads the bill, contract and period ids from the Intent,
 * sets up the two payment-method lists and asks the presenter for pay details, coupons and the fee
 * breakdown. The presenter answers through the BillPaymentView callbacks, which fill the views and
 * the shared fields. The chosen method is held in payMethod, cmbPayType, mixFlag, iconWords and
 * name, and wallet use in useWallet and walletPayFlag. The amount due is read back by parsing the
 * pay button's text. Tapping pay sends a payment request whose reply opens a QR page or the result
 * page, and onResume then polls the payment status.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.base.BaseActivity;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.rxbus.RxBus;
import com.google.gson.Gson;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.PayNomorAdapter;
import com.bellaren.bellaren.adapter.PayOtherAdapter;
import com.bellaren.bellaren.interfaces.BillPaymentView;
import com.bellaren.bellaren.moudle.bean.BillConponChoseBean;
import com.bellaren.bellaren.moudle.bean.BillDetailBeanOld;
import com.bellaren.bellaren.moudle.bean.BillDetailOneBean;
import com.bellaren.bellaren.moudle.bean.BillUseConpon;
import com.bellaren.bellaren.moudle.bean.GetBillDetailBeanOld;
import com.bellaren.bellaren.moudle.bean.PaymentFourBean;
import com.bellaren.bellaren.moudle.bean.QueryYinlianBeanOld;
import com.bellaren.bellaren.moudle.bean.RenewContractDetailBean;
import com.bellaren.bellaren.moudle.bean.UpdatePaymentBeanOld;
import com.bellaren.bellaren.moudle.bean.WXPayBean;
import com.bellaren.bellaren.moudle.bean.WeiyueBeanOld;
import com.bellaren.bellaren.presenter.BillPaymentPresenter;
import com.bellaren.bellaren.view.widget.BillsPayDetailPop;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.bellaren.bellaren.view.widget.dialog.NoticeDialog;
import com.bellaren.bellaren.view.widget.dialog.PayPassDialog;
import com.bellaren.bellaren.view.widget.dialog.PayPassView;
import com.suke.widget.SwitchButton;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 账单支付
 */
public class BillPaymentActivity extends BaseActivity<BillPaymentView, BillPaymentPresenter> implements BillPaymentView, View.OnClickListener {
    /**
     * Application id passed both to WXAPIFactory.createWXAPI and to registerApp in init, so the
     * two calls share one value.
     */
    private static final String WX_APPID = "YOUR_WX_APP_ID";
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.total_bill_num_tv)
    TextView totalBillNumTv;
    @Bind(R.id.conpon_rl)
    RelativeLayout conponRl;
    @Bind(R.id.conpon_more_iv)
    ImageView conponMoreIv;
    @Bind(R.id.contract_num)
    TextView contractNum;
    @Bind(R.id.address_tv)
    TextView addressTv;
    @Bind(R.id.room_num)
    TextView roomNum;
    @Bind(R.id.title_zuqi_num)
    TextView titleZuQiNum;//账单期数
    @Bind(R.id.zuqi_num_tv)
    TextView zuqiNumTv;
    @Bind(R.id.should_pay_tv)
    TextView shouldPayTv;//需支付
    @Bind(R.id.bill_total_num_rl)
    RelativeLayout billTotalNumRl;
    @Bind(R.id.other_pay_iv)
    ImageView otherPayIv;
    @Bind(R.id.other_pay_ll)
    LinearLayout otherPayLl;
    @Bind(R.id.rest_pay_ll)
    LinearLayout restPayLl;
    @Bind(R.id.pay_bt)
    Button payBt;
    @Bind(R.id.yinlian_rl)
    RelativeLayout yinlianRl;
    @Bind(R.id.yinlian_bt)
    Button yinlianBt;
    @Bind(R.id.weixin_rl)
    RelativeLayout weixinRl;
    @Bind(R.id.weixin_bt)
    Button weixinBt;
    @Bind(R.id.zhifubao_rl)
    RelativeLayout zhifubaoRl;
    @Bind(R.id.zhifubao_bt)
    Button zhifubaoBt;
    @Bind(R.id.ccb_rl)
    RelativeLayout ccbRl;
    @Bind(R.id.ccb_bt)
    Button ccbBt;
    @Bind(R.id.zhifubao_iv)
    ImageView zhifubaoIv;
    @Bind(R.id.ccb_iv)
    ImageView ccbIv;
    @Bind(R.id.yinlian_iv)
    ImageView yinlianIv;
    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    @Bind(R.id.cmbpay_rl)
    RelativeLayout cmbpayRl;
    @Bind(R.id.cmb_pay_bt)
    Button cmbPayBt;
    @Bind(R.id.cmb_iv)
    ImageView cmbIv;
    @Bind(R.id.zhifubao_cmb_rl)
    RelativeLayout zhifubaoCmbRl;
    @Bind(R.id.zhifubao_cmb_iv)
    ImageView zhifubaoCmbIv;
    @Bind(R.id.zhifubao_cmb_bt)
    Button zhifubaoCmbBt;
    @Bind(R.id.weixin_cmb_rl)
    RelativeLayout weixinCmbRl;
    @Bind(R.id.weixin_cmb_bt)
    Button weixinCmbBt;
    @Bind(R.id.weixin_cmb_iv)
    ImageView weixinCmbIv;
    @Bind(R.id.activity_youhjui_rl)
    RelativeLayout activityYouhjuiRl;
    @Bind(R.id.youhui_num_tv)
    TextView youhuiNumTv;
    /**
     * Recycler for the recommended payment methods, fed by payNomorAdapter. crentpos and nopos
     * track the selection across this list and rvMethordBelow together.
     */
    @Bind(R.id.rv_methord_top)
    RecyclerView rvMethordTop;
    @Bind(R.id.rv_methord_below)
    RecyclerView rvMethordBelow;
    @Bind(R.id.ll_other)
    LinearLayout llOther;
    /**
     * Container of the third-party methods. It is hidden when the wallet switch is on and the
     * balance covers the amount due, and shown otherwise.
     */
    @Bind(R.id.ll_normal)
    LinearLayout llNormal;
    @Bind(R.id.contract_num_rl)
    RelativeLayout contractNumRl;
    /**
     * Wallet block. It is shown only when the pay-detail reply carries wallet info, and initView
     * hides it for default-fee bills.
     */
    @Bind(R.id.ll_wallet)
    LinearLayout llWallet;
    @Bind(R.id.rl_switch)
    RelativeLayout rl_switch;
    @Bind(R.id.tv_wallet_paid)
    TextView tv_wallet_paid;
    @Bind(R.id.tv_wallet_yue)
    TextView tvWalletYue;
    @Bind(R.id.tv_set_passworld)
    TextView tvSetPassworld;
    @Bind(R.id.switch_btn)
    SwitchButton switchBtn;
    @Bind(R.id.ll_con_num)
    LinearLayout llConNum;
    @Bind(R.id.conpon_num_tv)
    TextView conponNumTv;
    @Bind(R.id.conpon_title_tv)
    TextView conponTitleTv;
    @Bind(R.id.cmbjuhe_bt_zhifubao)
    Button cmbjuheBtZhifubao;
    @Bind(R.id.cmbjuhe_bt_weixin)
    Button cmbjuheBtWeixin;
    @Bind(R.id.cmbjuhe_rl_zhifubao)
    RelativeLayout cmbjuheRlZhifubao;
    @Bind(R.id.cmbjuhe_rl_weixin)
    RelativeLayout cmbjuheRlWeixin;
    @Bind(R.id.linearLayout_cc)
    LinearLayout linearLayoutCc;
    @Bind(R.id.iv_what)
    ImageView ivWhat;

    /**
     * Toggle flags for the fixed method rows handled in onClick. Selecting one row clears the
     * flags of the other rows that its case lists, so one row reads as selected.
     */
    private boolean isWeixin = false;
    private boolean isZhiFuBao = false;
    private boolean isCCB = false;
    /**
     * Code of the chosen payment method, sent as a string with each payment request. init starts
     * it at 9, and the first recommended entry's code replaces it once details load. Deselecting a
     * fixed row sets it to 0, which the pay button rejects with a toast.
     */
    private int payMethod;
    private int payType = 1;
    private boolean isYinlin = false;
    private boolean isCmbJuHe = false;
    private boolean isShowOtherPay = false;
    /**
     * Popup that shows the per-item fee breakdown. It is created in init and filled and shown in
     * getBillDetailOneSuc after the question-mark icon asks the presenter.
     */
    private BillsPayDetailPop contractPayDetailPop;
    private String Ip;
    /**
     * WeChat SDK handle, created and registered in init and used by weixinPay to send the PayReq.
     */
    private IWXAPI wxapi;
    /**
     * Source of the WeChat order fields read in weixinPay. When it is null, weixinPay sends
     * nothing.
     */
    private WXPayBean wxPayBean;
    /**
     * Bill id, period and contract id read from the launching Intent. They key every presenter
     * call and are forwarded to the coupon, QR and result screens.
     */
    private String billid;
    private String periods;
    private String contractid;
    /**
     * Set when the pay button gets past the method check. From then on, every onResume asks the
     * presenter whether the bill has been paid.
     */
    private boolean hasClickPay = false;
    /**
     * Payment payload from billUpdatePaymentSuc. It is passed as the "url" extra to the QR pages
     * and is the order string zhifubaoPay hands to payV2.
     */
    private String returnStr;
    /**
     * Intent flag that also starts the payment-status query in onResume, even before any pay tap.
     */
    private boolean isFromGuide;
    /**
     * True for a default-fee bill. Details then come from getDefaultPayDetail, the coupon row,
     * wallet block and fee-detail icon are hidden, and non-wallet requests use pay type 2 instead
     * of 3.
     */
    private boolean isWeiYue;
    /**
     * For a regular bill, this Intent flag only hides the coupon row.
     */
    private boolean xiaojin;
    private String conponType;
    /**
     * Wallet balance from the last pay-detail reply. It is compared with the amount due to decide
     * whether llNormal is needed, and payDialog uses it as the cap on the wallet payment.
     */
    private double availableAmount;
    /**
     * Whether the pay button routes through walletBillUpdatePayment. It is true while the switch
     * is on. It also stays true with the switch off when part of the bill was already paid from
     * the wallet (paidAmount above 0).
     */
    private boolean useWallet;
    /**
     * Regular-bill info kept from getPayDetailSuc. The coupon handlers rebuild the pay button
     * amount from its post-preferential amount and act only once it is non-null.
     */
    private GetBillDetailBeanOld.DataBean.ContractBillInfoBean contractBillInfo;
    /**
     * PIN typed into PayPassDialog. It is sent with the wallet request and blanked again in each
     * onResume.
     */
    private String walltPassWord;
    /**
     * Bill kind that findFund sends: 2 for default-fee bills and 3 otherwise, set in onResume.
     */
    private int billType;
    private int queryOrderType;
    /**
     * Number of the coupon chosen in the coupon screen, sent with every payment request. It is
     * empty after choosing no coupon and null until a choice arrives.
     */
    private String couponNumber;
    private boolean isCMB = false;
    /**
     * "1" or "0" depending on isCMBAppInstalled, refreshed only when payMethod is 4 at pay time.
     * Every payment request sends the current value.
     */
    private String hasCmbcApp = "0";
    private boolean isZhiFuBaoCmb = false;
    private boolean isAlipayJUHE = false;
    private boolean isWeixinJUHE = false;
    private int totleFee;
    private int zujin;
    private String yanjin;
    private int severFee;
    private int doorYajin;
    private int waterFee;
    private String serviceDiscount;
    private int huodongFee;
    private int payment;
    private RenewContractDetailBean.CouponInfoBean messageEvent;
    private int cmbPayType = 1;//聚合支付支付方式 1:支付宝 2:微信
    private PayNomorAdapter payNomorAdapter;
    private PayOtherAdapter payOtherAdapter;
    private boolean isWeixinCmb = false;
    /**
     * The coupon reply serialized with Gson, so it can travel as a String extra to
     * BillConponChoseActivity. While it is empty, tapping the coupon row only shows a toast.
     */
    private String dataJson;
    /**
     * Limits the "coupons available" notice to the first coupon reply during this activity's life.
     */
    private boolean isFirst = true;

    /**
     * Method lists shown in the two recyclers. The pay-detail callbacks replace them, and the item
     * click handlers change their checked state through setChecked, then redraw with
     * notifyDataSetChanged.
     */
    private List<PaymentFourBean.RecommendPayBean> recommendPay = new ArrayList<>();
    private List<PaymentFourBean.RecommendPayBean> otherPay = new ArrayList<>();
    private int crentpos = -1;//被点击的item下标
    private int nopos=1;//上次点击的列表 1:推荐支付 2:其他支付
    /**
     * Properties of the selected list entry. mixFlag decides whether a QR-code reply opens
     * UnionPayActivity or CMBPayActivity, and iconWords and name are passed to either page.
     */
    private String iconWords;
    private String name;
    private boolean mixFlag;
    /**
     * Wallet flag from the server, passed back unchanged in every wallet payment request.
     */
    private boolean walletPaidAndThirdNotPayFlag;
    /**
     * Amount already paid from the wallet for this bill. It is subtracted from the
     * post-preferential amount on the pay button, and while it is above 0 it keeps useWallet on.
     */
    private double paidAmount;
    /**
     * True while the wallet switch is on. It makes the pay button ask for the wallet PIN and is
     * sent with the PIN request.
     */
    private boolean walletPayFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_payment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The CMB Alipay row starts as the selection: its flag is on, payMethod is 9 and its
        // button is drawn as selected. This holds until the method lists load and replace
        // payMethod.
        isZhiFuBaoCmb = true;
        payMethod = 9;
        contractPayDetailPop = new BillsPayDetailPop(mContext);
        zhifubaoCmbBt.setBackground(getResources().getDrawable(R.drawable.fee_select));
        // The app must be registered with the WeChat SDK before weixinPay calls sendReq.
        wxapi = WXAPIFactory.createWXAPI(mContext, WX_APPID);
        wxapi.registerApp(WX_APPID);
        Intent intent = getIntent();
        // A missing string extra leaves these ids null, and the null is passed into every
        // presenter call.
        billid = intent.getStringExtra("billid");
        contractid = intent.getStringExtra("contractid");
        periods = intent.getStringExtra("periods");
        isWeiYue = intent.getBooleanExtra("isweiyue", false);
        xiaojin = intent.getBooleanExtra("xiaojin", false);
        isFromGuide = intent.getBooleanExtra("isFromGuide", false);
        //订阅'是否设置密码'及优惠券选择
        initRxBus();
        // initView must run before any presenter reply, because the pay-detail callbacks call
        // setNewData on the adapters it creates.
        initView();
        initListener();
        // Default-fee bills hide the coupon row and skip the fee-breakdown request. Regular bills
        // show the row unless xiaojin is set, and load the fee breakdown.
        if (isWeiYue) {
            conponRl.setVisibility(View.GONE);
        } else {
            if (xiaojin) {
                conponRl.setVisibility(View.GONE);
            } else {
                conponRl.setVisibility(View.VISIBLE);
            }
            initBillDeatil();
        }
        ivWhat.setVisibility(isWeiYue?View.GONE:View.VISIBLE);
        // Pay details and coupons are requested last, after the views, listeners and bus
        // subscriptions are in place.
        initData();
        initConp();
    }

    @Override
    public void getBillConponSuc(BillConponChoseBean data) {
        // A null reply leaves the coupon row unchanged.
        if (data != null) {
            Gson gson = new Gson();
            dataJson = gson.toJson(data);
            // availableConponList must be non-null here. Its size is shown as "N个可用" (N available)
            // and decides whether the first-time notice appears.
            int validCouponAmmount = data.availableConponList.size();
            // isFirst is cleared on the first non-null reply even when no coupon is usable, so a
            // later reply with coupons shows no notice.
            if (isFirst) {
                isFirst=false;
                if (validCouponAmmount > 0){
                    new NoticeDialog(mContext, "优惠提示", "您有可使用的优惠券，请在“优惠券”中查看", false, 52, new NoticeDialog.OnDialogTextClickListener() {
                        @Override
                        public void onDialogTextClick(int requestCode, int state) {
                        }
                    }).show();
                }
            }
            // The coupon row switches from its title text to the count line.
            llConNum.setVisibility(View.VISIBLE);
            conponTitleTv.setVisibility(View.GONE);
            conponNumTv.setText(validCouponAmmount + "个可用");
        }
    }

    //查询优惠券
    private void initConp() {
        // Coupons are looked up by contract and period, and the reply arrives in getBillConponSuc.
        presenter.getBillConpon(contractid, periods);
    }

    @Override
    public void getBillDetailSuc(BillDetailBeanOld.DataBean data) {
        // The fee-breakdown fields are stored only when both the reply and its contract bill are
        // present.
        if (data != null) {
            if (data.getContractBill() != null) {
                zujin = data.getMonthlyRent();
                yanjin = data.getContractBill().getDepositPayment();
                severFee = data.getContractBill().getServicePayment();
                doorYajin = data.getContractBill().getAccessDepositPayment();
                waterFee = data.getContractBill().getPreWaterPayment();
                huodongFee = data.getContractBill().getActivityPreferences();
                totleFee = data.getTotal();
                payment = data.getPayment();
                // serviceDiscount falls back to "10" when the server sends none.
                if (data.getServiceDiscount() != null) {
                    serviceDiscount = data.getServiceDiscount();
                } else {
                    serviceDiscount = "10";
                }
            }
        }
    }

    private void initBillDeatil() {
        // The reply arrives in getBillDetailSuc.
        presenter.getBillDetail(billid);
    }

    @Override
    public void getDefaultPayDetailSuc(WeiyueBeanOld.DataBean data) {
        // Replaces both method lists with the server's and pre-selects the first recommended
        // entry. recommendPay must hold at least one entry, because get(0) is read before any null
        // or size check.
        recommendPay = data.recommendPay;
        otherPay = data.otherPay;
        recommendPay.get(0).setChecked(true);
        iconWords = recommendPay.get(0).getIconWords();
        name = recommendPay.get(0).getName();
        mixFlag = recommendPay.get(0).isMixFlag();
        payMethod = recommendPay.get(0).getCode();
        // Codes 1 and 2 map to cmbPayType 2 and 1. Any other code keeps the current cmbPayType,
        // which starts at 1. The list click handlers use the same mapping and add pmtPayMethod for
        // other codes.
        if (payMethod == 1){
            cmbPayType=2;
        }else if(payMethod==2){
            cmbPayType=1;
        }
        payNomorAdapter.setNewData(recommendPay);
        payOtherAdapter.setNewData(otherPay);
        // The other-methods section is shown only when that list has entries.
        if (otherPay!=null&&otherPay.size()>0) {
            llOther.setVisibility(View.VISIBLE);
        }else {
            llOther.setVisibility(View.GONE);
        }
        if (data != null) {
            if (data.getDefaultBill() != null) {
                WeiyueBeanOld.DataBean.DefaultBillBean defaultBill = data.getDefaultBill();
                //合同编号
                contractNum.setText(defaultBill.getContractNumber());
                //地址
                addressTv.setText(defaultBill.getPremisesAddress());
                //房间号
                roomNum.setText(defaultBill.getBedroomNo() + "号房间");
                //期数
                zuqiNumTv.setText("违约金");
                //需要支付
                shouldPayTv.setText(defaultBill.defaultAmount + "元");
                // For a default-fee bill the amount due is defaultAmount, and the bill-total and
                // activity-discount rows are hidden.
                billTotalNumRl.setVisibility(View.GONE);
                activityYouhjuiRl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getPayDetailSuc(GetBillDetailBeanOld.DataBean data) {
        // Same list setup as getDefaultPayDetailSuc: both lists are replaced, the first
        // recommended entry is selected and its code is mapped onto cmbPayType.
        recommendPay = data.recommendPay;
        otherPay = data.otherPay;
        recommendPay.get(0).setChecked(true);
        iconWords = recommendPay.get(0).getIconWords();
        name = recommendPay.get(0).getName();
        mixFlag = recommendPay.get(0).isMixFlag();
        payMethod = recommendPay.get(0).getCode();
        if (payMethod == 1){
            cmbPayType=2;
        }else if(payMethod==2){
            cmbPayType=1;
        }
        payNomorAdapter.setNewData(recommendPay);
        payOtherAdapter.setNewData(otherPay);
        if (otherPay!=null&&otherPay.size()>0) {
            llOther.setVisibility(View.VISIBLE);
        }else {
            llOther.setVisibility(View.GONE);
        }
        if (data != null) {
            if (data.getContractBillInfo() != null) {
                // Whatever getBigCustomerFlag returns, the coupon row ends up enabled, with the
                // count line shown and the title hidden.
                if ("1".equals(data.getBigCustomerFlag())) {
                    conponRl.setEnabled(true);
                    conponTitleTv.setVisibility(View.GONE);
                    llConNum.setVisibility(View.VISIBLE);
                } else if ("2".equals(data.getBigCustomerFlag())) {
                    conponRl.setEnabled(true);
                    conponTitleTv.setVisibility(View.GONE);
                    llConNum.setVisibility(View.VISIBLE);
                } else {
                    conponRl.setEnabled(true);
                    conponTitleTv.setVisibility(View.GONE);
                    llConNum.setVisibility(View.VISIBLE);
                }
                contractBillInfo = data.getContractBillInfo();
                //合同编号
                contractNum.setText(contractBillInfo.getContractNumber());
                //地址
                addressTv.setText(contractBillInfo.getPremisesAddress());
                //房间号
                roomNum.setText(contractBillInfo.getBedroomNo() + "号房间");
                //期数
                zuqiNumTv.setText("第" + contractBillInfo.getPeriods() + "期");
                //需要支付
                shouldPayTv.setText(contractBillInfo.getPostPreferentialAmount() + "元");
                // Wallet info is optional. Without it, paidAmount keeps its earlier value, which
                // is 0 on first load.
                if (data.getWalletInfo()!=null) {
                    paidAmount = data.getWalletInfo().getPaidAmount();
                }
                // The button text is parsed back into the amount due elsewhere, so its layout
                // matters: the label 确认支付, a space, the number, then 元. Example: 1200
                // post-preferential minus 200.5 paid reads "确认支付 999.5元".
                payBt.setText("确认支付 " + (contractBillInfo.getPostPreferentialAmount()-paidAmount) + "元");
                //账单总额
                totalBillNumTv.setText(contractBillInfo.getExpectPay() + "元");
                //活动优惠
                youhuiNumTv.setText("-" + contractBillInfo.getActivityPreferences() + "元");
            }
        }
        // The wallet block appears only with wallet info, and its flags and amounts are refreshed
        // from each reply.
        if (data!=null&&data.getWalletInfo()!=null) {
            llWallet.setVisibility(View.VISIBLE);
            availableAmount = data.getWalletInfo().getAvailableAmount();
            walletPaidAndThirdNotPayFlag = data.getWalletInfo().isWalletPaidAndThirdNotPayFlag();
            paidAmount = data.getWalletInfo().getPaidAmount();
            // The "0.00" pattern always gives two decimals and a leading zero, so 0.5 shows as
            // "0.50".
            DecimalFormat df = new DecimalFormat("0.00");
            // A positive paid amount is shown and turns on the wallet route (useWallet) even if
            // the switch stays off.
            if (paidAmount>0) {
                tv_wallet_paid.setText("已支付：" + df.format(paidAmount) + "元");
                useWallet=true;
            }else {
                tv_wallet_paid.setText("");
            }
            // With a wallet PIN set, tapping the switch row checks the balance. A balance of zero
            // or less disables the switch and shows a toast, and a positive balance enables it.
            if (data.getWalletInfo().isOpenPasswordFlag()) {
                rl_switch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (availableAmount <= 0) {
                            showToast("您的钱包账户余额为0");
                            switchBtn.setEnabled(false);
                        } else {
                            switchBtn.setEnabled(true);
                        }
                    }
                });
            }
            // A zero balance is shown as a literal.
            if (availableAmount != 0) {
                tvWalletYue.setText("余额：" + df.format(availableAmount) + "元");
            } else {
                // A zero balance gets a fixed string instead of going through df.
                tvWalletYue.setText("余额：0.00元");
            }
            // With no PIN yet, the switch is hidden and the set-password link is shown. The
            // "setpwd" bus event reverses this later.
            if (data.getWalletInfo().isOpenPasswordFlag()) {
                switchBtn.setVisibility(View.VISIBLE);
                tvSetPassworld.setVisibility(View.GONE);
            } else {
                switchBtn.setVisibility(View.GONE);
                tvSetPassworld.setVisibility(View.VISIBLE);
            }
            // The wallet starts switched on only with both a positive balance and a PIN. Otherwise
            // the switch is disabled.
            if (availableAmount > 0 && data.getWalletInfo().isOpenPasswordFlag()) {
                switchBtn.setEnabled(true);
                switchBtn.setChecked(true);
                useWallet = true;
                walletPayFlag=true;
                String string = payBt.getText().toString();
                double shouldPay = 0;
                try {
                    // Index 4 is the space after the four-character label 确认支付, and the last
                    // character is 元. So "确认支付 999.5元" yields " 999.5", which Double.parseDouble
                    // trims and reads as 999.5. A parse failure shows a toast and finishes the
                    // activity, but the rest of this method still runs with shouldPay at 0.
                    String s = string.subSequence(4, string.length() - 1).toString();
                    shouldPay = Double.parseDouble(s);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("数据转换异常");
                    finish();
                }
                // Example: a balance of 1000 against 999.5 due hides llNormal, since the wallet
                // covers it all. A balance of 500 keeps the other methods visible for the
                // remainder.
                if (availableAmount >= shouldPay) {
                    llNormal.setVisibility(View.GONE);
                } else {
                    llNormal.setVisibility(View.VISIBLE);
                }
            } else {
                switchBtn.setEnabled(false);
            }
        }else {
            llWallet.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // Default-fee and regular bills use different presenter requests, answered by
        // getDefaultPayDetailSuc and getPayDetailSuc.
        if (isWeiYue) {
            presenter.getDefaultPayDetail(billid);
        } else {
            presenter.getPayDetail(billid);
        }
    }

    private void initListener() {
        // The fixed rows and links are routed to onClick, and the wallet switch gets its own
        // listener below.
        conponRl.setOnClickListener(this);
        payBt.setOnClickListener(this);
        weixinRl.setOnClickListener(this);
        tvSetPassworld.setOnClickListener(this);
        zhifubaoRl.setOnClickListener(this);
        ccbRl.setOnClickListener(this);
        ivWhat.setOnClickListener(this);
        yinlianRl.setOnClickListener(this);
        otherPayLl.setOnClickListener(this);
        cmbpayRl.setOnClickListener(this);
        zhifubaoCmbRl.setOnClickListener(this);
        weixinCmbRl.setOnClickListener(this);
        cmbjuheRlWeixin.setOnClickListener(this);
        cmbjuheRlZhifubao.setOnClickListener(this);
        switchBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            // Last parsed amount due, kept on the listener between callbacks. After a parse
            // failure the previous value, initially 0, remains.
            private double shouldPay;

            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The amount due is re-read from the pay button on every toggle, using the same
                // parsing as getPayDetailSuc.
                String string = payBt.getText().toString();
                try {
                    String s = string.subSequence(4, string.length() - 1).toString();
                    shouldPay = Double.parseDouble(s);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("数据转换异常");
                    finish();
                }
                if (isChecked) {
                    // Switching on routes the pay button through the PIN dialog.
                    useWallet = true;
                    walletPayFlag = true;
                    if (availableAmount >= shouldPay) {
                        llNormal.setVisibility(View.GONE);
                    } else {
                        llNormal.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Switching off drops the PIN route. useWallet still stays true when part of
                    // the bill was already paid from the wallet, and pay then goes to
                    // walletBillUpdatePayment without a PIN.
                    useWallet = paidAmount > 0;
                    walletPayFlag = false;
                    llNormal.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initView() {
        navBar.showBack();
        navBar.setTitle("账单支付");
        payNomorAdapter = new PayNomorAdapter();
        payOtherAdapter = new PayOtherAdapter();
        // The adapters are attached empty here, and the pay-detail callbacks fill them.
        rvMethordTop.setAdapter(payNomorAdapter);
        rvMethordBelow.setAdapter(payOtherAdapter);
        payNomorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // nopos records which list held the last tap. A tap in the same list on the
                // already selected position changes nothing. A new position checks that entry,
                // unchecks the rest and copies its code, mixFlag, iconWords and name into the
                // activity fields.
                if (1 == nopos) {
                    if (crentpos != position){
                        crentpos = position;
                        for (int i = 0; i < recommendPay.size(); i++) {
                            if (i == crentpos) {
                                recommendPay.get(i).setChecked(true);
                                payMethod = recommendPay.get(i).getCode();
                                mixFlag = recommendPay.get(i).isMixFlag();
                                iconWords = recommendPay.get(i).getIconWords();
                                name = recommendPay.get(i).getName();
                                // Codes 1 and 2 set cmbPayType directly. For other codes,
                                // pmtPayMethod "1" or "2" sets it, and an empty or different value
                                // keeps the previous cmbPayType.
                                if (1 == payMethod){
                                    cmbPayType=2;
                                }else if (2 == payMethod){
                                    cmbPayType=1;
                                }else {
                                    if (!TextUtils.isEmpty(recommendPay.get(i).getPmtPayMethod())){
                                        if ("1".equals(recommendPay.get(i).getPmtPayMethod())){
                                            cmbPayType=1;
                                        }else if ("2".equals(recommendPay.get(i).getPmtPayMethod())){
                                            cmbPayType=2;
                                        }
                                    }
                                }
                            } else {
                                recommendPay.get(i).setChecked(false);
                            }
                        }
                    }
                } else {
                    // Coming from the other list, the tapped entry is selected even at the same
                    // index. Every entry of the other list is unchecked, so one item shows as
                    // checked across both lists.
                    crentpos = position;
                    for (int i = 0; i < recommendPay.size(); i++) {
                        if (i == crentpos) {
                            recommendPay.get(i).setChecked(true);
                            payMethod = recommendPay.get(i).getCode();
                            mixFlag = recommendPay.get(i).isMixFlag();
                            iconWords = recommendPay.get(i).getIconWords();
                            name = recommendPay.get(i).getName();
                            if (1 == payMethod){
                                cmbPayType=2;
                            }else if (2 == payMethod){
                                cmbPayType=1;
                            }else {
                                if (!TextUtils.isEmpty(recommendPay.get(i).getPmtPayMethod())){
                                    if ("1".equals(recommendPay.get(i).getPmtPayMethod())){
                                        cmbPayType=1;
                                    }else if ("2".equals(recommendPay.get(i).getPmtPayMethod())){
                                        cmbPayType=2;
                                    }
                                }
                            }
                        } else {
                            recommendPay.get(i).setChecked(false);
                        }
                    }
                    if (otherPay!=null&&otherPay.size()>0){
                        for (PaymentFourBean.RecommendPayBean paybean:otherPay) {
                            paybean.setChecked(false);
                        }
                    }
                }
                // Both adapters are redrawn, because a tap can change checked states in either
                // list.
                nopos = 1;
                payNomorAdapter.notifyDataSetChanged();
                payOtherAdapter.notifyDataSetChanged();
            }
        });
        // Mirror of the recommended-list handler for the other-methods list, with nopos 2.
        // crentpos is shared between the lists, so the same-position check applies only when nopos
        // already names this list.
        payOtherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (2 == nopos) {
                    if (crentpos != position) {
                        crentpos = position;
                        for (int i = 0; i < otherPay.size(); i++) {
                            if (i == crentpos) {
                                otherPay.get(i).setChecked(true);
                                payMethod = otherPay.get(i).getCode();
                                mixFlag = otherPay.get(i).isMixFlag();
                                iconWords = otherPay.get(i).getIconWords();
                                name = otherPay.get(i).getName();
                                if (1 == payMethod){
                                    cmbPayType=2;
                                }else if (2 == payMethod){
                                    cmbPayType=1;
                                }else {
                                    if (!TextUtils.isEmpty(otherPay.get(i).getPmtPayMethod())){
                                        if ("1".equals(otherPay.get(i).getPmtPayMethod())){
                                            cmbPayType=1;
                                        }else if ("2".equals(otherPay.get(i).getPmtPayMethod())){
                                            cmbPayType=2;
                                        }
                                    }
                                }
                            } else {
                                otherPay.get(i).setChecked(false);
                            }
                        }
                    }
                } else {
                    crentpos = position;
                    for (int i = 0; i < otherPay.size(); i++) {
                        if (i == crentpos) {
                            otherPay.get(i).setChecked(true);
                            payMethod = otherPay.get(i).getCode();
                            mixFlag = otherPay.get(i).isMixFlag();
                            iconWords = otherPay.get(i).getIconWords();
                            name = otherPay.get(i).getName();
                            if (1 == payMethod){
                                cmbPayType=2;
                            }else if (2 == payMethod){
                                cmbPayType=1;
                            }else {
                                if (!TextUtils.isEmpty(otherPay.get(i).getPmtPayMethod())){
                                    if ("1".equals(otherPay.get(i).getPmtPayMethod())){
                                        cmbPayType=1;
                                    }else if ("2".equals(otherPay.get(i).getPmtPayMethod())){
                                        cmbPayType=2;
                                    }
                                }
                            }
                        } else {
                            otherPay.get(i).setChecked(false);
                        }
                    }
                    if (recommendPay!=null&&recommendPay.size()>0){
                        for (PaymentFourBean.RecommendPayBean paybean:recommendPay) {
                            paybean.setChecked(false);
                        }
                    }
                }
                nopos = 2;
                payNomorAdapter.notifyDataSetChanged();
                payOtherAdapter.notifyDataSetChanged();
            }
        });
        // Default-fee bills hide the wallet block from the start.
        if (isWeiYue){
            llWallet.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_what://费用详情
                // The fee breakdown is fetched on each tap and shown by getBillDetailOneSuc.
                presenter.getBillDetailOne(billid);
                break;
            case R.id.conpon_rl://优惠券
                // The coupon screen needs the serialized coupon reply. Its choice comes back on
                // the "bill_use_conpon" bus topic, not as an activity result.
                if (!TextUtils.isEmpty(dataJson)) {
                    Intent intent12 = new Intent(mContext, BillConponChoseActivity.class);
                    intent12.putExtra("contractid",contractid);
                    intent12.putExtra("periods",periods);
                    intent12.putExtra("billid",billid);
                    intent12.putExtra("dataJson", dataJson);
                    startActivity(intent12);
                } else {
                    showToast("暂无优惠券");
                }
                break;
            case R.id.tv_set_passworld:
                // After a PIN is set there, the "setpwd" bus event updates the wallet switch here.
                startActivity(new Intent(mContext, SetPassWordForPayActivity.class));
                break;
            case R.id.zhifubao_cmb_rl:
                // Each fixed row toggles. The first tap selects it: it sets payMethod and
                // cmbPayType, draws its button as selected and the listed buttons as unselected,
                // and clears their flags. A second tap deselects it and sets payMethod to 0. This
                // row uses payMethod 9 with cmbPayType 1.
                isZhiFuBaoCmb = !isZhiFuBaoCmb;
                if (isZhiFuBaoCmb) {
                    payMethod = 9;
                    cmbPayType=1;
                    yinlianBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    weixinCmbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.drawable.fee_select));
                    zhifubaoBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    cmbPayBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    weixinBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    ccbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    isZhiFuBao = false;
                    isCCB = false;
                    isWeixin = false;
                    isCmbJuHe = false;
                    isCMB = false;
                    isYinlin = false;
                    isWeixinCmb = false;
                } else {
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    payMethod = 0;
                }
                break;
            case R.id.weixin_cmb_rl:
                // Same toggle, with payMethod 9 and cmbPayType 2.
                isWeixinCmb = !isWeixinCmb;
                if (isWeixinCmb) {
                    payMethod = 9;
                    cmbPayType=2;
                    yinlianBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    weixinCmbBt.setBackground(getResources().getDrawable(R.drawable.fee_select));
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    zhifubaoBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    cmbPayBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    weixinBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    ccbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    isZhiFuBao = false;
                    isCCB = false;
                    isWeixin = false;
                    isCMB = false;
                    isCmbJuHe = false;
                    isYinlin = false;
                    isZhiFuBaoCmb = false;
                } else {
                    weixinCmbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    payMethod = 0;
                }
                break;
            case R.id.cmbjuhe_rl_zhifubao:
                // Same toggle for the cmbjuhe Alipay row, with payMethod 9 and cmbPayType 1. It
                // also redraws both cmbjuhe buttons.
                isAlipayJUHE = !isAlipayJUHE;
                if (isAlipayJUHE) {
                    payMethod = 9;
                    cmbPayType=1;
                    yinlianBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    weixinCmbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    zhifubaoBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    cmbjuheBtZhifubao.setBackground(getResources().getDrawable(R.drawable.fee_select));
                    cmbjuheBtWeixin.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    cmbPayBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    weixinBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    ccbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    isZhiFuBao = false;
                    isCCB = false;
                    isWeixin = false;
                    isCmbJuHe = false;
                    isWeixinJUHE = false;
                    isZhiFuBaoCmb = false;
                    isCMB = false;
                    isYinlin = false;
                    isWeixinCmb = false;
                } else {
                    cmbjuheBtZhifubao.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    payMethod = 0;
                }
                break;
            case R.id.cmbjuhe_rl_weixin:
                // Same toggle for the cmbjuhe WeChat row, with payMethod 9 and cmbPayType 2.
                isWeixinJUHE = !isWeixinJUHE;
                if (isWeixinJUHE) {
                    payMethod = 9;
                    cmbPayType=2;
                    yinlianBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    weixinCmbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    zhifubaoBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    cmbjuheBtZhifubao.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    cmbjuheBtWeixin.setBackground(getResources().getDrawable(R.drawable.fee_select));
                    cmbPayBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    weixinBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    ccbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    isZhiFuBao = false;
                    isCCB = false;
                    isWeixin = false;
                    isCmbJuHe = false;
                    isAlipayJUHE = false;
                    isZhiFuBaoCmb = false;
                    isCMB = false;
                    isYinlin = false;
                    isWeixinCmb = false;
                } else {
                    cmbjuheBtWeixin.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    payMethod = 0;
                }
                break;
            case R.id.yinlian_rl://银联
                // Selecting sets payMethod 2 without touching cmbPayType, so whatever value an
                // earlier selection left is sent.
                isYinlin = !isYinlin;
                if (isYinlin) {
                    payMethod = 2;
                    yinlianBt.setBackground(getResources().getDrawable(R.drawable.fee_select));
                    zhifubaoBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    cmbPayBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    weixinBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    ccbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    weixinCmbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    isZhiFuBao = false;
                    isCCB = false;
                    isWeixin = false;
                    isCmbJuHe = false;
                    isCMB = false;
                    isWeixinCmb = false;
                    isZhiFuBaoCmb = false;
                } else {
                    yinlianBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    payMethod = 0;
                }
                break;
            case R.id.cmbpay_rl:
                // payMethod 4 also makes the pay button check whether the CMB app is installed
                // before sending.
                isCMB = !isCMB;
                if (isCMB) {
                    payMethod = 4;
                    cmbPayBt.setBackground(getResources().getDrawable(R.drawable.fee_select));
                    yinlianBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    zhifubaoBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    weixinBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    ccbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    weixinCmbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    isZhiFuBao = false;
                    isCCB = false;
                    isWeixin = false;
                    isCmbJuHe = false;
                    isYinlin = false;
                    isZhiFuBaoCmb = false;
                    isWeixinCmb = false;
                } else {
                    cmbPayBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    payMethod = 0;
                }
                break;
            case R.id.other_pay_ll://展示其他支付方式
                // Expands or collapses restPayLl and swaps the arrow icon. The background color is
                // the same in both states.
                isShowOtherPay = !isShowOtherPay;
                if (isShowOtherPay) {
                    otherPayIv.setImageDrawable(getResources().getDrawable(R.mipmap.downgou));
                    otherPayLl.setBackgroundColor(getResources().getColor(R.color.check_bg));
                    restPayLl.setVisibility(View.VISIBLE);
                } else {
                    otherPayIv.setImageDrawable(getResources().getDrawable(R.mipmap.upgou));
                    otherPayLl.setBackgroundColor(getResources().getColor(R.color.check_bg));
                    restPayLl.setVisibility(View.GONE);
                }
                break;
            case R.id.weixin_rl://微信
                // payMethod 1; cmbPayType is left as it was.
                isWeixin = !isWeixin;
                if (isWeixin) {
                    payMethod = 1;
                    yinlianBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    weixinBt.setBackground(getResources().getDrawable(R.drawable.fee_select));
                    zhifubaoBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    cmbPayBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    ccbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    weixinCmbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    isZhiFuBao = false;
                    isCCB = false;
                    isYinlin = false;
                    isCMB = false;
                    isCmbJuHe = false;
                    isWeixinCmb = false;
                    isZhiFuBaoCmb = false;
                } else {
                    payMethod = 0;
                    weixinBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                }
                break;
            case R.id.zhifubao_rl://支付寶
                // payMethod 2, the same code the yinlian row uses.
                isZhiFuBao = !isZhiFuBao;
                if (isZhiFuBao) {
                    payMethod = 2;
                    yinlianBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    zhifubaoBt.setBackground(getResources().getDrawable(R.drawable.fee_select));
                    weixinBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    ccbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    cmbPayBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    weixinCmbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    isWeixin = false;
                    isYinlin = false;
                    isCCB = false;
                    isCMB = false;
                    isCmbJuHe = false;
                    isWeixinCmb = false;
                    isZhiFuBaoCmb = false;
                } else {
                    payMethod = 0;
                    zhifubaoBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                }
                break;
            case R.id.ccb_rl://建行
                // payMethod 3; cmbPayType is left as it was.
                isCCB = !isCCB;
                if (isCCB) {
                    payMethod = 3;
                    yinlianBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    ccbBt.setBackground(getResources().getDrawable(R.drawable.fee_select));
                    weixinBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    cmbPayBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    zhifubaoBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    weixinCmbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                    isWeixin = false;
                    isZhiFuBao = false;
                    isYinlin = false;
                    isCmbJuHe = false;
                    isCMB = false;
                    isWeixinCmb = false;
                    isZhiFuBaoCmb = false;
                } else {
                    payMethod = 0;
                    ccbBt.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                }
                break;
            case R.id.pay_bt://点击支付
                // payMethod 0 means nothing is selected, so the tap only shows a toast. For code
                // 4, hasCmbcApp is refreshed first. For other codes it keeps its last value, "0"
                // at start.
                if (payMethod == 0) {
                    showToast("请选择付款方式");
                    break;
                } else if (payMethod == 4) {
                    if (isCMBAppInstalled()) {
                        hasCmbcApp = "1";
                    } else {
                        hasCmbcApp = "0";
                    }
                }
                // Marks that a payment was attempted, so onResume starts querying the bill status.
                hasClickPay = true;
                // Three routes. Wallet switch on: the PIN dialog. Wallet used only through an
                // earlier partial payment: walletBillUpdatePayment directly, with the wallet flag
                // false, the parsed amount and an empty PIN. No wallet: billUpdatePayment with pay
                // type 2 for default-fee bills and 3 otherwise.
                if (useWallet) {
                    if (walletPayFlag) {
                        payDialog();
                    }else {
                        String string = payBt.getText().toString();
                        double shouldPay = 0;
                        try {
                            String s = string.subSequence(4, string.length() - 1).toString();
                            shouldPay = Double.parseDouble(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("数据转换异常");
                            finish();
                        }
                        // This direct wallet request sends pay type 3 for both bill kinds.
                        presenter.walletBillUpdatePayment(cmbPayType,hasCmbcApp,payMethod +"",contractid,billid,3+"",couponNumber,false,shouldPay,"",walletPaidAndThirdNotPayFlag,paidAmount);
                    }
                } else {
                    if (isWeiYue) {
                        billUpdatePayment(2);
                    } else {
                        billUpdatePayment(3);
                    }
                }
                break;
        }
    }

    /**
     * Wires the wallet PIN dialog. Entering the PIN sends the wallet payment, closing it sends
     * nothing, and the forgot-PIN link opens the reset screen.
     */
    private void payDialog() {
        PayPassDialog dialog = new PayPassDialog(this);
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(final String passContent) {
                // The entered PIN is stored before the dialog is dismissed and is sent with the
                // request.
                walltPassWord = passContent;
                dialog.dismiss();
                // The amount due is parsed from the pay button, as elsewhere.
                String string = payBt.getText().toString();
                double shouldPay = 0;
                try {
                    String s = string.subSequence(4, string.length() - 1).toString();
                    shouldPay = Double.parseDouble(s);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("数据转换异常");
                    finish();
                }
                double payMoney;
                // The wallet pays at most the amount due. Example: with 999.5 due, a balance of
                // 500 sends 500 and a balance of 1000 sends 999.5. Equal values send the balance,
                // which is the same number.
                if (availableAmount > shouldPay) {//余额大于账单,传账单金额
                    payMoney = shouldPay;
                } else {//账单金额大于余额,传钱包余额
                    payMoney = availableAmount;
                }
                // The result arrives in billUpdatePaymentSuc, which also reports a wrong PIN.
                presenter.walletBillUpdatePayment(cmbPayType,hasCmbcApp,payMethod +"",contractid,billid,3+"",couponNumber,walletPayFlag,payMoney,walltPassWord,walletPaidAndThirdNotPayFlag,paidAmount);
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                // The reset activity opens on top, and this screen stays underneath.
                dialog.dismiss();
                startActivity(new Intent(mContext, ReSetWalletPasswordActivity.class));
            }
        });
    }

    @Override
    public void onComplete() {
        // Undoes billUpdatePaymentStart, so the pay button can be tapped again.
        payBt.setEnabled(true);
        payBt.setClickable(true);
        payBt.setFocusable(true);
    }

    /**
     * 支付请求开始,禁用支付按钮
     */
    @Override
    public void billUpdatePaymentStart() {
        // The button stays disabled until onComplete, so a second tap cannot send another request
        // while one is running.
        payBt.setEnabled(false);
        payBt.setClickable(false);
        payBt.setFocusable(false);
    }

    @Override
    public void billUpdatePaymentSuc(UpdatePaymentBeanOld.DataBean data) {
        // A null reply changes nothing.
        if (data != null) {
            // The "isbill" preference is set on every non-null reply, including one reporting a
            // wrong PIN.
            PreferencesHelper.saveBool("isbill", true);
            returnStr = data.getReturnStr();
            boolean toQrCodeFlag = data.isToQrCodeFlag();
            boolean walletPasswordErrorFlag = data.isWalletPasswordErrorFlag();
            // A wrong PIN only shows a dialog, and the activity stays open for another try.
            if (walletPasswordErrorFlag) {
                new EasyTextButtonDialog(mContext, "密码错误", "支付密码错误,请重试", false, "我知道了", 141, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                    }
                }, false).show();
            } else {
                // A QR-code reply sends the user to a page that loads returnStr as its url. With
                // mixFlag that is UnionPayActivity. Otherwise it is CMBPayActivity, with the
                // coupon number for regular bills, alipaybase for code 2, and cmbPayType. Both
                // branches finish this activity.
                if (toQrCodeFlag) {
                    if (mixFlag) {
                        Intent intent = new Intent(mContext, UnionPayActivity.class);
                        intent.putExtra("isweiyue", isWeiYue);
                        intent.putExtra("url", returnStr);
                        intent.putExtra("billtype", isWeiYue ? 2 : 3);
                        intent.putExtra("billid", billid);
                        intent.putExtra("contractid", contractid);
                        intent.putExtra("paytype", 3);
                        intent.putExtra("iconWords", iconWords);
                        intent.putExtra("name", name);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(mContext, CMBPayActivity.class);
                        intent.putExtra("isweiyue", isWeiYue);
                        intent.putExtra("url", returnStr);
                        intent.putExtra("billtype", isWeiYue?2:3);
                        intent.putExtra("billid", billid);
                        intent.putExtra("contractid", contractid);
                        if (!isWeiYue){
                            intent.putExtra("couponNumber",couponNumber);
                        }
                        if (payMethod==2){
                            intent.putExtra("alipaybase",true);
                        }
                        intent.putExtra("cmbJuType",cmbPayType +"");
                        intent.putExtra("paytype", 3);
                        intent.putExtra("iconWords", iconWords);
                        intent.putExtra("name", name);
                        startActivity(intent);
                        finish();
                    }
                } else {//账户余额支付结果
                    // Without a QR step the result screen opens directly, with isweiyue passed as
                    // false even for default-fee bills.
                    Intent intent = new Intent(mContext, BillPayResultActivity.class);
                    intent.putExtra("isweiyue", false);
                    intent.putExtra("contractid", contractid);
                    intent.putExtra("billid", billid + "");
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    /**
     * 支付宝支付业务
     */
    private void zhifubaoPay() {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread rather than
                // the UI thread. returnStr must already hold the order string from
                // billUpdatePaymentSuc.
                PayTask alipay = new PayTask(BillPaymentActivity.this);
                Map<String, String> result = alipay.payV2(returnStr, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 费用详情
     * @param data
     */
    @Override
    public void getBillDetailOneSuc(BillDetailOneBean data) {
        // The breakdown is shown anchored to the root layout. The popup is created in init, so it
        // exists from then on.
        if (contractPayDetailPop != null) {
            contractPayDetailPop.setData(data);
            contractPayDetailPop.showAtLocation(llRoot);
        }
    }

    /**
     * 支付宝,微信,银联,建行,招商支付
     */
    private void billUpdatePayment(int payType) {
        // Regular payment without the wallet. The payType parameter, 2 or 3 from onClick, is sent
        // as a string and hides the field of the same name.
        presenter.billUpdatePayment(cmbPayType,hasCmbcApp,String.valueOf(payMethod), contractid, billid, String.valueOf(payType), couponNumber);
    }

    private boolean isCMBAppInstalled() {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent. The
            // exception is swallowed, which leaves packageInfo null and the result false.
            packageInfo = getPackageManager().getPackageInfo("pay_cmb_icon.pb", 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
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
            // The PayReq is sent only when appid, partnerid, noncestr, timestamp and sign are all
            // non-empty; prepayid is not checked.
            if (!TextUtils.isEmpty(appid) && !TextUtils.isEmpty(partnerid) && !TextUtils.isEmpty(nonce_str)
                    && !TextUtils.isEmpty(timestamp) && !TextUtils.isEmpty(sign)) {
                request.appId = appid;
                request.partnerId = partnerid;
                request.prepayId = prepayid;
                // The fixed "Sign=WXPay" package value is what the WeChat SDK expects for in-app
                // payments.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = nonce_str;
                request.timeStamp = timestamp;
                request.sign = sign;
                wxapi.sendReq(request);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored PIN is cleared each time the screen comes back to the front.
        walltPassWord="";
        // billType is 2 for default-fee bills and 3 otherwise, and findFund sends it.
        if (isWeiYue) {
            queryOrderType = 5;
            billType = 2;
        } else {
            queryOrderType = 4;
            billType = 3;
        }
        // Once pay was tapped, or when opened with the guide flag, every resume asks for the
        // payment status with pay type 3. So coming back from an external payment app triggers the
        // check.
        if (hasClickPay || isFromGuide) {
            findFund(3);
        }
    }

    private void findFund(int payType) {
        // The reply arrives in findFundSuc.
        presenter.findFund(billid,String.valueOf(billType),String.valueOf(payType));
    }

    /**
     * 查询支付结果的回调
     * @param data
     */
    @Override
    public void findFundSuc(QueryYinlianBeanOld.DataBean data) {
        // PayFlag "1" means paid: a toast, the result screen, then finish. Any other value resets
        // the coupon row and, if messageEvent holds a coupon choice, rebuilds the pay button text.
        if ("1".equals(data.getPayFlag())) {
            showToast("支付成功");
            // The result screen gets billid as a string and isweiyue as read from the Intent.
            Intent intent = new Intent(mContext, BillPayResultActivity.class);
            intent.putExtra("billid", billid + "");
            intent.putExtra("contractid", contractid);
            intent.putExtra("isweiyue", isWeiYue);
            startActivity(intent);
            finish();
        } else {
            llConNum.setVisibility(View.GONE);
            conponTitleTv.setVisibility(View.VISIBLE);
            // When messageEvent is null, conponType is null and the pay button keeps its text.
            conponType = messageEvent != null ? messageEvent.getCouponType() : null;
            if (!TextUtils.isEmpty(conponType)) {
                if ("100".equals(conponType)) {//不使用优惠劵
                    couponNumber = "";
                    // Both amounts are cut to whole numbers here: 1200.8 minus 200.5 paid shows
                    // 1000, not 1000.3. contractBillInfo must be non-null on this path.
                    payBt.setText("确认支付 " +((int) contractBillInfo.getPostPreferentialAmount() - (int) paidAmount) + "元");
                    conponTitleTv.setText("");
                    llConNum.setVisibility(View.VISIBLE);
                } else {
                    String couponAmmont = messageEvent.getCouponAmmont();
                    couponNumber = messageEvent.getCouponNumber();//选择的优惠券编号
                    if (TextUtils.isEmpty(couponAmmont)) {
                        couponAmmont = "0";
                    }
                    // An empty coupon amount counts as 0. The zero floor compares the amount with
                    // the coupon only. Otherwise the text is the whole post-preferential amount,
                    // minus the whole paid amount, minus the coupon as a float: 1200 - 200 - 50.0
                    // shows 950.0.
                    Float aDouble = Float.valueOf(couponAmmont);
                    if ((contractBillInfo.getPostPreferentialAmount() - aDouble) < 0.0f) {
                        payBt.setText("确认支付 0元");
                    } else {
                        payBt.setText("确认支付 " + ((int) contractBillInfo.getPostPreferentialAmount() - (int) paidAmount - aDouble) + "元");
                    }
                    // The reduction is printed as a float, for example 50.0.
                    conponTitleTv.setText("金额减免(减免金额" + aDouble + "元）");
                }
            }
        }
    }

    private void initRxBus() {
        // "setpwd" arrives after a wallet PIN is set on another screen. Both subscriptions are
        // bound to this activity's lifecycle, so they end with it.
        RxBus.getDefault().toObservable(Integer.class, "setpwd").compose(this.<Integer>bindToLifecycle()).subscribe(new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer integer) {
                switchBtn.setVisibility(View.VISIBLE);
                tvSetPassworld.setVisibility(View.GONE);
                // A positive balance turns the wallet on at once and hides llNormal when the
                // balance covers the parsed amount due. A zero balance leaves the switch off, and
                // a tap on its row then shows the empty-balance toast and disables it.
                if (availableAmount > 0) {
                    switchBtn.setChecked(true);
                    useWallet = true;
                    walletPayFlag = true;
                    String string = payBt.getText().toString();//确认支付 100.00元
                    double shouldPay = 0;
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
                } else {
                    rl_switch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showToast("您的钱包账户余额为0");
                            switchBtn.setEnabled(false);
                        }
                    });
                }
            }
        });
        //选择优惠券回调
        RxBus.getDefault().toObservable(BillUseConpon.class, "bill_use_conpon").compose(this.<BillUseConpon>bindToLifecycle()).subscribe(new ResponseSubscriber<BillUseConpon>() {

            @Override
            public void success(BillUseConpon messageEvent) {
                // Coupon choice from BillConponChoseActivity. The parameter named messageEvent is
                // this bus event, not the field of the same name that findFundSuc reads.
                if (messageEvent!=null){
                    llConNum.setVisibility(View.GONE);
                    conponTitleTv.setVisibility(View.VISIBLE);
                    // Nothing is rebuilt until contractBillInfo has loaded. A choice that arrives
                    // earlier only shows an error toast.
                    if (!TextUtils.isEmpty(messageEvent.conponType) && contractBillInfo != null) {
                        // "noUsed" clears the coupon number and restores the amount as
                        // post-preferential minus the amount already paid.
                        if ("noUsed".equals(messageEvent.conponType)) {//不使用优惠劵
                            couponNumber = "";
                            payBt.setText("确认支付 " + (contractBillInfo.getPostPreferentialAmount() - paidAmount) + "元");
                            conponTitleTv.setText("");
                            llConNum.setVisibility(View.VISIBLE);
                        } else {
                            String couponAmmont = messageEvent.reductionAmount;
                            couponNumber = messageEvent.couponNumber;//选择的优惠券编号
                            if (TextUtils.isEmpty(couponAmmont)) {
                                couponAmmont = "0";
                            }
                            Float aDouble = Float.valueOf(couponAmmont);
                            // The zero floor truncates toward zero. Example: 100 due, 0 paid,
                            // coupon 150 gives -50 and "确认支付 0元". 100 minus 100.4 is -0.4, which
                            // casts to 0 and takes the else branch.
                            if ((int) (contractBillInfo.getPostPreferentialAmount() - (int) paidAmount - aDouble) < 0) {
                                payBt.setText("确认支付 0元");
                            } else {
                                // The shown amount comes from the server's actualPayAmount, cents
                                // and all, not from the local subtraction above.
                                payBt.setText("确认支付 " + (Double.parseDouble(messageEvent.actualPayAmount) - paidAmount) + "元");
                            }
                            // The coupon type name, when present, prefixes the reduction text.
                            if (!TextUtils.isEmpty(messageEvent.reduceTypeName)) {
                                conponTitleTv.setText(messageEvent.reduceTypeName + "(减免金额" + aDouble + "元）");
                            } else {
                                conponTitleTv.setText("(减免金额" + aDouble + "元）");
                            }
                        }
                        String string = payBt.getText().toString();//确认支付 100.00元
                        double shouldPay = 0;
                        try {
                            String s = string.subSequence(4, string.length() - 1).toString();
                            shouldPay = Double.parseDouble(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("数据转换异常");
                            finish();
                        }
                        // After any coupon change, wallet coverage is re-checked against the new
                        // amount due, even when the wallet switch is off.
                        if (availableAmount >= shouldPay) {
                            llNormal.setVisibility(View.GONE);
                        } else {
                            llNormal.setVisibility(View.VISIBLE);
                        }
                    } else {
                        showToast("异常，请退出当前页面重新操作！");
                    }
                }
            }
        });
    }

    @Override
    protected BillPaymentPresenter createPresenter() {
        // Presenter for every request on this screen. Its replies come back through the
        // BillPaymentView methods above.
        return new BillPaymentPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields to the views of the inflated layout.
        ButterKnife.bind(this);
    }

}

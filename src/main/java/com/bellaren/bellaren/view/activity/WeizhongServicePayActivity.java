/*
 * Shows one service-fee bill, lets the user pick a payment channel and starts the payment.
 * onCreate reads the contract, charge and bill ids from the launching intent, binds the views,
 * preselects a default channel and calls initData, which fetches the charge details and fills the
 * bill rows. Each channel row toggles its own boolean flag in onClick and sets the shared
 * payMethod code, clearing the other flags and selector images so that at most one channel shows
 * as selected. Pressing pay_bt posts payMethod and the ids to the server. On success the code
 * branches on payMethod to open a payment screen, an ACTION_VIEW intent built from the returned
 * string, or a WeChat SDK request.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.alibaba.fastjson.JSON;
import com.calmeto.base.UserInfo;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.moudle.bean.UpdatePaymentBeanOld;
import com.bellaren.bellaren.moudle.bean.WXPayBean;
import com.bellaren.bellaren.moudle.bean.WeizhongServiceInfoBean;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.oldbase.BaseActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * All channel rows, the back row, the other-pay toggle and pay_bt go through the single onClick
 * switch; confirm_bt gets its own listener in initView.
 */
public class WeizhongServicePayActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.contract_num)
    TextView contractNum;
    @Bind(R.id.contract_num_rl)
    RelativeLayout contractNumRl;
    @Bind(R.id.address_tv)
    TextView addressTv;
    @Bind(R.id.room_num)
    TextView roomNum;
    @Bind(R.id.zuqi_num_tv)
    TextView zuqiNumTv;
    @Bind(R.id.should_pay_tv)
    TextView shouldPayTv;
    @Bind(R.id.zhifubao_cmb_iv)
    ImageView zhifubaoCmbIv;
    @Bind(R.id.zhifubao_cmb_bt)
    Button zhifubaoCmbBt;
    @Bind(R.id.zhifubao_cmb_rl)
    RelativeLayout zhifubaoCmbRl;
    @Bind(R.id.weixin_cmb_iv)
    ImageView weixinCmbIv;
    @Bind(R.id.linearLayout_cc)
    LinearLayout linearLayoutCc;
    @Bind(R.id.weixin_cmb_bt)
    Button weixinCmbBt;
    @Bind(R.id.weixin_cmb_rl)
    RelativeLayout weixinCmbRl;
    @Bind(R.id.yinlian_iv)
    ImageView yinlianIv;
    @Bind(R.id.yinlian_bt)
    Button yinlian_bt;
    @Bind(R.id.yinlian_rl)
    RelativeLayout yinlian_rl;
    @Bind(R.id.cmbjuhe_iv)
    ImageView cmbjuheIv;
    @Bind(R.id.cmbjuhe_bt)
    Button cmbjuhe_bt;
    @Bind(R.id.cmbjuhe_rl)
    RelativeLayout cmbjuhe_rl;
    @Bind(R.id.cmb_iv)
    ImageView cmb_iv;
    @Bind(R.id.cmb_pay_bt)
    Button cmb_pay_bt;
    @Bind(R.id.cmbpay_rl)
    RelativeLayout cmbpay_rl;
    @Bind(R.id.other_pay_iv)
    ImageView other_pay_iv;
    @Bind(R.id.other_pay_ll)
    LinearLayout other_pay_ll;
    @Bind(R.id.weixin_iv)
    ImageView weixin_iv;
    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    @Bind(R.id.weixin_bt)
    Button weixin_bt;
    @Bind(R.id.weixin_rl)
    RelativeLayout weixin_rl;
    @Bind(R.id.zhifubao_iv)
    ImageView zhifubaoIv;
    @Bind(R.id.zhifubao_bt)
    Button zhifubao_bt;
    @Bind(R.id.zhifubao_rl)
    RelativeLayout zhifubao_rl;
    @Bind(R.id.rest_pay_ll)
    LinearLayout rest_pay_ll;
    @Bind(R.id.ccb_iv)
    ImageView ccb_iv;
    @Bind(R.id.ccb_bt)
    Button ccb_bt;
    @Bind(R.id.ccb_rl)
    RelativeLayout ccb_rl;
    @Bind(R.id.pay_bt)
    Button pay_bt;
    @Bind(R.id.pay_ll)
    LinearLayout pay_ll;
    @Bind(R.id.confirm_bt)
    Button confirm_bt;

    /**
     * Sent as "1" or "0" with every payment request, but recomputed only when payMethod is 4, so
     * other channels send whatever the last computation left, starting from "0".
     */
    private String hasCmbcApp = "0";
    /**
     * Each channel row has one selection flag like this. onClick flips the tapped row's flag and,
     * when it becomes true, forces all the others to false, so a later tap on a row that was
     * selected before selects it again instead of deselecting it.
     */
    private boolean isWeixin = false;
    private boolean isZhiFuBao = false;
    private boolean isCCB = false;
    /**
     * The channel code sent to the server, which also picks the path taken after the payment
     * request. 0 means nothing is selected; the rows set 1, 2, 3, 4, 7 and 9, and the yinlian and
     * ccb rows share 3.
     */
    private int payMethod;
    /**
     * Saved as text to preferences before the payMethod 4 intent is launched, so with this value
     * the stored payType is "4".
     */
    private int payType = 4;
    private boolean isYinlin = false;
    private boolean isShowOtherPay = false;
    private boolean isPay;
    private boolean hasClickPay = false;
    /**
     * A single progress dialog is reused by both network calls; each callback shows it in onStart
     * and dismisses it in onFinish.
     */
    private SweetAlertDialog dialog;
    private boolean isFromGuide = false;
    private String billid;
    private String contractid;
    private String serviceChargeId;
    private String returnStr;
    private int billType;
    private UserInfo userInfo;
    private static final String WX_APPID = "YOUR_WECHAT_APP_ID";
    private IWXAPI wxapi;
    private WXPayBean wxPayBean;
    private boolean isJuhe;
    private boolean isCMB;
    /**
     * Only the two Cmb rows set this, to "1" or "2", and it is not reset when another channel is
     * chosen, so every payment request carries the last value set.
     */
    private String cmbJuType;
    private boolean isWeixinCmb;
    private boolean isZhiFuBaoCmb;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private String serviceDiscount;
    private String Ip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weizhongservice_payment);
        // Must follow setContentView, because it looks the ids up in the inflated layout. It must
        // also come before initView and initListener, which dereference the bound fields.
        ButterKnife.bind(this);

        // The WeChat API object is created and registered once here; weixinPay later reuses it to
        // send the pay request.
        wxapi = WXAPIFactory.createWXAPI(this, WX_APPID);
        wxapi.registerApp(WX_APPID);

        dialog = new SweetAlertDialog(this);
        dialog.setTitleText("请稍后...");

        // isPay defaults to true, so a caller that omits it gets the pay panel; a missing id extra
        // arrives as null and is passed unchanged into the requests.
        Intent intent = getIntent();
        contractid = intent.getStringExtra("contractid");
        serviceChargeId = intent.getStringExtra("serviceChargeId");
        billid = intent.getStringExtra("billid");
        isFromGuide = intent.getBooleanExtra("isFromGuide", false);
        isPay = intent.getBooleanExtra("isPay", true);
        // initView sets the default channel before initListener attaches the handlers and before
        // initData starts the network call, whose callbacks write into the same bound views.
        initView();
        initListener();
        initData();
    }

    private void initData() {
        // Read before the request so that the later payment call has the current user's id and
        // token; onResume reads it again.
        userInfo = MyApplication.getInstance().getUserInfo();
        //获取服务费详情
        HttpUtils.getServiceChargeBill(this, Urls.GETSERVICECHARGEBILL, serviceChargeId, new BaseHttpRequestCallback<WeizhongServiceInfoBean>() {
            @Override
            protected void onSuccess(WeizhongServiceInfoBean weizhongServiceInfoBean) {
                super.onSuccess(weizhongServiceInfoBean);
                if (weizhongServiceInfoBean != null) {
                    if (weizhongServiceInfoBean.getCode() == 200) {
                        WeizhongServiceInfoBean.DataBean data = weizhongServiceInfoBean.getData();
                        // Only code 200 with both data and rentServiceChargeVO present fills the
                        // views; a null body, a missing nested object, any other code except 403,
                        // or a transport failure all show the same server-error toast.
                        if (data != null && data.getRentServiceChargeVO() != null) {
                            WeizhongServiceInfoBean.DataBean.RentServiceChargeVOBean rentServiceChargeVO = data.getRentServiceChargeVO();

                            contractNum.setText(rentServiceChargeVO.getContractNumber());
                            // The period number is wrapped in fixed text, so a period of 3
                            // displays as 3 between the prefix and the suffix; the lines below use
                            // the same pattern to append a room suffix and a currency suffix.
                            zuqiNumTv.setText("第" + rentServiceChargeVO.getPeriod() +"期");
                            addressTv.setText(rentServiceChargeVO.getPremisesAddress());
                            roomNum.setText(rentServiceChargeVO.getBedroomNo() +"号房间");
                            shouldPayTv.setText(rentServiceChargeVO.getServiceFeeAmount() + "元");
                            // The button repeats the fee amount shown in shouldPayTv; for example,
                            // an amount of 120 appears in both places.
                            pay_bt.setText("确认支付 " + rentServiceChargeVO.getServiceFeeAmount() + "元");
                        } else {
                            com.calmeto.utils.Toast.T.showAnimErrorToast(WeizhongServicePayActivity.this, "服务器异常");
                        }
                    } else if (weizhongServiceInfoBean.getCode() == 403) {
                        // no error toast for code 403
                    } else {
                        com.calmeto.utils.Toast.T.showAnimErrorToast(WeizhongServicePayActivity.this, "服务器异常");
                    }
                } else {
                    com.calmeto.utils.Toast.T.showAnimErrorToast(WeizhongServicePayActivity.this, "服务器异常");
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // The dialog is shown before the request goes out and hidden in onFinish, which
                // runs when the request ends.
                dialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialog.dismiss();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                com.calmeto.utils.Toast.T.showAnimErrorToast(WeizhongServicePayActivity.this, "服务器异常");
            }
        });

    }

    /**
     * Registers this activity for the rows and buttons that the switch in onClick dispatches on.
     */
    private void initListener() {
        backLl.setOnClickListener(this);
        pay_bt.setOnClickListener(this);
        weixin_rl.setOnClickListener(this);
        zhifubao_rl.setOnClickListener(this);
        ccb_rl.setOnClickListener(this);
        yinlian_rl.setOnClickListener(this);
        cmbjuhe_bt.setOnClickListener(this);
        cmbjuhe_rl.setOnClickListener(this);
        other_pay_ll.setOnClickListener(this);
        cmbpay_rl.setOnClickListener(this);
        zhifubaoCmbRl.setOnClickListener(this);
        weixinCmbRl.setOnClickListener(this);
    }

    /**
     * Preselects the zhifubao_cmb row by setting its flag, payMethod 9, cmbJuType "1" and the
     * selected image, so pressing pay without touching any row pays through the payMethod 9 path.
     */
    private void initView() {
        titleTv.setText("账单支付");
        isZhiFuBaoCmb = true;
        payMethod = 9;
        cmbJuType = "1";
        zhifubaoCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_select));

        // isPay decides which footer is visible: the pay panel, or a confirm button that only
        // closes the screen. In the second case pay_bt stays hidden and no payment can start.
        if (isPay) {
            pay_ll.setVisibility(View.VISIBLE);
            confirm_bt.setVisibility(View.GONE);
        } else {
            pay_ll.setVisibility(View.GONE);
            confirm_bt.setVisibility(View.VISIBLE);
            confirm_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        }

    }

    @Override
    public void onClick(View v) {
        // Each channel case follows one pattern: flip the row's flag; when it turns on, set
        // payMethod, mark only this row's selector image and clear every other flag; when it turns
        // off, unmark this row and set payMethod to 0. For example, from the initial state a
        // single tap on zhifubao_cmb_rl flips isZhiFuBaoCmb to false and payMethod to 0, so the
        // next pay press only shows the choose-a-method toast.
        switch (v.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.zhifubao_cmb_rl:
                isZhiFuBaoCmb = !isZhiFuBaoCmb;
                if (isZhiFuBaoCmb) {
                    payMethod = 9;
                    // cmbJuType tells apart the two rows that share payMethod 9: "1" here and "2"
                    // for weixin_cmb_rl.
                    cmbJuType = "1";
                    isJuhe = false;
                    cmbjuhe_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    weixinCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    yinlian_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    zhifubao_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmb_pay_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    weixin_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    ccb_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    isZhiFuBao = false;
                    isCCB = false;
                    isYinlin = false;
                    isWeixin = false;
                    isCMB = false;
                    isWeixinCmb = false;




                } else {
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    // Deselecting leaves cmbJuType and the other flags as they were; payMethod 0
                    // alone is what blocks payment.
                    payMethod = 0;
                }
                break;
            case R.id.weixin_cmb_rl:
                isWeixinCmb = !isWeixinCmb;
                if (isWeixinCmb) {
                    payMethod = 9;
                    cmbJuType = "2";
                    isJuhe = false;
                    cmbjuhe_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    weixinCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    yinlian_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));

                    zhifubao_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmb_pay_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    weixin_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    ccb_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    isZhiFuBao = false;
                    isCCB = false;
                    isYinlin = false;
                    isWeixin = false;
                    isCMB = false;
                    isZhiFuBaoCmb = false;

                } else {
                    weixinCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    payMethod = 0;

                }
                break;
            case R.id.yinlian_rl:
                isYinlin = !isYinlin;
                if (isYinlin) {
                    // Uses the same code 3 as ccb_rl; after a successful request the two are told
                    // apart only by isCCB.
                    payMethod = 3;
                    yinlian_bt.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    cmbjuhe_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    zhifubao_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmb_pay_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    weixin_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    ccb_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    weixinCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    isZhiFuBao = false;
                    isCCB = false;
                    isJuhe = false;
                    isWeixin = false;
                    isCMB = false;
                    isWeixinCmb = false;
                    isZhiFuBaoCmb = false;
                } else {
                    yinlian_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    payMethod = 0;
                }
                break;
            case R.id.cmbpay_rl:
                isCMB = !isCMB;
                if (isCMB) {
                    // Code 4 makes pay_bt check for the installed app first and, on success, open
                    // the returned string as a view intent.
                    payMethod = 4;
                    cmb_pay_bt.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    cmbjuhe_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    yinlian_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    zhifubao_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    weixin_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    ccb_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    weixinCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    isZhiFuBao = false;
                    isCCB = false;
                    isWeixin = false;
                    isJuhe = false;
                    isYinlin = false;
                    isWeixinCmb = false;
                    isZhiFuBaoCmb = false;

                } else {
                    cmb_pay_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    payMethod = 0;
                }
                break;
            case R.id.other_pay_ll:
                // Changes only the arrow image and the visibility of the extra channel panel, not
                // payMethod or any channel flag, so hiding the panel keeps a choice made inside
                // it.
                isShowOtherPay = !isShowOtherPay;
                if (isShowOtherPay) {
                    other_pay_iv.setImageDrawable(getResources().getDrawable(R.mipmap.downgou));
                    other_pay_ll.setBackgroundColor(getResources().getColor(R.color.check_bg));
                    rest_pay_ll.setVisibility(View.VISIBLE);
                } else {
                    other_pay_iv.setImageDrawable(getResources().getDrawable(R.mipmap.upgou));
                    other_pay_ll.setBackgroundColor(getResources().getColor(R.color.check_bg));
                    rest_pay_ll.setVisibility(View.GONE);
                }
                break;
            case R.id.weixin_rl:
                isWeixin = !isWeixin;
                if (isWeixin) {
                    // Code 1 makes a successful response get parsed as a WXPayBean and sent
                    // through weixinPay.
                    payMethod = 1;
                    yinlian_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmbjuhe_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmbjuhe_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    weixin_bt.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    zhifubao_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmb_pay_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    ccb_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    weixinCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    isZhiFuBao = false;
                    isCCB = false;
                    isJuhe = false;
                    isYinlin = false;
                    isCMB = false;
                    isZhiFuBaoCmb = false;
                    isWeixinCmb = false;
                } else {
                    payMethod = 0;
                    weixin_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                }


                break;
            case R.id.zhifubao_rl:
                isZhiFuBao = !isZhiFuBao;
                if (isZhiFuBao) {
                    payMethod = 2;
                    yinlian_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmbjuhe_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    zhifubao_bt.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    weixin_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    ccb_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmb_pay_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    weixinCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    isWeixin = false;
                    isYinlin = false;
                    isCCB = false;
                    isJuhe = false;
                    isCMB = false;
                    isWeixinCmb = false;
                    isZhiFuBaoCmb = false;
                } else {
                    payMethod = 0;
                    zhifubao_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                }

                break;
            case R.id.ccb_rl:
                isCCB = !isCCB;

                if (isCCB) {
                    // Shares code 3 with yinlian_rl; setting isCCB here is what later switches the
                    // UnionPayActivity labels to the ccb icon key and name.
                    payMethod = 3;
                    yinlian_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    ccb_bt.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    cmbjuhe_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    weixin_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmb_pay_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    zhifubao_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    weixinCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    isWeixin = false;
                    isZhiFuBao = false;
                    isYinlin = false;
                    isJuhe = false;
                    isCMB = false;
                    isWeixinCmb = false;
                    isZhiFuBaoCmb = false;

                } else {
                    payMethod = 0;
                    ccb_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                }
                break;
            case R.id.pay_bt:
                // With payMethod 0 the request is never sent. For code 4 the app check runs at tap
                // time, so hasCmbcApp reflects the device's current state in this request.
                if (payMethod == 0) {
                    com.calmeto.utils.Toast.T.showAnimToast(this, "请选择付款方式");
                    return;
                } else if (payMethod == 4) {
                    boolean b = isCMBAppInstalled();
                    if (b) {
                        hasCmbcApp = "1";
                    } else {
                        hasCmbcApp = "0";
                    }
                }
                hasClickPay = true;
                // The request carries the user id and token from userInfo, cmbJuType, hasCmbcApp,
                // payMethod as text, the contract and charge ids and a fixed "4"; the server's
                // answer supplies returnStr, which every branch below uses.
                HttpUtils.billUpdatePayment(WeizhongServicePayActivity.this, "https://app.rental.example/signContractBill/updateTwoPayMent", userInfo.id, userInfo.token, cmbJuType, hasCmbcApp, payMethod + "", contractid, serviceChargeId, "4", "", new BaseHttpRequestCallback<UpdatePaymentBeanOld>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        dialog.show();
                        // The button is disabled for the whole request so repeated taps cannot
                        // send a second payment request; onFinish enables it again.
                        pay_bt.setEnabled(false);
                        pay_bt.setClickable(false);
                        pay_bt.setFocusable(false);
                    }

                    @Override
                    protected void onSuccess(UpdatePaymentBeanOld updatePaymentBean) {
                        super.onSuccess(updatePaymentBean);
                        // Only code 200 with non-null data reaches the payment branches. Code 403
                        // logs the user out and opens the SMS login screen, and anything else,
                        // including a null response, gets the server-error toast.
                        if (updatePaymentBean != null && updatePaymentBean.getCode() == 200) {
                            if (updatePaymentBean.getData() != null) {
                                // Stored as soon as the server accepts the request, before any
                                // branch on payMethod runs.
                                PreferencesHelper.saveBool("isbill", true);
                                returnStr = updatePaymentBean.getData().getReturnStr();
                                if (payMethod == 1) {
                                    // In this branch returnStr must be JSON matching WXPayBean;
                                    // the other branches use it as a url extra or parse it as a
                                    // Uri instead.
                                    wxPayBean = JSON.parseObject(returnStr, WXPayBean.class);
                                    weixinPay();
                                } else if (payMethod == 2) {
                                    // this payment method is not handled here
                                } else if (payMethod == 9) {
                                    // Both Cmb rows end here; cmbJuType tells the next screen
                                    // which of them was picked, and this screen finishes so back
                                    // navigation skips it.
                                    Intent intent = new Intent(WeizhongServicePayActivity.this, CMBPayActivity.class);
                                    intent.putExtra("isWeiZhong", true);
                                    intent.putExtra("hasCmbcApp", hasCmbcApp);
                                    intent.putExtra("contractid", contractid);
                                    intent.putExtra("cmbJuType", cmbJuType);
                                    intent.putExtra("billid", billid);
                                    intent.putExtra("serviceChargeId", serviceChargeId);
                                    intent.putExtra("billtype", 4);
                                    intent.putExtra("paytype", 3);
                                    intent.putExtra("url", returnStr);
                                    intent.putExtra("iconWords", "pay_cmb");
                                    intent.putExtra("name", "招商银行");
                                    startActivity(intent);
                                    finish();
                                } else if (payMethod == 4) {
                                    // The app is checked again when the response arrives; if it is
                                    // absent, nothing opens, the screen stays and onFinish enables
                                    // pay_bt again.
                                    if (isCMBAppInstalled()) {
                                        try {
                                            Intent intent = new Intent();
                                            Uri uri = Uri.parse(returnStr);
                                            intent.setData(uri);
                                            intent.setAction("android.intent.action.VIEW");
                                            // These preference values are written before
                                            // startActivity, so they are already stored when the
                                            // external app takes over; for example, payType 4 is
                                            // stored as "4".
                                            PreferencesHelper.saveBool("isContract", false);
                                            PreferencesHelper.saveBool("isweiyue", false);
                                            PreferencesHelper.saveData("contractid", contractid);
                                            PreferencesHelper.saveData("billType", billType + "");
                                            PreferencesHelper.saveData("payType", payType + "");
                                            PreferencesHelper.saveData("billid", billid);
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            // A failure to resolve or launch the Uri ends here
                                            // with only a toast, and the screen stays open.
                                            com.calmeto.utils.Toast.T.showAnimToast(WeizhongServicePayActivity.this, "打开app失败");
                                        }
                                    }
                                } else if (payMethod == 7) {
                                    Intent intent = new Intent(WeizhongServicePayActivity.this, CMBJuhePayActivity.class);
                                    intent.putExtra("isweiyue", false);
                                    intent.putExtra("url", returnStr);
                                    intent.putExtra("billtype", 3);
                                    intent.putExtra("billid", billid);
                                    intent.putExtra("contractid", contractid);
                                    intent.putExtra("paytype", 3);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    // Reached for code 3, which both yinlian_rl and ccb_rl set.
                                    // isCCB picks the icon key and display name, so a ccb
                                    // selection sends "pay_ccb" and a yinlian selection sends
                                    // "pay_unionpay".
                                    Intent intent = new Intent(WeizhongServicePayActivity.this, UnionPayActivity.class);
                                    intent.putExtra("isweiyue", false);
                                    intent.putExtra("url", returnStr);
                                    intent.putExtra("iconWords", isCCB ? "pay_ccb" : "pay_unionpay");
                                    intent.putExtra("name", isCCB ? "建设银行" : "银联支付");
                                    intent.putExtra("billtype", 3);
                                    intent.putExtra("billid", billid);
                                    intent.putExtra("contractid", contractid);
                                    intent.putExtra("paytype", 3);
                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                com.calmeto.utils.Toast.T.showAnimErrorToast(WeizhongServicePayActivity.this, "服务器异常");
                            }
                        } else if (updatePaymentBean != null && updatePaymentBean.getCode() == 403) {
                            // The toast, the logout and the login screen launch run in that order,
                            // and this screen does not call finish here.
                            Toast.makeText(WeizhongServicePayActivity.this, "身份信息过期请重新登录", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(WeizhongServicePayActivity.this, LoginSmsActivity.class);
                            MyApplication.loginOut(WeizhongServicePayActivity.this);
                            startActivity(intent);
                        } else {
                            com.calmeto.utils.Toast.T.showAnimErrorToast(WeizhongServicePayActivity.this, "服务器异常");
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        com.calmeto.utils.Toast.T.showAnimErrorToast(WeizhongServicePayActivity.this, "服务器异常");
                    }

                    @Override
                    public void onFinish() {
                        // Runs after both success and failure and undoes onStart: the dialog
                        // closes and pay_bt accepts taps again.
                        super.onFinish();
                        dialog.dismiss();
                        pay_bt.setEnabled(true);
                        pay_bt.setClickable(true);
                        pay_bt.setFocusable(true);
                    }
                });

                break;

            case R.id.cmbjuhe_rl:
                isJuhe = !isJuhe;
                if (isJuhe) {
                    // Code 7 sends a successful response to CMBJuhePayActivity, with returnStr as
                    // its url.
                    payMethod = 7;
                    cmbjuhe_bt.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    yinlian_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    zhifubao_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    cmb_pay_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    weixin_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    ccb_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    zhifubaoCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    weixinCmbBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    isZhiFuBao = false;
                    isCCB = false;
                    isYinlin = false;
                    isWeixin = false;
                    isCMB = false;
                    isZhiFuBaoCmb = false;
                    isWeixinCmb = false;

                } else {
                    cmbjuhe_bt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    payMethod = 0;
                }
                break;
        }
    }


    /**
     * Asks the package manager for the fixed package name; NameNotFoundException returns false,
     * and otherwise a non-null PackageInfo gives true.
     */
    private boolean isCMBAppInstalled() {
        final String cmbAppPackageName = "pay_cmb_icon.pb";
        PackageInfo pi = null;
        try {
            pi = getPackageManager().getPackageInfo(cmbAppPackageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return pi != null ? true : false;
    }


    /**
     * Builds a WeChat PayReq from the parsed wxPayBean and sends it through wxapi. A null bean, or
     * an empty appid, partnerid, nonce, timestamp or sign, skips the send without any message;
     * prepayid is copied without that check.
     */
    private void weixinPay() {
        if (wxPayBean != null) {
            String appid = wxPayBean.getAppid();
            String partnerid = wxPayBean.getPartnerid();
            String nonce_str = wxPayBean.getNoncestr();
            String timestamp = wxPayBean.getTimestamp();
            String sign = wxPayBean.getSign();
            String prepayid = wxPayBean.getPrepayid();
            PayReq payReq = new PayReq();

            if (!TextUtils.isEmpty(appid) && !TextUtils.isEmpty(partnerid) && !TextUtils.isEmpty(nonce_str) && !TextUtils.isEmpty(timestamp) && !TextUtils.isEmpty(sign)) {
                payReq.appId = appid;
                payReq.partnerId = partnerid;
                payReq.prepayId = prepayid;
                payReq.packageValue = "Sign=WXPay";
                payReq.nonceStr = nonce_str;
                payReq.timeStamp = timestamp;
                payReq.sign = sign;
                wxapi.sendReq(payReq);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so a user who logged in again while away pays with the new
        // id and token.
        userInfo = MyApplication.getInstance().getUserInfo();
    }
}

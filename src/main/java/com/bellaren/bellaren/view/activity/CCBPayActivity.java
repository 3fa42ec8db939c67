/*
 * Shows a bank QR code for a payment and follows up on whether the user actually paid. init reads
 * the intent extras, draws the code from the "url" extra, and picks Alipay or WeChat wording from
 * cmbJuType; a long press hands the code to Alipay, or saves it and opens WeChat's scanner.
 * Tapping the Alipay or WeChat row asks the presenter for a new payment string, and the
 * updateTwoPayment or billUpdatePayment callback redraws the QR code. Payment state is checked
 * three ways: the has_pay button (queryBillStatus first, findFund after), CheckPayStateDialog on
 * resume after the user left to pay, and RxBus "pay_dialog" codes. On success it opens a result
 * screen chosen by billtype and paytype and finishes.
 */
package com.bellaren.bellaren.view.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.CheckPayStateDialog;
import com.bellaren.bellaren.moudle.bean.QueryYinlianBean;
import com.bellaren.bellaren.moudle.bean.UpdatePaymentBean;
import com.bellaren.bellaren.presenter.CCBPayPresenter;
import com.bellaren.bellaren.util.PermissionPageUtils;
import com.bellaren.bellaren.util.PhotoBitmapUtils;
import com.bellaren.bellaren.util.ZXingUtils;
import com.bellaren.bellaren.view.interfaces.CCBPayView;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.bellaren.bellaren.view.widget.dialog.NoticeDialog;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CCBPayActivity extends BaseActivity<CCBPayView, CCBPayPresenter> implements CCBPayView, HttpCycleContext {
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.erweima_iv)
    ImageView erweimaIv;
    @Bind(R.id.tv_notice2)
    TextView tvNotice2;
    @Bind(R.id.divide)
    View divide;
    @Bind(R.id.zhifubao_iv)
    ImageView zhifubaoIv;
    @Bind(R.id.zhifubao_bt)
    Button zhifubaoBt;
    @Bind(R.id.zhifubao_rl)
    RelativeLayout zhifubaoRl;
    @Bind(R.id.weixin_iv)
    ImageView weixinIv;
    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    @Bind(R.id.weixin_bt)
    Button weixinBt;
    @Bind(R.id.weixin_rl)
    RelativeLayout weixinRl;
    @Bind(R.id.bt_cancle)
    Button btCancle;
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.has_pay)
    Button has_pay;
    /**
     * Selection flags for the two method rows; selecting one clears the other, and deselecting
     * leaves both false.
     */
    private boolean isWeixin = false, isZhiFuBao = false;
    /**
     * returnStr is the text encoded into the QR code and appended to the Alipay link; pmtPayMethod
     * is "1" after the Alipay row is selected and "2" after the WeChat row.
     */
    private String returnStr, pmtPayMethod, contractid, conponNumber, paymentMethod;
    /**
     * contractidTo keeps the contract id from the intent, because contractid is blanked to ""
     * whenever billid is set; result screens always receive contractidTo.
     */
    private String id, token, couponNumber, contractidTo, conponType, cmbJuType;
    private boolean isFromXuyue;
    private static final int REQUECT_CODE_SDCARD = 10;
    private boolean isbillm = false;
    private String billid;
    private boolean isWeiZhong;
    private boolean isWeiYue;
    private boolean isweikuan;
    /**
     * Becomes true once onResume has shown the check dialog; from then on has_pay queries findFund
     * instead of queryBillStatus.
     */
    private boolean dialogshowed = false;
    /**
     * Set when the user is sent to Alipay or WeChat; onResume uses it to show the payment check
     * dialog on return.
     */
    private boolean hasClickPay;
    private Bitmap bitmap;
    private int paytype;
    private int billtype;
    private boolean isClickFirst = true;
    private String contracttype;
    private LoginBean loginbean;
    private SweetAlertDialog dialog;
    private String hasCmbcApp;
    private String paymentType;
    private String serviceChargeId;
    private boolean fromHasPay;
    private CheckPayStateDialog checkPayStateDialog;
    private String url;
    private String activityType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ccbpay;
    }

    /**
     * Runs after the layout is inflated and views are bound, so erweimaIv, zhifubaoBt and the text
     * views can be used here.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // The user id and token are passed along with every presenter request and to the check
        // dialog.
        id = MyApplication.getInstance().getUserInfo().id;
        token = MyApplication.getInstance().getUserInfo().token;
        checkPayStateDialog = new CheckPayStateDialog(this, 1212);
        dialog = new SweetAlertDialog(this);
        initRxBus();
        Intent intent = getIntent();
        returnStr = intent.getStringExtra("url");
        contractid = intent.getStringExtra("contractid");
        contractidTo = intent.getStringExtra("contractid");
        isFromXuyue = intent.getBooleanExtra("isfromxuyue", false);
        contracttype = intent.getStringExtra("contracttype");
        couponNumber = intent.getStringExtra("couponNumber");
        cmbJuType = intent.getStringExtra("cmbJuType");
        isWeiYue = intent.getBooleanExtra("isweiyue", false);
        isWeiZhong = intent.getBooleanExtra("isWeiZhong", false);
        isweikuan = intent.getBooleanExtra("isweikuan", false);
        paytype = intent.getIntExtra("paytype", 0);
        billtype = intent.getIntExtra("billtype", 0);
        billid = intent.getStringExtra("billid");
        serviceChargeId = intent.getStringExtra("serviceChargeId");
        hasCmbcApp = intent.getStringExtra("hasCmbcApp");
        paymentType = intent.getStringExtra("paymentType");
        conponType = intent.getStringExtra("conponType");
        conponNumber = intent.getStringExtra("conponNumber");
        paymentMethod = "9";
        activityType = intent.getStringExtra("activityType");
        // A weiyue payment is forced to billtype 2. On success it then takes the bill-result
        // branch, and cancelling just finishes instead of opening the contract list.
        if (isWeiYue) {
            billtype = 2;
        }
        // A non-empty billid marks a bill payment, which makes the row taps call billUpdatePayment
        // instead of updateTwoPayment.
        if (!TextUtils.isEmpty(billid)) {
            isbillm = true;
        }
        // The QR code is 320 by 320 pixels. The bitmap is kept in a field so the WeChat path can
        // save the same image to the gallery.
        bitmap = ZXingUtils.createQRImage(returnStr, 320, 320);
        erweimaIv.setImageBitmap(bitmap);
        // The Alipay row starts out selected, so the first tap on it toggles isZhiFuBao to false
        // and only greys its button; no request is sent until a second tap selects it again.
        isZhiFuBao = true;
        zhifubaoBt.setBackground(getResources().getDrawable(R.mipmap.fee_select));
        erweimaIv.setOnLongClickListener(erweimaLongClick);
        // "1" gets the Alipay wording. Any other value gets the WeChat wording, but the long press
        // only acts on "1" or "2".
        if (cmbJuType.equals("1")) {
            tv_type.setText("建行支付宝支付");
            tvNotice2.setText("长按二维码进入支付宝支付界面");
        } else {
            tv_type.setText("建行微信支付");
            tvNotice2.setText("长按二维码进入微信扫一扫界面");
        }
    }

    // "1" opens Alipay with the QR code, "2" saves the QR code and opens the WeChat scanner
    View.OnLongClickListener erweimaLongClick = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if ("1".equals(cmbJuType)) {
                try {
                    // The payment string is appended as the qrcode query parameter of Alipay's
                    // scheme link. If no installed app handles the link, startActivity throws, and
                    // the catch shows the install hint instead.
                    Uri uri = Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + returnStr);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    // Set only after the launch succeeds, so a failed Alipay launch does not make
                    // onResume show the check dialog.
                    hasClickPay = true;
                } catch (Exception e) {
                    showToast("无法跳转到支付宝，请检查您是否安装了支付宝！");
                }
            }
            if ("2".equals(cmbJuType)) {
                askPermissions();
            }
            return false;
        }
    };
    private Disposable subscribe;

    /**
     * Listens for Integer events tagged "pay_dialog" for as long as the activity lifecycle allows.
     * 7871 shows the unfinished notice; 78711, 78712 and 78713 open the weikuan, qianyue and bill
     * result screens respectively.
     */
    private void initRxBus() {
        RxBus.getDefault().toObservable(Integer.class, "pay_dialog").compose(this.<Integer>bindToLifecycle()).subscribe(new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer integer) {
                if (integer == 7871) {
                    new NoticeDialog(CCBPayActivity.this, "支付未完成", "当前支付未完成，请确认交易，如已支付完成，请点击完成支付按钮", false, 1, new NoticeDialog.OnDialogTextClickListener() {
                        @Override
                        public void onDialogTextClick(int requestCode, int state) {

                        }
                    }).show();
                } else if (integer == 78711) {
                    Intent intent2 = new Intent(CCBPayActivity.this, WeikuanPayResultActivity.class);
                    intent2.putExtra("contracttype", contracttype);
                    intent2.putExtra("contract", contractidTo);
                    startActivity(intent2);
                    // The weikuan and qianyue paths finish and then broadcast through myExit; the
                    // bill path (78713) only finishes.
                    finish();
                    myExit();
                } else if (integer == 78712) {
                    Intent intent2 = new Intent(CCBPayActivity.this, QianyuePaymentResultActivity.class);
                    intent2.putExtra("contractid", contractidTo);
                    intent2.putExtra("isfromxuyue", isFromXuyue);
                    startActivity(intent2);
                    finish();
                    myExit();
                } else if (integer == 78713) {
                    Toast.makeText(CCBPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(CCBPayActivity.this, BillPayResultActivity.class);
                    intent.putExtra("isWeiZhong", isWeiZhong);
                    intent.putExtra("isweiyue", isWeiYue);
                    intent.putExtra("contractid", contractidTo);
                    intent.putExtra("billid", billid + "");
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    public String getHttpTaskKey() {
        return null;
    }

    @Override
    protected CCBPayPresenter createPresenter() {
        return new CCBPayPresenter();
    }


    /**
     * Also reached through the debounced listeners set by the view binder. The two method rows
     * share one pattern: toggle the row's flag, redraw both buttons, request a new payment string
     * from the presenter, then clear the other row's flag.
     */
    @OnClick({R.id.back_ll, R.id.zhifubao_rl, R.id.weixin_rl, R.id.bt_cancle, R.id.has_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.zhifubao_rl:
                // Worked case: starting from init, isZhiFuBao is true, so the first tap makes it
                // false (grey button, no request) and a second tap makes it true with pmtPayMethod
                // "1".
                isZhiFuBao = !isZhiFuBao;
                if (isZhiFuBao) {
                    pmtPayMethod = "1";
                    zhifubaoBt.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    weixinBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    // This call runs in addition to the branch below, not instead of it, so when
                    // isWeiZhong is set a second request from that branch follows.
                    if (isWeiZhong) {
                        presenter.billUpdatePayment(id, hasCmbcApp, token, pmtPayMethod, "4", couponNumber, billid, contractid, "7");
                    }
                    // Weikuan always sends payment type "2". Bill payments send "2" for weiyue and
                    // "1" otherwise; plain contracts pass the paymentType extra through unchanged.
                    if (isweikuan) {
                        presenter.updateTwoPayment(pmtPayMethod, hasCmbcApp, contractid, "2", paymentMethod);
                    } else {
                        if (isbillm) {
                            if (isWeiYue) {
                                presenter.billUpdatePayment(id, hasCmbcApp, token, pmtPayMethod, "2", couponNumber, billid, contractid, "7");
                            } else {
                                presenter.billUpdatePayment(id, hasCmbcApp, token, pmtPayMethod, "1", couponNumber, billid, contractid, "7");
                            }
                        } else {
                            presenter.updateTwoPayment(pmtPayMethod, hasCmbcApp, contractid, paymentType, paymentMethod);
                        }
                    }

                    isWeixin = false;
                } else {
                    // Deselecting only redraws the button: pmtPayMethod keeps its last value and
                    // no request is sent.
                    zhifubaoBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                }
                break;
            case R.id.weixin_rl:
                // Mirrors the Alipay row with pmtPayMethod "2". weixinBt gets no selected
                // background in init, so the first tap here selects WeChat.
                isWeixin = !isWeixin;
                if (isWeixin) {
                    pmtPayMethod = "2";
                    weixinBt.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    zhifubaoBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    if (isWeiZhong) {
                        presenter.billUpdatePayment(id, hasCmbcApp, token, pmtPayMethod, "4", couponNumber, billid, contractid, "7");
                    }
                    if (isweikuan) {
                        presenter.updateTwoPayment(pmtPayMethod, hasCmbcApp, contractid, "2", paymentMethod);
                    } else {
                        if (isbillm) {
                            if (!isWeiYue) {
                                presenter.billUpdatePayment(id, hasCmbcApp, token, pmtPayMethod, "1", couponNumber, billid, contractid, "7");
                            } else {
                                presenter.billUpdatePayment(id, hasCmbcApp, token, pmtPayMethod, "2", couponNumber, billid, contractid, "7");
                            }
                        } else {
                            presenter.updateTwoPayment(pmtPayMethod, hasCmbcApp, contractid, paymentType, paymentMethod);
                        }
                    }
                    isZhiFuBao = false;
                } else {
                    weixinBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                }
                break;
            case R.id.bt_cancle:
                new EasyTextButtonDialog(this, "取消支付", "您确认取消本次支付？", "继续支付", "取消支付", 215, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        // Only the negative answer leaves the page. With billtype 1 it opens
                        // MyContractsActivity first, otherwise it just finishes; the other button
                        // keeps the user here.
                        if (!isPositive) {
                            if (1 == billtype) {
                                Intent intent = new Intent(CCBPayActivity.this, MyContractsActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                finish();
                            }
                        }
                    }
                }, false).show();
                break;
            case R.id.has_pay:
                // A bill payment is queried by bill, so contractid is cleared; contractidTo still
                // holds the id for the result screens.
                if (!TextUtils.isEmpty(billid)) {
                    contractid = "";
                }
                // the first manual check queries the bill status, later ones query the fund record
                if (dialogshowed || !isClickFirst) {
                    // Trace: with no resume dialog yet, the first tap sends queryBillStatus and
                    // clears isClickFirst, and every later tap sends findFund. If the check dialog
                    // was already shown on resume, even the first tap uses findFund.
                    presenter.findFund(id, token, contractid, serviceChargeId, billtype + "", paytype + "");
                } else {
                    isClickFirst = false;
                    presenter.queryBillStatus(id, token, contractid, serviceChargeId, billtype + "", paytype + "");
                }
                break;
        }
    }

    /**
     * payFlag "1" counts as paid. With billtype 1, paytype 2 goes to the weikuan result and
     * paytype 1 or 3 to the qianyue result, while any other paytype leaves the user here. Any
     * other billtype gets a toast and the bill result. A non-"1" flag shows the unfinished notice.
     */
    @Override
    public void queryBillStatusSuc(QueryYinlianBean data) {
        if ("1".equals(data.getPayFlag())) {
            if (1 == billtype) {
                if (2 == paytype) {
                    Intent intent2 = new Intent(CCBPayActivity.this, WeikuanPayResultActivity.class);
                    intent2.putExtra("contracttype", contracttype);
                    intent2.putExtra("contract", contractidTo);
                    // The original contract id is stored under "contractid" in preferences before
                    // leaving for the weikuan result.
                    PreferencesHelper.saveData("contractid", contractidTo);
                    startActivity(intent2);
                    myExit();
                    finish();
                } else if (1 == paytype || 3 == paytype) {
                    Intent intent2 = new Intent(CCBPayActivity.this, QianyuePaymentResultActivity.class);
                    intent2.putExtra("contractid", contractidTo);
                    intent2.putExtra("isfromxuyue", isFromXuyue);
                    startActivity(intent2);
                    myExit();
                    finish();
                }
            } else {
                Toast.makeText(CCBPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(CCBPayActivity.this, BillPayResultActivity.class);
                intent.putExtra("isweiyue", isWeiYue);
                intent.putExtra("isWeiZhong", isWeiZhong);
                intent.putExtra("contractid", contractidTo);
                // billid + "" turns a null billid into the text "null" rather than leaving the
                // extra null.
                intent.putExtra("billid", billid + "");
                startActivity(intent);
                finish();
            }
        } else {
            new NoticeDialog(this, "支付未完成", "非常抱歉，当前支付未完成，请确认交易后,如已支付完成，请点击完成支付按钮", false, 1, new NoticeDialog.OnDialogTextClickListener() {
                @Override
                public void onDialogTextClick(int requestCode, int state) {

                }
            }).show();
        }
    }

    @Override
    public void queryBillStatusStart() {
        // has_pay stays disabled while a status query is in flight, so repeated taps cannot stack
        // requests; onComplete turns it back on.
        has_pay.setEnabled(false);
    }

    @Override
    public void onComplete() {
        has_pay.setEnabled(true);
    }

    /**
     * Each call asks for storage write permission again and replaces the stored subscription,
     * which onDestroy disposes. When granted, the current QR bitmap is saved to the gallery and
     * WeChat is opened at its scanner.
     */
    private void askPermissions() {
        RxPermissions permissions = new RxPermissions(this);
        subscribe = permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // Set before WeChat is launched, so the check dialog appears on resume even if
                    // the launch below fails.
                    hasClickPay = true;
                    PhotoBitmapUtils.saveImageToGallery(mContext, bitmap);
                    showToast("二维码已保存到相册");
                    try {
                        Intent intent = new Intent();
                        // Targets WeChat's launcher activity by package and class name. The
                        // scanner-shortcut extra asks it to open the scanner; if WeChat is not
                        // installed, startActivity throws and the catch shows a hint.
                        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
                        intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setAction(Intent.ACTION_VIEW);
                        startActivity(intent);
                    } catch (Exception e) {
                        showToast("无法跳转到微信，请检查您是否安装了微信！");
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    showToastMessage("未获取读写内存卡权限，保存二维码图片将不可用，在设置中将该功能打开后才可正常使用");
                } else {
                    new MaterialDialog.Builder(CCBPayActivity.this)
                            .title("提示")
                            .content("权限被拒绝，您将无法使用该功能哟~")
                            .negativeColor(ContextCompat.getColor(CCBPayActivity.this, R.color.color_999))
                            .negativeText("取消")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    new PermissionPageUtils(CCBPayActivity.this).jumpPermissionPage();
                                    dialog.dismiss();
                                }
                            })
                            .positiveColor(ContextCompat.getColor(CCBPayActivity.this, R.color.color_4C87FF))
                            .positiveText("确定")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();

                }
            }
        });
    }

    /**
     * Sends an implicit broadcast with action "ExitApp". It is used alongside finish on the
     * contract result paths, so any receiver registered for that action can close its own screen.
     */
    protected void myExit() {
        Intent intent = new Intent();
        intent.setAction("ExitApp");
        sendBroadcast(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // hasClickPay is never reset, so after one trip to Alipay or WeChat every later resume
        // shows the check dialog again with the current ids.
        if (hasClickPay) {
            if (!TextUtils.isEmpty(billid)) {
                // Same blanking as in has_pay, so the dialog queries by bill when a billid is
                // present.
                contractid = "";
            }
            fromHasPay = false;
            checkPayStateDialog.setBillid(billid);
            checkPayStateDialog.setBilltype(billtype + "");
            checkPayStateDialog.setContractid(contractid);
            checkPayStateDialog.setId(id);
            checkPayStateDialog.setToken(token);
            checkPayStateDialog.setPaytype(paytype + "");
            checkPayStateDialog.show();
            dialogshowed = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending permission request if the activity dies before the user answers.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        // The dialog is cancelled and dropped only if it is still showing; otherwise the reference
        // is kept.
        if (checkPayStateDialog.isShowing()) {
            checkPayStateDialog.cancel();
            checkPayStateDialog = null;
        }
    }

    @Override
    public void findFund(QueryYinlianBean data) {
        if (data == null) {
            return;
        }
        if ("1".equals(data.getPayFlag())) {
            if (1 == billtype) {
                if (2 == paytype) {
                    Intent intent2 = new Intent(CCBPayActivity.this, WeikuanPayResultActivity.class);
                    intent2.putExtra("contracttype", contracttype);
                    intent2.putExtra("contract", contractidTo);
                    PreferencesHelper.saveData("contractid", contractidTo);
                    startActivity(intent2);
                    myExit();
                    finish();
                } else if (1 == paytype || 3 == paytype) {
                    Intent intent2 = new Intent(CCBPayActivity.this, QianyuePaymentResultActivity.class);
                    intent2.putExtra("contractid", contractidTo);
                    intent2.putExtra("isfromxuyue", isFromXuyue);
                    startActivity(intent2);
                    myExit();
                    finish();
                }
            } else {
                Toast.makeText(CCBPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(CCBPayActivity.this, BillPayResultActivity.class);
                intent.putExtra("isweiyue", isWeiYue);
                intent.putExtra("isWeiZhong", isWeiZhong);
                intent.putExtra("contractid", contractidTo);
                intent.putExtra("billid", billid + "");
                startActivity(intent);
                finish();
            }
        } else {
            new NoticeDialog(this, "支付未完成", "非常抱歉，当前支付未完成，请确认交易后,如已支付完成，请点击完成支付按钮", false, 1, new NoticeDialog.OnDialogTextClickListener() {
                @Override
                public void onDialogTextClick(int requestCode, int state) {

                }
            }).show();
        }
    }

    @Override
    public void updateTwoPayment(UpdatePaymentBean data) {
        if (data != null) {
            returnStr = data.getReturnStr();
            bitmap = ZXingUtils.createQRImage(returnStr, 320, 320);
            erweimaIv.setImageBitmap(bitmap);
        }
    }

    @Override
    public void billUpdatePayment(UpdatePaymentBean data) {
        if (data != null) {
            PreferencesHelper.saveData("isbill", true);
            returnStr = data.getReturnStr();
            bitmap = ZXingUtils.createQRImage(returnStr, 320, 320);
            erweimaIv.setImageBitmap(bitmap);
        }
    }
}

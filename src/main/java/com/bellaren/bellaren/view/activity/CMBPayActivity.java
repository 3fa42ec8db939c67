/*
 * Shows a payment QR code made from the "url" extra, lets the user switch between two payment
 * channels, and checks whether the payment has gone through. init reads the intent extras into
 * fields, draws the code and marks zhifubao as the default choice. A channel click asks the
 * presenter for a new payment string, and the presenter's callbacks replace returnStr and redraw
 * the code. A long press hands returnStr to the Alipay SDK, opens it as a URI, or saves the image
 * and launches another app; each of these sets hasClickPay, so onResume or mHandler then shows the
 * status-check dialog. The has_pay button, the presenter callbacks and RxBus events all lead to
 * result screens chosen by billtype and paytype.
 */
package com.bellaren.bellaren.view.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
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
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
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
import com.bellaren.bellaren.presenter.CMBPayPresenter;
import com.bellaren.bellaren.util.PermissionPageUtils;
import com.bellaren.bellaren.util.PhotoBitmapUtils;
import com.bellaren.bellaren.util.ZXingUtils;
import com.bellaren.bellaren.view.interfaces.CMBPayView;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.bellaren.bellaren.view.widget.dialog.NoticeDialog;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * 招商银行二维码支付
 */
public class CMBPayActivity extends BaseActivity<CMBPayView, CMBPayPresenter> implements CMBPayView,
        HttpCycleContext {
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
    @Bind(R.id.has_pay)
    Button has_pay;
    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.destitle)
    TextView destitle;

    /**
     * Holds the QR image currently on screen. It is redrawn whenever returnStr changes, and
     * askPermissions saves this same bitmap to the gallery.
     */
    private Bitmap bitmap;
    private String url;
    private String id;
    private String token;
    /**
     * When this is non-empty, init copies it into billid, so the screen takes the bill path.
     */
    private String serviceChargeId;
    //图标资源名或图片地址
    private String iconWords;
    //上一个界面的名称
    private String name;
    //标记是微信还是支付宝支付
    private String pmtPayMethod;

    /**
     * Created with request code 1212. It gets its ids and types just before each show in onResume
     * and mHandler.
     */
    private CheckPayStateDialog checkPayStateDialog;
    private SweetAlertDialog dialog;

    /**
     * A non-empty billid sets isbillm. It also makes has_pay, onResume and mHandler blank
     * contractid before they query.
     */
    private String billid;
    /**
     * Keeps the "contractid" extra for the result screens, because contractid itself may later be
     * set to "".
     */
    private String contractidTo;
    private String contracttype;
    private boolean fromHasPay;
    private boolean isFromXuyue;
    private boolean isWeiYue, isweikuan;
    private boolean hasClickPay;
    private int paytype;
    private String hasCmbcApp;
    private String paymentType;
    private int billtype;
    /**
     * These two flags act as the channel selection. Choosing one channel clears the other flag,
     * and tapping the chosen channel again leaves both flags false.
     */
    private boolean isWeixin = false;
    private boolean alipaybase = false;
    private boolean isZhiFuBao = false;

    private boolean isbillm = false;
    private boolean isWeiZhong = false;

    /**
     * Set once the status dialog has been shown. After that, has_pay calls findFund instead of
     * queryBillStatus.
     */
    private boolean dialogshowed = false;

    private String contractid;
    private String showDetailId;

    private LoginBean loginbean;
    private String conponNumber;
    private String conponType;
    private String couponNumber;
    private String paymentMethod;
    private String activityType;
    /**
     * Only the first has_pay tap uses queryBillStatus; every later tap uses findFund.
     */
    private boolean isClickFirst = true;

    private static final int REQUECT_CODE_SDCARD = 10;
    /**
     * Holds the permission request started in askPermissions, so onDestroy can dispose of it.
     */
    private Disposable subscribe;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cmbpay;
    }

    /**
     * The payment string encoded in the QR. It starts as the "url" extra and is replaced by
     * updateTwoPayment and billUpdatePayment. It is also passed to PayTask and appended to the URI
     * opened on long press.
     */
    private String returnStr;

    /**
     * Picks the long-press action when alipaybase is false: "1" opens a URI, "2" saves the image
     * and launches another app, and any other value does nothing.
     */
    private String cmbJuType;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The user id and token are read once here and passed to every presenter and dialog call.
        id = MyApplication.getInstance().getUserInfo().id;
        token = MyApplication.getInstance().getUserInfo().token;

        checkPayStateDialog = new CheckPayStateDialog(this, 1212);
        dialog = new SweetAlertDialog(this);
        // The subscription starts before the extras are read. That works because the handlers read
        // the fields only when an event arrives, and by then init has assigned them.
        initRxBus();
        Intent intent = getIntent();
        returnStr = intent.getStringExtra("url");

        contractid = intent.getStringExtra("contractid");
        // contractid and contractidTo start with the same value; only contractid is later blanked
        // for bill queries.
        contractidTo = intent.getStringExtra("contractid");
        isFromXuyue = intent.getBooleanExtra("isfromxuyue", false);

        contracttype = intent.getStringExtra("contracttype");

        couponNumber = intent.getStringExtra("couponNumber");
        cmbJuType = intent.getStringExtra("cmbJuType");

        iconWords = intent.getStringExtra("iconWords");
        name = intent.getStringExtra("name");
        isWeiYue = intent.getBooleanExtra("isweiyue", false);

        isWeiZhong = intent.getBooleanExtra("isWeiZhong", false);
        isweikuan = intent.getBooleanExtra("isweikuan", false);
        alipaybase = intent.getBooleanExtra("alipaybase", false);
        paytype = intent.getIntExtra("paytype", 0);
        billtype = intent.getIntExtra("billtype", 0);
        billid = intent.getStringExtra("billid");

        hasCmbcApp = intent.getStringExtra("hasCmbcApp");

        serviceChargeId = intent.getStringExtra("serviceChargeId");

        // Example: serviceChargeId "S9" with billid "B1" leaves billid as "S9", and isbillm is
        // then set from it.
        if (!TextUtils.isEmpty(serviceChargeId)) {
            billid = serviceChargeId;
        }
        paymentType = intent.getStringExtra("paymentType");

        conponType = intent.getStringExtra("conponType");
        conponNumber = intent.getStringExtra("conponNumber");//优惠券号码
        // A fixed value, sent as the last argument of every updateTwoPayment call.
        paymentMethod = "7";
        activityType = intent.getStringExtra("activityType");

        // Forcing billtype to 2 makes a successful check open BillPayResultActivity, and makes
        // cancelling just finish the activity.
        if (isWeiYue) {
            billtype = 2;
        }
        // isbillm decides whether channel clicks call billUpdatePayment or updateTwoPayment.
        if (!TextUtils.isEmpty(billid)) {
            isbillm = true;
        }

        // The first code is drawn at 320 by 320 from the "url" extra. No presenter call is made
        // here, so this code stays until a channel is chosen.
        bitmap = ZXingUtils.createQRImage(returnStr, 320, 320);
        erweimaIv.setImageBitmap(bitmap);


        //设置支付宝为默认的支付方式
        isZhiFuBao = true;
        // Only the flag and the button image change here. pmtPayMethod stays unset until a channel
        // row is clicked.
        zhifubaoBt.setBackground(getResources().getDrawable(R.mipmap.fee_select));

        erweimaIv.setOnLongClickListener(erweimaLongClick);

        titleTv.setText(name);

        destitle.setText(name);

        // getIdentifier returns 0 when no mipmap has that name. In that case iconWords is handed
        // to Glide as an image address instead of being used as a resource name.
        int mipmap = mContext.getResources().getIdentifier(iconWords, "mipmap", mContext.getPackageName());
        if (mipmap > 0) {
            ivIcon.setImageResource(mipmap);
        } else {
            Glide.with(mContext).load(iconWords).into(ivIcon);
        }
    }

    /**
     * Listens for Integer events tagged "pay_dialog". bindToLifecycle ends the subscription with
     * the activity. Four values are handled and any other value is ignored.
     */
    private void initRxBus() {
        RxBus.getDefault().toObservable(Integer.class, "pay_dialog")
                .compose(this.<Integer>bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer integer) {
                        // Comparing the Integer with an int literal unboxes it, so the check is on
                        // the numeric value.
                        if (integer == 7871) {
                            new NoticeDialog(CMBPayActivity.this, "支付未完成",
                                    "当前支付未完成，请确认交易，如已支付完成，请点击完成支付按钮", false,
                                    1, new NoticeDialog.OnDialogTextClickListener() {
                                @Override
                                public void onDialogTextClick(int requestCode, int buttonIndex) {

                                }
                            }).show();
                        } else if (integer == 78711) {
                            // This branch and the next one broadcast "ExitApp" after finishing.
                            // The 78713 branch only finishes.
                            Intent intent2 = new Intent(CMBPayActivity.this, WeikuanPayResultActivity.class);
                            intent2.putExtra("contracttype", contracttype);
                            intent2.putExtra("contract", contractidTo);
                            startActivity(intent2);
                            finish();
                            myExit();
                        } else if (integer == 78712) {
                            //签约支付成功
                            Intent intent2 = new Intent(CMBPayActivity.this, QianyuePaymentResultActivity.class);
                            intent2.putExtra("contractid", contractidTo);
                            intent2.putExtra("isfromxuyue", isFromXuyue);
                            startActivity(intent2);
                            finish();
                            myExit();
                        } else if (integer == 78713) {
                            //账单支付成功
                            Toast.makeText(CMBPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                            // This mirrors the success path of queryBillStatusSuc for a billtype
                            // other than 1.
                            Intent intent = new Intent(CMBPayActivity.this, BillPayResultActivity.class);
                            intent.putExtra("isweiyue", isWeiYue);
                            intent.putExtra("isWeiZhong", isWeiZhong);
                            intent.putExtra("contractid", contractidTo);
                            intent.putExtra("billid", billid == null ? "" : billid);
                            intent.putExtra("serviceChargeId", "" + serviceChargeId);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    /**
     * One dispatcher for every bound clickable view, chosen by the clicked view's id.
     */
    @OnClick({R.id.back_ll, R.id.weixin_rl, R.id.zhifubao_rl, R.id.bt_cancle, R.id.has_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.weixin_rl:
                // A second tap deselects the channel without a presenter call and without changing
                // pmtPayMethod or the QR code.
                isWeixin = !isWeixin;
                if (isWeixin) {
                    pmtPayMethod = "2";
                    weixinBt.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    zhifubaoBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));

                    // This request does not replace the chain below, so a bill with isWeiZhong
                    // also gets one of the requests that follow.
                    if (isWeiZhong) {
                        presenter.billUpdatePayment(id, hasCmbcApp, token, pmtPayMethod, "4", couponNumber,
                                billid, contractid, "7");
                    }

                    // The order of checks decides the request: isweikuan first, then isbillm, then
                    // the contract-level paymentType. Example: with isWeiYue true and a billid,
                    // this channel sends nothing and the code stays the same.
                    if (isweikuan) {
                        presenter.updateTwoPayment(pmtPayMethod, hasCmbcApp,
                                contractid, "2", paymentMethod);
                    } else if (isbillm) {
                        if (!isWeiYue) {
                            presenter.billUpdatePayment(id, hasCmbcApp, token, pmtPayMethod, "1",
                                    couponNumber, billid, contractid, "7");
                        }
                    } else {
                        presenter.updateTwoPayment(pmtPayMethod, hasCmbcApp, contractid,
                                paymentType, paymentMethod);
                    }
                    // Only the other channel's flag is cleared; its button image was already reset
                    // above.
                    isZhiFuBao = false;
                } else {
                    weixinBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                }

                break;

            case R.id.zhifubao_rl:
                // Same toggling as the weixin row, but with pmtPayMethod "1".
                isZhiFuBao = !isZhiFuBao;
                if (isZhiFuBao) {
                    pmtPayMethod = "1";
                    zhifubaoBt.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    weixinBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));

                    if (isWeiZhong) {
                        presenter.billUpdatePayment(id, hasCmbcApp, token, pmtPayMethod, "4", couponNumber,
                                billid, contractid, "7");
                    }

                    if (isweikuan) {
                        presenter.updateTwoPayment(pmtPayMethod, hasCmbcApp,
                                contractid, "2", paymentMethod);
                    } else if (isbillm) {
                        // Unlike the weixin row, a bill with isWeiYue set still gets a request
                        // here, with "2" as its fifth argument.
                        if (isWeiYue) {
                            presenter.billUpdatePayment(id, hasCmbcApp, token, pmtPayMethod, "2",
                                    couponNumber, billid, contractid, "7");
                        } else {
                            presenter.billUpdatePayment(id, hasCmbcApp, token, pmtPayMethod, "1",
                                    couponNumber, billid, contractid, "7");
                        }
                    } else {
                        presenter.updateTwoPayment(pmtPayMethod, hasCmbcApp, contractid,
                                paymentType, paymentMethod);
                    }
                    isWeixin = false;
                } else {
                    zhifubaoBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                }

                break;

            case R.id.bt_cancle:
                // The dialog uses request code 215 and cannot be dismissed by touching outside it.
                new EasyTextButtonDialog(this, "取消支付", "您确认取消本次支付？", "继续支付",
                        "取消支付", 215,
                        new EasyTextButtonDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onDialogButtonClick(int requestCode,
                                                            boolean isPositive) {
                                // Only the non-positive button leaves the screen. For billtype 1
                                // it opens MyContractsActivity before finishing.
                                if (!isPositive) {
                                    if (1 == billtype) {
                                        Intent intent = new Intent(CMBPayActivity.this, MyContractsActivity.class);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        finish();
                                    }
                                }

                            }
                        }, false
                ).show();
                break;

            case R.id.has_pay:
                // The query is made by bill, so contractid is cleared. This change persists, so
                // later channel requests also send "". contractidTo still holds the original
                // value.
                if (!TextUtils.isEmpty(billid)) {
                    contractid = "";
                }
                // Example: two taps without leaving the screen give queryBillStatus and then
                // findFund. If the status dialog has already been shown, even the first tap uses
                // findFund.
                if (!dialogshowed && isClickFirst) {
                    isClickFirst = false;
                    // billtype and paytype are sent as decimal strings, for example 1 becomes "1".
                    presenter.queryBillStatus(id, token, contractid, billid, billtype + "", paytype + "");
                } else {
                    presenter.findFund(id, token, contractid, billid, billtype + "", paytype + "");
                }
                break;
        }
    }

    /**
     * A payFlag of "1" takes the success route, and any other value shows a notice whose button
     * only closes it. With billtype 1, a paytype other than 1, 2 or 3 leaves the activity open
     * with nothing shown.
     */
    @Override
    public void queryBillStatusSuc(QueryYinlianBean data) {
        if ("1".equals(data.getPayFlag())) {
            if (1 == billtype) {
                if (2 == paytype) {
                    Intent intent2 = new Intent(CMBPayActivity.this, WeikuanPayResultActivity.class);
                    intent2.putExtra("contracttype", contracttype);
                    intent2.putExtra("contract", contractidTo);
                    // Only this paytype stores contractidTo in preferences under "contractid".
                    PreferencesHelper.saveData("contractid", contractidTo);
                    startActivity(intent2);
                    // The "ExitApp" broadcast is sent before this activity finishes.
                    myExit();
                    CMBPayActivity.this.finish();
                } else if (1 == paytype || 3 == paytype) {

                    Intent intent2 = new Intent(CMBPayActivity.this, QianyuePaymentResultActivity.class);
                    intent2.putExtra("contractid", contractidTo);
                    intent2.putExtra("isfromxuyue", isFromXuyue);
                    startActivity(intent2);
                    myExit();
                    CMBPayActivity.this.finish();
                }
            } else {
                Toast.makeText(CMBPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(CMBPayActivity.this, BillPayResultActivity.class);
                intent.putExtra("isweiyue", isWeiYue);
                intent.putExtra("isWeiZhong", isWeiZhong);
                intent.putExtra("contractid", contractidTo);
                // A null billid is sent as "". Concatenating serviceChargeId turns a null into the
                // text "null".
                intent.putExtra("billid", billid == null ? "" : billid);
                intent.putExtra("serviceChargeId", "" + serviceChargeId);
                startActivity(intent);
                CMBPayActivity.this.finish();
            }
        } else {
            new NoticeDialog(CMBPayActivity.this, "支付未完成",
                    "非常抱歉，当前支付未完成，请确认交易后,如已支付完成，请点击完成支付按钮", false,
                    1, new NoticeDialog.OnDialogTextClickListener() {
                @Override
                public void onDialogTextClick(int requestCode, int buttonIndex) {

                }
            }).show();
        }
    }

    @Override
    public void queryBillStatusStart() {
        // has_pay stays disabled from the start of a query until onComplete, so it cannot start a
        // second query in the meantime.
        has_pay.setEnabled(false);
    }

    @Override
    public void onComplete() {
        has_pay.setEnabled(true);
    }

    @Override
    protected CMBPayPresenter createPresenter() {
        return new CMBPayPresenter();
    }

    /**
     * A field initializer, so the listener exists before init attaches it to erweimaIv.
     */
    View.OnLongClickListener erweimaLongClick = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {
            // alipaybase takes priority over cmbJuType. The two cmbJuType checks are separate ifs,
            // but one string cannot equal both values.
            if (alipaybase) {
                zhifubaoPay();
            } else {
                if ("1".equals(cmbJuType)) {
                    //调用支付宝
                    try {
                        // returnStr is appended to the query as it is, without encoding.
                        Uri uri = Uri.parse("alipayqr://platformapi/" +
                                "startapp?saId=10000007&qrcode=" + returnStr);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        startActivity(intent);
                        // This is set only after startActivity returns without an exception. If
                        // the launch fails, the catch shows a toast, and onResume later opens no
                        // status dialog.
                        hasClickPay = true;
                    } catch (Exception e) {
                        showToast("无法跳转到支付宝，请检查您是否安装了支付宝！");
                    }

                }
                if ("2".equals(cmbJuType)) {
                    askPermissions();
                }
            }
            // Returning false leaves the long press unconsumed.
            return false;
        }
    };

    /**
     * Created during activity construction on the main thread, so handleMessage runs there. This
     * lets the payment thread in zhifubaoPay show the dialog safely. The message contents are not
     * read.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (hasClickPay) {
                if (!TextUtils.isEmpty(billid)) {
                    contractid = "";
                }
                fromHasPay = false;
                // The same dialog setup as in onResume, so either path shows the dialog with the
                // current ids.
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
    };
    /**
     * hasClickPay is set before the thread starts, so both onResume and mHandler can show the
     * status dialog once the SDK screen returns.
     */
    private void zhifubaoPay() {
        hasClickPay = true;
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CMBPayActivity.this);
                // payV2 blocks until the SDK's payment flow ends, which is why it runs on its own
                // thread instead of the main thread.
                Map<String, String> result = alipay.payV2(returnStr, true);

                Log.i("msp", result.toString());

                // The result map goes into the message but is only logged here; the handler
                // decides from hasClickPay alone.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * requestEach emits one Permission for each requested permission, so here it emits exactly
     * one.
     */
    private void askPermissions() {
        subscribe = new RxPermissions(this)
                .requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // If permission is granted, the code is saved and another app is launched.
                        // If a rationale should be shown, only a toast appears. Otherwise a dialog
                        // appears whose negative button opens the permission settings page.
                        if (permission.granted) {
                            hasClickPay = true;
                            PhotoBitmapUtils.saveImageToGallery(mContext, bitmap);
                            showToast("二维码已保存到相册");
                            //调用微信
                            try {
                                Intent intent = new Intent();
                                // An explicit component is used, so a missing app raises an
                                // exception, which the catch below turns into a toast.
                                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
                                intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                                // NEW_TASK starts the app in its own task, and CLEAR_TOP brings an
                                // existing instance of that screen to the front.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.setAction("android.intent.action.VIEW");
                                startActivity(intent);
                            } catch (Exception e) {
                                showToast("无法跳转到微信，请检查您是否安装了微信！");
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // In this case nothing is saved and no app is launched.
                            showToastMessage("未获取读写内存卡权限，保存二维码图片将不可用，在设置中将该功能打开后才可正常使用");
                        } else {
                            new MaterialDialog.Builder(CMBPayActivity.this)
                                    .title("提示")
                                    .content("权限被拒绝，您将无法使用该功能哟~")
                                    .negativeColor(ContextCompat.getColor(CMBPayActivity.this, R.color.color_999))
                                    .negativeText("取消")
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog,
                                                            @NonNull DialogAction which) {
                                            // The negative ("取消") button is the one that opens the
                                            // settings page; the positive button only dismisses.
                                            new PermissionPageUtils(CMBPayActivity.this)
                                                    .jumpPermissionPage();
                                            dialog.dismiss();
                                        }
                                    })
                                    .positiveColor(ContextCompat.getColor(CMBPayActivity.this, R.color.color_4C87FF))
                                    .positiveText("确定")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog,
                                                            @NonNull DialogAction which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }
                    }
                });
    }

    /**
     * 发送退出广播
     */
    protected void myExit() {
        // An implicit broadcast with action "ExitApp". This activity does not register for it.
        Intent intent = new Intent();
        intent.setAction("ExitApp");
        sendBroadcast(intent);
    }

    /**
     * Every resume while hasClickPay is true shows the dialog again, including returning from the
     * external app. No shown code resets that flag.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (hasClickPay) {
            if (!TextUtils.isEmpty(billid)) {
                // The bill is the query key here too, so contractid is blanked before it is passed
                // to the dialog.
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
            // From this point on, has_pay calls findFund.
            dialogshowed = true;
        }
    }

    /**
     * Disposes of the permission request if it is still active.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        // The dialog is cancelled only when it is showing, so the activity does not close with its
        // window still open.
        if (checkPayStateDialog.isShowing()) {
            checkPayStateDialog.cancel();
            checkPayStateDialog = null;
        }
    }

    /**
     * Uses the same routing as queryBillStatusSuc, but a null response does nothing.
     */
    @Override
    public void findFund(QueryYinlianBean data) {
        if (data != null) {
            if ("1".equals(data.getPayFlag())) {
                if (1 == billtype) {
                    if (2 == paytype) {
                        Intent intent2 = new Intent(CMBPayActivity.this, WeikuanPayResultActivity.class);
                        intent2.putExtra("contracttype", contracttype);
                        intent2.putExtra("contract", contractidTo);
                        PreferencesHelper.saveData("contractid", contractidTo);
                        startActivity(intent2);
                        myExit();
                        CMBPayActivity.this.finish();
                    } else if (1 == paytype || 3 == paytype) {

                        Intent intent2 = new Intent(CMBPayActivity.this, QianyuePaymentResultActivity.class);
                        intent2.putExtra("contractid", contractidTo);
                        intent2.putExtra("isfromxuyue", isFromXuyue);
                        startActivity(intent2);
                        myExit();
                        CMBPayActivity.this.finish();
                    }
                } else {
                    Toast.makeText(CMBPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(CMBPayActivity.this, BillPayResultActivity.class);
                    intent.putExtra("isweiyue", isWeiYue);
                    intent.putExtra("isWeiZhong", isWeiZhong);
                    intent.putExtra("contractid", contractidTo);
                    intent.putExtra("billid", billid == null ? "" : billid);
                    intent.putExtra("serviceChargeId", "" + serviceChargeId);
                    startActivity(intent);
                    CMBPayActivity.this.finish();
                }
            } else {
                new NoticeDialog(CMBPayActivity.this, "支付未完成",
                        "非常抱歉，当前支付未完成，请确认交易后,如已支付完成，请点击完成支付按钮", false,
                        1, new NoticeDialog.OnDialogTextClickListener() {
                    @Override
                    public void onDialogTextClick(int requestCode, int buttonIndex) {

                    }
                }).show();
            }
        }
    }

    /**
     * Replaces returnStr and redraws the code, so later long presses use the new string. A null
     * response keeps the previous code.
     */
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
            // Unlike updateTwoPayment, this also stores true under "isbill" in preferences.
            PreferencesHelper.saveData("isbill",true);
            returnStr = data.getReturnStr();
            bitmap = ZXingUtils.createQRImage(returnStr, 320, 320);
            erweimaIv.setImageBitmap(bitmap);
        }
    }

    /**
     * Supplies the task key that HttpCycleContext requires, here null.
     */
    @Override
    public String getHttpTaskKey() {
        return null;
    }
}

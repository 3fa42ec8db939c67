/*
 * Shows a payment QR code built from the url extra, lets the user pick one of two payment apps,
 * hands the code over on a long press of the image, then confirms whether the payment went
 * through. Confirmation arrives by three routes that share one routing rule. On the first has_pay
 * tap before any check dialog, HttpUtils queries directly. Later taps use the presenter, which
 * answers in findFund. Integer events on the RxBus tag "pay_dialog" are the third route. A paid
 * status opens one of three result screens, chosen by billtype and paytype, and finishes this one.
 * The selection flags and click-state flags are shared by the click handler, the long-press
 * listener and onResume.
 */
package com.bellaren.bellaren.view.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.CheckPayStateDialog;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.moudle.bean.QYinlianBean;
import com.bellaren.bellaren.moudle.bean.QueryYinlianBean;
import com.bellaren.bellaren.presenter.UnionPayPresenter;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.util.PermissionPageUtils;
import com.bellaren.bellaren.util.PhotoBitmapUtils;
import com.bellaren.bellaren.util.ZXingUtils;
import com.bellaren.bellaren.view.interfaces.UnionPayView;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.bellaren.bellaren.view.widget.dialog.NoticeDialog;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Implements UnionPayView so the presenter can deliver findFund results. It also implements the
 * okhttpfinal HttpCycleContext, whose getHttpTaskKey is near the end.
 */
public class UnionPayActivity extends BaseActivity<UnionPayView, UnionPayPresenter> implements UnionPayView, HttpCycleContext {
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
    @Bind(R.id.has_pay)
    Button has_pay;
    @Bind(R.id.zhifubao_rl)
    RelativeLayout zhifubao_rl;
    @Bind(R.id.weixin_rl)
    RelativeLayout weixin_rl;
    @Bind(R.id.bt_cancle)
    Button bt_cancle;
    @Bind(R.id.zhifubao_bt)
    Button zhifubaoBt;
    @Bind(R.id.weixin_bt)
    Button weixinBt;
    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.destitle)
    TextView destitle;

    /**
     * Payment content: encoded into the QR image in init, and appended as the qrcode parameter of
     * the alipayqr URI on a long press.
     */
    private String url;
    private int paytype;
    private LoginBean loginbean;
    private String id;
    private String token;
    private String contractid;  //用于查询支付状态
    /**
     * Reads the same contractid extra but is never blanked, unlike contractid, which the status
     * checks clear whenever billid is set. Every result screen is given this copy.
     */
    private String contractidTo;
    private String contracttype;
    private boolean isWeiYue;
    private boolean isFromXuyue;
    private String billid;
    /**
     * 1 selects the rent path, which routes by paytype. Any other value, including the 2 forced
     * for isWeiYue, takes the bill path to BillPayResultActivity.
     */
    private int billtype;
    /**
     * The QR bitmap generated in init. askPermissions saves this object to the gallery, not the
     * one read back from the ImageView.
     */
    private Bitmap bitmap;
    private String iconWords;
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.unionpay_activity;
    }

    /**
     * Built in init with the argument 602. onResume fills in the query parameters before each
     * show.
     */
    private CheckPayStateDialog checkPayStateDialog;
    private SweetAlertDialog dialog;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The user id and token are read once here and sent with every pay-status query.
        loginbean = MyApplication.getLoginBean();
        id = MyApplication.getInstance().getUserInfo().id;
        token = MyApplication.getInstance().getUserInfo().token;

        Intent intent = getIntent();
        // The subscription is bound to the activity lifecycle, so "pay_dialog" events are handled
        // only while this screen is alive.
        initRxBus();

        checkPayStateDialog = new CheckPayStateDialog(this,602);
        dialog= new SweetAlertDialog(this);

        url = intent.getStringExtra("url");
        contractid = intent.getStringExtra("contractid");
        contractidTo = intent.getStringExtra("contractid");
        contracttype = intent.getStringExtra("contracttype");
        iconWords = intent.getStringExtra("iconWords");
        name = intent.getStringExtra("name");

        isWeiYue = intent.getBooleanExtra("isweiyue", false);
        paytype = intent.getIntExtra("paytype", 0);
        billtype = intent.getIntExtra("billtype", 0);
        billid = intent.getStringExtra("billid");
        isFromXuyue = intent.getBooleanExtra("isfromxuyue", false);
        titleTv.setText(name);
        destitle.setText(name);

        // getIdentifier returns 0 when no mipmap is named iconWords. A bundled resource name
        // therefore shows the local icon, and any other value, such as a URL, is loaded by Glide.
        int mipmap = mContext.getResources().getIdentifier(iconWords, "mipmap", mContext.getPackageName());
        if (mipmap > 0)
            ivIcon.setImageResource(mipmap);
        else
            Glide.with(mContext).load(iconWords).into(ivIcon);

        // Forces the bill path for this flow, overriding the billtype extra, before any status
        // query reads billtype.
        if (isWeiYue) {
            billtype = 2;
        }
        // Square 320 by 320 pixel image. The long-press handler later reads these pixels back from
        // the ImageView.
        bitmap = ZXingUtils.createQRImage(url, 320, 320);
        erweimaIv.setImageBitmap(bitmap);

        //默认选中支付宝支付
        isZhiFuBao = true;
        // Matches isZhiFuBao set just above. That assignment runs after the field initializer that
        // set it false, so the default selection really is this option.
        zhifubaoBt.setBackground(getResources().getDrawable(R.mipmap.fee_select));

        // The listener is a field initialized at construction, so it already exists when init
        // runs.
        erweimaIv.setOnLongClickListener(erweimaLongClick);

    }


    @OnClick({R.id.back_ll, R.id.weixin_rl, R.id.zhifubao_rl, R.id.bt_cancle, R.id.has_pay})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.weixin_rl:
                // Turning one option on turns the other off, but either can be turned off alone.
                // Trace: from the default with zhifubao selected, tapping weixin_rl gives isWeixin
                // true and isZhiFuBao false. Tapping it again leaves both false, and the long
                // press then only asks the user to choose.
                isWeixin = !isWeixin;
                if (isWeixin) {
                    weixinBt.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    zhifubaoBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    isZhiFuBao = false;
                } else {
                    weixinBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                }
                break;
            case R.id.zhifubao_rl:
                isZhiFuBao = !isZhiFuBao;
                if (isZhiFuBao) {
                    zhifubaoBt.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    weixinBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    isWeixin = false;
                } else {
                    zhifubaoBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                }
                break;
            case R.id.bt_cancle:
                // The listener acts only when isPositive is false; a positive choice does nothing
                // here, and the payment page stays open.
                new EasyTextButtonDialog(this, "取消支付", "您确认取消本次支付？", "继续支付", "取消支付", 215, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        if (!isPositive) {
                            // For rent payments the contracts list is opened before this screen
                            // finishes. Other bill types simply finish.
                            if (1 == billtype) {
                                Intent intent = new Intent(UnionPayActivity.this, MyContractsActivity.class);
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

                PreferencesHelper.getBool("isbill", false);
                // A non-empty billid makes the query go by bill, so contractid is blanked.
                // contractidTo keeps the value for the result screens.
                if (!TextUtils.isEmpty(billid)) {
                    contractid = "";
                }

                // Only a tap while isClickFirst is true and no check dialog has been shown takes
                // the direct HttpUtils request below. Every later tap, or any tap after onResume
                // showed the dialog, runs the query through the presenter, which answers in
                // findFund.
                if (dialogshowed || !isClickFirst) {
                    presenter.findFund(id, token, contractid, billid, billtype + "", paytype + "");
                } else {
                    isClickFirst = false;
                    // Sends the same arguments as the presenter call, with billtype and paytype as
                    // strings; for example billtype 2 becomes "2".
                    HttpUtils.queryBillStatus(this, Urls.FINDFUND, id, token, contractid, billid, billtype + "", paytype + "", new BaseHttpRequestCallback<QYinlianBean>() {

                        @Override
                        public void onStart() {
                            super.onStart();
                            // The button stays disabled from onStart until onFinish, so this path
                            // cannot start a second query while one is in flight.
                            dialog.show();
                            has_pay.setEnabled(false);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            dialog.dismiss();
                            has_pay.setEnabled(true);
                        }

                        @Override
                        protected void onSuccess(QYinlianBean baseInfoBean) {
                            super.onSuccess(baseInfoBean);
                            // A null body or any code other than 200 shows the server error toast.
                            // Only a 200 reply is read for its payFlag.
                            if (baseInfoBean != null && baseInfoBean.getCode() == 200) {
                                String paystatus = baseInfoBean.getData().getPayFlag();

                                // Only payFlag "1" counts as paid. Any other value shows the
                                // not-finished notice, and the user stays on this screen.
                                if ("1".equals(paystatus)) {

                                    if (1 == billtype) { //租金
                                        //paytype  1 定金  2分期尾款  3一次性支付尾款
                                        if (2 == paytype) {
                                            // Example: billtype 1 with paytype 2 opens
                                            // WeikuanPayResultActivity with the contract under the
                                            // key "contract". Paytype 1 or 3 opens
                                            // QianyuePaymentResultActivity. Any other paytype
                                            // leaves this screen open with nothing shown.
                                            Intent intent = new Intent(UnionPayActivity.this, WeikuanPayResultActivity.class);
                                            intent.putExtra("contracttype", contracttype);
                                            intent.putExtra("contract", contractidTo);
                                            startActivity(intent);
                                            finish();
                                            // myExit runs after finish and broadcasts ExitApp, so
                                            // any receiver registered for that action is told as
                                            // well.
                                            myExit();
                                        } else if (1 == paytype || 3 == paytype) {
                                            Intent intent = new Intent(UnionPayActivity.this, QianyuePaymentResultActivity.class);
                                            intent.putExtra("contractid", contractidTo);
                                            intent.putExtra("isfromxuyue", isFromXuyue);
                                            startActivity(intent);
                                            finish();
                                            myExit();
                                        }
                                    } else {                       //账单

                                        // The bill path toasts success and finishes without
                                        // calling myExit.
                                        Toast.makeText(UnionPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(UnionPayActivity.this, BillPayResultActivity.class);
                                        intent.putExtra("isweiyue", isWeiYue);
                                        intent.putExtra("contractid", contractidTo);
                                        intent.putExtra("billid", billid + "");
                                        startActivity(intent);
                                        finish();
                                    }
                                } else {
                                    new NoticeDialog(UnionPayActivity.this, "支付未完成", "非常抱歉，当前支付未完成，请确认交易后,如已支付完成，请点击完成支付按钮", false, 1, new NoticeDialog.OnDialogTextClickListener() {
                                        @Override
                                        public void onDialogTextClick(int requestCode, int state) {
                                        }
                                    }).show();
                                }
                            } else {
                                com.calmeto.utils.Toast.T.showAnimErrorToast(UnionPayActivity.this, "服务器异常");
                            }
                        }
                    });
                }
                // Clears the flag that onResume sets.
                fromResume = false;
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // hasClickPay is set only after the payment URI was launched, so returning to this screen
        // shows the status check dialog. Nothing in this class resets it, so each later resume
        // shows the dialog again.
        if (hasClickPay) {
            PreferencesHelper.getBool("isbill", false);
            // Blanks contractid exactly as the has_pay branch does, so the dialog queries by bill
            // when billid is set.
            if (!TextUtils.isEmpty(billid)) {
                contractid = "";
            }
            fromResume = true;
            // The dialog receives the same six values that the has_pay query sends.
            checkPayStateDialog.setBillid(billid);
            checkPayStateDialog.setBilltype(billtype+"");
            checkPayStateDialog.setContractid(contractid);
            checkPayStateDialog.setId(id);
            checkPayStateDialog.setToken(token);
            checkPayStateDialog.setPaytype(paytype+"");
            checkPayStateDialog.show();
            // Records that a check was offered, which routes every later has_pay tap through the
            // presenter.
            dialogshowed = true;
        }
    }

    private void initRxBus() {
        // Receives Integer events posted under the tag "pay_dialog" and maps each known value to
        // an outcome also reachable from a status query. Values not listed below are ignored.
        RxBus.getDefault().toObservable(Integer.class, "pay_dialog")
                .compose(this.<Integer>bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer integer) {
                        // The Integer is unboxed for each comparison. 7871 shows the not-finished
                        // notice, 78711 takes the paytype 2 rent route, 78712 the
                        // QianyuePaymentResultActivity route, and 78713 the bill result with a
                        // success toast.
                        if (integer == 7871) {
                            new NoticeDialog(UnionPayActivity.this, "支付未完成", "当前支付未完成，请确认交易，如已支付完成，请点击完成支付按钮", false, 1, new NoticeDialog.OnDialogTextClickListener() {
                                @Override
                                public void onDialogTextClick(int requestCode, int state) {
                                }
                            }).show();
                        } else if (integer == 78711) {
                            Intent intent = new Intent(UnionPayActivity.this, WeikuanPayResultActivity.class);
                            intent.putExtra("contracttype", contracttype);
                            intent.putExtra("contract", contractidTo);
                            startActivity(intent);
                            finish();
                            myExit();
                        } else if (integer == 78712) {
                            Intent intent = new Intent(UnionPayActivity.this, QianyuePaymentResultActivity.class);
                            intent.putExtra("contractid", contractidTo);
                            intent.putExtra("isfromxuyue", isFromXuyue);
                            startActivity(intent);
                            finish();
                            myExit();
                        } else if (integer == 78713) {
                            Toast.makeText(UnionPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(UnionPayActivity.this, BillPayResultActivity.class);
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
    protected UnionPayPresenter createPresenter() {
        return new UnionPayPresenter();
    }

    /**
     * Sends an implicit broadcast with action ExitApp. Only the rent-result routes call it, each
     * time right after finish.
     */
    protected void myExit() {
        Intent intent = new Intent();
        intent.setAction("ExitApp");
        sendBroadcast(intent);
    }

    /**
     * Selection flags shared by the click handler and the long-press listener. Given the toggling
     * there and the default set in init, at most one is true at a time.
     */
    private boolean isWeixin = false;
    private boolean isZhiFuBao = false;

    View.OnLongClickListener erweimaLongClick = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {

            // With neither option selected, nothing is launched and the user is asked to choose
            // first.
            if (!isWeixin && !isZhiFuBao) {
                showToast("请选择扫码方式");
            } else {
                // The cast holds because setImageBitmap in init wraps the bitmap in a
                // BitmapDrawable. For the 320 by 320 image the array holds 102400 ints, filled row
                // by row with stride width.
                Bitmap obmp = ((BitmapDrawable) erweimaIv.getDrawable()).getBitmap();
                int width = obmp.getWidth();
                int height = obmp.getHeight();
                int[] data = new int[width * height];
                obmp.getPixels(data, 0, width, 0, 0, width, height);
                RGBLuminanceSource source = new RGBLuminanceSource(width, height, data);
                // The displayed code is decoded back with ZXing to check it is readable before any
                // app is launched. Each decode failure is only printed and leaves re null.
                BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
                QRCodeReader reader = new QRCodeReader();
                Result re = null;
                try {
                    re = reader.decode(bitmap1);
                } catch (NotFoundException e) {
                    e.printStackTrace();
                } catch (ChecksumException e) {
                    e.printStackTrace();
                } catch (FormatException e) {
                    e.printStackTrace();
                }
                if (re == null) {
                    showToast("二维码有误，请重新进入");
                } else {

                    if (isZhiFuBao) {
                        try {
                        // The url is appended to the qrcode parameter unchanged. If no app handles
                        // the URI, startActivity throws, the catch shows the not-installed toast,
                        // and hasClickPay stays false.
                        Uri uri = Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        hasClickPay = true;
                    } catch (Exception e) {
                        showToast("无法跳转到支付宝，请检查您是否安装了支付宝！");
                    }
                    }

                    if (isWeixin) {
                        // This option does not pass the code by URI. Instead askPermissions saves
                        // the image and then opens another app.
                        askPermissions();
                    }
                }

            }
            // Returning false leaves the long press unconsumed, so the view's default long-click
            // handling still runs.
            return false;
        }
    };
    /**
     * Holds the permission request so onDestroy can dispose it.
     */
    private Disposable subscribe;
    private static final int REQUECT_CODE_SDCARD = 0x0a;
    /**
     * isClickFirst and dialogshowed decide which query path has_pay uses. hasClickPay gates the
     * check dialog in onResume.
     */
    private boolean isClickFirst = true;
    private boolean dialogshowed =false;
    private boolean hasClickPay;
    private boolean fromResume;

    private void askPermissions() {
        // requestEach emits one Permission result for the single storage permission. Each call
        // replaces the stored subscription.
        subscribe = new RxPermissions(this)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // When the permission is granted, the bitmap field is saved, then
                        // LauncherUI of the com.tencent.mm package is opened. If that app is
                        // missing, startActivity throws and the not-installed toast is shown.
                        if (permission.granted) {
                            PhotoBitmapUtils.saveImageToGallery(mContext, bitmap);
                            showToast("二维码已保存到相册");
                            try {
                                Intent intent = new Intent();
                                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.setAction("android.intent.action.VIEW");
                                intent.setComponent(cmp);
                                startActivity(intent);
                            } catch (Exception e) {
                                showToast("无法跳转到微信，请检查您是否安装了微信！");
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            showToastMessage("未获取读写内存卡权限，保存二维码图片将不可用，在设置中将该功能打开后才可正常使用");
                        } else {

                            new MaterialDialog.Builder(UnionPayActivity.this)
                                    .title("提示")
                                    .content("权限被拒绝，您将无法使用该功能哟~")
                                    .negativeColor(ContextCompat.getColor(UnionPayActivity.this, R.color.color_999))
                                    .negativeText("取消")
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            // The negative button opens the permission settings
                                            // page through PermissionPageUtils; the positive
                                            // button only closes the dialog.
                                            PermissionPageUtils lPermissionPageUtils = new PermissionPageUtils(UnionPayActivity.this);
                                            lPermissionPageUtils.jumpPermissionPage();
                                            dialog.dismiss();
                                        }
                                    })
                                    .positiveColor(ContextCompat.getColor(UnionPayActivity.this, R.color.color_4C87FF))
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

    @Override
    public void findFund(QueryYinlianBean data) {
        // Presenter callback for has_pay queries; a null result shows nothing. The routing below
        // matches the direct-request success handler in onViewClicked case by case.
        if (data != null) {
            String paystatus = data.getPayFlag();

            if ("1".equals(paystatus)) {

                if (1 == billtype) { //租金
                    //paytype  1 定金  2分期尾款  3一次性支付尾款
                    if (2 == paytype) {
                        Intent intent = new Intent(UnionPayActivity.this, WeikuanPayResultActivity.class);
                        intent.putExtra("contracttype", contracttype);
                        intent.putExtra("contract", contractidTo);
                        startActivity(intent);
                        finish();
                        myExit();
                    } else if (1 == paytype || 3 == paytype) {
                        Intent intent = new Intent(UnionPayActivity.this, QianyuePaymentResultActivity.class);
                        intent.putExtra("contractid", contractidTo);
                        intent.putExtra("isfromxuyue", isFromXuyue);
                        startActivity(intent);
                        finish();
                        myExit();
                    }
                } else {                       //账单

                    Toast.makeText(UnionPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(UnionPayActivity.this, BillPayResultActivity.class);
                    intent.putExtra("isweiyue", isWeiYue);
                    intent.putExtra("contractid", contractidTo);
                    intent.putExtra("billid", billid + "");
                    startActivity(intent);
                    finish();
                }
            } else {
                new NoticeDialog(UnionPayActivity.this, "支付未完成", "非常抱歉，当前支付未完成，请确认交易后,如已支付完成，请点击完成支付按钮", false, 1, new NoticeDialog.OnDialogTextClickListener() {
                    @Override
                    public void onDialogTextClick(int requestCode, int state) {
                    }
                }).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending permission request so its callback cannot run after the activity is
        // destroyed.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        // Cancels the check dialog if it is still showing, so it does not outlive the activity's
        // window.
        if (checkPayStateDialog.isShowing()) {
            checkPayStateDialog.cancel();
            checkPayStateDialog = null;
        }
    }

    @Override
    public String getHttpTaskKey() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and the @OnClick handler through the generated ViewBinder, after
        // the base onCreate has returned.
        ButterKnife.bind(this);
    }
}

/*
 * Shows a payment QR code built from the "url" extra and offers two routes: opening the alipayqr
 * scheme, or saving the code and opening the com.tencent.mm launcher. It then confirms the payment
 * with the server. init reads the intent extras and draws the code. The two selector rows toggle
 * isZhiFuBao and isWeixin, and the long-click on the code reads these flags to pick the route.
 * Payment status arrives in three ways: a direct HttpUtils query, presenter.findFund, or integer
 * events on the "pay_dialog" RxBus tag. onResume shows CheckPayStateDialog once an alipayqr jump
 * has happened. Every path opens the same result screens, chosen by billtype and paytype.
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
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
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
import com.bellaren.bellaren.presenter.CMBJuhePayPresenter;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.util.PermissionPageUtils;
import com.bellaren.bellaren.util.PhotoBitmapUtils;
import com.bellaren.bellaren.util.ZXingUtils;
import com.bellaren.bellaren.view.interfaces.CMBJuhePayView;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.bellaren.bellaren.view.widget.dialog.NoticeDialog;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Serves as the MVP view that receives findFund results from CMBJuhePayPresenter. It is also the
 * HttpCycleContext passed to HttpUtils for the direct status query.
 */
public class CMBJuhePayActivity extends BaseActivity<CMBJuhePayView, CMBJuhePayPresenter>
        implements CMBJuhePayView, HttpCycleContext {

    /**
     * These fields are filled by the generated ViewBinder's bind and set back to null in unbind,
     * so they are only valid between those calls.
     */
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
    /**
     * A value of 1 sends paid results to the contract result screens, chosen by paytype, and makes
     * cancel open MyContractsActivity. Any other value goes to BillPayResultActivity. init forces
     * it to 2 when isWeiYue is set.
     */
    private int billtype;
    /**
     * Sent to the status queries, and cleared to "" whenever billid is non-empty. contractidTo
     * keeps the extra's value for the result screens.
     */
    private String contractid;
    private String id;
    private String token;
    /**
     * At most one of these flags is true at a time, because turning one on in onViewClicked clears
     * the other. Both can be false.
     */
    private boolean isWeixin = false;
    private boolean isZhiFuBao = false;
    private LoginBean loginbean;
    private String url;
    private String contractidTo;
    /**
     * Only matters when billtype is 1: a value of 2 opens WeikuanPayResultActivity, and 1 or 3
     * opens QianyuePaymentResultActivity.
     */
    private int paytype;
    private String billid;
    private boolean isWeiYue;
    /**
     * Set only after the alipayqr intent starts without throwing. From then on, every onResume
     * shows the status dialog.
     */
    private boolean hasClickPay;
    private boolean isFromXuyue;
    private CheckPayStateDialog checkPayStateDialog;
    private boolean fromResume;
    private SweetAlertDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.cmbjuhepay_activity;
    }

    @Override
    protected CMBJuhePayPresenter createPresenter() {
        return new CMBJuhePayPresenter();
    }

    private static final int REQUECT_CODE_SDCARD = 10;
    private Disposable subscribe;
    private String contracttype;
    private Bitmap bitmap;
    /**
     * Together with dialogshowed, this picks the has_pay path. The direct HttpUtils query runs
     * only on the first click, and only if onResume has not yet shown the status dialog. Every
     * later click goes through the presenter.
     */
    private boolean isClickFirst=true;
    private boolean dialogshowed=false;
    /**
     * Order matters here: the extras are read before billtype is overridden, and before the QR
     * bitmap is built from url. The same bitmap is later saved to the gallery by askPermissions.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        loginbean = MyApplication.getLoginBean();
        id = MyApplication.getInstance().getUserInfo().id;
        token = MyApplication.getInstance().getUserInfo().token;
        Intent intent = getIntent();
        initRxBus();
        // The status dialog and the loading dialog are each built once. onResume reconfigures the
        // status dialog each time, and the direct query reuses the loading dialog.
        checkPayStateDialog = new CheckPayStateDialog(this, 602);
        dialog = new SweetAlertDialog(this);
        url = intent.getStringExtra("url");
        contractid = intent.getStringExtra("contractid");
        // Reads the same extra as contractid but is never cleared, so the result screens still get
        // the contract id when a billid is present.
        contractidTo = intent.getStringExtra("contractid");
        contracttype = intent.getStringExtra("contracttype");
        isWeiYue = intent.getBooleanExtra("isweiyue", false);
        paytype = intent.getIntExtra("paytype", 0);
        billtype = intent.getIntExtra("billtype", 0);
        billid = intent.getStringExtra("billid");
        isFromXuyue = intent.getBooleanExtra("isfromxuyue", false);
        // With isweiyue set, billtype is always 2. The billtype 1 routes in the result handlers
        // and in the cancel dialog are then never taken.
        if (isWeiYue) {
            billtype = 2;
        }
        // Encodes url into a 320 by 320 bitmap. This drawable is what the long-click later
        // decodes.
        bitmap = ZXingUtils.createQRImage(url, 320, 320);
        erweimaIv.setImageBitmap(bitmap);


        // Starts with the zhifubao row selected, so a long-click works without first tapping a
        // row.
        isZhiFuBao = true;
        zhifubaoBt.setBackground(getResources().getDrawable(R.mipmap.fee_select));

        //识别二维码
        erweimaIv.setOnLongClickListener(erweimaLongClick);
    }

    /**
     * Decodes the image in erweimaIv with ZXing only to check that it holds a readable QR code.
     * The alipayqr URI is then built from url, not from the decoded text.
     */
    View.OnLongClickListener erweimaLongClick=new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (isWeixin || isZhiFuBao) {
                // The cast relies on the drawable being the BitmapDrawable set in init.
                Bitmap obmp = ((BitmapDrawable) erweimaIv.getDrawable()).getBitmap();
                int width = obmp.getWidth();
                int height = obmp.getHeight();
                // Copies the ARGB pixels row by row with a stride of width, as RGBLuminanceSource
                // expects. For example, a 320x320 image gives 102400 ints.
                int[] data = new int[width * height];
                obmp.getPixels(data, 0, width, 0, 0, width, height);
                RGBLuminanceSource source = new RGBLuminanceSource(width, height, data);
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
                QRCodeReader reader = new QRCodeReader();
                Result re = null;
                // Any of the three ZXing exceptions leaves re null, which leads to the error toast
                // instead of a payment jump.
                try {
                    re = reader.decode(bitmap);
                } catch (NotFoundException e) {
                    e.printStackTrace();
                } catch (ChecksumException e) {
                    e.printStackTrace();
                } catch (FormatException e) {
                    e.printStackTrace();
                }

                //解析结果
                if (re == null) {
                    showToast("二维码有误，请重新进入");
                } else {
                    //跳转到支付宝支付
                    if (isZhiFuBao) {
                        try {
                            // Appends url as the qrcode parameter. If no app handles the scheme,
                            // startActivity throws, the catch shows a toast, and hasClickPay stays
                            // false.
                            Uri uri = Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            hasClickPay = true;
                        } catch (Exception e) {
                            showToast("无法跳转到支付宝，请检查您是否安装了支付宝！");
                        }
                    }
                    // This cannot run together with the zhifubao branch, since the flags exclude
                    // each other. It saves the code and then opens the launcher through
                    // askPermissions.
                    if (isWeixin) {
                        //保存图片到相册
                        askPermissions();

                    }
                }
            } else {
                showToast("请选择扫码方式");
            }
            // Returns false, so the long click is reported as not consumed.
            return false;
        }
    };

    @OnClick({R.id.back_ll,R.id.weixin_rl, R.id.zhifubao_rl, R.id.bt_cancle, R.id.has_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.weixin_rl:
                // Toggling this row off leaves both flags false, so a later long-click only shows
                // the choose-method toast.
                isWeixin = !isWeixin;
                if(isWeixin) {
                    weixinBt.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    zhifubaoBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    isZhiFuBao=false;
                }else {
                    weixinBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                }


                break;
            case R.id.zhifubao_rl:
                isZhiFuBao = !isZhiFuBao;


                if(isZhiFuBao) {
                    zhifubaoBt.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                    weixinBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                    isWeixin=false;
                }else {
                    zhifubaoBt.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                }
                break;
            case R.id.bt_cancle:
                // Only the non-positive choice leaves the screen. With billtype 1 it first opens
                // MyContractsActivity; other types just finish. The positive choice does nothing
                // in this callback.
                EasyTextButtonDialog dia = new EasyTextButtonDialog(this, "取消支付", "您确认取消本次支付？",
                        "继续支付", "取消支付", 215, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        if (!isPositive) {
                            if (1 == billtype) {
                                Intent intent = new Intent(CMBJuhePayActivity.this, MyContractsActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                finish();
                            }
                        }
                    }
                }, false);
                dia.show();
                break;
            case R.id.has_pay:
                //支付完成
                boolean isbill = PreferencesHelper.getBool("isbill", false);
                // When a billid is present, the query is sent with an empty contractid. For
                // example, billid "b1" with contractid "c1" sends "" while contractidTo stays
                // "c1". The field stays cleared for later queries.
                if (!TextUtils.isEmpty(billid)){
                    contractid="";
                }
                // isClickFirst is set false before the request and never reset, so this branch
                // runs at most once per activity instance.
                if (!dialogshowed&&isClickFirst){
                    isClickFirst=false;
                    HttpUtils.queryBillStatus(CMBJuhePayActivity.this, Urls.FINDFUND, id, token, contractid, billid, "" + billtype, "" + paytype,
                            new BaseHttpRequestCallback<QYinlianBean>() {
                                @Override
                                public void onStart() {
                                    // onStart and onFinish bracket the request. The loading dialog
                                    // shows and has_pay is disabled, so the button cannot start a
                                    // second request until the first one ends.
                                    super.onStart();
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
                                    // Success needs a non-null body with code 200 and a payFlag of
                                    // "1". Any other code shows the server-error toast. An unpaid
                                    // flag shows a notice dialog whose callback does nothing.
                                    if (baseInfoBean != null && baseInfoBean.getCode() == 200) {
                                        if ("1".equals(baseInfoBean.getData().getPayFlag())) {
                                            // The routing mirrors findFund and the RxBus handler.
                                            // billtype 1 goes by paytype and also calls myExit.
                                            // Other types go to BillPayResultActivity without
                                            // myExit.
                                            if (1 == billtype) {
                                                if (2 == paytype) {
                                                    Intent intent = new Intent(CMBJuhePayActivity.this, WeikuanPayResultActivity.class);
                                                    intent.putExtra("contracttype", contracttype);
                                                    intent.putExtra("contract", contractidTo);
                                                    startActivity(intent);
                                                    finish();
                                                    myExit();
                                                } else if (1 == paytype || 3 == paytype) {
                                                    Intent intent = new Intent(CMBJuhePayActivity.this, QianyuePaymentResultActivity.class);
                                                    intent.putExtra("contractid", contractidTo);
                                                    intent.putExtra("isfromxuyue", isFromXuyue);
                                                    startActivity(intent);
                                                    finish();
                                                    myExit();
                                                }
                                            } else {
                                                Toast.makeText(CMBJuhePayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                                Intent intent = new Intent(CMBJuhePayActivity.this, BillPayResultActivity.class);
                                                intent.putExtra("isweiyue", isWeiYue);
                                                intent.putExtra("contractid", contractidTo);
                                                intent.putExtra("billid", billid == null ? "" : billid);
                                                startActivity(intent);
                                                finish();
                                            }
                                        } else {
                                            NoticeDialog pdia = new NoticeDialog(CMBJuhePayActivity.this, "支付未完成",
                                                    "非常抱歉，当前支付未完成，请确认交易后,如已支付完成，请点击完成支付按钮", false,
                                                    1, new NoticeDialog.OnDialogTextClickListener() {
                                                @Override
                                                public void onDialogTextClick(int requestCode, int state) {

                                                }
                                            });
                                            pdia.show();
                                        }
                                    } else {
                                        com.calmeto.utils.Toast.T.showAnimErrorToast(CMBJuhePayActivity.this, "服务器异常");
                                    }

                                }
                            });
                }else {
                    // Later clicks, and any click after the status dialog has appeared, go through
                    // the presenter, which answers through findFund.
                    presenter.findFund(id, token, contractid, billid, "" + billtype, "" + paytype);
                }

                fromResume = false;
                break;
        }
    }
    @Override
    protected void onResume() {
        // Also runs on first start, but hasClickPay is false then. After an alipayqr jump, every
        // return shows the dialog with the current ids and sets dialogshowed, which moves has_pay
        // clicks to the presenter.
        super.onResume();

        if (hasClickPay) {
            boolean isBill = PreferencesHelper.getBool("isbill", false);
            // Applies the same billid rule as has_pay before contractid is handed to the dialog.
            if (!TextUtils.isEmpty(billid)){
                contractid="";
            }
            fromResume = true;
            checkPayStateDialog.setBillid(billid);
            checkPayStateDialog.setBilltype("" + billtype);
            checkPayStateDialog.setContractid(contractid);
            checkPayStateDialog.setId(id);
            checkPayStateDialog.setToken(token);
            checkPayStateDialog.setPaytype("" + paytype);
            checkPayStateDialog.show();
            dialogshowed=true;
        }
    }

    private void initRxBus() {
        // Listens for Integer events tagged "pay_dialog". The subscription is composed with
        // bindToLifecycle from the base class and is not stored or disposed here.
        RxBus.getDefault().toObservable(Integer.class, "pay_dialog").compose(bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer integer) {
                        // Each value selects one outcome: 7871 shows the unpaid notice, 78711
                        // opens WeikuanPayResultActivity, 78712 opens
                        // QianyuePaymentResultActivity, and 78713 opens BillPayResultActivity.
                        // Other values are ignored.
                        if (integer == 7871) {
                            NoticeDialog dia = new NoticeDialog(CMBJuhePayActivity.this, "支付未完成",
                                    "当前支付未完成，请确认交易，如已支付完成，请点击完成支付按钮", false,
                                    1, new NoticeDialog.OnDialogTextClickListener() {
                                @Override
                                public void onDialogTextClick(int requestCode, int state) {

                                }
                            });
                            dia.show();
                        } else if (integer == 78711) {

                            Intent intent = new Intent(CMBJuhePayActivity.this, WeikuanPayResultActivity.class);
                            intent.putExtra("contracttype", contracttype);
                            intent.putExtra("contract", contractidTo);
                            startActivity(intent);
                            finish();
                            myExit();
                        } else if (integer == 78712) {
                            Intent intent = new Intent(CMBJuhePayActivity.this, QianyuePaymentResultActivity.class);
                            intent.putExtra("contractid", contractidTo);
                            intent.putExtra("isfromxuyue", isFromXuyue);
                            startActivity(intent);
                            finish();
                            myExit();
                        } else if (integer == 78713) {

                            Toast.makeText(CMBJuhePayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(CMBJuhePayActivity.this, BillPayResultActivity.class);
                            intent.putExtra("isweiyue", isWeiYue);
                            intent.putExtra("contractid", contractidTo);
                            intent.putExtra("billid", billid == null ? "" : billid);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    /**
     * Sends an implicit broadcast with the action "ExitApp". It runs after finish() in the
     * contract routes; its effect depends on whichever receivers are registered for that action.
     */
    protected void myExit() {
        Intent intent = new Intent();
        intent.setAction("ExitApp");
        sendBroadcast(intent);
    }

    /**
     * findFundSuccess
     *
     * @param data
     */
    @Override
    public void findFund(QueryYinlianBean data) {
        // Presenter callback that routes the same way as the direct query. Here data is the pay
        // record itself rather than a wrapper with a code, and a null result does nothing: no
        // toast and no dialog.
        if (data != null) {
            if ("1".equals(data.getPayFlag())) {
                if (1 == billtype) {
                    if (2 == paytype) {
                        Intent intent = new Intent(this, WeikuanPayResultActivity.class);
                        intent.putExtra("contracttype", contracttype);
                        intent.putExtra("contract", contractidTo);
                        startActivity(intent);
                        finish();
                        myExit();
                    } else if (1 == paytype || 3 == paytype) {
                        Intent intent = new Intent(this, QianyuePaymentResultActivity.class);
                        intent.putExtra("contractid", contractidTo);
                        intent.putExtra("isfromxuyue", isFromXuyue);
                        startActivity(intent);
                        finish();
                        myExit();
                    }
                } else {
                    Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, BillPayResultActivity.class);
                    intent.putExtra("isweiyue", isWeiYue);
                    intent.putExtra("contractid", contractidTo);
                    intent.putExtra("billid", billid == null ? "" : billid);
                    startActivity(intent);
                    finish();
                }
            } else {
                NoticeDialog pdia = new NoticeDialog(this, "支付未完成",
                        "非常抱歉，当前支付未完成，请确认交易后,如已支付完成，请点击完成支付按钮", false,
                        1, new NoticeDialog.OnDialogTextClickListener() {
                    @Override
                    public void onDialogTextClick(int requestCode, int state) {

                    }
                });
                pdia.show();
            }
        }
    }

    /**
     * 动态申请权限
     */
    private void askPermissions() {
        // Keeps the Disposable so onDestroy can dispose it. requestEach emits a Permission for the
        // storage request, and each emission is handled below.
        subscribe = new RxPermissions(this)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // Saves the bitmap built in init, not the ImageView's current
                            // drawable. It then targets the com.tencent.mm LauncherUI component
                            // with the scanner-shortcut extra; if that app is missing, the
                            // exception lands in the catch.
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
                            new MaterialDialog.Builder(CMBJuhePayActivity.this)
                                    .title("提示")
                                    .content("权限被拒绝，您将无法使用该功能哟~")
                                    .negativeColor(ContextCompat.getColor(CMBJuhePayActivity.this, R.color.color_999))
                                    .negativeText("取消")
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            new PermissionPageUtils(CMBJuhePayActivity.this).jumpPermissionPage();
                                            dialog.dismiss();
                                        }
                                    })
                                    .positiveColor(ContextCompat.getColor(CMBJuhePayActivity.this, R.color.color_4C87FF))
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
    protected void onDestroy() {
        // Disposes the permission request so its callback cannot save or start activities after
        // destroy. The status dialog is cancelled and dropped only if it is still showing.
        super.onDestroy();
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        if (checkPayStateDialog.isShowing()) {
            checkPayStateDialog.cancel();
            checkPayStateDialog = null;
        }
    }

    /**
     * Key for HttpCycleContext; this activity supplies null.
     */
    @Override
    public String getHttpTaskKey() {
        return null;
    }
}

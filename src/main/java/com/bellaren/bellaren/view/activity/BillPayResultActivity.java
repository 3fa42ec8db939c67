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
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.Toast.T;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.moudle.bean.BillDeatilBean;
import com.bellaren.bellaren.moudle.bean.BillDetailOneBean;
import com.bellaren.bellaren.moudle.bean.BillSuccessBean;
import com.bellaren.bellaren.moudle.bean.GetBillDetailbean;
import com.bellaren.bellaren.moudle.bean.WeiYueBean;
import com.bellaren.bellaren.moudle.bean.WeizhongServiceInfoBean;
import com.bellaren.bellaren.presenter.BillPayResultPresenter;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.interfaces.BillPayResultView;
import com.bellaren.bellaren.view.widget.BillsPayDetailPop;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.TextImageDialog;

/**
 * Shows one bill as either a payment result or a read-only detail page. checkdetail picks the
 * layout, isweiyue marks a 违约金 (penalty) bill, and isWeiZhong marks a service-charge bill that is
 * loaded through HttpUtils instead of the presenter.
 */
public class BillPayResultActivity extends BaseActivity<BillPayResultView, BillPayResultPresenter> implements BillPayResultView, HttpCycleContext {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.pay_bg)
    LinearLayout payBg;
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
    @Bind(R.id.bill_total_num_tv)
    TextView billTotalNumTv;
    @Bind(R.id.bill_total_num_rl)
    RelativeLayout billTotalNumRl;
    @Bind(R.id.activity_youhui_tv)
    TextView activityYouhuiTv;
    @Bind(R.id.activity_youhjui_rl)
    RelativeLayout activityYouhjuiRl;
    @Bind(R.id.iv_what)
    ImageView ivWhat;
    @Bind(R.id.pay_count_tv)
    TextView payCountTv;
    @Bind(R.id.submit_bt)
    Button submitBt;
    @Bind(R.id.btn_ll)
    LinearLayout btnLl;
    @Bind(R.id.pay_method_tv)
    TextView payMethodTv;
    @Bind(R.id.pay_time_tv)
    TextView payTimeTv;
    @Bind(R.id.billdetail_ll)
    LinearLayout billdetailLl;
    private boolean checkdetail;
    private String billid;
    private LoginBean loginbean;
    private UserInfo userInfo;
    private int zujin;
    private int waterFee;
    private int doorYajin;
    private String yanjin;
    private String id;
    private String token;
    private String contractId;
    private boolean isWeiZhong;
    //服务费打折
    private String serviceDiscount;
    private String serviceChargeId;
    //本期服务费
    private int severFee;
    //活动
    private int huodongFee;
    //总共
    private int totleFee;
    //支付金额
    private int payment;
    private boolean isweiyue;
    private int periods;
    private String evaluateFlag;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;


    private BillsPayDetailPop contractPayDetailPop;
    private boolean isFirst =true ;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_payresult;
    }

    /**
     * All mode flags come from the launching Intent. A missing boolean extra counts as false, so
     * the default is a regular rent-bill payment result.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Subscribing first means a "finish_activity" event posted while the page is loading still
        // closes it.
        initRxBus();
        contractPayDetailPop = new BillsPayDetailPop(mContext);
        checkdetail = intent.getBooleanExtra("checkdetail", false);
        billid = intent.getStringExtra("billid");
        serviceChargeId = intent.getStringExtra("serviceChargeId");
        contractId = intent.getStringExtra("contractid");
        isweiyue = intent.getBooleanExtra("isweiyue", false);
        isWeiZhong = intent.getBooleanExtra("isWeiZhong", false);

        loginbean = MyApplication.getLoginBean();
        id = MyApplication.getInstance().getUserInfo().id;
        token = MyApplication.getInstance().getUserInfo().token;
        navBar.showBack();
        navBar.setTitle("支付详情");
        // Detail mode hides the result banner and the button row, so submit_bt, and with it the
        // evaluation dialogs, cannot be reached there.
        if (checkdetail) {
            payBg.setVisibility(View.GONE);
            billdetailLl.setVisibility(View.VISIBLE);
            btnLl.setVisibility(View.GONE);
        } else {
            payBg.setVisibility(View.VISIBLE);
            billdetailLl.setVisibility(View.GONE);
            btnLl.setVisibility(View.VISIBLE);
        }

        // Penalty bills have no per-item breakdown to open, so the "what" icon is hidden and no
        // bill detail is requested for them.
        ivWhat.setVisibility(isweiyue ? View.GONE : View.VISIBLE);
        if (!isweiyue) {
            if (isWeiZhong) {
                initData();
            } else {
                presenter.getBillDetail(id, token, "", billid);
            }
        }
    }

    /**
     * Loads a service-charge bill. The icon is hidden here too, because this path never calls the
     * presenter's bill-detail request.
     */
    private void initData() {
        ivWhat.setVisibility(View.GONE);
        userInfo = MyApplication.getInstance().getUserInfo();
        HttpUtils.getServiceChargeBill(this, Urls.GETSERVICECHARGEBILL, serviceChargeId, new BaseHttpRequestCallback<WeizhongServiceInfoBean>() {
            @Override
            protected void onSuccess(WeizhongServiceInfoBean weizhongServiceInfoBean) {
                super.onSuccess(weizhongServiceInfoBean);
                if (null != weizhongServiceInfoBean) {
                    if (200 == weizhongServiceInfoBean.getCode()) {
                        WeizhongServiceInfoBean.DataBean data = weizhongServiceInfoBean.getData();
                        if (null != data && null != data.getRentServiceChargeVO()) {
                            WeizhongServiceInfoBean.DataBean.RentServiceChargeVOBean rentServiceChargeVO = data.getRentServiceChargeVO();
                            contractNum.setText(rentServiceChargeVO.getContractNumber());
                            zuqiNumTv.setText("第" + rentServiceChargeVO.getPeriod() + "期");
                            addressTv.setText(rentServiceChargeVO.getPremisesAddress());
                            roomNum.setText(rentServiceChargeVO.getBedroomNo() + "号房间");
                            payCountTv.setText(rentServiceChargeVO.getServiceFeeAmount() + "元");
                        } else {
                            T.showAnimErrorToast(BillPayResultActivity.this, "服务器异常");
                        }
                    } else if (403 != weizhongServiceInfoBean.getCode()) {
                        T.showAnimErrorToast(BillPayResultActivity.this, "服务器异常");
                    }
                } else {
                    T.showAnimErrorToast(BillPayResultActivity.this, "服务器异常");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                T.showAnimErrorToast(BillPayResultActivity.this, "服务器异常");
            }
        });
    }

    /**
     * The subscription is bound to the activity lifecycle, so it stops once the activity is
     * destroyed. Any Integer posted under "finish_activity" closes this page, whatever its value.
     */
    private void initRxBus() {
        RxBus.getDefault()
                .toObservable(Integer.class, "finish_activity")
                .compose(this.<Integer>bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer integer) {
                        finish();
                    }
                });
    }

    /**
     * Both clickable views share this handler, which tells them apart by view id.
     */
    @OnClick({R.id.iv_what, R.id.submit_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_what:
                presenter.getBillDetailOne(billid);
                break;
            case R.id.submit_bt:
                // Service-charge bills never receive an evaluateFlag, so the button only closes
                // the page.
                if(isWeiZhong){
                    finish();
                    return;
                }
               // evaluateFlag is only set by getBillPaySuccessInfo for non-penalty bills. A null
               // flag goes straight to finish(). isFirst lets each prompt appear once; a second
               // tap falls through to the final else and closes the page. The page only closes
               // from the dialog when the positive choice is made.
               if(("1").equals(evaluateFlag)&&isFirst){
                   isFirst=false;
                   new TextImageDialog(this, "入住30天评价", "不知不觉我们相识一个月了，你肯定有话想对我说吧，请对我们的服务进行评价吧~", 877, new TextImageDialog.OnDialogTextClickListener() {
                       @Override
                       public void onDialogTextClick(int requestCode, int state) {
                           if (1 == state ) {
                               Intent intent = new Intent(BillPayResultActivity.this, EvaluateThirtyDaysActivity.class);
                               intent.putExtra("contractid", contractId);
                               startActivity(intent);
                               finish();
                           }
                       }
                   }).show();

               }//入住三个月的时候弹出评价页面
               else if(("2").equals(evaluateFlag)&&isFirst){
                   // "2" asks for the three-month evaluation. This listener also checks
                   // requestCode 8788, the code this dialog was created with.
                   isFirst=false;
                   new TextImageDialog(this, "入住三个月评价", "江小寓陪伴着您度过了90天，2160h，129600min了，有什么想对我说的，请对我们的服务进行评价吧~", 8788, new TextImageDialog.OnDialogTextClickListener() {
                       @Override
                       public void onDialogTextClick(int requestCode, int code) {
                           if (1 == code && requestCode == 8788) {
                               Intent intent = new Intent(BillPayResultActivity.this, EvaluateThirtyMonthActivity.class);
                               intent.putExtra("contractid", contractId);
                               startActivity(intent);
                               finish();
                           }
                       }
                   }).show();
               }
               else {
                   finish();
               }
                break;
                default:break;
        }
    }


    /**
     * The data is re-requested on every resume, so the page refreshes after returning from another
     * screen. The service-charge page loads once, in init, and skips this.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isWeiZhong) {
            if (checkdetail) {
                if (isweiyue) {
                    presenter.getDefaultPayDetail(id, token, billid);
                } else {
                    presenter.getPayDetail(id, token, billid);
                }
            } else {
                if (isweiyue) {
                    // The last argument selects the bill kind: "2" for a penalty bill, "1" for a
                    // rent bill. getBillPaySuccessInfo reads getDefaultBill() or
                    // getContractBillInfo() on the same isweiyue flag.
                    presenter.getBillPaySuccessInfo(id, token, billid, "2");
                } else {
                    presenter.getBillPaySuccessInfo(id, token, billid, "1");
                }
            }

        }
    }

    @Override
    protected BillPayResultPresenter createPresenter() {
        return new BillPayResultPresenter();
    }

    @Override
    public void getBillDetail(BillDeatilBean data) {
        // Only caches amounts into fields; nothing on screen changes here. A null response leaves
        // the previous values in place.
        if (data != null) {
            zujin = data.getMonthlyRent();
            yanjin = data.getContractBill().getDepositPayment();
            severFee = data.getContractBill().getServicePayment();
            doorYajin = data.getContractBill().getAccessDepositPayment();
            waterFee = data.getContractBill().getPreWaterPayment();
            huodongFee = data.getContractBill().getActivityPreferences();
            // When the response has no discount, the value falls back to "10".
            if (data.getServiceDiscount() != null) {
                serviceDiscount = data.getServiceDiscount();
            } else {
                serviceDiscount = "10";
            }
            totleFee = data.getTotal();
            payment = data.getPayment();
        }
    }

    @Override
    public void getDefaultPayDetail(WeiYueBean data) {
        if (data != null) {
            // defaultBill is dereferenced without a check, so the response must carry it whenever
            // data itself is non-null.
            WeiYueBean.DefaultBillBean defaultBill = data.getDefaultBill();
            contractNum.setText(defaultBill.getContractNumber());
            addressTv.setText(defaultBill.getPremisesAddress());
            roomNum.setText(defaultBill.getBedroomNo() + "号房间");
            zuqiNumTv.setText("违约金");
            payCountTv.setText(defaultBill.defaultAmount + "元");
            // A penalty bill has no total or activity-discount rows, so both are hidden rather
            // than left showing layout defaults.
            billTotalNumRl.setVisibility(View.GONE);
            activityYouhjuiRl.setVisibility(View.GONE);
            payMethodTv.setText(defaultBill.getPaymehodName());
            // An empty or null pay date leaves the pay-time view as it was.
            if (!TextUtils.isEmpty(defaultBill.getPayDate())) {
                payTimeTv.setText(defaultBill.getPayDate());
            }
        }
    }

    @Override
    public void getPayDetail(GetBillDetailbean data) {
        if (data != null) {
            GetBillDetailbean.ContractBillInfoBean contractBillInfo = data.getContractBillInfo();
            contractNum.setText(contractBillInfo.getContractNumber());
            addressTv.setText(contractBillInfo.getPremisesAddress());
            roomNum.setText(contractBillInfo.getBedroomNo() + "号房间");
            zuqiNumTv.setText("第" + contractBillInfo.getPeriods() + "期");
            payCountTv.setText(contractBillInfo.getPostPreferentialAmount() + "元");
            billTotalNumTv.setText(contractBillInfo.getExpectPay() + "元");
            activityYouhuiTv.setText("-" + contractBillInfo.getActivityPreferences() + "元");
            payMethodTv.setText(contractBillInfo.getPaymehodName());
            payTimeTv.setText(contractBillInfo.getActualPayDate());
        }
    }

    @Override
    public void getBillPaySuccessInfo(BillSuccessBean data) {
        if (data != null) {
            if (isweiyue) {
                BillSuccessBean.DefaultBillBean defaultBill = data.getDefaultBill();
                contractNum.setText(defaultBill.getContractNumber());
                addressTv.setText(defaultBill.getPremisesAddress());
                roomNum.setText(defaultBill.getBedroomNo() + "号房间");
                zuqiNumTv.setText("违约金");
                payCountTv.setText(defaultBill.defaultAmount + "元");
                billTotalNumRl.setVisibility(View.GONE);
                activityYouhjuiRl.setVisibility(View.GONE);
                // Only "1" maps to WeChat. Any other value, null included, is shown as Alipay.
                if ("1".equals(defaultBill.getPayMethod())) {
                    payMethodTv.setText("微信支付");
                } else {
                    payMethodTv.setText("支付宝支付");
                }
                payTimeTv.setText(defaultBill.payDate);
            } else {
                BillSuccessBean.ContractBillInfoBean contractBillInfo = data.getContractBillInfo();
                contractNum.setText(contractBillInfo.getContractNumber());
                addressTv.setText(contractBillInfo.getPremisesAddress());
                roomNum.setText(contractBillInfo.getBedroomNo() + "号房间");
                periods = contractBillInfo.getPeriods();
                // The flag is read from the top-level response, not from contractBillInfo. It is
                // only stored here, in the non-penalty branch.
                evaluateFlag=data.getEvaluateFlag();
                zuqiNumTv.setText("第" + periods + "期");
                payCountTv.setText(contractBillInfo.getPostPreferentialAmount() + "元");
                billTotalNumTv.setText(contractBillInfo.getExpectPay() + "元");
                activityYouhuiTv.setText("-" + contractBillInfo.getActivityPreferences() + "元");
                if ("1".equals(contractBillInfo.getPayMethod())) {
                    payMethodTv.setText("微信支付");
                } else {
                    payMethodTv.setText("支付宝支付");
                }
                // An empty actual pay date keeps the pay-time text from earlier.
                if (!TextUtils.isEmpty(contractBillInfo.getActualPayDate())) {
                    payTimeTv.setText(contractBillInfo.getActualPayDate());
                }
            }
        }
    }


    /**
     * The popup is created once in init and reused; each result replaces its data before it is
     * shown at llRoot.
     */
    @Override
    public void getBillDetailOneSuc(BillDetailOneBean data) {
        if (contractPayDetailPop != null) {
            contractPayDetailPop.setData(data);
            contractPayDetailPop.showAtLocation(llRoot);
        }
    }

    /**
     * Views are bound only after super.onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public String getHttpTaskKey() {
        return null;
    }
}

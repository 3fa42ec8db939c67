/*
 * Online signing screen. On start it resolves the room id (from the intent, else a stored
 * xuRoomid), loads room info, then picks a default lease term and payment method and requests a
 * price breakdown. The user changes the term or payment method through two popups and the coupon
 * through a separate screen. Each change passes through checkParams, which copies the choices into
 * request fields and saves a local summary, then re-prices through getPayAmountTwo. Submitting
 * runs a presenter chain: coupon validation, then an age check, then an authentication lookup, and
 * finally opens the qualifications screen. Popup open times and page visible time are reported
 * through collData.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calmeto.base.BackCall;
import com.calmeto.base.BaseActivity;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.rxbus.RxBus;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.SignPayDetailPop;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.SingningOLView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.PayAmountBean;
import com.bellaren.bellaren.moudle.bean.PayAmountTwoBean;
import com.bellaren.bellaren.moudle.bean.QianyueLocalBean;
import com.bellaren.bellaren.moudle.bean.SinginRoomInfoBean;
import com.bellaren.bellaren.moudle.bean.ValidateAgeBean;
import com.bellaren.bellaren.presenter.SingningOLPresenter;
import com.bellaren.bellaren.util.TimeUtils;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.RentPop;
import com.bellaren.bellaren.view.widget.SignPayMethodPop;
import com.bellaren.bellaren.view.widget.dialog.NoticeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 线上签约
 */

public class SigningOLActivity extends BaseActivity<SingningOLView, SingningOLPresenter> implements SingningOLView, BackCall {
    //租期
    @Bind(R.id.tv_rent_date)
    TextView tvRentDate;
    //支付方式
    @Bind(R.id.tv_pay_method)
    TextView tvPayMethod;
    //企业客户优惠金额
    @Bind(R.id.tv_qiyu_fee)
    TextView tvQiyuFee;
    @Bind(R.id.rl_qiyu)
    RelativeLayout rlQiyu;
    /**
     * Copied from the chosen payment method in checkParams; sent with every price request and
     * saved to preferences before leaving for qualifications.
     */
    private String thirdPartyType;
    private SignPayDetailPop payDetailPop;
    /**
     * Index in leaseTermVoList of the default term picked in getRoomInfo; passed to the term popup
     * as the preselected row. It is only set there, not when the user picks another term.
     */
    private int yearpos;
    private SignPayMethodPop payMethodPop;
    /**
     * Payment methods offered by the current term; replaced whenever a term is chosen.
     */
    private List<SinginRoomInfoBean.LeaseTermVoListBean.PaymethodVoListBean> paymethodVoList;
    private SinginRoomInfoBean.LeaseTermVoListBean.PaymethodVoListBean payMethod;
    private RentPop rentPop;
    /**
     * An empty string means no coupon. It is cleared whenever the term or payment method changes,
     * so each such change re-prices without a coupon.
     */
    private String couponNumber;
    /**
     * Serialized price response handed to the coupon screen; while it is null or empty, tapping
     * the coupon row only shows a toast.
     */
    private String conponJson;
    private SinginRoomInfoBean roomData;
    private SinginRoomInfoBean.LeaseTermVoListBean rentTime;
    private String shortFlag;
    private String idCard;
    /**
     * leaseTerm and paymentMethod are derived from the selections by checkParams and sent as
     * strings. Before its first run both are 0, sent as "0".
     */
    private int leaseTerm;
    private int paymentMethod;
    private String roomId;
    /**
     * Index of payMethod within paymethodVoList, so the payment popup can preselect the current
     * method.
     */
    private int pos;
    private String id;
    private List<SinginRoomInfoBean.LeaseTermVoListBean> leaseTermVoList = new ArrayList<>();
    private String unitFlag;
    private String bigCustomerFlag;
    private String startDate;
    private String endDate;
    /**
     * Rebuilt from each getPayAmountTwo response; the detail screen opens only once it is set.
     */
    private String payDetailJson;
    private String contractId;
    private String username;
    @Bind(R.id.rl_conpon)
    RelativeLayout rlConpon;
    @Bind(R.id.tv_coupon_num)
    TextView tvCouponNum;
    @Bind(R.id.tv_conpon_detail)
    TextView tvConponDetail;
    //首月费用真实价格
    @Bind(R.id.tv_first_real)
    TextView tvFirstReal;
    //首月费用原价
    @Bind(R.id.tv_first_normal)
    TextView tvFirstNormal;
    //月租金费用真实价格
    @Bind(R.id.tv_other_real)
    TextView tvOtherReal;
    //月租金费用原价
    @Bind(R.id.tv_other_normal)
    TextView tvOtherNormal;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.rl_first_pay)
    RelativeLayout rlFirstPay;
    @Bind(R.id.ad_pic)
    ImageView adPic;
    @Bind(R.id.name_tv)
    TextView nameTv;
    @Bind(R.id.room_num_tv)
    TextView roomNumTv;
    @Bind(R.id.price_tv)
    TextView priceTv;
    @Bind(R.id.card_ll)
    LinearLayout cardLl;
    @Bind(R.id.text_s)
    TextView textS;
    @Bind(R.id.text_h)
    TextView textH;
    @Bind(R.id.tv_coupon_type)
    TextView tvCouponType;
    @Bind(R.id.tv_feetype)
    TextView tvFeetype;
    @Bind(R.id.text_start)
    TextView textStart;
    @Bind(R.id.text_end)
    TextView textEnd;
    @Bind(R.id.tv_check_detail)
    TextView tvCheckDetail;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.rl_zuqi)
    RelativeLayout rlZuqi;
    @Bind(R.id.rl_pay_type)
    RelativeLayout rlPayType;
    @Bind(R.id.iv_e1)
    ImageView ivE1;
    @Bind(R.id.ll_shuoming)
    LinearLayout llShuoming;
    @Bind(R.id.rl_qita)
    RelativeLayout rl_qita;
    /**
     * Set when the payment popup is shown; that popup's dismiss listener reports the time elapsed
     * since then.
     */
    private long starTime;
    private String contentFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_singningol;
    }

    /**
     * The popups and RxBus subscriptions are created before the room request is sent, so they are
     * ready when the response handler fills rentPop or a coupon event arrives.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(R.string.title_singing_ol);
        // The original-price views are drawn struck through, so the discounted price beside them
        // reads as the amount due.
        tvFirstNormal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOtherNormal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        initRxBus();
        // Requires a logged-in user; the renter account id is the first argument of the room
        // request.
        id = MyApplication.getLoginBean().renterAccount.id;
        roomId = getIntent().getStringExtra("roomId");
        contractId = getIntent().getStringExtra("contractId");
        contentFlag = getIntent().getStringExtra("contentFlag");
        idCard = getIntent().getStringExtra("idCard");
        username = getIntent().getStringExtra("username");
        initPop();
        String xuRoomid = PreferencesHelper.getData("xuRoomid");
        // The stored xuRoomid is used only when the intent brings no roomId; an intent roomId
        // always takes precedence.
        if (TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(xuRoomid)) {
            roomId = xuRoomid;
        }
        presenter.getRoomInfo(id, roomId);
    }

    private void initPop() {
        rentPop = new RentPop(mContext, this);
        payMethodPop = new SignPayMethodPop(mContext, this);
        payDetailPop = new SignPayDetailPop(mContext, this);
        payMethodPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Milliseconds the payment popup was open, counted from starTime, which
                // onViewClicked sets when it shows the popup.
                long l = System.currentTimeMillis() - starTime;
                MyApplication.getInstance().collData(mContext, BupEnum.ONLINE_PAYMENT_TIME, roomId, l + "");
            }
        });
        payDetailPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                long l = System.currentTimeMillis() - starTimepayDetailPop;
                MyApplication.getInstance().collData(mContext, BupEnum.ONLINE_DETAIL_TIME, roomId, l + "");
            }
        });
    }

    private long pagestartTime;

    @Override
    protected SingningOLPresenter createPresenter() {
        return new SingningOLPresenter();
    }

    /**
     * Presenter callback with the room data. It fills the header, keeps the values that
     * checkParams and the local summary need, then picks the defaults and sends the first price
     * request.
     */
    @Override
    public void getRoomInfo(SinginRoomInfoBean data) {
        roomData = data;
        unitFlag = data.getUnitFlag();
        Glide.with(this).load(data.getBedroomInfo().getPictureUrl()).into(adPic);
        // The enterprise-discount row shows only when the big-customer flag is "1".
        rlQiyu.setVisibility("1".equals(data.getBigCustomerFlag()) ? View.VISIBLE : View.GONE);
        nameTv.setText(data.getBedroomInfo().getBedroomName());
        bedroomName = data.getBedroomInfo().getBedroomName();
        endDate = data.getBedroomInfo().getEndRentDate();
        bedroomNo = data.getBedroomInfo().getBedroomNo();
        startDate = data.getBedroomInfo().getRentStartDate();
        roomNumTv.setText(data.getBedroomInfo().getBedroomNo());
        bigCustomerFlag = data.getBigCustomerFlag();
        priceTv.setText("¥" + data.getBedroomInfo().getFirstPrice() + "元/月");
        if (data.getLeaseTermVoList() != null) {
            leaseTermVoList = data.getLeaseTermVoList();
            // rentDate is a separate list fed to the term popup; clearing it first stops a
            // repeated callback from doubling its entries.
            rentDate.clear();
            rentDate.addAll(leaseTermVoList);
            //默认选中shortFlag为"0"的租期，没有则选第一个
            for (int i = 0; i < leaseTermVoList.size(); i++) {
                // The first term whose shortFlag is "0" wins and the loop stops. Each non-matching
                // term before it sets rentTime to element 0, so with no "0" term the first term is
                // chosen. Example: flags ["1","0","1"] picks index 1 with yearpos 1; ["1","1"]
                // picks index 0 and leaves yearpos unchanged. An empty list leaves rentTime null
                // on first load, so nothing below runs.
                if (leaseTermVoList.get(i).getShortFlag().equals("0")) {
                    rentTime = leaseTermVoList.get(i);
                    yearpos = i;
                    break;
                } else {
                    rentTime = leaseTermVoList.get(0);
                }
            }
            if (rentTime != null) {
                tvRentDate.setText(rentTime.getYearName());
                textStart.setText(TimeUtils.toDateDayChinise(rentTime.getStartRentDate()));
                // The formatted end date is kept in endTime so it can be handed to the term popup
                // again each time the popup opens.
                endTime = TimeUtils.toDateDayChinise(rentTime.getEndRendDate());
                if (rentPop != null)
                    rentPop.setEndTime(endTime);
                textEnd.setText(endTime);
                //选择每个租期默认支付方式
                paymethodVoList = rentTime.getPaymethodVoList();
                pos = 0;
                // Default payment method. A term with year -1 takes the last method with code 6;
                // any other term takes the last method with code 2. With no match pos stays 0.
                // Example: codes [2,6,2] on a term with year 12 give pos 2.
                if (rentTime.getYear() == -1) {
                    for (int i = 0; i < paymethodVoList.size(); i++) {
                        if (paymethodVoList.get(i).getPayMethodCode() == 6) {
                            pos = i;
                        }
                    }
                } else {
                    for (int i = 0; i < paymethodVoList.size(); i++) {
                        if (paymethodVoList.get(i).getPayMethodCode() == 2) {
                            pos = i;
                        }
                    }
                }
                payMethod = paymethodVoList.get(pos);
                tvPayMethod.setText(payMethod.getPayMethodName());
                // checkParams must run before the request, so paymentMethod, leaseTerm and
                // thirdPartyType hold this term's values instead of 0 or stale ones.
                checkParams();
                presenter.getPayAmountTwo(roomId, paymentMethod + "", leaseTerm + "", rentTime.getShortFlag(), thirdPartyType, idCard, couponNumber);
            }
        }
    }

    @Override
    public void getPayAmount(PayAmountBean data) {
        // The bean is stamped with the screen's flags and payment code before the detail popup
        // receives it. conponJson is then rebuilt from the whole bean.
        data.setBigCustomerFlag(bigCustomerFlag);
        data.setPayMethodCode(paymentMethod);
        data.setUnitFlag(unitFlag);
        data.setThirdPartyType(thirdPartyType);
        if (payDetailPop != null) {
            payDetailPop.setData(data);
        }
        tvCouponType.setText(data.getCouponTitle());
        tvFeetype.setText(data.getCouponReduceTypeName());
        tvFirstReal.setText(data.getFinalfirstPaymentPay() + "元");
        tvFirstNormal.setText(data.getFirstPayment() + "元");
        tvOtherReal.setText(data.getAfterPreferentialOtherPayment() + "元");
        tvOtherNormal.setText(data.getOtherPayment() + "元");
        tvQiyuFee.setText(data.getFirstPaymentBigCustomerPreferentialAmount() + "元");
        tvConponDetail.setText(data.getTotalReductionAmount() + "元");
        List<PayAmountBean.CouponVoListBean> couponVoList = data.getCouponVoList();
        conponJson = new Gson().toJson(data);
        if (couponVoList != null && couponVoList.size() > 0)
            tvCouponNum.setText(couponVoList.size() + "个可用");
        else
            tvCouponNum.setText("0个可用");
    }

    //RxBus接受优惠券选中事件
    private void initRxBus() {
        // Events from the coupon screen: an empty value or "noUsed" clears the coupon, and any
        // other string becomes the coupon number; either way the price is re-requested.
        // bindToLifecycle ties each of the three subscriptions to this activity's lifecycle.
        RxBus.getDefault().toObservable(String.class, "conpon_use")
                .compose(bindToLifecycle())
                .subscribe(new RxBusSubscriber<String>() {
                    @Override
                    public void receive(String integer) {
                        if (TextUtils.isEmpty(integer) || "noUsed".equals(integer)) {
                            couponNumber = "";
                        } else {
                            couponNumber = integer;
                        }
                        checkParams();
                        presenter.getPayAmountTwo(roomId, paymentMethod + "", leaseTerm + "", rentTime.getShortFlag(), thirdPartyType, idCard, couponNumber);
                    }
                });
        //收到关闭事件后结束页面
        RxBus.getDefault().toObservable(Integer.class, "finish_signing_realnamecertification_activity")
                .compose(bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer data) {
                        // Both close events only finish this screen; the Integer payload is
                        // ignored.
                        finish();
                    }
                });
        //实名认证
        RxBus.getDefault().toObservable(Integer.class, "finish_realnamecertification_activity")
                .compose(bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer data) {
                        finish();
                    }
                });
    }

    @OnClick({R.id.tv_submit,R.id.rl_conpon, R.id.rl_zuqi, R.id.rl_pay_type, R.id.tv_check_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // checkParams refreshes the request fields before the null check. When room data
                // is loaded but the term or method is missing, checkParams has already shown a
                // toast, so only the not-yet-loaded case shows one here.
                checkParams();
                if (roomData == null || rentTime == null || payMethod == null) {
                    if (roomData == null) {
                        showToast("还未加载完成,请稍等");
                    }
                    return;
                }
                MyApplication.app.collData(mContext, BupEnum.ONLINE_SIGN_COUNT, roomId, "");
                // Starts the submit chain. Success leads to validateCouponIsValidSuc, then
                // checkAge, then getAuthenticationInfoSuc.
                presenter.validateCouponIsValid(couponNumber, String.valueOf(paymentMethod), roomId, shortFlag, thirdPartyType, idCard);
                break;
            case R.id.rl_conpon:
                MyApplication.getInstance().collData(mContext, BupEnum.ONLINE_PAY_ALL_COUNT, "", "");
                if (!TextUtils.isEmpty(conponJson)) {
                    Intent intentConpon = new Intent(mContext, ConponChoseActivity.class);
                    intentConpon.putExtra("data", conponJson);
                    intentConpon.putExtra("paymentMethod", String.valueOf(paymentMethod));
                    intentConpon.putExtra("roomId", roomId);
                    intentConpon.putExtra("shortFlag", shortFlag);
                    intentConpon.putExtra("thirdPartyType", thirdPartyType);
                    intentConpon.putExtra("idCard", idCard);
                    startActivity(intentConpon);
                } else {
                    showToast("暂无优惠券");
                }

                break;
            case R.id.rl_zuqi:
                MyApplication.getInstance().collData(mContext,BupEnum.BUP_APP_CODE_421,"","");
                if (rentPop != null) {
                    // The popup always preselects yearpos, the default term from getRoomInfo, and
                    // is given endTime again before it is shown.
                    rentPop.setData(rentDate, yearpos);
                    rentPop.setEndTime(endTime);
                    rentPop.showAtLocation(llRoot);
                }
                break;
            case R.id.rl_pay_type:
                MyApplication.getInstance().collData(mContext, BupEnum.ONLINE_PAYMENT_COUNT, roomId, "");
                // Payment methods belong to a term, so this popup needs rentTime; pos preselects
                // the current method.
                if (rentTime == null) {
                    showToast("请先选择租期，再来选择支付方式哟~");
                    return;
                }
                if (payMethodPop != null) {
                    payMethodPop.setData(paymethodVoList, pos);
                    payMethodPop.showAtLocation(llRoot);
                    starTime = System.currentTimeMillis();
                }
                break;
            case R.id.tv_check_detail:
                MyApplication.getInstance().collData(mContext, BupEnum.ONLINE_DETAIL_COUNT, roomId, "");
                // payDetailJson exists only after a getPayAmountTwo response, so before that a tap
                // shows a wait toast.
                if (!TextUtils.isEmpty(payDetailJson)) {
                    Intent intent = new Intent(mContext, PayDetailActivity.class);
                    intent.putExtra("data", payDetailJson);
                    startActivity(intent);
                }else {
                    showToast("还未加载完成,请稍等");
                }
                break;
        }
    }


    @Override
    public void checkAge(ValidateAgeBean data) {
        // A flag of "1" continues to the authentication lookup. Any other value shows a notice
        // whose button callback does nothing, which stops the submit chain.
        if ("1".equals(data.flag)) {
            presenter.getAuthenticationInfo();
        } else {
            NoticeDialog noticeDialog = new NoticeDialog(mContext, "超龄提示", "非常抱歉！微众分期贷款适用于20岁以上的租客，您不在该年龄范围内，请更换付款方式。", false, 1, new NoticeDialog.OnDialogTextClickListener() {
                @Override
                public void onDialogTextClick(int requestCode,int state) {
                }
            });
            noticeDialog.show();
        }
    }

    @Override
    public void getAuthenticationInfoSuc(AuthenticationInfoBean data) {
        // The payment code, third-party type and coupon number are saved to preferences before the
        // qualifications screen opens, flagged as coming from signing.
        PreferencesHelper.saveData("pay_method",paymentMethod+"");
        PreferencesHelper.saveData("thirdPartyType",thirdPartyType);
        PreferencesHelper.saveData("couponNumber",couponNumber);
        Intent intent = new Intent(mContext, QualificationsActivity.class);
        intent.putExtra("fromqianyue",true);
        intent.putExtra("thirdPartyType",thirdPartyType);
        intent.putExtra("username",username);
        intent.putExtra("cardid",idCard);
        startActivity(intent);
    }

    @Override
    public void getPayAmountTwo(PayAmountTwoBean.DataBean data) {
        // The coupon count shows while no coupon is chosen; once one is chosen, the discount
        // amount shows in its place.
        if (TextUtils.isEmpty(couponNumber)) {
            tvCouponNum.setVisibility(View.VISIBLE);
            tvConponDetail.setVisibility(View.GONE);
        } else {
            tvConponDetail.setVisibility(View.VISIBLE);
            tvCouponNum.setVisibility(View.GONE);
        }
        payDetailJson = new Gson().toJson(data);
        List<PayAmountTwoBean.DataBean.BillDetailsVOListBean> billDetailsVOList = data.getBillDetailsVOList();
        for (PayAmountTwoBean.DataBean.BillDetailsVOListBean billDetailsVOListBean : billDetailsVOList) {
            // amountType "1" fills the first-payment row and "2" fills the monthly row; a later
            // line of the same type overwrites an earlier one. The struck original price shows
            // only when the paid amount is lower. Example: 2800 against 3000 shows both; 3000
            // against 3000 hides the original but keeps its space, since it is INVISIBLE rather
            // than GONE.
            if (billDetailsVOListBean.getAmountType().equals("1")) {
                if (billDetailsVOListBean.getPaymentAmount() < billDetailsVOListBean.getOriginalPaymentAmount()) {
                    tvFirstNormal.setVisibility(View.VISIBLE);
                } else {
                    tvFirstNormal.setVisibility(View.INVISIBLE);
                }
                tvFirstReal.setText(billDetailsVOListBean.getPaymentAmount() + "元");
                tvFirstNormal.setText(billDetailsVOListBean.getOriginalPaymentAmount() + "元");
            } else if (billDetailsVOListBean.getAmountType().equals("2")) {
                if (billDetailsVOListBean.getPaymentAmount() < billDetailsVOListBean.getOriginalPaymentAmount()) {
                    tvOtherNormal.setVisibility(View.VISIBLE);
                } else {
                    tvOtherNormal.setVisibility(View.INVISIBLE);
                }
                tvOtherReal.setText(billDetailsVOListBean.getPaymentAmount() + "元");
                tvOtherNormal.setText(billDetailsVOListBean.getOriginalPaymentAmount() + "元");

            }
        }
        // A single bill line means there is no separate monthly row, so that row is hidden.
        if (billDetailsVOList.size()==1){
            rl_qita.setVisibility(View.GONE);
        }else {
            rl_qita.setVisibility(View.VISIBLE);
        }

        // The enterprise discount and the activity amount are read from the first bill line only.
        int bigCustomerPreferentialAmount = billDetailsVOList.get(0).getBigCustomerPreferentialAmount();
        int activityAmount = billDetailsVOList.get(0).getActivityAmount();
        tvQiyuFee.setText(bigCustomerPreferentialAmount+"元");
        tvConponDetail.setText(activityAmount + "元");

        List<PayAmountTwoBean.DataBean.AvailableConponListBean> availableConponList = data.getAvailableConponList();
        // conponJson now holds this whole response, and that is what the coupon screen receives.
        conponJson = new Gson().toJson(data);
        if (availableConponList != null && availableConponList.size() > 0)
            tvCouponNum.setText(availableConponList.size() + "个可用");
        else
            tvCouponNum.setText("0个可用");
    }

    @Override
    public void validateCouponIsValidSuc(BaseData data) {
        // Once the coupon is valid, the age check runs for the chosen third-party type.
        presenter.checkAge(thirdPartyType);
    }

    /**
     * Copies the current term and payment method into the request fields and saves a summary bean
     * to preferences. Before room data arrives it does nothing. With data but a null term or
     * method, it shows a toast and returns, leaving the earlier values in place.
     */
    private void checkParams() {
        if (roomData != null) {
            if (rentTime == null) {
                showToast("租期不能为空哟~");
                return;
            }
            if (payMethod == null) {
                showToast("支付方式不能为空哟~");
                return;
            }
            paymentMethod = payMethod.getPayMethodCode();
            leaseTerm = rentTime.getYear();
            shortFlag = rentTime.getShortFlag();
            thirdPartyType = payMethod.getThirdPartyType();
            // The dates are read back from the displayed views, so the summary stores the
            // formatted text, not the raw values.
            startDate = textStart.getText().toString().trim();
            endDate = textEnd.getText().toString().trim();
            QianyueLocalBean qianyueLocalBean = new QianyueLocalBean(bedroomName, bedroomNo, startDate, endDate, paymentMethod, bedroomName, roomId + "", thirdPartyType, payMethod.getPayMethodName(),shortFlag,leaseTerm);
            PreferencesHelper.saveData("qianyuebean", qianyueLocalBean);
        }
    }
    private String bedroomName;
    private String bedroomNo;
    private List<SinginRoomInfoBean.LeaseTermVoListBean> rentDate = new ArrayList<>();
    private String endTime;
    private long starTimepayDetailPop;
    @Override
    public void backCall(int tag, Object... obj) {
        switch (tag) {
            //选择租期
            case 0:
                rentTime = (SinginRoomInfoBean.LeaseTermVoListBean) obj[0];
                if (rentTime != null) {
                    shortFlag = rentTime.getShortFlag();
                    paymethodVoList = rentTime.getPaymethodVoList();
                    tvRentDate.setText(rentTime.getYearName());
                    textStart.setText(TimeUtils.toDateDayChinise(rentTime.getStartRentDate()));
                    textEnd.setText(TimeUtils.toDateDayChinise(rentTime.getEndRendDate()));
                    // A new term resets payment to its first method, pos to 0 and the coupon to
                    // none, then re-prices. endTime and yearpos keep the values set in
                    // getRoomInfo.
                    payMethod = rentTime.getPaymethodVoList().get(0);
                    tvPayMethod.setEnabled(true);
                    tvPayMethod.setText(payMethod.getPayMethodName());
                    couponNumber = "";
                    pos = 0;
                    checkParams();
                    //获取支付金额
                    presenter.getPayAmountTwo(roomId, paymentMethod + "", leaseTerm + "", rentTime.getShortFlag(), thirdPartyType, idCard, couponNumber);
                }
                break;
            //选择支付方式
            case 1:
                payMethod = (SinginRoomInfoBean.LeaseTermVoListBean.PaymethodVoListBean) obj[0];
                // obj[1] is unboxed into pos, so the payment popup preselects the chosen row next
                // time it opens.
                pos = (int) obj[1];
                if (payMethod != null) {
                    tvPayMethod.setText(payMethod.getPayMethodName());
                    couponNumber = "";
                    checkParams();
                    HashMap<String,Object> map = new HashMap<>();
                    // The chosen method's code and name are reported together as one JSON string.
                    map.put("id",payMethod.getPayMethodCode());
                    map.put("name",payMethod.getPayMethodName());
                    MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_422, roomId, new Gson().toJson(map));
                    presenter.getPayAmountTwo(roomId, paymentMethod + "", leaseTerm + "", rentTime.getShortFlag(), thirdPartyType, idCard, couponNumber);
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarted on each onStart, so every return to the page begins a new timed span.
        pagestartTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Time visible since the latest onStart, reported on every stop.
        long l = System.currentTimeMillis() - pagestartTime;
        MyApplication.getInstance().collData(mContext, BupEnum.ONLINE_SIGN_TIME, roomId, l + "");
    }
}

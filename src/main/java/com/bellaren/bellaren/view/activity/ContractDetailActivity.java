/*
 * Shows one rental contract's details and sends the user on to the next step, such as paying,
 * closing the contract, handover, contract files or evaluation, according to a status code passed
 * in the launching Intent. init reads the Intent extras, wires the click targets that do not
 * depend on status, and subscribes to a bus event that closes the screen. onResume asks the
 * presenter for the contract info and its file list each time the screen comes to the front.
 * getContractDetailInfoSuc copies the reply into fields, fills the common views, restarts the
 * countdown and runs one switch branch on contracttype; that branch sets row visibility and binds
 * button labels to the shared listener fields. Those listeners read the fields when tapped, so
 * every action uses the values from the latest render, and getCotractFileListSuc supplies the list
 * that the contract-file popup shows.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.ScreenUtils;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.WaterContractDetailAdapter;
import com.bellaren.bellaren.constants.Constants;
import com.bellaren.bellaren.interfaces.ContractDetailView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDetailBean;
import com.bellaren.bellaren.moudle.bean.ContractDetailInfoBean;
import com.bellaren.bellaren.moudle.bean.ContractInfoByIDBean;
import com.bellaren.bellaren.moudle.bean.ContractInfoByIDBeanOld;
import com.bellaren.bellaren.moudle.bean.WaterContractDetailBean;
import com.bellaren.bellaren.presenter.ContractDetailPresenter;
import com.bellaren.bellaren.util.ConvertUtils;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.util.TimeUtils;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.CenterMSGDialog;
import com.bellaren.bellaren.view.widget.dialog.DoorLockDialog;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;

import java.util.List;

/**
 * Implements ContractDetailView, whose ...Suc methods below take in contract data. It also
 * implements HttpCycleContext, which lets confirmWuyeListener pass this activity to
 * HttpUtils.getContractInfoById as its request context.
 */
public class ContractDetailActivity extends BaseActivity<ContractDetailView, ContractDetailPresenter> implements ContractDetailView, HttpCycleContext {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.ad_pic)
    SimpleDraweeView adPic;
    @Bind(R.id.status_id)
    TextView statusId;
    @Bind(R.id.price_ll)
    LinearLayout priceLl;
    @Bind(R.id.wuye_more_ll)
    LinearLayout wuyeMoreLl;
    @Bind(R.id.wuye_nagtive_tv)
    TextView wuyeNagtiveTv;
    @Bind(R.id.notice_ll)
    LinearLayout noticeLl;
    @Bind(R.id.btn_ll)
    RelativeLayout btnLl;
    @Bind(R.id.qianyue_zhouqi_tv)
    TextView qianyueZhouqiTv;
    @Bind(R.id.qianyueren_name_tv)
    TextView qianyuerenNameTv;
    @Bind(R.id.qianyueren_phone_tv)
    TextView qianyuerenPhoneTv;
    @Bind(R.id.hezuren_detail_rl)
    RelativeLayout hezurenDetailRl;
    @Bind(R.id.name_tv)
    TextView nameTv;
    @Bind(R.id.name_ll)
    LinearLayout nameLl;
    @Bind(R.id.id_card_ll)
    LinearLayout idCardLl;
    @Bind(R.id.phone_ll)
    LinearLayout phoneLl;
    @Bind(R.id.second_line_ll)
    LinearLayout second_line_ll;
    @Bind(R.id.hezuren_nagtive_tv)
    TextView hezurenNagtiveTv;
    @Bind(R.id.hezuren_more_ll)
    LinearLayout hezurenMoreLl;
    @Bind(R.id.time_tv)
    TextView timeTv;
    @Bind(R.id.contract_time_ll)
    LinearLayout contractTimeLl;
    @Bind(R.id.pay_method_tv)
    TextView payMethodTv;
    @Bind(R.id.pay_method_ll)
    LinearLayout payMethodLl;
    @Bind(R.id.contract_num_tv)
    TextView contractNumTv;
    @Bind(R.id.contract_num_ll)
    LinearLayout contractNumLl;
    @Bind(R.id.dead_line_tv)
    TextView deadLineTv;
    @Bind(R.id.jiezhiri_tv)
    TextView jiezhiriTv;
    @Bind(R.id.jizhi_time_ll)
    LinearLayout jizhiTimeLl;
    @Bind(R.id.left_time_ll)
    LinearLayout leftTimeLl;
    @Bind(R.id.second_title_tv)
    TextView second_title_tv;
    @Bind(R.id.left_time_tv)
    TextView leftTimeTv;
    /**
     * Declared as a TextView although its name ends in Iv: the status branches set its text, text
     * colour and background tag drawable.
     */
    @Bind(R.id.wuye_state_iv)
    TextView wuyeStateIv;
    @Bind(R.id.wuye_tv)
    TextView wuyeTv;
    @Bind(R.id.more_iv)
    ImageView moreIv;
    @Bind(R.id.wuye_rl)
    RelativeLayout wuyeRl;
    @Bind(R.id.room_num_tv)
    TextView roomNumTv;
    @Bind(R.id.price_tv)
    TextView priceTv;
    @Bind(R.id.repay_rl)
    RelativeLayout repay_rl;
    @Bind(R.id.check_contract_bt)
    Button checkContractBt;
    @Bind(R.id.check_contract_ll)
    LinearLayout checkContractLl;
    @Bind(R.id.first_bt)
    Button firstBt;
    @Bind(R.id.second_bt)
    Button secondBt;
    @Bind(R.id.only_bt)
    Button onlyBt;
    @Bind(R.id.one_funtion_bt_ll)
    LinearLayout oneFuntionBtLl;
    @Bind(R.id.two_funtion_bt_ll)
    LinearLayout twoFuntionBtLl;

    @Bind(R.id.xuyue_ll)
    LinearLayout xuyueLl;
    @Bind(R.id.ordinary_content_ll)
    LinearLayout ordinaryContentLl;
    @Bind(R.id.xuyue_time_tv)
    TextView xuyueTimeTv;
    @Bind(R.id.xuyue_time_ll)
    LinearLayout xuyueTimeLl;
    @Bind(R.id.xuyue_pay_method_tv)
    TextView xuyuePayMethodTv;
    @Bind(R.id.textView4)
    TextView textView4;
    @Bind(R.id.id_num_ll)
    LinearLayout idNumLl;
    @Bind(R.id.id_type_tv)
    TextView idTypeTv;
    @Bind(R.id.id_num_tv)
    TextView idNumTv;
    @Bind(R.id.xuyue_pay_method_ll)
    LinearLayout xuyuePayMethodLl;
    @Bind(R.id.qianyuezhouqi_ll)
    LinearLayout qianyuezhouqiLl;
    @Bind(R.id.erweima_rl)
    RelativeLayout erweima_rl;
    @Bind(R.id.xuyue_erweima_rl)
    RelativeLayout xuyue_erweima_rl;
    @Bind(R.id.weiyuezeren_rl)
    RelativeLayout weiyuezeren_rl;
    @Bind(R.id.xuyue_weiyuezeren_rl)
    RelativeLayout xuyue_weiyuezeren_rl;
    @Bind(R.id.person_detail_rl)
    RelativeLayout personDetailRl;
    @Bind(R.id.first_payment_ll)
    LinearLayout firstPaymentLl;
    @Bind(R.id.first_payment_tv)
    TextView firstPaymentTv;
    @Bind(R.id.already_pay_ll)
    LinearLayout alreadyPayLl;
    @Bind(R.id.already_paid_tv)
    TextView alreadyPaidTv;

    /**
     * Milliseconds left, copied from contractInfo on each render. It seeds TimeCount, and both pay
     * listeners save it as "deadline", so they store the fetched value rather than the time the
     * ticking timer currently shows.
     */
    private long timeDifference;
    /**
     * Status code from the Intent extra "contracttype". Only init assigns it, so a refresh redraws
     * the same switch branch with new data, even when the server's contract has moved to another
     * state.
     */
    private String contracttype;
    private String thirdtype;
    private boolean evaluateFlag;
    /**
     * When this is "1", both payment launches add isfromxuyue=true. Its raw value is also passed
     * on as the extensionFlag extra.
     */
    private String extensionFlag;
    /**
     * thirdPartyType and xjdState together decide in goAllPayListener whether the pay button opens
     * the payment page, an application-result page or a tip dialog.
     */
    private String thirdPartyType;
    private String productType;
    private String xjdState;
    /**
     * picAddress and pictureName feed the file buttons in picPdf. pictureName is the shared suffix
     * of both file names passed to LoadingContractActivity.
     */
    private String picAddress;
    private String pictureName;
    /**
     * A list with at least one entry switches cases 6, 7, 13 and 17 to the two-button layout that
     * includes an evaluate button. A null or empty list keeps a single button instead.
     */
    private List<Object> rentEvaluateVOList;
    private String contractId;
    /**
     * A non-empty value shows both QR rows, one per layout. It is also sent as the "url" extra
     * when either row is tapped.
     */
    private String webankQrCode;
    /**
     * Formatted from signTimeStamp, and set only when that value is non-empty. Otherwise it keeps
     * the value from an earlier render, which is null on the first one. Cases 1, 3, 5, 8, 10, 19
     * and 20 put it into deadLineTv.
     */
    private String notice_time;
    /**
     * Taken in init. confirmWuyeListener sends its id and token with the contract-info request.
     */
    private UserInfo userInfo;
    private SweetAlertDialog dialog;
    /**
     * Shared by showDetails and picPdf. Closing with the back key in either popup, or with the
     * cancel button in showDetails, sets it to null, and showDetails builds a new window only when
     * it is null.
     */
    private PopupWindow mPopupWindow;
    /**
     * Stays null until the file list arrives. checkContractListener does nothing while the list is
     * null or empty.
     */
    private List<WaterContractDetailBean> mWaterContractDetailList;
    /**
     * Created in init so it already exists when the first file list comes in.
     * getCotractFileListSuc fills it, and showDetails attaches it to the popup's RecyclerView.
     */
    private WaterContractDetailAdapter mListViewAdapter;
    private ContractDetailInfoBean.ContractInfoBean contractInfo;
    private int pinjiaType;

    /**
     * PDF location that picPdf's property file button passes to LoadingContractActivity as
     * "contractpdf".
     */
    private String propertyDeliveryPdf;
    /**
     * Compared with "1" and "2" in several status branches, in confirmWuyeListener and in
     * getContractInfoByIdSuc to choose between showing, opening or refusing handover details. It
     * is first set from contractInfo on each render, and confirmWuyeListener overwrites it with
     * the value from its own request.
     */
    private String propertyInputFlag;

    /**
     * Content view of the picPdf popup. showDetails inflates a separate local view and does not
     * touch this field.
     */
    private  View mpopview;

    /**
     * Current countdown, kept so that a new render and onDestroy can cancel it before another one
     * starts or the screen goes away.
     */
    private TimeCount timeCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_detail;
    }

    /**
     * Runs setup in this order: nav bar, adapter and dialog, login check, Intent extras, then
     * click wiring and the bus subscription. When there is no login it shows a toast, logs out and
     * opens LoginSmsActivity, but it does not return, so the rest of init still runs.
     */
    @Override
    protected void init(Bundle savedInstanceState) {

        navBar.showBack();
        navBar.setTitle("合同详情");
        // The adapter must exist before onResume requests the file list, because
        // getCotractFileListSuc calls setNewData on it straight away.
        mListViewAdapter = new WaterContractDetailAdapter();
        dialog = new SweetAlertDialog(this);
        dialog.setTitleText("请稍等...");
        //判断当前是否已登录
        if (!MyApplication.hasLogin()) {
            showToast("请重新登录");
            MyApplication.loginOut(this);
            startActivity(new Intent(this, LoginSmsActivity.class));
        }
        // contractId and contracttype must both be present. onResume sends contractId to the
        // presenter, and the switch on contracttype in getContractDetailInfoSuc throws a
        // NullPointerException for a null String.
        Intent intent = getIntent();
        thirdtype = intent.getStringExtra("thirdtype");
        weiBankTips = intent.getStringExtra("weiBankTips");
        contractId = intent.getStringExtra("contractId");
        contracttype = intent.getStringExtra("contracttype");
        userInfo = MyApplication.getInstance().getUserInfo();
        initListener();
        initRxBus();

    }

    /**
     * Any Integer posted on "event_to_contract_list" finishes this screen, whatever its value; the
     * value itself is ignored.
     */
    private void initRxBus() {
        RxBus.getDefault().toObservable(Integer.class, "event_to_contract_list")
                .compose(bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer data) {
                        finish();
                    }
                });
    }

    /**
     * Re-requests both the contract info and the file list every time the screen returns to the
     * front, not just once after init. Coming back from payment, handover or evaluation therefore
     * asks for fresh data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.getContractDetailInfo(contractId);
        presenter.getCotractFileList(contractId);

    }

    /**
     * Cancels the countdown before teardown. TimeCount is an inner class that writes into
     * leftTimeTv, so this stops further ticks from reaching the closing screen.
     */
    @Override
    protected void onDestroy() {
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected ContractDetailPresenter createPresenter() {
        return new ContractDetailPresenter();
    }

    /**
     * Renders one contract. Fields copied here are read later by the click listeners, so button
     * actions use the most recent reply. The switch touches only the views its branch names; any
     * view a branch leaves alone keeps its layout default or whatever an earlier call set.
     */
    @Override
    public void getContractDetailInfoSuc(ContractDetailInfoBean baseData) {

        // The cash-back row appears only when the reply's cashBackFlag is true; its click, wired
        // in initListener, opens RecurrenceActivity for this contract.
        if (baseData.isCashBackFlag()) {
            repay_rl.setVisibility(View.VISIBLE);
        } else {
            repay_rl.setVisibility(View.GONE);
        }
        contractInfo = baseData.getContractInfo();
        xjdState = contractInfo.getXjdApplicationStatus();
        productType = contractInfo.getProductType();
        thirdPartyType = contractInfo.getThirdPartyType();
        propertyDeliveryPdf = contractInfo.getPropertyDeliveryPdf();

        ImageLoader.getInstance().load(mContext, contractInfo.getPictureUrl(), adPic);
        picAddress = contractInfo.getPicAddress();
        extensionFlag = contractInfo.getExtensionFlag();
        pictureName = contractInfo.getPictureName();

        rentEvaluateVOList = contractInfo.getRentEvaluateVOList();

        // For example, contract number C1 and room 3 show as "合同号 C1" and "3号房间". The price line
        // wraps getFirstPrice in "¥" and "元", so a price of 1500 becomes ¥1500元.
        contractNumTv.setText("合同号 " + contractInfo.getContractNumber());
        nameTv.setText(contractInfo.getBedroomName());
        roomNumTv.setText(contractInfo.getRoomNumber() + "号房间");

        priceTv.setText("¥" + contractInfo.getFirstPrice() + "元");
        propertyInputFlag = contractInfo.getPropertyInputFlag();
        timeDifference = contractInfo.getTimeDifference();
        evaluateFlag = contractInfo.isEvaluateFlag();
        webankQrCode = contractInfo.getWebankQrCode();
        String createTime = contractInfo.getSignTimeStamp();
        // ConvertUtils.toLong turns the stamp text into a long before TimeUtils formats it. An
        // empty or null stamp skips this step and leaves notice_time unchanged.
        if(!TextUtils.isEmpty(createTime)){
            notice_time = TimeUtils.stampToDateInChinese(ConvertUtils.toLong(createTime));
        }

        // Both QR rows, in the ordinary layout and in the renewal layout, are shown or hidden
        // together, so whichever layout case "20" picks matches the QR value.
        if (!TextUtils.isEmpty(webankQrCode)) {
            erweima_rl.setVisibility(View.VISIBLE);
            xuyue_erweima_rl.setVisibility(View.VISIBLE);
        } else {
            erweima_rl.setVisibility(View.GONE);
            xuyue_erweima_rl.setVisibility(View.GONE);
        }
        System.currentTimeMillis();
        // timeDifference is a remaining time in milliseconds. It counts down in one-second ticks.
        // For example, 5,430,000 ms shows as 1 hour, 30 minutes, 30 seconds on the first tick. A
        // value of zero or less starts no timer, so leftTimeTv keeps whatever it already showed.
        // Each call to this method cancels the previous timer before starting its own.
        long left_time_mills = timeDifference;
        if (timeCount != null) {
            timeCount.cancel();
        }
        if (left_time_mills > 0) {
            timeCount = new TimeCount(left_time_mills, 1000);
            timeCount.start();
        }
        // Joins the start and end rent dates with "至". For example, 2-digit dates such as 01 and
        // 12 produce "01至12", and any null date shows as "null" in the text.
        timeTv.setText(contractInfo.getStartRentDate() + "至" + contractInfo.getEndRentDate());
        payMethodTv.setText(contractInfo.getPaymentMethodName());
        // The renewal layout's pay-method text gets the same value, so both layouts hold it
        // whichever one is made visible.
        xuyuePayMethodTv.setText(contractInfo.getPaymentMethodName());
        // Only a shareInputFlag of "1" shows the clickable row that opens RealNameConfirmActivity.
        // Any other value hides that row and writes the no-co-resident text into hezurenNagtiveTv,
        // leaving that view's visibility as it was.
        if (contractInfo.getShareInputFlag().equals("1")) {
            hezurenNagtiveTv.setVisibility(View.GONE);
            hezurenMoreLl.setVisibility(View.VISIBLE);
            hezurenMoreLl.setOnClickListener(hezurenMoreListener);
        } else {
            hezurenNagtiveTv.setText("无合租人");
            hezurenMoreLl.setVisibility(View.GONE);
        }

        personDetailRl.setOnClickListener(qianYueRenListener);

        // Every branch below sets the statusId text, which is replaced after the switch when
        // contractTypeNm is non-empty. A code with no matching case, for example "11", leaves all
        // status-specific views as they are.
        switch (contracttype) {
            // Unpaid state: the countdown and deadline rows are on, and two buttons are shown.
            // firstBt asks for confirmation before closing the contract. secondBt goes through
            // goAllPayListener, which may show a result page or a tip dialog instead of opening
            // payment.
            case "1":   //待支付
                statusId.setText("待支付");
                leftTimeLl.setVisibility(View.VISIBLE);
                noticeLl.setVisibility(View.VISIBLE);
                deadLineTv.setText("请在" + notice_time);
                alreadyPayLl.setVisibility(View.GONE);
                checkContractLl.setVisibility(View.GONE);
                twoFuntionBtLl.setVisibility(View.VISIBLE);
                firstPaymentLl.setVisibility(View.VISIBLE);
                firstPaymentTv.setText(contractInfo.getFirstPayment() + "元");
                firstBt.setText("关闭合同");
                firstBt.setOnClickListener(closeContractListener);
                secondBt.setText("去支付");
                secondBt.setOnClickListener(goAllPayListener);
                break;
            // A single button whose action depends on productType. "1" goes straight to the
            // handover check in confirmWuyeListener. Any other value, null included, first opens
            // the dialog in heZurenListener. This branch does not change twoFuntionBtLl, so that
            // row keeps its layout visibility.
            case "2":   //已支付第一期全款
                noticeLl.setVisibility(View.GONE);
                statusId.setText("已支付第一期全款");
                leftTimeLl.setVisibility(View.GONE);
                alreadyPayLl.setVisibility(View.GONE);
                wuyeStateIv.setVisibility(View.GONE);
                checkContractLl.setVisibility(View.GONE);
                oneFuntionBtLl.setVisibility(View.VISIBLE);
                if ("1".equals(productType)){
                    onlyBt.setText("物业交割");
                    onlyBt.setOnClickListener(confirmWuyeListener);
                } else {
                    onlyBt.setText("录入合租人");
                    onlyBt.setOnClickListener(heZurenListener);
                }
                break;
            // Shows both the paid amount and the first payment. firstBt follows the same
            // productType rule as case "2". secondBt uses goPayListener, which, unlike the case
            // "1" path, adds weikuan=true.
            case "3":   //已支付第一期定金
                leftTimeLl.setVisibility(View.VISIBLE);
                statusId.setText("已支付第一期定金");
                noticeLl.setVisibility(View.VISIBLE);
                deadLineTv.setText("请在" + notice_time);
                firstPaymentLl.setVisibility(View.VISIBLE);
                alreadyPayLl.setVisibility(View.VISIBLE);
                alreadyPaidTv.setText(contractInfo.getActualPay() + "元");
                firstPaymentTv.setText(contractInfo.getFirstPayment() + "元");
                wuyeStateIv.setVisibility(View.GONE);
                checkContractLl.setVisibility(View.GONE);

                twoFuntionBtLl.setVisibility(View.VISIBLE);
                if ("1".equals(productType)){
                    firstBt.setText("物业交割");
                    firstBt.setOnClickListener(confirmWuyeListener);
                } else {
                    firstBt.setText("录入合租人");
                    firstBt.setOnClickListener(heZurenListener);
                }
                secondBt.setText("去支付");
                secondBt.setOnClickListener(goPayListener);
                break;
            // Only a propertyInputFlag of "2" shows the wuyeMoreLl link to handover details. "1"
            // and every other value, null included, show wuyeNagtiveTv instead. The same three-way
            // block recurs in cases 5, 9, 10 and 13.
            case "4":   //未确认物业交割
                noticeLl.setVisibility(View.GONE);
                statusId.setText("未确认物业交割");
                leftTimeLl.setVisibility(View.GONE);
                alreadyPayLl.setVisibility(View.GONE);
                wuyeStateIv.setText("未确认");
                if ("1".equals(propertyInputFlag)){
                    wuyeNagtiveTv.setVisibility(View.VISIBLE);
                    wuyeMoreLl.setVisibility(View.GONE);
                } else if("2".equals(propertyInputFlag)){
                    wuyeNagtiveTv.setVisibility(View.GONE);
                    wuyeMoreLl.setVisibility(View.VISIBLE);
                    wuyeMoreLl.setOnClickListener(wuYeMoreListener);
                } else {
                    wuyeNagtiveTv.setVisibility(View.VISIBLE);
                    wuyeMoreLl.setVisibility(View.GONE);
                }
                firstPaymentLl.setVisibility(View.GONE);
                checkContractLl.setVisibility(View.GONE);
                oneFuntionBtLl.setVisibility(View.VISIBLE);
                onlyBt.setText("确认物业交割");
                onlyBt.setOnClickListener(confirmWuyeListener);
                break;
            // Handover is waiting while money is still owed: amounts, countdown and deadline are
            // shown. firstBt re-checks handover through confirmWuyeListener, and secondBt pays the
            // balance.
            case "5":   //待确认物业交割
                firstPaymentLl.setVisibility(View.VISIBLE);
                alreadyPayLl.setVisibility(View.VISIBLE);
                alreadyPaidTv.setText(contractInfo.getActualPay() + "元");
                firstPaymentTv.setText(contractInfo.getFirstPayment() + "元");
                leftTimeLl.setVisibility(View.VISIBLE);
                statusId.setText("待确认物业交割");
                noticeLl.setVisibility(View.VISIBLE);
                deadLineTv.setText("请在" + notice_time);
                checkContractLl.setVisibility(View.GONE);
                twoFuntionBtLl.setVisibility(View.VISIBLE);
                firstBt.setText("确认物业交割");
                firstBt.setOnClickListener(confirmWuyeListener);
                secondBt.setText("去支付");
                secondBt.setOnClickListener(goPayListener);
                if ("1".equals(propertyInputFlag)) {
                    wuyeNagtiveTv.setVisibility(View.VISIBLE);
                    wuyeMoreLl.setVisibility(View.GONE);
                } else if ("2".equals(propertyInputFlag)) {
                    wuyeNagtiveTv.setVisibility(View.GONE);
                    wuyeMoreLl.setVisibility(View.VISIBLE);
                    wuyeMoreLl.setOnClickListener(wuYeMoreListener);
                } else {
                    wuyeNagtiveTv.setVisibility(View.VISIBLE);
                    wuyeMoreLl.setVisibility(View.GONE);
                }

                break;
            // firstBt and checkContractBt both use checkContractListener. With one or more
            // evaluation entries, firstBt and secondBt are shown together. With null or zero
            // entries, that pair is hidden and only the single checkContractBt row remains; cases
            // 7 and 17 make the same choice.
            case "6":   //租期内
                leftTimeLl.setVisibility(View.GONE);
                noticeLl.setVisibility(View.GONE);
                alreadyPayLl.setVisibility(View.GONE);
                firstPaymentLl.setVisibility(View.GONE);
                statusId.setText("租期内");
                wuyeStateIv.setText("已确认");
                // This colour and background pair marks the handover tag as confirmed. Cases 7, 8
                // and 14 to 17 use the same pair, while cases 9, 10 and 13 switch to the weiqueren
                // background.
                wuyeStateIv.setTextColor(getResources().getColor(R.color.selected_text_color));
                wuyeStateIv.setBackground(getResources().getDrawable(R.drawable.yiqueren_tag_bg));
                wuyeNagtiveTv.setVisibility(View.GONE);
                wuyeMoreLl.setVisibility(View.VISIBLE);
                wuyeMoreLl.setOnClickListener(wuYeMoreListener);
                checkContractLl.setVisibility(View.GONE);
                twoFuntionBtLl.setVisibility(View.VISIBLE);
                checkContractBt.setVisibility(View.GONE);
                firstBt.setText("查看合同");
                firstBt.setOnClickListener(checkContractListener);

                if (rentEvaluateVOList != null && rentEvaluateVOList.size() > 0) {
                    secondBt.setText("去评价");
                    secondBt.setOnClickListener(pinjiaListener);
                } else {
                    twoFuntionBtLl.setVisibility(View.GONE);
                    checkContractLl.setVisibility(View.VISIBLE);
                    checkContractBt.setVisibility(View.VISIBLE);
                    checkContractBt.setOnClickListener(checkContractListener);

                }
                break;
            case "7": //已确认
                leftTimeLl.setVisibility(View.GONE);
                noticeLl.setVisibility(View.GONE);
                statusId.setText("已确认");
                alreadyPayLl.setVisibility(View.GONE);
                firstPaymentLl.setVisibility(View.GONE);
                wuyeMoreLl.setVisibility(View.VISIBLE);
                wuyeNagtiveTv.setVisibility(View.GONE);
                wuyeStateIv.setText("已确认");
                wuyeStateIv.setTextColor(getResources().getColor(R.color.selected_text_color));
                wuyeStateIv.setBackground(getResources().getDrawable(R.drawable.yiqueren_tag_bg));
                wuyeMoreLl.setOnClickListener(wuYeMoreListener);
                checkContractLl.setVisibility(View.GONE);
                twoFuntionBtLl.setVisibility(View.VISIBLE);
                firstBt.setText("查看合同");
                firstBt.setOnClickListener(checkContractListener);
                if (rentEvaluateVOList != null && rentEvaluateVOList.size() > 0) {
                    secondBt.setText("去评价");
                    secondBt.setOnClickListener(pinjiaListener);
                } else {
                    twoFuntionBtLl.setVisibility(View.GONE);
                    checkContractLl.setVisibility(View.VISIBLE);
                    checkContractBt.setVisibility(View.VISIBLE);
                    checkContractBt.setOnClickListener(checkContractListener);
                }
                break;
            // Handover is done but money is still owed. Both oneFuntionBtLl and firstBt are
            // hidden, so the visible action is secondBt, which pays the balance through
            // goPayListener.
            case "8": //已确认物业交割，待支付
                leftTimeLl.setVisibility(View.VISIBLE);
                noticeLl.setVisibility(View.VISIBLE);
                deadLineTv.setText("请在" + notice_time);
                statusId.setText("已确认物业交割");
                firstPaymentLl.setVisibility(View.VISIBLE);
                alreadyPayLl.setVisibility(View.VISIBLE);
                alreadyPaidTv.setText(contractInfo.getActualPay() + "元");
                firstPaymentTv.setText(contractInfo.getFirstPayment() + "元");
                wuyeMoreLl.setVisibility(View.VISIBLE);
                wuyeNagtiveTv.setVisibility(View.GONE);
                wuyeStateIv.setText("已确认");
                wuyeStateIv.setTextColor(getResources().getColor(R.color.selected_text_color));
                wuyeStateIv.setBackground(getResources().getDrawable(R.drawable.yiqueren_tag_bg));
                wuyeMoreLl.setOnClickListener(wuYeMoreListener);

                checkContractLl.setVisibility(View.GONE);
                oneFuntionBtLl.setVisibility(View.GONE);
                onlyBt.setVisibility(View.GONE);
                checkContractLl.setVisibility(View.GONE);
                twoFuntionBtLl.setVisibility(View.VISIBLE);
                firstBt.setVisibility(View.GONE);
                secondBt.setText("去支付");
                secondBt.setOnClickListener(goPayListener);

                break;
            // appraiseFlag picks the buttons. "1" gives one re-confirm button. "2" adds secondBt,
            // labelled by evaluateFlag: true for viewing an evaluation, false for giving one. "3"
            // always shows the view label. Every evaluate button opens
            // ContractEvaluateListActivity, and any other appraiseFlag keeps the single-button
            // setup from the lines above.
            case "9"://物业交割信息有误
                leftTimeLl.setVisibility(View.GONE);
                statusId.setText("物业交割信息有误");
                alreadyPayLl.setVisibility(View.GONE);
                firstPaymentLl.setVisibility(View.GONE);
                wuyeStateIv.setText("未确认");
                wuyeStateIv.setBackground(getResources().getDrawable(R.drawable.weiqueren_tag_bg));
                checkContractLl.setVisibility(View.GONE);
                oneFuntionBtLl.setVisibility(View.VISIBLE);
                onlyBt.setText("重新确认物业交割");
                onlyBt.setOnClickListener(confirmWuyeListener);
                if ("1".equals(propertyInputFlag)) {
                    wuyeNagtiveTv.setVisibility(View.VISIBLE);
                    wuyeMoreLl.setVisibility(View.GONE);
                } else if ("2".equals(propertyInputFlag)) {
                    wuyeNagtiveTv.setVisibility(View.GONE);
                    wuyeMoreLl.setVisibility(View.VISIBLE);
                    wuyeMoreLl.setOnClickListener(wuYeMoreListener);
                } else {
                    wuyeNagtiveTv.setVisibility(View.VISIBLE);
                    wuyeMoreLl.setVisibility(View.GONE);
                }
                if ("1".equals(contractInfo.getAppraiseFlag())) {
                    twoFuntionBtLl.setVisibility(View.GONE);
                    oneFuntionBtLl.setVisibility(View.VISIBLE);
                    onlyBt.setText("重新确认物业交割");
                    onlyBt.setOnClickListener(confirmWuyeListener);
                } else if ("2".equals(contractInfo.getAppraiseFlag())) {
                    checkContractLl.setVisibility(View.GONE);
                    oneFuntionBtLl.setVisibility(View.GONE);
                    onlyBt.setVisibility(View.GONE);
                    twoFuntionBtLl.setVisibility(View.VISIBLE);
                    firstBt.setText("重新确认物业交割");
                    firstBt.setOnClickListener(confirmWuyeListener);
                    if (contractInfo.isEvaluateFlag()) {
                        secondBt.setText("查看评价");
                        secondBt.setOnClickListener(pinjiaListener);
                        pinjiaType = 2;
                    } else {
                        secondBt.setText("给个评价吧");
                        pinjiaType = 0;
                        secondBt.setOnClickListener(pinjiaListener);

                    }
                } else if ("3".equals(contractInfo.getAppraiseFlag())) {
                    oneFuntionBtLl.setVisibility(View.GONE);
                    twoFuntionBtLl.setVisibility(View.VISIBLE);
                    firstBt.setText("重新确认物业交割");
                    firstBt.setOnClickListener(confirmWuyeListener);
                    secondBt.setText("查看评价");
                    secondBt.setOnClickListener(pinjiaListener);
                    pinjiaType = 2;
                }

                break;
            // Like case "9", but money is still owed. The deadline notice and both amounts are
            // shown and secondBt pays the balance, while leftTimeLl stays hidden even when the
            // countdown is running.
            case "10"://物业交割信息有误，待支付
                leftTimeLl.setVisibility(View.GONE);
                noticeLl.setVisibility(View.VISIBLE);
                deadLineTv.setText("请在" + notice_time);
                statusId.setText("物业交割信息有误");
                firstPaymentLl.setVisibility(View.VISIBLE);
                alreadyPayLl.setVisibility(View.VISIBLE);
                alreadyPaidTv.setText(contractInfo.getActualPay() + "元");
                firstPaymentTv.setText(contractInfo.getFirstPayment() + "元");
                wuyeStateIv.setText("未确认");
                wuyeStateIv.setBackground(getResources().getDrawable(R.drawable.weiqueren_tag_bg));
                checkContractLl.setVisibility(View.GONE);
                twoFuntionBtLl.setVisibility(View.VISIBLE);
                firstBt.setText("重新确认物业交割");
                firstBt.setOnClickListener(confirmWuyeListener);
                secondBt.setText("去支付");
                secondBt.setOnClickListener(goPayListener);
                if ("1".equals(propertyInputFlag)) {
                    wuyeNagtiveTv.setVisibility(View.VISIBLE);
                    wuyeMoreLl.setVisibility(View.GONE);
                } else if ("2".equals(propertyInputFlag)) {
                    wuyeNagtiveTv.setVisibility(View.GONE);
                    wuyeMoreLl.setVisibility(View.VISIBLE);
                    wuyeMoreLl.setOnClickListener(wuYeMoreListener);
                } else {
                    wuyeNagtiveTv.setVisibility(View.VISIBLE);
                    wuyeMoreLl.setVisibility(View.GONE);
                }
                break;
            // onlyBt is set up and its row hidden first. The else branch below shows that row
            // again when there is nothing to evaluate, so exactly one of the two button rows ends
            // up visible.
            case "13"://合同驳回
                if ("0".equals(contractInfo.getManualInputFlag())){
                }
                leftTimeLl.setVisibility(View.GONE);
                noticeLl.setVisibility(View.GONE);
                statusId.setText("合同驳回");
                alreadyPayLl.setVisibility(View.GONE);
                firstPaymentLl.setVisibility(View.GONE);
                wuyeStateIv.setText("未确认");
                wuyeStateIv.setBackground(getResources().getDrawable(R.drawable.weiqueren_tag_bg));
                checkContractLl.setVisibility(View.GONE);
                oneFuntionBtLl.setVisibility(View.GONE);
                onlyBt.setText("物业交割");
                onlyBt.setOnClickListener(confirmWuyeListener);
                twoFuntionBtLl.setVisibility(View.VISIBLE);
                firstBt.setText("物业交割");
                firstBt.setOnClickListener(confirmWuyeListener);
                if (rentEvaluateVOList != null && rentEvaluateVOList.size() > 0) {
                    secondBt.setText("去评价");
                    secondBt.setOnClickListener(pinjiaListener);
                } else {
                    twoFuntionBtLl.setVisibility(View.GONE);
                    checkContractLl.setVisibility(View.GONE);
                    oneFuntionBtLl.setVisibility(View.VISIBLE);
                    onlyBt.setText("物业交割");
                    onlyBt.setOnClickListener(confirmWuyeListener);
                }
                if ("1".equals(propertyInputFlag)) {
                    wuyeNagtiveTv.setVisibility(View.VISIBLE);
                    wuyeMoreLl.setVisibility(View.GONE);
                } else if ("2".equals(propertyInputFlag)) {
                    wuyeNagtiveTv.setVisibility(View.GONE);
                    wuyeMoreLl.setVisibility(View.VISIBLE);
                    wuyeMoreLl.setOnClickListener(wuYeMoreListener);
                } else {
                    wuyeNagtiveTv.setVisibility(View.VISIBLE);
                    wuyeMoreLl.setVisibility(View.GONE);
                }
                break;
            // Only the single contract-file button is offered. The handover tag shows as
            // confirmed, with a link to its details.
            case "14": //已作废
                leftTimeLl.setVisibility(View.GONE);
                noticeLl.setVisibility(View.GONE);
                statusId.setText("已作废");
                alreadyPayLl.setVisibility(View.GONE);
                firstPaymentLl.setVisibility(View.GONE);
                wuyeStateIv.setText("已确认");
                wuyeStateIv.setTextColor(getResources().getColor(R.color.selected_text_color));
                wuyeStateIv.setBackground(getResources().getDrawable(R.drawable.yiqueren_tag_bg));
                wuyeMoreLl.setOnClickListener(wuYeMoreListener);
                wuyeMoreLl.setVisibility(View.VISIBLE);
                wuyeNagtiveTv.setVisibility(View.GONE);
                checkContractLl.setVisibility(View.VISIBLE);
                checkContractBt.setVisibility(View.VISIBLE);
                checkContractBt.setOnClickListener(checkContractListener);
                break;
            case "15": //租期已结束
                leftTimeLl.setVisibility(View.GONE);
                noticeLl.setVisibility(View.GONE);
                statusId.setText("租期已结束");
                alreadyPayLl.setVisibility(View.GONE);
                firstPaymentLl.setVisibility(View.GONE);
                wuyeStateIv.setText("已确认");
                wuyeStateIv.setTextColor(getResources().getColor(R.color.selected_text_color));
                wuyeStateIv.setBackground(getResources().getDrawable(R.drawable.yiqueren_tag_bg));
                wuyeMoreLl.setVisibility(View.VISIBLE);
                wuyeNagtiveTv.setVisibility(View.GONE);
                wuyeMoreLl.setOnClickListener(wuYeMoreListener);
                checkContractLl.setVisibility(View.VISIBLE);
                checkContractBt.setVisibility(View.VISIBLE);
                checkContractBt.setOnClickListener(checkContractListener);

                break;
            // This branch does not change the visibility of oneFuntionBtLl, twoFuntionBtLl or
            // checkContractLl; it only hides checkContractBt. The rows therefore keep their layout
            // defaults.
            case "16": //合同解约中
                leftTimeLl.setVisibility(View.GONE);
                noticeLl.setVisibility(View.GONE);
                statusId.setText("解约中");
                alreadyPayLl.setVisibility(View.GONE);
                firstPaymentLl.setVisibility(View.GONE);
                wuyeStateIv.setText("已确认");
                wuyeStateIv.setTextColor(getResources().getColor(R.color.selected_text_color));
                wuyeStateIv.setBackground(getResources().getDrawable(R.drawable.yiqueren_tag_bg));
                wuyeMoreLl.setVisibility(View.VISIBLE);
                wuyeNagtiveTv.setVisibility(View.GONE);
                wuyeMoreLl.setOnClickListener(wuYeMoreListener);
                checkContractBt.setVisibility(View.GONE);

                break;
            case "17": //合同已解约
                leftTimeLl.setVisibility(View.GONE);
                noticeLl.setVisibility(View.GONE);
                statusId.setText("已解约");
                alreadyPayLl.setVisibility(View.GONE);
                firstPaymentLl.setVisibility(View.GONE);
                wuyeStateIv.setText("已确认");
                wuyeStateIv.setTextColor(getResources().getColor(R.color.selected_text_color));
                wuyeStateIv.setBackground(getResources().getDrawable(R.drawable.yiqueren_tag_bg));
                wuyeMoreLl.setVisibility(View.VISIBLE);
                wuyeNagtiveTv.setVisibility(View.GONE);
                wuyeMoreLl.setOnClickListener(wuYeMoreListener);
                checkContractLl.setVisibility(View.GONE);
                twoFuntionBtLl.setVisibility(View.VISIBLE);
                checkContractBt.setVisibility(View.GONE);
                firstBt.setText("查看合同");
                firstBt.setOnClickListener(checkContractListener);
                if (rentEvaluateVOList != null && rentEvaluateVOList.size() > 0) {
                    secondBt.setText("去评价");
                    secondBt.setOnClickListener(pinjiaListener);
                } else {
                    twoFuntionBtLl.setVisibility(View.GONE);
                    checkContractLl.setVisibility(View.VISIBLE);
                    checkContractBt.setVisibility(View.VISIBLE);
                    checkContractBt.setOnClickListener(checkContractListener);
                }
                break;
            // Both amounts are shown, but the handover tag and link are hidden. wuyeNagtiveTv gets
            // fixed text in their place, and checkContractBt is hidden.
            case "18": //合同已关闭
                leftTimeLl.setVisibility(View.GONE);
                noticeLl.setVisibility(View.GONE);
                statusId.setText("已关闭");
                alreadyPayLl.setVisibility(View.VISIBLE);
                firstPaymentLl.setVisibility(View.VISIBLE);
                alreadyPaidTv.setText(contractInfo.getActualPay() + "元");
                firstPaymentTv.setText(contractInfo.getFirstPayment() + "元");
                wuyeStateIv.setVisibility(View.GONE);
                wuyeMoreLl.setVisibility(View.GONE);
                wuyeNagtiveTv.setVisibility(View.VISIBLE);
                wuyeNagtiveTv.setText("未交割");
                checkContractBt.setVisibility(View.GONE);
                break;
            // The amount texts are set here, but their rows' visibility is left unchanged. The
            // deadline notice is shown with notice_time.
            case "19": //无效合同
                leftTimeLl.setVisibility(View.GONE);
                noticeLl.setVisibility(View.VISIBLE);
                deadLineTv.setText("请在" + notice_time);
                statusId.setText("无效合同");
                alreadyPaidTv.setText(contractInfo.getActualPay() + "元");
                firstPaymentTv.setText(contractInfo.getFirstPayment() + "元");
                wuyeStateIv.setVisibility(View.GONE);
                wuyeMoreLl.setVisibility(View.GONE);
                wuyeNagtiveTv.setVisibility(View.VISIBLE);
                wuyeNagtiveTv.setText("未交割");
                checkContractBt.setVisibility(View.GONE);

                break;
            // Switches to the renewal layout: ordinaryContentLl is hidden and xuyueLl is shown
            // with the tenant's name, phone and ID number. roomNumTv is reused for the contract
            // end date under a new second_title_tv label, and the price row is hidden.
            case "20"://续约待生效
                leftTimeLl.setVisibility(View.GONE);
                noticeLl.setVisibility(View.GONE);
                deadLineTv.setText("请在" + notice_time);
                ordinaryContentLl.setVisibility(View.GONE);
                xuyueLl.setVisibility(View.VISIBLE);
                qianyuerenNameTv.setText(contractInfo.getTenantName());
                qianyuerenPhoneTv.setText(contractInfo.getTenantTel());
                idNumTv.setText(contractInfo.getIdCard());
                String renewMethod = contractInfo.getRenewMethod();
                // For example, a leaseTerm of 6 with renewMethod "3" shows "6个月", and a leaseTerm
                // of 1 with renewMethod "4" shows "1年". Any other renewMethod, null included,
                // leaves qianyueZhouqiTv unchanged.
                if("2".equals(renewMethod)||"3".equals(renewMethod)){
                    qianyueZhouqiTv.setText(contractInfo.getLeaseTerm()+"个月");
                }else if("1".equals(renewMethod)||"4".equals(renewMethod)){
                    qianyueZhouqiTv.setText(contractInfo.getLeaseTerm()+"年");
                }
                second_line_ll.setVisibility(View.VISIBLE);
                second_title_tv.setText("合同截止日期");
                roomNumTv.setText(contractInfo.getEndRentDate());
                xuyueTimeTv.setText(contractInfo.getStartRentDate() + "至" + contractInfo.getEndRentDate());
                TimeUtils.dateDiff(contractInfo.getStartRentDate(), contractInfo.getEndRentDate());
                statusId.setText("续约待生效");
                statusId.setVisibility(View.VISIBLE);
                priceLl.setVisibility(View.GONE);
                break;
            // Shows only the contract-file row. checkContractBt is hidden and then shown again a
            // few lines later, so it ends up visible with checkContractListener attached.
            case "21"://已续约
                leftTimeLl.setVisibility(View.GONE);
                noticeLl.setVisibility(View.GONE);
                statusId.setText("已续约");
                alreadyPayLl.setVisibility(View.GONE);
                firstPaymentLl.setVisibility(View.GONE);
                wuyeStateIv.setVisibility(View.GONE);
                wuyeMoreLl.setVisibility(View.GONE);
                wuyeNagtiveTv.setVisibility(View.VISIBLE);
                wuyeNagtiveTv.setText("未交割");
                checkContractBt.setVisibility(View.GONE);
                twoFuntionBtLl.setVisibility(View.GONE);
                checkContractLl.setVisibility(View.VISIBLE);
                checkContractBt.setVisibility(View.VISIBLE);
                checkContractBt.setOnClickListener(checkContractListener);
                break;
        }
        // A non-empty server-side status name overrides the text that the branch set. A null or
        // empty name keeps the branch's text.
        if (!TextUtils.isEmpty(contractInfo.getContractTypeNm())) {
            statusId.setText(contractInfo.getContractTypeNm());
        }
    }

    /**
     * Tip text from the Intent extra "weiBankTips". goAllPayListener shows it in a dialog, instead
     * of opening payment, when thirdPartyType is "5" and the text is non-empty.
     */
    private String weiBankTips;
    @Override
    public String getHttpTaskKey() {
        return null;
    }

    /**
     * Wires the click targets whose action does not depend on status; init calls it once. The two
     * QR rows open the same page with webankQrCode, and the two violation rows open
     * ViolationActivity. Each pair has one row in the ordinary layout and one in the renewal
     * layout.
     */
    public void initListener() {
        repay_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(ContractDetailActivity.this, RecurrenceActivity.class);
                intent1.putExtra("contractid", contractId);
                startActivity(intent1);
            }
        });
        erweima_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ContractDetailActivity.this, WeiZhongMActivity.class);
                intent.putExtra("url", webankQrCode);
                intent.putExtra("fromDetail", true);
                startActivity(intent);
            }
        });
        xuyue_erweima_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ContractDetailActivity.this, WeiZhongMActivity.class);
                intent.putExtra("url", webankQrCode);
                intent.putExtra("fromDetail", true);
                startActivity(intent);
            }
        });
        weiyuezeren_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ContractDetailActivity.this, ViolationActivity.class);
                intent.putExtra("fromcontractdetail", true);
                startActivity(intent);
            }
        });
        xuyue_weiyuezeren_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ContractDetailActivity.this, ViolationActivity.class);
                intent.putExtra("fromcontractdetail", true);
                startActivity(intent);
            }
        });
    }

    /**
     * Opens ContractPaymentActivity to pay a remaining balance, marked by weikuan=true. It saves
     * timeDifference as "deadline" in preferences before the launch, and extensionFlag "1" also
     * adds isfromxuyue=true.
     */
    private View.OnClickListener goPayListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PreferencesHelper.saveLong("deadline", timeDifference);
            Intent intent = new Intent(ContractDetailActivity.this, ContractPaymentActivity.class);
            intent.putExtra("weikuan", true);
            intent.putExtra("extensionFlag", extensionFlag);
            intent.putExtra("isFromMyContractsActivity", true);
            if ("1".equals(extensionFlag)) {
                intent.putExtra("isfromxuyue", true);
            }
            intent.putExtra("contractid", contractId);
            startActivity(intent);
        }
    };

    /**
     * The deadline is saved first on all three paths. For example, xjdState "5" with
     * thirdPartyType "6" opens ApplicationResultActivity. thirdPartyType "5" with a tip text only
     * shows the dialog. thirdPartyType "5" without a tip falls through to payment, which, unlike
     * goPayListener, sends no weikuan extra.
     */
    private View.OnClickListener goAllPayListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PreferencesHelper.saveLong("deadline", timeDifference);
            if (("2".equals(xjdState) || "5".equals(xjdState)) && "6".equals(thirdPartyType)) {
                Intent intent = new Intent(ContractDetailActivity.this, ApplicationResultActivity.class);
                intent.putExtra("xjdState", xjdState);
                startActivity(intent);
            } else if ("5".equals(thirdPartyType) && !TextUtils.isEmpty(weiBankTips)) {
                // Request code 21. The button handler is empty, so this screen takes no action
                // when the dialog's button is tapped.
                new EasyTextButtonDialog(mContext, "提示消息", weiBankTips, false, "知道了", 21,
                        new EasyTextButtonDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onDialogButtonClick(int requestCode, boolean isPositive) {

                            }
                        }, false).show();
            } else {
                Intent intent = new Intent(ContractDetailActivity.this, ContractPaymentActivity.class);
                intent.putExtra("extensionFlag", extensionFlag);
                if ("1".equals(extensionFlag)) {
                    intent.putExtra("isfromxuyue", true);
                }
                intent.putExtra("isFromMyContractsActivity", true);
                intent.putExtra("contractid", contractId);
                startActivity(intent);
            }
        }
    };

    /**
     * DoorLockDialog uses request code 878. mLisner handles both of its buttons: the positive one
     * opens entry of the other person, and the negative one goes on to the handover check.
     */
    private View.OnClickListener heZurenListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new DoorLockDialog(ContractDetailActivity.this, "提示", "合租人信息只作为使用保险的身份凭证 如没有合租人可直接进行物业交割", "录入合租人", "物业交割", 878, mLisner, true).show();
        }
    };

    /**
     * Calls HttpUtils directly with userInfo's id and token instead of going through the
     * presenter. A non-empty qualificationId means a record exists: its propertyInputFlag is
     * stored in the field, then "1" shows a toast, "2" opens WuYeJiaoGeActivity and anything else
     * shows another toast. A null reply or an empty qualificationId opens QianYueWuYeActivity and
     * finishes this screen. Only onSuccess is handled here.
     */
    private View.OnClickListener confirmWuyeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String url = "https://app.rental.example/sign/getContractInfoById";
            HttpUtils.getContractInfoById(ContractDetailActivity.this, url, userInfo.id, userInfo.token, contractId,
                    new BaseHttpRequestCallback<ContractInfoByIDBeanOld>() {
                        @Override
                        protected void onSuccess(ContractInfoByIDBeanOld contractInfoByIDBean) {
                            super.onSuccess(contractInfoByIDBean);
                            if (contractInfoByIDBean != null && !TextUtils.isEmpty(contractInfoByIDBean.getData().getHouseContract().qualificationId)) {
                                propertyInputFlag = contractInfoByIDBean.getData().getHouseContract().getPropertyInputFlag();
                                if ("1".equals(propertyInputFlag)) {
                                    com.calmeto.utils.Toast.T.showAnimToast(ContractDetailActivity.this, "物业交割尚未完成，请稍后再试");
                                } else if ("2".equals(propertyInputFlag)) {
                                    Intent intent = new Intent(ContractDetailActivity.this, WuYeJiaoGeActivity.class);
                                    intent.putExtra("fromqianyue", true);
                                    intent.putExtra("contractid", contractId);
                                    startActivity(intent);
                                } else {
                                    com.calmeto.utils.Toast.T.showAnimToast(ContractDetailActivity.this, "合同驳回，管家未重新录入");
                                }
                            } else {
                                Intent intent = new Intent(ContractDetailActivity.this, QianYueWuYeActivity.class);
                                intent.putExtra("contractid", contractId);
                                startActivity(intent);
                                finish();
                            }
                        }
                    });
        }
    };

    /**
     * CenterMSGDialog uses request code 656. Nothing is closed until closeLisner receives the
     * positive button.
     */
    private View.OnClickListener closeContractListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new CenterMSGDialog(ContractDetailActivity.this, "关闭合同", "确定关闭合同吗", "确定", "暂时不用", 656, closeLisner, true).show();
        }
    };

    /**
     * Only the positive button asks the presenter to close the contract; the other button does
     * nothing here. The outcome is shown by closeContactSuc.
     */
    CenterMSGDialog.OnDialogButtonClickListener closeLisner = new CenterMSGDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, boolean isPositive) {
            if (isPositive) {
                presenter.closeContact(contractId);

            }
        }
    };
    /**
     * The action depends on the file list's size. With one file, for example, it opens that file
     * directly in LoadingContractActivity. With two or more, it shows the popup list. With zero
     * files or a null list, it does nothing.
     */
    private View.OnClickListener checkContractListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mWaterContractDetailList != null) {
                if (mWaterContractDetailList.size() == 1) {
                    Intent intent = new Intent(ContractDetailActivity.this, LoadingContractActivity.class);
                    intent.putExtra("contractpdf", mWaterContractDetailList.get(0).getFileUrl());
                    intent.putExtra("contractpdfname", mWaterContractDetailList.get(0).getFileName());
                    startActivity(intent);
                } else if (mWaterContractDetailList.size() > 1) {
                    showDetails();
                    // The item listener is set again on each tap. It reads the file at position i
                    // from the adapter's current data, so it follows the latest setNewData.
                    mListViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                            Intent intent = new Intent(ContractDetailActivity.this, LoadingContractActivity.class);
                            intent.putExtra("contractpdf", mListViewAdapter.getData().get(i).getFileUrl());
                            intent.putExtra("contractpdfname", mListViewAdapter.getData().get(i).getFileName());
                            startActivity(intent);
                        }
                    });

                }
            }
        }
    };
    /**
     * Opens the evaluation list with contractid whatever label the button carries. pinjiaType is
     * not passed on.
     */
    private View.OnClickListener pinjiaListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(ContractDetailActivity.this, ContractEvaluateListActivity.class);
            intent.putExtra("contractid", contractId);
            startActivity(intent);

        }
    };
    /**
     * Opens the handover details page with fromcontractdetail=true. Cases that show wuyeMoreLl
     * attach this listener.
     */
    private View.OnClickListener wuYeMoreListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(ContractDetailActivity.this, WuYeJiaoGeActivity.class);
            intent.putExtra("fromcontractdetail", true);
            intent.putExtra("contractid", contractId);
            startActivity(intent);

        }
    };
    /**
     * Both this listener and qianYueRenListener open RealNameConfirmActivity with contractId. They
     * differ only in which boolean extra they set to true.
     */
    private View.OnClickListener hezurenMoreListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(ContractDetailActivity.this, RealNameConfirmActivity.class);
            intent.putExtra("contractId", contractId);
            intent.putExtra("hezurenfromcontractdetail", true);//标记合同详情页面进去的
            startActivity(intent);
        }
    };

    private View.OnClickListener qianYueRenListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(ContractDetailActivity.this, RealNameConfirmActivity.class);
            intent.putExtra("contractId", contractId);
            intent.putExtra("qianyuerenfromcontractdetail", true);//标记合同详情页面进去的
            startActivity(intent);
        }
    };

    /**
     * Success requires a non-null data with msg equal to 1. On success it posts
     * Constants.EVENT_INTEGER on "event_refresh_my_contract" before finishing, so listeners on
     * that tag hear about the close first. A null data or any other msg, such as 0, shows the
     * failure toast and keeps the screen open.
     */
    @Override
    public void closeContactSuc(BaseData<LoginBean> baseData) {
        if (baseData.data != null && 1 == baseData.data.msg) {
            showToast("关闭合同成功");
            RxBus.getDefault().send(Constants.EVENT_INTEGER, "event_refresh_my_contract");
            finish();
        } else {
            showToast("关闭合同失败");
        }
    }

    /**
     * Uses a qualificationId of -1 as the marker for no record, which leads to QianYueWuYeActivity
     * and closes this screen. Any other id branches on the reply's own propertyInputFlag with the
     * same outcomes as confirmWuyeListener.
     */
    @Override
    public void getContractProperDetailInfoSuc(BaseData<ContractDetailBean> baseData) {
        if (baseData.data != null && baseData.data.qualificationId != -1) {
            if ("1".equals(baseData.data.propertyInputFlag)) {
                showToast("物业交割尚未完成，请稍后再试");
            } else if ("2".equals(baseData.data.propertyInputFlag)) {
                Intent intent = new Intent(mContext, WuYeJiaoGeActivity.class);
                intent.putExtra("fromqianyue", true);
                intent.putExtra("contractid", contractId);
                startActivity(intent);
            } else {
                showToast("合同驳回，管家未重新录入");
            }
        } else {
            Intent intent = new Intent(mContext, QianYueWuYeActivity.class);
            intent.putExtra("contractid", contractId);
            startActivity(intent);
            finish();
        }
    }

    /**
     * A non-empty qualificationId leads to a branch on the propertyInputFlag field, last set by a
     * render or by confirmWuyeListener, not on a flag read from data. A null data or an empty id
     * opens QianYueWuYeActivity and finishes.
     */
    @Override
    public void getContractInfoByIdSuc(ContractInfoByIDBean data) {
        if (data != null && !TextUtils.isEmpty(data.getHouseContract().qualificationId)) {
            if ("1".equals(propertyInputFlag)) {
                showToast("物业交割尚未完成，请稍后再试");
            } else if ("2".equals(propertyInputFlag)) {
                Intent intent = new Intent(mContext, WuYeJiaoGeActivity.class);
                intent.putExtra("fromqianyue", true);
                intent.putExtra("contractid", contractId);
                startActivity(intent);
            } else {
                showToast("合同驳回，管家未重新录入");
            }
        } else {
            Intent intent = new Intent(mContext, QianYueWuYeActivity.class);
            intent.putExtra("contractid", contractId);
            startActivity(intent);
            finish();
        }

    }

    /**
     * Stores the list and pushes it into the shared adapter. A popup that is already open
     * therefore shows the new entries, and checkContractListener uses the new size on its next
     * tap.
     */
    @Override
    public void getCotractFileListSuc(List<WaterContractDetailBean> data) {
        mWaterContractDetailList = data;
        mListViewAdapter.setNewData(mWaterContractDetailList);
    }

    /**
     * Shows the file list in a bottom popup and dims the activity window to 0.6 alpha until the
     * popup closes. The OnDismissListener restores full alpha when it closes by outside touch. The
     * cancel button and back key also clear mPopupWindow, so the next call builds a fresh window.
     */
    private void showDetails() {
        View mpopview = LayoutInflater.from(this).inflate(R.layout.layout_contrac_deatils, null);


        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(mpopview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);

        getWindowManager().getDefaultDisplay();

        // The popup gets a transparent background drawable. The lp2 alpha change dims the whole
        // activity window behind it.
        ColorDrawable cd2 = new ColorDrawable(0x000000);
        WindowManager.LayoutParams lp2 = getWindow().getAttributes();
        lp2.alpha = 0.6f;
        getWindow().setAttributes(lp2);
        mPopupWindow.setBackgroundDrawable(cd2);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Shows the popup at the bottom of the decor view only if it is not already visible, so
        // repeated taps do not show it twice.
        if (!mPopupWindow.isShowing()) {

            mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
        TextView mbuttonChoicecannce = (TextView) mpopview.findViewById(R.id.tv_cancle);
        RecyclerView rv = (RecyclerView) mpopview.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(mListViewAdapter);


        mPopupWindow.setOutsideTouchable(true);
        // Restores full window alpha however the popup is dismissed, including by outside touch,
        // which the cancel and back handlers below do not cover.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // The back key dismisses the popup, restores alpha and clears the field. Returning true
        // consumes the key, so the activity itself is not closed.
        mpopview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mPopupWindow.dismiss();
                    onDismiss1();
                    mPopupWindow = null;
                    return true;

                }
                return false;
            }
        });
        mbuttonChoicecannce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//取消

                mPopupWindow.dismiss();
                mPopupWindow = null;
                onDismiss1();

            }
        });

    }

    /**
     * Restores the activity window to full opacity after a popup dims it. onDismiss below does the
     * same thing for picPdf.
     */
    public void onDismiss1() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * Offers a bottom popup with two file buttons and a cancel button, and dims the activity
     * window to 0.3 alpha while it is open. Each file button dismisses the popup before opening
     * LoadingContractActivity.
     */
    private void picPdf() {
        mpopview = LayoutInflater.from(this).inflate(R.layout.layout_pdf_choose, null);
        mpopview.setFocusable(true);
        mpopview.setFocusableInTouchMode(true);
        // The popup is as wide as the screen and 150 dp tall; ScreenUtils.dip2px converts that to
        // pixels for this display.
        mPopupWindow = new PopupWindow(mpopview, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(this, 150), true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        ColorDrawable cd2 = new ColorDrawable(0x000000);
        mPopupWindow.setBackgroundDrawable(cd2);
        WindowManager.LayoutParams lp2 = getWindow().getAttributes();
        lp2.alpha = 0.3f;
        getWindow().setAttributes(lp2);
        Button mbuttonTakePhoto = (Button) mpopview.findViewById(R.id.button_take_photo);
        Button mbuttonChoicePhoto = (Button) mpopview.findViewById(R.id.button_choice_photo);
        Button mbuttonChoicecannce = (Button) mpopview.findViewById(R.id.button_choice_cancer);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        mpopview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mPopupWindow.dismiss();
                    onDismiss();
                    mPopupWindow = null;
                    return true;
                }
                return false;
            }
        });
        // For example, a pictureName of a.pdf gives the file name wyjga.pdf here and contracta.pdf
        // from the other button.
        mbuttonChoicePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//物业交割PDF
                mPopupWindow.dismiss();
                Intent intent = new Intent(ContractDetailActivity.this, LoadingContractActivity.class);
                intent.putExtra("contractpdf", propertyDeliveryPdf);
                intent.putExtra("contractpdfname", "wyjg" + pictureName);
                startActivity(intent);
                onDismiss();
            }

        });
        mbuttonTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//合同文件


                mPopupWindow.dismiss();

                Intent intent = new Intent(ContractDetailActivity.this, LoadingContractActivity.class);
                intent.putExtra("contractpdf", picAddress);
                intent.putExtra("contractpdfname", "contract" + pictureName);
                startActivity(intent);
                onDismiss();
            }

        });
        // Cancel dismisses the popup and restores alpha but, unlike the back key, keeps
        // mPopupWindow set.
        mbuttonChoicecannce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//取消

                mPopupWindow.dismiss();
                onDismiss();
            }

        });

    }

    public void onDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * The positive button opens RealNameActivity with fromWhere 4 and the contract id. The
     * negative button asks the presenter for the contract info by id, whose reply is handled in
     * getContractInfoByIdSuc.
     */
    DoorLockDialog.OnDialogButtonClickListener mLisner = new DoorLockDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, boolean isPositive) {
            if (isPositive) {
                Intent intent = new Intent(ContractDetailActivity.this, RealNameActivity.class);
                intent.putExtra("fromWhere", 4);
                intent.putExtra("contractId", contractId);
                startActivity(intent);
            } else {
                presenter.getContractInfoById(contractId);
            }
        }
    };

    //计时器
    class TimeCount extends CountDownTimer {
        /**
         * An inner class, so each tick can write to leftTimeTv. getContractDetailInfoSuc creates
         * it with one-second steps and cancels any previous instance first.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Nothing happens when the count reaches zero, so leftTimeTv keeps the text from the last
         * tick.
         */
        @Override
        public void onFinish() {//计时完毕时触发

        }

        /**
         * Formats the array from TimeUtils.longToStringArray. For example, {"0","5","9"} shows
         * 5分钟9秒, dropping the hour part because the first element is "0", and {"2","5","9"} shows
         * 2小时5分钟9秒. A null array leaves the text unchanged.
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示

            String[] strings = TimeUtils.longToStringArray(millisUntilFinished);
            if (strings != null) {
                if ("0".equals(strings[0])) {
                    leftTimeTv.setText(strings[1] + "分钟" + strings[2] + "秒");
                } else {
                    leftTimeTv.setText(strings[0] + "小时" + strings[1] + "分钟" + strings[2] + "秒");
                }
            }
        }
    }
}

/*
 * Screen for filing a contract-cancellation request in one of three modes picked by the intent
 * flags isTuiZu, isZhuanZu and isHuanzu, each of which fixes pageMode and a starting cancelType.
 * On start it asks the presenter for the contract data and a tip text, then fills lease details,
 * reason lists and picker items in getDataSuc. Picking a termination date rebuilds the sublet-date
 * picker and requests the refund figures, which come back in getPaymentMapSuc and may replace
 * cancelType. Submitting checks the inputs, waits for compareDateSuc, then either confirms through
 * a dialog or submits at once, and closes on submitReleaseContractSuc.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.DisorderAdapter;
import com.bellaren.bellaren.adapter.DrawOneAdapter;
import com.bellaren.bellaren.interfaces.AskDissOrderView;
import com.bellaren.bellaren.moudle.bean.AdverBean;
import com.bellaren.bellaren.moudle.bean.PaymentMapBean;
import com.bellaren.bellaren.moudle.bean.ReleaseContractBean;
import com.bellaren.bellaren.presenter.AskDissOrderPresenter;
import com.bellaren.bellaren.util.TimeUtils;
import com.bellaren.bellaren.view.widget.dialog.DoorLockDialog;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.bellaren.bellaren.view.widget.dialog.NoticeDialog;
import com.bellaren.bellaren.view.widget.dialog.TextVerticalBtDialog;
import com.bellaren.bellaren.view.widget.dialog.TopDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the presenter's view callback, the click handler for most bound views, the listener for
 * EasyTextButtonDialog buttons and the selection callback of DrawOneAdapter, so many unrelated
 * events end up in methods of this one class.
 */
public class AskDissOrderActivity extends BaseActivity<AskDissOrderView, AskDissOrderPresenter> implements AskDissOrderView, View.OnClickListener, EasyTextButtonDialog.OnDialogButtonClickListener, DrawOneAdapter.onSelector {
    /**
     * Bound fields are null until the generated binder runs and are set back to null by its
     * unbind.
     */
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.zuqi_tv)
    TextView zuqiTv;
    @Bind(R.id.zhuan_price_tv)
    TextView zhuanPriceTv;
    @Bind(R.id.ll_zhuan_price)
    LinearLayout llZhuanPrice;
    @Bind(R.id.tv_shengqing)
    TextView tvShengqing;
    @Bind(R.id.shenqing_time_tv)
    TextView shenqingTimeTv;
    @Bind(R.id.jieyue_time)
    TextView jieyueTime;
    @Bind(R.id.jieyue_ll)
    LinearLayout jieyue_ll;
    @Bind(R.id.zuizaozhuan_time)
    TextView zuizaozhuanTime;
    @Bind(R.id.zuizao_zhuan_ll)
    LinearLayout zuizaoZhuanLl;
    @Bind(R.id.jieyue_type_tv)
    TextView jieyueTypeTv;
    @Bind(R.id.jieyueleixing_ll)
    LinearLayout jieyueleixing_ll;
    @Bind(R.id.zhuanzu_type_tv)
    TextView zhuanzu_type_tv;
    @Bind(R.id.zhuanzu_ll)
    LinearLayout zhuanzu_ll;
    @Bind(R.id.jieyue_pinjia)
    TextView jieyuePinjia;
    @Bind(R.id.jieyuepj_ll)
    LinearLayout jieyuepjLl;
    @Bind(R.id.jieyua_reason_tv)
    TextView jieyuaReasonTv;
    @Bind(R.id.reason_ll)
    LinearLayout reasonLl;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.reason_et)
    EditText reasonEt;
    @Bind(R.id.should_return_tv)
    TextView shouldReturnTv;
    @Bind(R.id.return_yajin_tv)
    TextView returnYajinTv;
    @Bind(R.id.service_tv)
    TextView serviceTv;
    @Bind(R.id.menjin_tv)
    TextView menjinTv;
    @Bind(R.id.textView10)
    TextView textView10;
    @Bind(R.id.iv_what_old)
    ImageView ivWhatOld;
    @Bind(R.id.weiyuejin_tv)
    TextView weiyuejin_tv;
    @Bind(R.id.ll_weiyuejin)
    LinearLayout llWeiyuejin;
    @Bind(R.id.textView12)
    TextView textView12;
    @Bind(R.id.iv_what)
    ImageView ivWhat;
    @Bind(R.id.weiyuejin_tv1)
    TextView weiyuejinTv1;
    @Bind(R.id.weiyuejin_ago)
    TextView weiyuejinAgo;
    @Bind(R.id.ll_weiyuejin_hd)
    LinearLayout llWeiyuejinHd;
    @Bind(R.id.zongji_tv)
    TextView zongjiTv;
    @Bind(R.id.submit_tv)
    Button submitTv;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.rv_right)
    RecyclerView rvRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.root_dl)
    DrawerLayout rootDl;
    /**
     * Termination date text from the first date picker, null until a date is picked; it bounds the
     * sublet picker and is sent with the payment and submit requests.
     */
    private String cancleDate;
    private String sourceRentStartDate;
    private String sourceRentEndDate;
    private String id;
    private String token;
    private TimePickerView pvTime;
    private TimePickerView stTime;
    /**
     * Set to 1, 2 or 3 by the intent flags in init; the checks run in order, so if several flags
     * are true the last one wins, and with none set it stays 0.
     */
    private int pageMode;
    private String contractid;
    private int houseResourcesId;
    private String houseCode;
    private String sourceContractNumber;
    /**
     * Replaced on every getDataSuc; index i here matches index i of zhuanzuItems, which the
     * transfer picker relies on.
     */
    private List<ReleaseContractBean.DataBean.CancelTypesBean> cancelTypes;
    /**
     * Static, so this list is shared by every instance of the activity; getDataSuc clears and
     * refills it, and index i matches cancelContractMemoTypes.
     */
    private static final List<String> options1Items = new ArrayList<>();
    /**
     * Also static and shared across instances; rebuilt from cancelTypes in getDataSuc.
     */
    private static final List<String> zhuanzuItems = new ArrayList<>();
    private List<ReleaseContractBean.DataBean.cancelMemoList> cancelMemoList;
    private List<ReleaseContractBean.DataBean.CancelContractMemoTypesBean> cancelContractMemoTypes;
    private String reasonTypes;
    private boolean isTuizu;
    private boolean isZhuanZu;
    private boolean isHuanzu;
    private String reason_memo_int;
    /**
     * Starts from the mode default, is reset to it before each payment request, and is then
     * replaced by the server's value in getPaymentMapSuc.
     */
    private String cancelType;
    private String evaluateContent;
    private int evaluateScore;
    private String earliestSubletDate;
    private DisorderAdapter adapter;
    /**
     * The four evaluation flags map to label codes 1, 2, 3 and 4 in the comma-separated label
     * string that goes with the submit request.
     */
    private boolean isClean = false;
    private boolean isPeizhi = false;
    private boolean isFuwu = false;
    private boolean isJiaotong = false;
    private String zhuanzuDate;
    private List<ReleaseContractBean.DataBean.EvaluateLabel> evaluateLabels = new ArrayList<>();
    private int totalSec = 0;
    private String tipmsg;
    /**
     * Used by the confirmation dialog in the isTuiZu flow; only a positive press submits. Labels
     * are appended in the fixed order 1, 2, 3, 4, so with isClean and isFuwu set labs becomes
     * "1,3" whatever order the user ticked them in.
     */
    DoorLockDialog.OnDialogButtonClickListener sureListener = new DoorLockDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, boolean isPositive) {
            if (isPositive) {
                if (isZhuanZu) {
                    // In transfer mode the submitted type is forced back to 8, overriding any
                    // value getPaymentMapSuc stored.
                    cancelType = "8";
                }
                String labs = "";
                if (isClean) {
                    if (TextUtils.isEmpty(labs)) {
                        labs = labs + "1";
                    } else {
                        labs = labs + ",1";
                    }
                }
                if (isPeizhi) {
                    if (TextUtils.isEmpty(labs)) {
                        labs = labs + "2";
                    } else {
                        labs = labs + ",2";
                    }
                }
                if (isFuwu) {
                    if (TextUtils.isEmpty(labs)) {
                        labs = labs + "3";
                    } else {
                        labs = labs + ",3";
                    }

                }
                if (isJiaotong) {
                    if (TextUtils.isEmpty(labs)) {
                        labs = labs + "4";
                    } else {
                        labs = labs + ",4";
                    }

                }
                // Everything else sent with the request (dates, reasons, evaluation) is read from
                // fields at this moment.
                submitReleaseContract(labs);
            }

        }
    };
    private DrawOneAdapter drawOneAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_dissorder;
    }

    /**
     * Runs the setup in order: read the user id and token and the mode flags, create both reason
     * adapters, set up views and listeners, then start the two presenter requests whose replies
     * fill the screen.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        id = MyApplication.getInstance().getUserInfo().id;
        token = MyApplication.getInstance().getUserInfo().token;
        isTuizu = intent.getBooleanExtra("isTuiZu", false);
        isHuanzu = intent.getBooleanExtra("isHuanzu", false);
        isZhuanZu = intent.getBooleanExtra("isZhuanZu", false);
        // Only the isTuiZu mode shows the jieyueguanjiall row; the later flag checks can still
        // override pageMode and cancelType set here.
        if (isTuizu) {
            jieyueguanjiall.setVisibility(View.VISIBLE);
            pageMode = 1;
            cancelType = "1";
        } else {
            jieyueguanjiall.setVisibility(View.GONE);
        }
        if (isZhuanZu) {
            pageMode = 2;
            cancelType = "8";
        }
        if (isHuanzu) {
            pageMode = 3;
            cancelType = "10";
        }
        contractid = intent.getStringExtra("contractid");
        // cancelMemoList is still null at this point; both adapters receive the real list later
        // through setmDatas and setDatas in getDataSuc.
        adapter = new DisorderAdapter(this, cancelMemoList, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(adapter);
        // The drawer list uses a single vertical column while the grid above uses two columns, but
        // both share the same list, so a check made in one shows in the other after a refresh.
        drawOneAdapter = new DrawOneAdapter(this, cancelMemoList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvRight.setLayoutManager(linearLayoutManager);
        rvRight.setAdapter(drawOneAdapter);
        drawOneAdapter.setOnSelector(this);
        initView();
        initListener();
        // pageMode and contractid go with the request, so the mode flags must be read before this
        // call.
        presenter.getData(contractid, pageMode, id, token);
        // The reply only stores tipmsg; if the user confirms before it arrives, the isTuiZu dialog
        // is built with a null message.
        presenter.confirmApplyTips();
    }

    /**
     * Both pickers are built first so the click handlers never find them null; then rows are shown
     * or hidden per mode, and with no mode flag set the layout's own visibility is kept.
     */
    private void initView() {
        initTimePicker();
        initStPicker();
        titleTv.setText("解约申请");
        if (isTuizu) {
            zhuanzu_ll.setVisibility(View.GONE);
            zuizaoZhuanLl.setVisibility(View.GONE);
            jieyuepjLl.setVisibility(View.GONE);
            tvShengqing.setText("申请解约日期");
            jieyueleixing_ll.setVisibility(View.VISIBLE);
            ivWhatOld.setVisibility(View.VISIBLE);
        }
        if (isHuanzu) {
            zhuanzu_ll.setVisibility(View.GONE);
            zuizaoZhuanLl.setVisibility(View.GONE);
            jieyuepjLl.setVisibility(View.GONE);
            tvShengqing.setText("申请解约日期");
            jieyueleixing_ll.setVisibility(View.GONE);
            ivWhatOld.setVisibility(View.VISIBLE);
        }
        // Transfer mode is the only one that shows the evaluation row and the earliest-sublet-date
        // row.
        if (isZhuanZu) {
            tvShengqing.setText("申请日期");
            zhuanzu_ll.setVisibility(View.GONE);
            jieyuepjLl.setVisibility(View.VISIBLE);
            zuizaoZhuanLl.setVisibility(View.VISIBLE);
            jieyueleixing_ll.setVisibility(View.GONE);
            ivWhatOld.setVisibility(View.GONE);

        }

    }

    /**
     * Opens the drawer at the right edge, which holds rvRight; ivClose closes it again.
     */
    public void showDrawer() {
        rootDl.openDrawer(Gravity.RIGHT);
    }

    /**
     * After the evaluation screen returns, onActivityResult runs before onResume, so this label
     * already reflects the returned evaluateContent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(evaluateContent)) {
            jieyuePinjia.setText("立即评价");
        } else {
            jieyuePinjia.setText("编辑评价");
        }
    }

    /**
     * Fills the screen from the contract data. The application date shown is always the device's
     * current date, not a server value.
     */
    @Override
    public void getDataSuc(ReleaseContractBean.DataBean data) {
        ReleaseContractBean.DataBean.CancelContractDisplayDtoBean cancelContractDisplayDto = data.getCancelContractDisplayDto();
        if (cancelContractDisplayDto != null) {
            sourceRentStartDate = cancelContractDisplayDto.getSourceRentStartDate();
            jieyueGuanjiaTv.setText(cancelContractDisplayDto.getDirectSellStewardName());
            sourceRentEndDate = cancelContractDisplayDto.getSourceRentEndDate();
            sourceContractNumber = cancelContractDisplayDto.getSourceContractNumber();
            houseResourcesId = cancelContractDisplayDto.getHouseResourcesId();
            houseCode = cancelContractDisplayDto.getHouseCode();
            zuqiTv.setText(sourceRentStartDate + "至" + sourceRentEndDate);
            String currentTime2 = TimeUtils.getCurrentTimebydot();
            shenqingTimeTv.setText(currentTime2);
            // Server values only overwrite evaluateContent when non-null and evaluateScore when
            // above 0, so a local evaluation is otherwise kept.
            if (cancelContractDisplayDto.getEvaluateContent() != null) {
                evaluateContent = cancelContractDisplayDto.getEvaluateContent();
            }
            if (cancelContractDisplayDto.getEvaluateScore() > 0) {
                evaluateScore = cancelContractDisplayDto.getEvaluateScore();
            }
            // The price row is shown only in transfer mode, with the server's price after a ¥
            // sign.
            if (isZhuanZu) {
                llZhuanPrice.setVisibility(View.VISIBLE);
                zhuanPriceTv.setText("¥" + cancelContractDisplayDto.getChangeRentPrice());
            } else {
                llZhuanPrice.setVisibility(View.GONE);
            }
        }

        cancelTypes = data.getCancelTypes();
        zhuanzuItems.clear();
        if (cancelTypes != null && cancelTypes.size() > 0) {
            for (int i = 0; i < cancelTypes.size(); i++) {
                zhuanzuItems.add(cancelTypes.get(i).getDicName());
            }
        }
        cancelContractMemoTypes = data.getCancelContractMemoTypes();
        // Both adapters are handed the same list instance, and onSelect marks its items, so the
        // two views stay in step.
        cancelMemoList = data.getCancelMemoList();
        drawOneAdapter.setDatas(cancelMemoList);
        adapter.setmDatas(cancelMemoList);
        options1Items.clear();
        if (cancelContractMemoTypes != null && cancelContractMemoTypes.size() > 0) {
            for (int i = 0; i < cancelContractMemoTypes.size(); i++) {
                options1Items.add(cancelContractMemoTypes.get(i).getDicName());
            }
        }
        // Any code other than 1, 2 or 3 sets isJiaotong, including a null code; codes "1" and "5"
        // set isClean and isJiaotong. Flags are only set to true here and never cleared.
        if (data.getEvaluateLabels() != null && data.getEvaluateLabels().size() > 0) {
            evaluateLabels = data.getEvaluateLabels();
            for (int i = 0; i < data.getEvaluateLabels().size(); i++) {
                String code = data.getEvaluateLabels().get(i).getCode();
                if ("1".equals(code))
                    isClean = true;
                else if ("2".equals(code))
                    isPeizhi = true;
                else if ("3".equals(code))
                    isFuwu = true;
                else
                    isJiaotong = true;
            }
        }
    }

    @Bind(R.id.jieyueguanjiall)
    LinearLayout jieyueguanjiall;
    @Bind(R.id.jieyue_guanjia_tv)
    TextView jieyueGuanjiaTv;

    /**
     * Builds a year-month-day picker whose range comes from the constants below; Calendar months
     * are zero-based, so 1 is the second month and 11 the twelfth.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2018, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 28);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {


            @Override
            public void onTimeSelect(Date date, View v) {
                cancleDate = TimeUtils.getTime(date);
                jieyueTime.setText(cancleDate);
                // The sublet picker's upper bound is derived from cancleDate, so it is rebuilt
                // after every new termination date.
                initStPicker();
                // Resetting to the mode default before the request means each payment query starts
                // from the mode's type rather than from the server value kept from the previous
                // reply.
                if (isTuizu) {
                    cancelType = "1";
                } else if (isZhuanZu) {
                    cancelType = "8";
                } else if (isHuanzu) {
                    cancelType = "10";
                }
                getPayment();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")//设置空字符串以隐藏单位提示
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.divide))
                //设置分割线的颜色
                .setContentTextSize(21)
                .setCancelColor(getResources().getColor(R.color.hint_text_color))

                .setSubmitColor(getResources().getColor(R.color.yelow_text))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();
    }

    /**
     * Sends the lease range, the chosen termination date, the mode and the current cancelType; the
     * reply arrives in getPaymentMapSuc.
     */
    private void getPayment() {
        presenter.getPaymentMap(contractid, sourceRentStartDate, sourceRentEndDate, cancleDate, pageMode, id, token, cancelType);
    }

    /**
     * Shows each amount followed by 元 and chooses which penalty block to show. When saleFlag is
     * "1" the discounted block is shown and the original penalty is drawn with a line through it;
     * any other value shows the plain block.
     */
    @Override
    public void getPaymentMapSuc(PaymentMapBean.DataBean data) {
        shouldReturnTv.setText(data.getRefundableRent() + "元");
        returnYajinTv.setText(data.getRefundableDeposit() + "元");

        serviceTv.setText(data.getRefundableServicePrice() + "元");
        menjinTv.setText(data.getRefundableAccessPrice() + "元");
        weiyuejin_tv.setText(data.getContractPenaltyPrice() + "元");
        weiyuejinTv1.setText(data.getContractPenaltyPrice() + "元");
        if ("1".equals(data.getSaleFlag())) {
            llWeiyuejinHd.setVisibility(View.VISIBLE);
            llWeiyuejin.setVisibility(View.GONE);
            weiyuejinAgo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            weiyuejinAgo.setVisibility(View.VISIBLE);
            weiyuejinAgo.setText(data.getSourcePenaltyPrice() + "元");
        } else {
            llWeiyuejin.setVisibility(View.VISIBLE);
            llWeiyuejinHd.setVisibility(View.GONE);
        }
        zongjiTv.setText(data.getRefundableTotalPrice() + "元");
        // The server decides the final type; its display name is looked up by dicCode in
        // cancelTypes, and if nothing matches the label keeps its previous text.
        cancelType = data.getCancelType();
        if (!TextUtils.isEmpty(cancelType) && cancelTypes != null && cancelTypes.size() > 0) {
            for (int i = 0; i < cancelTypes.size(); i++) {
                if (cancelType.equals(cancelTypes.get(i).getDicCode())) {
                    jieyueTypeTv.setText(cancelTypes.get(i).getDicName());

                    break;
                }
            }
        }
    }


    /**
     * Earliest-sublet-date picker, starting at 1 February 1970 (months are zero-based). The range
     * end comes from cancleDate, or from the fallback numbers 2950, 12, 31. This runs from initView
     * and again each time a termination date is picked.
     */
    private void initStPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1970, 1, 1);
        int myYear1 = 2950;
        int myMonth1 = 12;
        int myDay1 = 31;
        // Expects text in the form yyyy-MM-dd, as the termination picker writes it. The first four
        // characters are the year, the text between the dashes is the month, and the rest is the
        // day. A number that fails to parse keeps its own fallback.
        if (cancleDate != null) {
            String yearString1 = cancleDate.substring(0, 4);
            int year1 = cancleDate.indexOf("-");
            int month1 = cancleDate.lastIndexOf("-");
            String monthString1 = cancleDate.substring(year1 + 1, month1);
            String dayString1 = cancleDate.substring(month1 + 1);

            try {
                myYear1 = Integer.parseInt(yearString1);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                myMonth1 = Integer.parseInt(monthString1);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                myDay1 = Integer.parseInt(dayString1);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
        // Calendar months are zero-based, so a parsed month of 3 is passed as 2; the fallback
        // month 12 becomes 11, the last month.
        endDate.set(myYear1, myMonth1 - 1, myDay1);
        // A new picker is built each time, replacing the old one, so a later tap shows the newest
        // range.
        stTime = new TimePickerBuilder(this, new OnTimeSelectListener() {


            @Override
            public void onTimeSelect(Date date, View v) {
                earliestSubletDate = TimeUtils.getTime(date);
                zuizaozhuanTime.setText(earliestSubletDate);

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")//设置空字符串以隐藏单位提示
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.divide))
                //设置分割线的颜色
                .setContentTextSize(21)
                .setCancelColor(getResources().getColor(R.color.hint_text_color))
                .setSubmitColor(getResources().getColor(R.color.yelow_text))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();
    }

    /**
     * Holds the list positions currently ticked; it changes together with stringMap in onSelect.
     */
    public Set<Integer> set = new HashSet<>();
    /**
     * Maps a ticked list position to the id that onSelect passed in; values is rebuilt from this
     * map on every change.
     */
    private Map<Integer, String> stringMap = new HashMap<>();

    /**
     * Most views route to onClick on this activity; only the close icon gets its own listener,
     * which shuts every open drawer.
     */
    private void initListener() {
        backLl.setOnClickListener(this);
        submitTv.setOnClickListener(this);
        jieyue_ll.setOnClickListener(this);
        zhuanzu_ll.setOnClickListener(this);
        jieyuepjLl.setOnClickListener(this);
        zuizaoZhuanLl.setOnClickListener(this);
        ivWhat.setOnClickListener(this);
        ivWhatOld.setOnClickListener(this);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                rootDl.closeDrawers();
            }
        });
    }

    /**
     * Dispatches on the clicked view's id, so each view registered with this activity needs a case
     * here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.jieyue_ll:
                pvTime.show(view);
                break;
            // The sublet picker's range ends at the termination date, so a termination date must
            // be chosen before it can open.
            case R.id.zuizao_zhuan_ll:
                if (TextUtils.isEmpty(cancleDate)) {
                    showToast("请先选择解约时间");
                    return;
                }
                stTime.show(view);
                break;
            case R.id.zhuanzu_ll:
                // A new options picker is built on each tap. It uses the index options1 in
                // zhuanzuItems, cancelContractMemoTypes and cancelTypes, so all three need an
                // entry at that index.
                OptionsPickerView zhuanzuOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String s = zhuanzuItems.get(options1);
                        reason_memo_int = cancelContractMemoTypes.get(options1).getDicCode();
                        cancelType = cancelTypes.get(options1).getDicCode();
                        zhuanzu_type_tv.setText(s);
                        // Refund figures are requested only once a termination date is shown;
                        // otherwise the user is told to pick one first.
                        if (TextUtils.isEmpty(jieyueTime.getText().toString())) {
                            showToast("请选择解约日期");
                        } else {
                            getPayment();
                        }

                    }
                })

                        .setSubmitText("确定")
                        .setSubCalSize(13)
                        .setTitleBgColor(getResources().getColor(R.color.divide))
                        .setCancelColor(getResources().getColor(R.color.hint_text_color))
                        .setSubmitColor(getResources().getColor(R.color.yelow_text))
                        .setTextColorCenter(0xFF000000) //设置选中项文字颜色
                        .setLineSpacingMultiplier(1.8f)//设置两横线之间的间隔倍数
                        .setCyclic(false, false, false)//循环与否

                        .setOutSideCancelable(true)//点击外部dismiss
                        .build();
                // The picker is given the current contents of the shared static list, so items
                // loaded by the latest getDataSuc are shown.
                zhuanzuOptions.setPicker(zhuanzuItems);
                zhuanzuOptions.show();
                break;
            case R.id.jieyuepj_ll:
                // Passes the current evaluation and label flags so the evaluation screen can start
                // from them; request code 1 is the one onActivityResult accepts.
                Intent intent = new Intent(this, JieYuePinJiaActivity.class);

                intent.putExtra("evaluateContent", evaluateContent);
                intent.putExtra("evaluateScore", evaluateScore);
                intent.putExtra("isClean", isClean);
                intent.putExtra("isFuwu", isFuwu);
                intent.putExtra("isJiaotong", isJiaotong);
                intent.putExtra("isPeizhi", isPeizhi);
                startActivityForResult(intent, 1);
                break;
            case R.id.reason_ll:
                // Same pattern as the transfer picker, but it only sets reason_memo_int and the
                // reason label and does not request payment.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String s = options1Items.get(options1);
                        reason_memo_int = cancelContractMemoTypes.get(options1).getDicCode();
                        jieyuaReasonTv.setText(s);

                    }
                })

                        .setSubCalSize(13)
                        .setTitleBgColor(getResources().getColor(R.color.divide))
                        .setCancelColor(getResources().getColor(R.color.hint_text_color))
                        .setSubmitColor(getResources().getColor(R.color.yelow_text))
                        .setTextColorCenter(0xFF000000) //设置选中项文字颜色
                        .setLineSpacingMultiplier(1.8f)//设置两横线之间的间隔倍数
                        .setCyclic(false, false, false)//循环与否
                        .setOutSideCancelable(true)//点击外部dismiss
                        .build();
                pvOptions.setPicker(options1Items);
                pvOptions.show();
                break;
            case R.id.iv_what_old:
                String text1 = "1.活动对象：江寓新老客户。\n2.活动期间，凡预先提出30天及以上,45天以内（包含45天）的解约申请者，解约时可享受违约金7折优惠。\n3.解约申请从首次提交日期开始计算，期间切换解约类型不影响提前天数的计算；客户自主取消解约，则以再次提交日期为准。\n4.提前发起的解约协议若临期后不再进行操作将于发起申请的第45天晚24点自动关闭。\n5.江寓拥有对本次活动的最终解释权。";
                // Both help icons open the same notice dialog with the same text; request code 111
                // goes to nlistener, which does nothing.
                NoticeDialog dialog1 = new NoticeDialog(this, "活动说明", text1, false, 111, nlistener);
                dialog1.show();
                break;
            case R.id.iv_what:
                String text = "1.活动对象：江寓新老客户。\n2.活动期间，凡预先提出30天及以上,45天以内（包含45天）的解约申请者，解约时可享受违约金7折优惠。\n3.解约申请从首次提交日期开始计算，期间切换解约类型不影响提前天数的计算；客户自主取消解约，则以再次提交日期为准。\n4.提前发起的解约协议若临期后不再进行操作将于发起申请的第45天晚24点自动关闭。\n5.江寓拥有对本次活动的最终解释权。";
                NoticeDialog dialog = new NoticeDialog(this, "活动说明", text, false, 111, nlistener);
                dialog.show();
                break;
            // Checks run in order: a shown termination date, then in transfer mode an existing
            // evaluation, then at least one ticked reason. Only after all three does the date
            // check go to the presenter.
            case R.id.submit_tv:
                if (TextUtils.isEmpty(jieyueTime.getText().toString())) {
                    showToast("解约时间不能为空哦");
                    return;
                }

                if (isZhuanZu) {
                    if (TextUtils.isEmpty(evaluateContent)) {
                        // Missing evaluation in transfer mode stops the submit and shows a prompt;
                        // its listener mlistener opens the evaluation screen.
                        TopDialog d = new TopDialog(this, "", "评价写得好，转租转的早", false, 22, mlistener);
                        d.show();
                        return;
                    }
                }

                List<ReleaseContractBean.DataBean.cancelMemoList> memoTypesBeans = adapter.getmDatas();
                List<String> types = new ArrayList<>();
                if (memoTypesBeans != null && memoTypesBeans.size() > 0) {
                    for (int i = 0; i < memoTypesBeans.size(); i++) {
                        if (memoTypesBeans.get(i).isCheck()) {
                            types.add(memoTypesBeans.get(i).getId());
                        }
                    }
                }

                // values is filled by onSelect, so ticking items in either reason list is what
                // satisfies this check.
                if (values.size() < 1) {
                    showToast("解约原因不能为空哦");
                    return;
                }

                // Ids are joined with commas, so values ["12", "7"] become "12,7".
                reasonTypes = dataToString(values);

                // Submission continues only if the presenter calls compareDateSuc; no further step
                // runs from here.
                presenter.compareDate("2");

                break;
        }
    }

    /**
     * Called by the presenter once the date check passes, and it leads to the confirmation or
     * direct submit.
     */
    @Override
    public void compareDateSuc() {
        showDoalog();
    }

    /**
     * Sends every collected field in one request. houseResourcesId and houseCode are turned into
     * strings by concatenation, and the free-text reason is read from reasonEt at this moment.
     */
    private void submitReleaseContract(String labs) {

        presenter.submitReleaseContract(contractid, sourceRentStartDate, sourceRentEndDate, cancleDate,
                sourceContractNumber, "" + houseResourcesId, "" + houseCode, cancelType, reasonTypes, reasonEt.getText().toString(),
                id, token, earliestSubletDate, evaluateScore, evaluateContent, labs);
    }

    /**
     * On success the server message is shown and the screen closes.
     */
    @Override
    public void submitReleaseContractSuc(String msg) {
        showToast(msg);
        finish();
    }

    /**
     * Keeps only the message text, which becomes the body of the isTuiZu confirmation dialog.
     */
    @Override
    public void confirmApplyTipsSuc(AdverBean data) {
        tipmsg = data.msg;
    }

    /**
     * The isTuiZu mode needs an extra confirmation through sureListener; the other modes build the
     * same label string here and submit at once.
     */
    private void showDoalog() {
        if (isTuizu) {
            DoorLockDialog dialog = new DoorLockDialog(this, "确认解约申请", tipmsg
                    , "确认", "再想想", 0, sureListener, true);
            dialog.show();
        } else {
            if (isZhuanZu) {
                cancelType = "8";
            }

            String labs = "";
            if (isClean) {
                if (TextUtils.isEmpty(labs)) {
                    labs = labs + "1";
                } else {
                    labs = labs + "," + "1";
                }
            }
            if (isPeizhi) {
                if (TextUtils.isEmpty(labs)) {
                    labs = labs + "2";
                } else {
                    labs = labs + "," + "2";
                }
            }
            if (isFuwu) {
                if (TextUtils.isEmpty(labs)) {
                    labs = labs + "3";
                } else {
                    labs = labs + "," + "3";
                }
            }
            if (isJiaotong) {
                if (TextUtils.isEmpty(labs)) {
                    labs = labs + "4";
                } else {
                    labs = labs + "," + "4";
                }
            }
            submitReleaseContract(labs);
        }
    }

    /**
     * Joins the strings with commas and no trailing separator; an empty list gives an empty
     * string.
     */
    private String dataToString(List<String> houseKeeps) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < houseKeeps.size(); i++) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(houseKeeps.get(i));
        }
        return sb.toString();
    }

    /**
     * Called from the reason lists with a position, its new state and its id. It marks the item in
     * the shared list and refreshes that grid cell, then rebuilds values from stringMap. HashMap
     * order is not the ticking order, so the joined reason ids may come out in any order.
     */
    @Override
    public void onSelect(int parentPos, boolean isSelect, String id) {
        cancelMemoList.get(parentPos).setCheck(isSelect);
        adapter.notifyItemChanged(parentPos);
        if (isSelect) {
            // Ticking the same position twice replaces its id in the map rather than adding a
            // second entry.
            set.add(parentPos);
            stringMap.put(parentPos, id);
        } else {
            set.remove(parentPos);
            stringMap.remove(parentPos);
        }
        values.clear();
        Set<Integer> set1 = stringMap.keySet();
        for (int key : set1) {
            values.add(stringMap.get(key));
        }

    }

    private List<String> values = new ArrayList<>();


    /**
     * Same flow as showDoalog, but the isTuiZu confirmation uses a fixed message instead of
     * tipmsg.
     */
    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        if (isPositive) {
            if (isTuizu) {
                DoorLockDialog dialog = new DoorLockDialog(this, "确认解约申请", "亲爱的江寓客，温馨提示您的解约协议若24h不确认则系统会自动确认，提前申请的解约协议临期未进行任何操作将于第45天晚24点自动关闭，为了更好维护您自身的权益请及时确认相关信息。"
                        , "确认", "再想想", 0, sureListener, true);
                dialog.show();
            } else {
                if (isZhuanZu) {
                    cancelType = "8";
                }
                String labs = "";
                if (isClean) {
                    if (TextUtils.isEmpty(labs)) {
                        labs = labs + "1";
                    } else {
                        labs = labs + "," + "1";
                    }
                }
                if (isPeizhi) {
                    if (TextUtils.isEmpty(labs)) {
                        labs = labs + "2";
                    } else {
                        labs = labs + "," + "2";
                    }
                }
                if (isFuwu) {
                    if (TextUtils.isEmpty(labs)) {
                        labs = labs + "3";
                    } else {
                        labs = labs + "," + "3";
                    }
                }
                if (isJiaotong) {
                    if (TextUtils.isEmpty(labs)) {
                        labs = labs + "4";
                    } else {
                        labs = labs + "," + "4";
                    }
                }
                submitReleaseContract(labs);
            }
        }
    }

    /**
     * Opens the evaluation screen without extras, so it starts empty; request code 1 routes its
     * result to onActivityResult.
     */
    TextVerticalBtDialog.OnDialogTextClickListener mlistener = new TextVerticalBtDialog.OnDialogTextClickListener() {


        @Override
        public void onDialogTextClick(int requestCode, int state) {
            Intent intent = new Intent(AskDissOrderActivity.this, JieYuePinJiaActivity.class);
            startActivityForResult(intent, 1);
        }
    };

    /**
     * Listener for the help notice dialogs; the dialog only needs to close, so nothing is done
     * here.
     */
    NoticeDialog.OnDialogTextClickListener nlistener = new NoticeDialog.OnDialogTextClickListener() {

        @Override
        public void onDialogTextClick(int requestCode, int state) {

        }
    };

    /**
     * Only request code 1 with result code 4 is accepted. Unlike getDataSuc, this overwrites all
     * four flags, so a label can be cleared here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 4) {
            isClean = data.getBooleanExtra("isClean", false);
            isFuwu = data.getBooleanExtra("isFuwu", false);
            isJiaotong = data.getBooleanExtra("isJiaotong", false);
            isPeizhi = data.getBooleanExtra("isPeizhi", false);
            evaluateContent = data.getStringExtra("evaluateContent");
            evaluateScore = data.getIntExtra("evaluateScore", 0);

        }
    }

    /**
     * Supplies the presenter that the base class keeps in the presenter field used throughout this
     * screen.
     */
    @Override
    protected AskDissOrderPresenter createPresenter() {
        return new AskDissOrderPresenter();
    }


    /**
     * Binds the annotated fields to their views after the superclass onCreate has run; until then
     * the bound fields are null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}

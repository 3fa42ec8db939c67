/*
 * Shows the status of a contract-termination request and offers the actions allowed in that
 * status. init reads the contract ids and a phone number from the launching Intent, sets up the
 * two-column reason grid, creates the shared click listeners and asks the presenter to load the
 * data. contractDisplayInitSuc then fills the text fields and, from cancelType, approvalFlag and
 * contractStatus, decides which rows and buttons are visible and which listener each button gets.
 * Button actions either open detail screens carrying the contract ids, or confirm in a dialog and
 * then call the presenter. The success callbacks either close the screen or reload it.
 */
package com.bellaren.bellaren.view.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.Toast;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.ShowReasonAdapter;
import com.bellaren.bellaren.interfaces.DissOrderStateView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDisplayBean;
import com.bellaren.bellaren.presenter.DissOrderStatePresenter;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Implements DissOrderStateView so the presenter can hand results back to the success methods
 * below. The generic arguments tie BaseActivity to the presenter type returned by createPresenter.
 */
public class DissOrderStateActivity extends BaseActivity<DissOrderStateView, DissOrderStatePresenter> implements DissOrderStateView {
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.title1)
    TextView title1;
    @Bind(R.id.title3)
    TextView title3;
    @Bind(R.id.title_time)
    TextView titleTime;
    @Bind(R.id.xieyi_num_tv)
    TextView xieyiNumTv;
    @Bind(R.id.address_tv)
    TextView addressTv;
    @Bind(R.id.room_num_tv)
    TextView roomNumTv;
    @Bind(R.id.textView11)
    TextView textView11;
    @Bind(R.id.origin_zuqi_tv)
    TextView originZuqiTv;
    @Bind(R.id.textView8)
    TextView textView8;
    @Bind(R.id.jieyue_type_tv)
    TextView jieyueTypeTv;
    @Bind(R.id.jieyueleixing_ll)
    LinearLayout jieyueleixingLl;
    @Bind(R.id.zhuanzu_type_tv)
    TextView zhuanzuTypeTv;
    @Bind(R.id.zhuanzu_type_ll)
    LinearLayout zhuanzuTypeLl;
    @Bind(R.id.textView9)
    TextView textView9;
    @Bind(R.id.shenqing_time_tv)
    TextView shenqingTimeTv;
    @Bind(R.id.jieyue_time_tv)
    TextView jieyueTimeTv;
    @Bind(R.id.total_money_tv)
    TextView totalMoneyTv;
    @Bind(R.id.tuizu_pj_tv)
    TextView tuizuPjTv;
    @Bind(R.id.pinjia_ll)
    LinearLayout pinjiaLl;
    @Bind(R.id.new_contract_num_tv)
    TextView newContractNumTv;
    @Bind(R.id.new_contract_num_ll)
    LinearLayout newContractNumLl;
    @Bind(R.id.wuye_more_ll)
    LinearLayout wuyeMoreLl;
    @Bind(R.id.jiesuan_more_ll)
    LinearLayout jiesuanMoreLl;
    @Bind(R.id.shoukuan_more_ll)
    LinearLayout shoukuanMoreLl;
    @Bind(R.id.only_zhuanzu_ll)
    LinearLayout onlyZhuanzuLl;
    @Bind(R.id.content2_ll)
    LinearLayout content2Ll;
    @Bind(R.id.reson_tv)
    TextView resonTv;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.reason_et)
    TextView reasonEt;
    @Bind(R.id.reason_ll)
    LinearLayout reasonLl;
    @Bind(R.id.submit_bt)
    Button submitBt;
    @Bind(R.id.one_funtion_bt_ll)
    LinearLayout oneFuntionBtLl;
    @Bind(R.id.bt1)
    Button bt1;
    @Bind(R.id.bt2)
    Button bt2;
    @Bind(R.id.two_funtion_bt_ll)
    LinearLayout twoFuntionBtLl;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.jieyue_guanjia_tv)
    TextView jieyueGuanjiaTv;
    /**
     * Taken from the "contractid" extra, and null if that extra is missing. It is sent to every
     * presenter call and passed on to each detail screen.
     */
    private String contractid;
    /**
     * Forwarded only to DisOrderActivity and JieSuanMoneyActivity.
     */
    private String origincontractid;
    private ShowReasonAdapter adapter;
    /**
     * Filled from the response, but the grid receives its list through adapter.setmDatas rather
     * than through this field.
     */
    private List<String> reasons;
    /**
     * The number dialed by contactGuanjiaListener; that listener rewrites it in place before each
     * call.
     */
    private String telephone;
    /**
     * Stays 0, the int default, until a load delivers a dto; the evaluation screen receives it as
     * a string.
     */
    private int cancelContractId;
    /**
     * Kept from the last load and checked in statuses 5 to 8 to decide whether the receipt-account
     * row is shown.
     */
    private double refundableTotalPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dissorderstate;
    }

    /**
     * Order matters here: initListener must fill the listener fields before the load request,
     * because contractDisplayInitSuc attaches those fields to buttons and would otherwise attach
     * null.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        contractid = intent.getStringExtra("contractid");
        origincontractid = intent.getStringExtra("origincontractid");
        // TextUtils.isEmpty treats a missing (null) extra and an empty string alike, and both fall
        // back to the fixed default number.
        telephone = TextUtils.isEmpty(intent.getStringExtra("tel"))?"4000000000":intent.getStringExtra("tel");
        scrollView.smoothScrollTo(0,0);

        titleTv.setText("解约状态");
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // No data has been loaded yet, so reasons is still null at this point; the grid's list
        // arrives later through setmDatas in contractDisplayInitSuc.
        adapter = new ShowReasonAdapter(mContext, reasons);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(adapter);

        initListener();

        // contractDisplayInitSuc is the view callback that consumes a ContractDisplayBean and
        // performs all the state-dependent setup.
        presenter.contractDisplayInit(contractid);
    }

    @Override
    protected DissOrderStatePresenter createPresenter() {
        return new DissOrderStatePresenter();
    }

    @Override
    public void contractDisplayInitSuc(ContractDisplayBean data) {
        reasons = data.getCancelContractDisplayDto() != null ? data.getCancelContractDisplayDto().getCancelMemos() : null;

        //合同信息
        ContractDisplayBean.CancelContractDisplayDtoBean cancelContractDisplayDto = data.getCancelContractDisplayDto();
        if (cancelContractDisplayDto!=null) {
            jieyueGuanjiaTv.setText(cancelContractDisplayDto.getDirectSellStewardName());
            xieyiNumTv.setText(cancelContractDisplayDto.getCancelContractNumber());
            addressTv.setText(cancelContractDisplayDto.getPremisesAddress());
            // For example, a room number of 302 is shown as "302号房间".
            roomNumTv.setText(cancelContractDisplayDto.getRoomNo() + "号房间");
            // Builds the text as start date, then 至, then end date.
            originZuqiTv.setText(cancelContractDisplayDto.getSourceRentStartDate() + "至" + cancelContractDisplayDto.getSourceRentEndDate());
            cancelContractId = cancelContractDisplayDto.getCancelContractId();
            adapter.setmDatas(cancelContractDisplayDto.getCancelMemos());
            int cancelType = cancelContractDisplayDto.getCancelType();//解约类型
            jieyueTypeTv.setText(cancelContractDisplayDto.getCancelTypeName());
            // cancelType falls into three bands. Values 7 to 9 show the second type row with the
            // type name and hide the first. Values below 7 do the reverse. Values of 10 and above
            // show the new contract number and hide the reason block. For example, 8 takes the
            // first branch, 3 the second and 10 the third.
            if (cancelType>=7&&cancelType<=9) {
                zhuanzuTypeLl.setVisibility(View.VISIBLE);
                zhuanzuTypeTv.setText(cancelContractDisplayDto.getCancelTypeName());
                jieyueleixingLl.setVisibility(View.GONE);
            }else if (cancelType<7){
                zhuanzuTypeLl.setVisibility(View.GONE);
                jieyueleixingLl.setVisibility(View.VISIBLE);
            }else {
                zhuanzuTypeLl.setVisibility(View.GONE);
                newContractNumLl.setVisibility(View.VISIBLE);
                newContractNumTv.setText(cancelContractDisplayDto.getNewContractNumber());
                reasonLl.setVisibility(View.GONE);
            }
            shenqingTimeTv.setText(cancelContractDisplayDto.getCancelCreateDate());
            jieyueTimeTv.setText(cancelContractDisplayDto.getCancelDate());

            refundableTotalPrice = cancelContractDisplayDto.getRefundableTotalPrice();
            // The value is a double, so a whole amount keeps its decimal: 1500.0 is shown as
            // "1500.0元".
            totalMoneyTv.setText(refundableTotalPrice+"元");

            //退租名义
            resonTv.setText(cancelContractDisplayDto.getCancelMemoTypeName());
            reasonEt.setText(cancelContractDisplayDto.getCancelMemo());

            // Cancel and switch actions are offered only when approvalFlag is "0". Writing
            // "0".equals makes a null flag count as "not 0" instead of throwing.
            String approvalFlag = cancelContractDisplayDto.getApprovalFlag();
            String contractStatus = cancelContractDisplayDto.getContractStatus();
            // A switch on a String throws NullPointerException when contractStatus is null. Values
            // outside "1" to "8" leave all buttons exactly as the layout or an earlier pass set
            // them.
            switch (contractStatus){
                case "1":
                    title1.setText("解约提交成功");
                    titleTime.setText(cancelContractDisplayDto.getCancelCreateDate());
                    title3.setText("管家正在处理你的解约申请，请耐心等待");

                    // Status 1 with cancelType 7 to 9 uses the two-button row: bt1 cancels the
                    // request and bt2 switches to release. bt1 keeps whatever text it already has.
                    if (cancelType>=7&&cancelType<=9){
                        twoFuntionBtLl.setVisibility(View.VISIBLE);
                        oneFuntionBtLl.setVisibility(View.GONE);

                        bt1.setOnClickListener(cancelDissorderListener);
                        bt2.setText("切换退租");
                        bt2.setOnClickListener(changeTuizuListener);

                    }else if ("0".equals(approvalFlag)&&cancelType!=10&&cancelType!=11){
                        twoFuntionBtLl.setVisibility(View.GONE);
                        oneFuntionBtLl.setVisibility(View.VISIBLE);

                        submitBt.setVisibility(View.VISIBLE);
                        submitBt.setText("取消申请");
                        submitBt.setOnClickListener(cancelDissorderListener);
                    }else {
                        // INVISIBLE keeps the button's space in the layout, and the row
                        // visibilities are left untouched in this branch.
                        submitBt.setVisibility(View.INVISIBLE);
                    }
                    break;
                case "2":
                    title1.setText("解约已确认");
                    titleTime.setText(cancelContractDisplayDto.getCancelCreateDate());
                    title3.setText("管家已确认您的解约申请，等待管家上门办理解约，请在约定解约日20点前退房。");

                    if (cancelType>=7&&cancelType<=9){
                        twoFuntionBtLl.setVisibility(View.VISIBLE);
                        oneFuntionBtLl.setVisibility(View.GONE);

                        // With flag "0", bt1 cancels and bt2 switches. Otherwise both buttons are
                        // hidden, yet bt2 still receives the switch listener below.
                        if ("0".equals(approvalFlag)){
                            bt1.setOnClickListener(cancelDissorderListener);
                            bt2.setText("切换退租");
                            bt1.setText("取消申请");
                            bt1.setOnClickListener(cancelDissorderListener);
                        }else {
                            bt1.setVisibility(View.INVISIBLE);
                            bt2.setVisibility(View.INVISIBLE);
                        }
                        bt2.setOnClickListener(changeTuizuListener);

                    }else {
                        twoFuntionBtLl.setVisibility(View.GONE);
                        oneFuntionBtLl.setVisibility(View.VISIBLE);

                        // This is the same rule as in status 1, except that submitBt is never made
                        // VISIBLE here, so it shows only if the layout or an earlier pass left it
                        // visible.
                        if ("0".equals(approvalFlag)&&cancelType!=10&&cancelType!=11){
                            submitBt.setText("取消申请");
                            submitBt.setOnClickListener(cancelDissorderListener);
                        }else {
                            submitBt.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case "3":
                    // Status 3 first sets up the two-button row with cancel and confirm, then
                    // recomputes it. With flag "0" and a type other than 10 or 11, it keeps both
                    // buttons. Otherwise it falls back to a single confirm button; for example,
                    // type 10 shows only "确认解约协议".
                    twoFuntionBtLl.setVisibility(View.VISIBLE);
                    oneFuntionBtLl.setVisibility(View.GONE);

                    title1.setText("管家已办理解约");

                    bt1.setOnClickListener(cancelDissorderListener);
                    bt2.setOnClickListener(confirmDissorderListener);

                    titleTime.setText(cancelContractDisplayDto.getCancelCreateDate());
                    title3.setText("管家已办理完解约，请您确认");

                    if ("0".equals(approvalFlag)&&cancelType!=10&&cancelType!=11){
                        twoFuntionBtLl.setVisibility(View.VISIBLE);
                        oneFuntionBtLl.setVisibility(View.GONE);

                        bt1.setText("取消申请");
                        bt2.setText("确认解约协议");
                        bt1.setOnClickListener(cancelDissorderListener);
                        bt2.setOnClickListener(confirmDissorderListener);

                    }else {
                        twoFuntionBtLl.setVisibility(View.GONE);
                        oneFuntionBtLl.setVisibility(View.VISIBLE);

                        submitBt.setVisibility(View.VISIBLE);
                        submitBt.setText("确认解约协议");
                        submitBt.setOnClickListener(confirmDissorderListener);
                    }
                    break;
                case "4":
                    // Status 4 sets no title texts. By default bt1 confirms by closing the screen
                    // and bt2 cancels. With flag "0", bt1 becomes the switch action; otherwise bt2
                    // is hidden and bt1 keeps the confirm action.
                    bt1.setText("确认");
                    twoFuntionBtLl.setVisibility(View.VISIBLE);
                    oneFuntionBtLl.setVisibility(View.GONE);

                    bt1.setOnClickListener(ordinaryListener);
                    bt2.setText("取消申请");
                    bt2.setOnClickListener(cancelDissorderListener);
                    if ("0".equals(approvalFlag)){
                        bt2.setText("取消申请");
                        bt2.setOnClickListener(cancelDissorderListener);

                        bt1.setText("切换退租");
                        bt1.setOnClickListener(changeTuizuListener);
                    }else {
                        bt2.setVisibility(View.INVISIBLE);
                    }
                    break;
                case "5":
                    // Statuses 5 to 8 share one layout: the detail block with its three tappable
                    // rows, the reason block hidden and a single bottom button. They differ only
                    // in their titles and in what that button does.
                    title1.setText("审核中");
                    titleTime.setText(cancelContractDisplayDto.getCancelCreateDate());
                    title3.setText("您的解约协议正在审核中");

                    submitBt.setText("确认");
                    submitBt.setOnClickListener(ordinaryListener);

                    content2Ll.setVisibility(View.VISIBLE);
                    // The receipt-account row is hidden when nothing is refundable; for example,
                    // 0.0 hides it and 120.5 keeps it. This code only ever hides the row and never
                    // shows it again.
                    if (refundableTotalPrice<=0){
                        shoukuanMoreLl.setVisibility(View.GONE);
                    }
                    wuyeMoreLl.setOnClickListener(wuyeMoreListener);
                    jiesuanMoreLl.setOnClickListener(jiesuanMoreListener);
                    shoukuanMoreLl.setOnClickListener(shoukuanMoreListener);
                    reasonLl.setVisibility(View.GONE);
                    break;
                case "6":
                    title1.setText("解约已完成");
                    titleTime.setText(cancelContractDisplayDto.getCancelCreateDate());
                    title3.setText("解约已完成，期待您下次入住");

                    submitBt.setText("确认");
                    submitBt.setOnClickListener(ordinaryListener);

                    content2Ll.setVisibility(View.VISIBLE);
                    if (refundableTotalPrice<=0){
                        shoukuanMoreLl.setVisibility(View.GONE);
                    }
                    wuyeMoreLl.setOnClickListener(wuyeMoreListener);
                    jiesuanMoreLl.setOnClickListener(jiesuanMoreListener);
                    shoukuanMoreLl.setOnClickListener(shoukuanMoreListener);
                    reasonLl.setVisibility(View.GONE);
                    break;
                case "7":

                    title1.setText("审核未通过");
                    titleTime.setText(cancelContractDisplayDto.getCancelCreateDate());
                    title3.setText("您的解约协议审核未通过，详情请咨询管家");

                    submitBt.setText("联系管家");
                    // Only status 7 makes the bottom button place a call instead of closing the
                    // screen.
                    submitBt.setOnClickListener(contactGuanjiaListener);

                    content2Ll.setVisibility(View.VISIBLE);
                    if (refundableTotalPrice<=0){
                        shoukuanMoreLl.setVisibility(View.GONE);
                    }
                    wuyeMoreLl.setOnClickListener(wuyeMoreListener);
                    jiesuanMoreLl.setOnClickListener(jiesuanMoreListener);
                    shoukuanMoreLl.setOnClickListener(shoukuanMoreListener);
                    reasonLl.setVisibility(View.GONE);
                    break;
                case "8":
                    title1.setText("解约已取消");
                    titleTime.setText(cancelContractDisplayDto.getCancelCreateDate());
                    title3.setText("您的解约申请已取消成功 ");

                    submitBt.setText("确认");
                    submitBt.setOnClickListener(ordinaryListener);

                    content2Ll.setVisibility(View.VISIBLE);
                    if (refundableTotalPrice<=0){
                        shoukuanMoreLl.setVisibility(View.GONE);
                    }
                    wuyeMoreLl.setOnClickListener(wuyeMoreListener);
                    jiesuanMoreLl.setOnClickListener(jiesuanMoreListener);
                    shoukuanMoreLl.setOnClickListener(shoukuanMoreListener);
                    reasonLl.setVisibility(View.GONE);
                    break;
            }
        }

        //解约提示
        if (null!=data.getCancelTipsMap() &&data.getCancelTipsMap().showTipsFlag) {
            new EasyTextButtonDialog(mContext, "", data.getCancelTipsMap().tips, false, "确定", false, 41,
                    new EasyTextButtonDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        }
                    }, false).show();
        }
    }

    @Override
    public void cancelContractDisplaySuc(BaseData data) {
        showToast(data.message);
        finish();
    }

    /**
     * These fields are null until initListener runs. The same instance is attached by reference to
     * bt1, bt2 or submitBt, depending on the status.
     */
    private View.OnClickListener cancelDissorderListener;
    private View.OnClickListener confirmDissorderListener;
    private View.OnClickListener wuyeMoreListener;
    private View.OnClickListener jiesuanMoreListener;
    private View.OnClickListener shoukuanMoreListener;
    private View.OnClickListener changeTuizuListener;
    private View.OnClickListener contactGuanjiaListener;
    private View.OnClickListener ordinaryListener;
    /**
     * pinjiaLl gets its listener immediately. Every other listener is only stored in a field here
     * and is attached later in contractDisplayInitSuc.
     */
    private void initListener() {
        //点击评价
        pinjiaLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DissOrderStateActivity.this,CheckJieYuePjActivity.class);
                // The extra key is spelled "cancleContractId". If the row is tapped before data
                // has loaded, the value sent is "0".
                intent.putExtra("cancleContractId",cancelContractId+"");
                startActivity(intent);
            }
        });
        cancelDissorderListener = new View.OnClickListener() {//取消解约申请
            @Override
            public void onClick(View view) {
                // The presenter is called only when the positive button is pressed; a negative
                // answer does nothing.
                new EasyTextButtonDialog(mContext, "取消解约申请", "如您取消申请后再次提交，申请时间会重新计算，这可能会影响您的结算金额，是否确定取消？", "确定", "取消", 0,
                        new EasyTextButtonDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                if (isPositive)
                                    presenter.cancelContractDisplay(contractid);
                            }
                        }, true).show();
            }
        };
        confirmDissorderListener = new View.OnClickListener() {//确认解约协议
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(DissOrderStateActivity.this, DisOrderActivity.class);
                // This key carries contractid, not cancelContractId, and the receiving screen must
                // read exactly "cancleContractid".
                intent1.putExtra("cancleContractid",contractid);
                intent1.putExtra("origincontractid",origincontractid);
                startActivity(intent1);
            }
        };
        wuyeMoreListener = new View.OnClickListener() {//物业交割
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DissOrderStateActivity.this, WuYeJiaoGeActivity.class);
                // Each of the three detail screens receives fromdisorderstate=true together with
                // contractid.
                intent.putExtra("fromdisorderstate",true);
                intent.putExtra("contractid",contractid);
                startActivity(intent);
            }
        };
        jiesuanMoreListener = new View.OnClickListener() {//结算
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DissOrderStateActivity.this, JieSuanMoneyActivity.class);
                intent.putExtra("fromdisorderstate",true);
                intent.putExtra("contractid",contractid);
                intent.putExtra("origincontractid",origincontractid);
                startActivity(intent);
            }
        };
        shoukuanMoreListener = new View.OnClickListener() {//收款账户
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DissOrderStateActivity.this, ShouKuanZhanghuActivity.class);
                intent.putExtra("fromdisorderstate",true);
                intent.putExtra("contractid",contractid);
                startActivity(intent);
            }
        };
        changeTuizuListener = new View.OnClickListener() {//切换退租
            @Override
            public void onClick(View view) {
                // On a positive answer, presenter.subletToRelease is called; subletToReleaseSuc
                // then reloads the status.
                new EasyTextButtonDialog(mContext, "确认解约申请", "亲爱的江寓客，温馨提示您解约协议若24小时不确认，则系统会自动确认。 为了更好的维护您自身的权益，请及时确认相关信息。", "确定", "取消", 0,
                        new EasyTextButtonDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                if (isPositive)
                                    presenter.subletToRelease(contractid);
                            }
                        }, true).show();
            }
        };
        contactGuanjiaListener = new View.OnClickListener() {//联系管家
            @Override
            public void onClick(View view) {
                //判断拨号权限
                RxPermissions rxPermissions = new RxPermissions((DissOrderStateActivity) mContext);
                // requestEach emits one Permission for each requested permission, so here the
                // consumer runs once.
                rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    EasyTextButtonDialog.OnDialogButtonClickListener callListener = new EasyTextButtonDialog.OnDialogButtonClickListener() {
                                        @Override
                                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                            if (isPositive) {
                                                // Each "-" becomes ",1"; for example, "12-34"
                                                // becomes "12,134". Because the field itself is
                                                // overwritten, later taps find no "-" left to
                                                // replace.
                                                telephone = telephone.replace("-", ",1");
                                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephone));
                                                // ACTION_DIAL only opens the dialer with the number
                                                // filled in, and the call is not started. The
                                                // new-task flag is set on the intent as well.
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                mContext.startActivity(intent);
                                            }
                                        }
                                    };
                                    new EasyTextButtonDialog(mContext, "联系管家", "确认要拨打管家电话", "确定", "取消", 0, callListener, true).show();
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 用户拒绝了该权限
                                    Toast.T.showAnimToast(mContext, "权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                                }
                            }
                        });
            }
        };
        ordinaryListener = new View.OnClickListener() {//确认
            @Override
            public void onClick(View view) {
                finish();
            }
        };
    }

    @Override
    public void subletToReleaseSuc(BaseData data) {
        showToast("提交成功");
        presenter.contractDisplayInit(contractid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

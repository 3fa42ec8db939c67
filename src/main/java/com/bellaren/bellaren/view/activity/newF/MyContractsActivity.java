/*
 * Shows the user's contracts as a paged list and routes each row action either to a follow-up
 * screen or to a chain of server checks. Pages of 10 rows are requested through the presenter and
 * come back in getContractListSuc. index is the current page and navigateLastPage is the upper
 * bound; page 1 replaces the rows and later pages append. Row actions arrive from the adapter
 * through backCall, which stores the flag in tag. The asynchronous presenter callbacks then
 * continue the matching flow using contract ids, phone numbers and other state that backCall put
 * into fields. So those fields must be set before the presenter call whose result reads them.
 * Every call to the housekeeper ends in contactKeeper, which asks for the phone permission before
 * opening the dialer.
 */
package com.bellaren.bellaren.view.activity.newF;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BackCall;
import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.Toast;
import com.calmeto.utils.rxbus.RxBus;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.MyContractAdapter;
import com.bellaren.bellaren.interfaces.MyContractsView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDetailBean;
import com.bellaren.bellaren.moudle.bean.ContractIdAllPay;
import com.bellaren.bellaren.moudle.bean.ContractIdAndPhone;
import com.bellaren.bellaren.moudle.bean.ContractIdChange;
import com.bellaren.bellaren.moudle.bean.ContractInfoByIDBean;
import com.bellaren.bellaren.moudle.bean.ContractsBean;
import com.bellaren.bellaren.moudle.bean.ExtensionContractInfoBean;
import com.bellaren.bellaren.presenter.MyContractsPresenter;
import com.bellaren.bellaren.view.activity.ApplicationResultActivity;
import com.bellaren.bellaren.view.activity.AskDissOrderActivity;
import com.bellaren.bellaren.view.activity.BillDetailActivity;
import com.bellaren.bellaren.view.activity.ContractPaymentActivity;
import com.bellaren.bellaren.view.activity.DisOrderActivity;
import com.bellaren.bellaren.view.activity.QianYueWuYeActivity;
import com.bellaren.bellaren.view.activity.RealNameActivity;
import com.bellaren.bellaren.view.activity.RoomListActivity;
import com.bellaren.bellaren.view.activity.WuYeJiaoGeActivity;
import com.bellaren.bellaren.view.activity.XuYueDetailActivity;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.AlertDialog;
import com.bellaren.bellaren.view.widget.dialog.CenterMSGDialog;
import com.bellaren.bellaren.view.widget.dialog.DoorLockDialog;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.bellaren.bellaren.view.widget.dialog.FocuseDialog;
import com.bellaren.bellaren.view.widget.dialog.QianyueDialog;
import com.bellaren.bellaren.view.widget.dialog.SameCenterMSGDialog;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的合同
 */
public class MyContractsActivity extends BaseActivity<MyContractsView, MyContractsPresenter> implements
        MyContractsView,BackCall, EasyTextButtonDialog.OnDialogButtonClickListener {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.rv)
    XRecyclerView rv;
    @Bind(R.id.root_ll)
    LinearLayout root_ll;
    @Bind(R.id.no_contract_ll)
    LinearLayout no_contract_ll;
    @Bind(R.id.select_room_bt)
    TextView select_room_bt;



    /**
     * Rows shown by the adapter. The same list is handed to the adapter at creation and again
     * through setData, and it is cleared only when page 1 arrives.
     */
    private List<ContractsBean.ListBean> data = new ArrayList<>();
    /**
     * Updated from every list response. onLoadMore sends no request once index would go past it.
     */
    private int navigateLastPage;//跳转最后一页,相当于页数

    /**
     * Phone number shown in the call confirmation of the lease-change flow. It is set when the
     * change option in the popup is picked.
     */
    private String mKtell;
    /**
     * Flag of the latest backCall. compareDateSuc reads it to decide whether the date check
     * continues to the extension list (2) or to the payment check (7).
     */
    private int tag;
    private String shortFlag;
    private MyContractAdapter myContractAdapter;
    /**
     * Current page, counted from 1. It is reset to 1 on refresh, resume and the refresh event, and
     * raised by one on each load-more.
     */
    private int index = 1;
    private Intent intent1;
    private UserInfo userInfo;
    private LoginBean loginbean;
    private String thirdPartyType;
    private String houseKeeperTel;
    /**
     * Contract id used by the renewal (2) and lease-change (7) flows.
     */
    private String contractId;
    private String bedroomName;
    private String rentDate;
    private String validateTime;
    /**
     * Contract id used by the handover flows (5 and 6) and by the bill screen opened from
     * onDialogButtonClick. It is kept separately from contractId.
     */
    private String contractid;
    /**
     * Property input state taken from the contract detail and read later by
     * getContractInfoByIdSuc.
     */
    private String propertyInputFlag;
    /**
     * Window attributes whose alpha dims the activity while the popup is open.
     */
    private WindowManager.LayoutParams params;
    private boolean needShowDialog;
    private boolean isfail;
    private String msg;
    private String contractidFromJD;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycontract_new;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initRxBus();
        intent1 = getIntent();
        // This extra is read only here; onResume refreshes intent1 but does not read it again.
        contractidFromJD = intent1.getStringExtra("contractid");
        userInfo = MyApplication.getInstance().getUserInfo();
        initview();
        initdata();
    }

    /**
     * 初始化控件
     */
    private void initview() {
        navBar.showBack();
        navBar.setTitle("我的合同");
        rv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The adapter gets this activity as its BackCall, so row actions come back through
        // backCall.
        myContractAdapter = new MyContractAdapter(this,data,this);
        rv.setAdapter(myContractAdapter);
        rv.setRefreshProgressStyle(14);
        rv.setLoadingMoreProgressStyle(7);
        rv.setArrowImageView(R.drawable.iconfont_downgrey);
        rv.getDefaultFootView().setLoadingHint("玩命加载数据中");
        rv.getDefaultFootView().setNoMoreHint("已经全部加载完毕");
        rv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 so that getContractListSuc clears the old
                // rows. Load-more is also switched back on here.
                index = 1;
                getData();
                rv.refreshComplete();
                rv.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the check. Example: with navigateLastPage 3 and
                // index 3, index becomes 4, no request is sent, and only the footer is reset.
                index = index+1;
                if (index<=navigateLastPage){
                    getData();
                }else {
                    rv.loadMoreComplete();
                }

            }
        });
    }

    private void initdata() {
            // Starting at page 1 makes the response replace the list instead of appending to it.
            index = 1;
            getData();
    }

    @Override
    public void getContractListSuc(ContractsBean ContractData) {
        navigateLastPage = ContractData.navigateLastPage;
        List<ContractsBean.ListBean> list = ContractData.list;

        // Example: after a refresh index is 1, so the 10 rows already held are dropped and the new
        // page replaces them. On page 2 the new rows are added after the existing ones.
        if (index==1){
            data.clear();
        }
        data.addAll(list);
        // Which view is visible depends on the size of the page just received, not on how many
        // rows are already held.
        if (list.size()>0){
            no_contract_ll.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        }else {
            no_contract_ll.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }
        myContractAdapter.setData(data);
        // Ends the load-more footer whether this response came from a refresh or from a load-more.
        rv.loadMoreComplete();
    }
    /**
     * 获取我的合同列表
     */
    private void getData(){
        // Requests page index with 10 rows per page; the result comes back through
        // getContractListSuc.
        presenter.getContractList(true,index,10);
    }


    @OnClick(R.id.select_room_bt)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.select_room_bt:
                // Opens room selection and then closes this screen.
                startActivity(new Intent(mContext, RoomListActivity.class));
                finish();
                break;
        }
    }
    /**
     * Builds a bottom popup of lease actions for one contract. Move-out and transfer each open
     * AskDissOrderActivity with a boolean extra that says which one was chosen. The change option
     * stores tel in mKtell and asks the presenter for notices before the housekeeper is called.
     */
    private void showPop(final String contractid,final String tel,final String shortFlag) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.change_zuqi_layout, null, false);
        final PopupWindow  window= new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        contentView.findViewById(R.id.title_cancle_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.confirm_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.tuizu_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AskDissOrderActivity.class);
                intent.putExtra("contractid", contractid);
                intent.putExtra("isTuiZu", true);
                startActivity(intent);
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.huanzu_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKtell = tel;
                presenter.bigCustomerTips(contractid);
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.cancle_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.zhuanzu_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AskDissOrderActivity.class);
                intent.putExtra("contractid", contractid);
                intent.putExtra("isZhuanZu", true);
                startActivity(intent);
                window.dismiss();
            }
        });
        // When shortFlag is "1", only move-out stays on offer and the transfer and change options
        // are hidden.
        if ("1".equals(shortFlag)){
            contentView.findViewById(R.id.zhuanzu_tv).setVisibility(View.GONE);
            contentView.findViewById(R.id.huanzu_tv).setVisibility(View.GONE);
        }else {
            contentView.findViewById(R.id.zhuanzu_tv).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.huanzu_tv).setVisibility(View.VISIBLE);
        }

        // A transparent background is set together with outside touch so that a tap outside the
        // popup dismisses it.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setAnimationStyle(R.anim.dd_menu_in);
        window.showAtLocation(findViewById(R.id.rv), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity to half opacity while the popup is showing. The dismiss listener below
        // sets alpha back to 1 so the screen does not stay dimmed.
        params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
    }

    @Override
    public void bigCustomerTips(BaseData baseDate) {
        if (!TextUtils.isEmpty(baseDate.message)){
                new SameCenterMSGDialog(mContext, "温馨提示", baseDate.message,
                        "继续(联系管家)", "取消", 62, new SameCenterMSGDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        if (isPositive){
                            new EasyTextButtonDialog(mContext, "联系管家", "确认要拨打管家电话" + mKtell + "吗？", true,
                                    0, MyContractsActivity.this,true).show();
                        }
                    }
                }, true).show();
        }else {
            new EasyTextButtonDialog(mContext, "联系管家", "确认要拨打管家电话" + mKtell + "吗？", true,
                    0, this,true).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads the list from page 1.
        index = 1;
        intent1 = getIntent();
        // The flag is set back to false once the dialog has been shown, so the sign-finish dialogs
        // appear only once each time the flag is set.
        boolean isSuccess = PreferencesHelper.getBool("isSuccess", false);
        if (isSuccess){
            new QianyueDialog(mContext, new AlertDialog.OnDialogButtonClickListener() {
                @Override
                public void onDialogButtonClick(int requestCode, boolean isPositive) {
                    if (isPositive) {
                        // A positive answer leads to a second dialog whose button handler does
                        // nothing.
                        new FocuseDialog(mContext, new FocuseDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                            }
                        }, true).show();
                    }
                }

            }).show();
            PreferencesHelper.saveData("isSuccess", false);
        }
        initdata();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the activity's intent so that getIntent in onResume returns the newest one.
        setIntent(intent);
    }

    /**
     * Asks for CALL_PHONE, then confirms before opening the dialer with houseKeeperTel. If the
     * permission is denied, a hint to enable it in settings is shown.
     */
    private void contactKeeper() {
        new RxPermissions(this).requestEach(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted)
                {
                    EasyTextButtonDialog.OnDialogButtonClickListener callListener = new EasyTextButtonDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                            if (isPositive) {
                                // Each hyphen becomes ",1" just before dialing, and the field
                                // keeps the rewritten number afterwards.
                                houseKeeperTel = houseKeeperTel.replace("-",",1");
                                Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:" + houseKeeperTel));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }
                    };
                    new EasyTextButtonDialog(mContext, "联系管家", "确认要拨打管家电话", "确定", "取消", 0, callListener,true).show();
                }
                else {
                    Toast.T.showAnimToast(mContext,"权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                }
            }
        });
    }

    /**
     * Shared handler for EasyTextButtonDialog results. Codes 0 and 1 both lead to contactKeeper
     * when confirmed. Code 20 opens the bill detail only on the negative button, using contractid,
     * bedroomName and validateTime as they currently stand.
     */
    @Override
        public void onDialogButtonClick ( int requestCode, boolean isPositive){
            if (requestCode == 1) {
                if (isPositive) {
                    contactKeeper();
                }
            } else if (requestCode == 0) {
                if (isPositive) {
                    contactKeeper();
                }
            }else if (requestCode==20){
                if (!isPositive) {
                    Intent intent = new Intent(mContext, BillDetailActivity.class);
                    intent.putExtra("contractid", "" + contractid);
                    intent.putExtra("bedroomName", "" + bedroomName);
                    intent.putExtra("validateTime",""+validateTime);
                    startActivity(intent);
                }
            }

        }

    @Override
    public void backCall(int flag, Object... obj) {
        // Stored before the switch so that compareDateSuc, which the presenter calls later, can
        // tell flows 2 and 7 apart.
        tag = flag;
        switch (flag){
            case 0://申请退租
                // The bean's phone field is sent under the "contractid" key and its contractId
                // under "origincontractid".
                ContractIdAndPhone bean = (ContractIdAndPhone) obj[0];
                Intent intent1 = new Intent(mContext, DisOrderActivity.class);
                intent1.putExtra("contractid",bean.phone);
                intent1.putExtra("origincontractid",bean.contractId);
                startActivity(intent1);
                break;
            case 1://联系管家
                 houseKeeperTel = (String) obj[0];
                contactKeeper();
                break;
            case 2://申请续约
                ContractIdAndPhone phoneBean = (ContractIdAndPhone) obj[0];
                thirdPartyType = phoneBean.thirdPartyType;
                // An empty phone falls back to the fixed number 4000000000, and hyphens are
                // rewritten to ",1" before the number is stored.
                houseKeeperTel = TextUtils.isEmpty(phoneBean.phone)?"4000000000":phoneBean.phone;
                houseKeeperTel = houseKeeperTel.replace("-",",1");
                contractId = phoneBean.contractId;
                try {
                    houseKeeperTel = houseKeeperTel.replace("-", ",");
                }catch (Exception e){
                    houseKeeperTel = "4000000000";
                }
                // The result arrives in compareDateSuc, which with tag 2 asks for this contract's
                // extension list.
                presenter.compareDate("2");
                break;
            case 3://续签合同
                ContractIdAndPhone paymentBean = (ContractIdAndPhone) obj[0];
                Intent intent = new Intent(mContext, ContractPaymentActivity.class);
                intent.putExtra("weikuan",true);
                intent.putExtra("extensionFlag","0");
                intent.putExtra("contractid",paymentBean.contractId);
                // Here the phone field carries the renewal marker; the value "1" adds isfromxuyue.
                if ("1".equals(paymentBean.phone)){
                    intent.putExtra("isfromxuyue",true);
                }
                startActivity(intent);
                break;
            case 4://去支付
                ContractIdAllPay allPayBean = (ContractIdAllPay) obj[0];
                String xjdState = allPayBean.xjdApplicationStatus;
                thirdPartyType = allPayBean.thirdPartyType;
                // Third-party type "6" with state "2" or "5" shows the application result instead
                // of payment. For example, type "6" with state "3" goes to payment.
                if (("2".equals(xjdState)||"5".equals(xjdState))&&"6".equals(thirdPartyType)){
                    Intent intent2_ = new Intent(mContext, ApplicationResultActivity.class);
                    intent2_.putExtra("xjdState",xjdState);
                    startActivity(intent2_);
                }else {
                    Intent paymentintent = new Intent(mContext, ContractPaymentActivity.class);
                    paymentintent.putExtra("contractid", allPayBean.contractId);
                    paymentintent.putExtra("extensionFlag","0");
                    paymentintent.putExtra("thirdPartyType",allPayBean.thirdPartyType);
                    if ("1".equals(allPayBean.extensionFlag)){
                        paymentintent.putExtra("isfromxuyue",true);
                    }
                    startActivity(paymentintent);
                }
                break;
            case 5:  //无钥匙门锁合同的物业交割
                contractid = (String) obj[0];
                    // Request code 878. The result is handled by mLisner, where positive opens
                    // real-name entry and negative loads the contract detail before the contract check.
                    DoorLockDialog alertDialog = new DoorLockDialog(mContext,"提示","合租人信息只作为使用保险的身份凭证 如没有合租人可直接进行物业交割","录入合租人","物业交割",878,mLisner,true);
                    alertDialog.show();

                break;
            case 6:
                contractid = (String) obj[0];
                // Flag 6 skips the door-lock dialog and sends the same detail request that the
                // negative button of mLisner would send.
                presenter.getContractDetailInfo(contractid);
                break;
            case 7://变更租约
                ContractIdChange changeBean = (ContractIdChange) obj[0];
                contractId = changeBean.contractId;
                bedroomName = changeBean.bedroomName;
                rentDate = changeBean.rentDate;
                thirdPartyType = changeBean.thirdPartyType;
                houseKeeperTel = changeBean.housekeeperTel;
                shortFlag = changeBean.shortFlag;
                // Besides the contract id, the bedroom, rent date, phone and shortFlag stored here
                // are read later by checkForPaySuc and showPop.
                presenter.compareDate("2");
                break;

        }
    }

    @Override
    public void compareDateSuc() {
        // Only tags 2 and 7 continue after the date check; any other flag stops here.
        switch (tag){
            case 2://获取该合同是否在审核或者已经有续签合同
                presenter.getExtensionContractList(contractId);
                break;
            case 7:
                presenter.checkForPay(contractId);
                break;
        }

    }

    @Override
    public void checkForPaySuc(ContractsBean data) {
        // Code 500 leads to the unpaid-bill dialog, whose positive button opens the bill screen
        // using the fields stored by flag 7.
        if (data.code == 500) {
            new CenterMSGDialog(mContext, "提示", "您还有未支付的账单",
                    "去支付", "取消", 656, new CenterMSGDialog.OnDialogButtonClickListener() {
                @Override
                public void onDialogButtonClick(int requestCode, boolean isPositive) {
                    if (isPositive) {
                        Intent intent = new Intent(mContext, BillDetailActivity.class);
                        intent.putExtra("contractid", contractId);
                        intent.putExtra("bedroomName", bedroomName);
                        intent.putExtra("validateTime", rentDate);
                        intent.putExtra("thirdPartyType", thirdPartyType);
                        startActivity(intent);
                    }
                }
            }, true).show();
        } else {
            // Skips the popup if the window is no longer active when this asynchronous result
            // arrives.
            if (getWindow().isActive()){
                showPop(contractId,houseKeeperTel,shortFlag);
            }
        }
    }

    @Override
    public void getContractDetailInfoSuc(ContractDetailBean data) {
        // This is the only place propertyInputFlag is set. The mLisner negative path also comes
        // through here before getContractInfoByIdSuc.
        propertyInputFlag = data.contractInfo.getPropertyInputFlag();
        // The answer is handled in getContractInfoByIdSuc, which reads the flag stored just above.
        presenter.getContractInfoById(contractid);
    }

    /**
     * Result listener for the door-lock dialog of flag 5.
     */
    DoorLockDialog.OnDialogButtonClickListener mLisner = new DoorLockDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, boolean isPositive) {
            if (isPositive){
                Intent intent = new Intent(mContext, RealNameActivity.class);
                intent.putExtra("fromWhere",4);
                intent.putExtra("contractId",contractid);//就是合同id
                startActivity(intent);
            }else {
                presenter.getContractDetailInfo(contractid);
            }
        }
    };
    @Override
    public void getContractInfoByIdSuc(ContractInfoByIDBean data) {
        // A non-empty qualificationId routes by propertyInputFlag. "1" reports the handover as
        // unfinished, "2" opens the handover screen, and any other value reports a rejected
        // contract. Without a qualificationId, the signing handover screen opens and this screen
        // closes.
        if (data!=null&&!TextUtils.isEmpty(data.getHouseContract().qualificationId)){
            if ("1".equals(propertyInputFlag)){
            showToast("物业交割尚未完成，请稍后再试");
            }else if ("2".equals(propertyInputFlag)){
                Intent intent = new Intent(mContext, WuYeJiaoGeActivity.class);
                intent.putExtra("fromqianyue", true);
                intent.putExtra("contractid", contractid);
                startActivity(intent);
            }else {
                //管家未重新录入
                showToast("合同驳回，管家未重新录入");
            }
        }else {
            Intent intent = new Intent(mContext, QianYueWuYeActivity.class);
            intent.putExtra("contractid",contractid);
            startActivity(intent);

            finish();
        }
    }

    @Override
    public void getExtensionContractList(ExtensionContractInfoBean data) {
        // A message of "1" shows a dialog with request code 600. Its result goes to closeLisner,
        // whose positive button calls the housekeeper.
        if ("1".equals(data.getMsg())){
            new CenterMSGDialog(mContext, "提示", "请联系管家录入续约合同",
                    "立即咨询", "取消", 600, closeLisner,true).show();
        }else {
            ExtensionContractInfoBean.ExtensionContractBean extensionContract = data.getExtensionContract();
            if (null!=extensionContract){
                String contractType = extensionContract.getContractType();
                // Only an extension contract of type "22" opens its detail screen. Any other type
                // is refused with a toast, and a missing extension contract does nothing.
                if ("22".equals(contractType)){
                    Intent in = new Intent(mContext,XuYueDetailActivity.class);
                    in.putExtra("contractid","" + extensionContract.getId());
                    in.putExtra("thirdpartytype",thirdPartyType);
                    startActivity(in);
                }else {
                    showToast("已有续约合同,请勿重新发起");
                }
            }

        }
    }

    /**
     * Listener for CenterMSGDialog results, dispatched by request code.
     */
    CenterMSGDialog.OnDialogButtonClickListener closeLisner = new CenterMSGDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, boolean isPositive) {
            if (600==requestCode&&isPositive){
                contactKeeper();
            }

            if (656==requestCode&&isPositive){
                Intent intent = new Intent(mContext, BillDetailActivity.class);
                intent.putExtra("contractid", "" + contractid);
                intent.putExtra("bedroomName", "" + bedroomName);
                intent.putExtra("validateTime",""+validateTime);
                intent.putExtra("thirdPartyType",thirdPartyType);
                startActivity(intent);
            }
        }
    };


    private void initRxBus() {
        // This event restarts at page 1, so the reloaded list replaces the old rows.
        RxBus.getDefault().toObservable(Integer.class, "event_refresh_my_contract").compose(this.<Integer>bindToLifecycle()).subscribe(new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer data) {
                initdata();
            }
        });
        // Shows the same pair of sign-finish dialogs as onResume, but in response to a bus event
        // instead of the stored preference flag.
        RxBus.getDefault().toObservable(Integer.class, "show_sign_finish_dialog").compose(this.<Integer>bindToLifecycle()).subscribe(new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer data) {
                new QianyueDialog(mContext, new AlertDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        if (isPositive) {
                            new FocuseDialog(mContext, new FocuseDialog.OnDialogButtonClickListener() {
                                @Override
                                public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                }
                            }, true).show();
                        }
                    }

                }).show();
            }
        });
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Stops the adapter's timers when the screen is no longer visible.
        myContractAdapter.cancelAllTimers();
    }

    @Override
    protected MyContractsPresenter createPresenter() {
        return new MyContractsPresenter();
    }
}

/*
 * Shows the contract list in a paged, pull-to-refresh list and turns each row action into a
 * dialog, a popup or a new screen. Rows report actions through backCall with a tag, and the tag is
 * stored so that compareDateSuc, called later by the presenter, knows whether to fetch extension
 * contracts (tag 2) or check unpaid bills (tag 7). The presenter answers through the
 * MyContractsView callbacks, and those read contract fields that backCall wrote before the request
 * went out, so the fields must be set before each presenter call. Paging state is shared by
 * getData, the loading listener and getContractListSuc, and onResume and an RxBus event both
 * reload from page 1.
 */
package com.bellaren.bellaren.view.activity;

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
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.Toast.T;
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
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.AlertDialog;
import com.bellaren.bellaren.view.widget.dialog.CenterMSGDialog;
import com.bellaren.bellaren.view.widget.dialog.DoorLockDialog;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.bellaren.bellaren.view.widget.dialog.FocuseDialog;
import com.bellaren.bellaren.view.widget.dialog.QianyueDialog;
import com.bellaren.bellaren.view.widget.dialog.CenterMSGDialog;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的合同Activity
 */
public class MyContractsActivity extends BaseActivity<MyContractsView, MyContractsPresenter> implements MyContractsView, BackCall, EasyTextButtonDialog.OnDialogButtonClickListener {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.rv)
    XRecyclerView rv;
    @Bind(R.id.root_ll)
    LinearLayout root_ll;
    @Bind(R.id.no_contract_ll)
    LinearLayout  no_contract_ll;

    @Bind(R.id.select_room_bt)
    TextView select_room_bt;
    private MyContractAdapter myContractAdapter;
    /**
     * Backing list handed to the adapter: page 1 replaces its contents and later pages append to
     * it.
     */
    private List<ContractsBean.ListBean> data = new ArrayList<>();
    /**
     * 1-based number of the page to request next; refresh, onResume and the refresh event all set
     * it back to 1.
     */
    private int index = 1;
    /**
     * Last page number reported in getContractListSuc; onLoadMore stops requesting once index
     * passes it.
     */
    private int navigateLastPage;
    private UserInfo userInfo;
    private PopupWindow mPopupWindow;
    /**
     * Activity window attributes, reused to dim the screen while the popup is open and to restore
     * alpha to 1 when it closes.
     */
    private WindowManager.LayoutParams params;
    private boolean isfail;
    /**
     * Phone number from the latest showPop call, shown in the confirmation text that
     * bigCustomerTips builds.
     */
    private String mKtell;
    private String houseKeeperTel; //联系管家电话
    private String validateTime;
    private String contractId;
    private String rentDate;
    /**
     * The value "1" makes contactKeeper use the termination-keeper wording.
     */
    private String contractFlag;
    /**
     * Tag of the latest backCall; compareDateSuc branches on it.
     */
    private int tag;
    private String bedroomName;
    private String propertyInputFlag;
    private String weiBankTips;
    private String thirdPartyType;
    /**
     * Sent with every list request: true from onResume until the next list result arrives.
     */
    boolean isOnResume;
    /**
     * The value "1" makes showPop hide the sublet and change-rent options.
     */
    private String shortFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycontract_new;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initRxBus();
        userInfo = MyApplication.getInstance().getUserInfo();
        initview();
    }

    private void initview() {
        navBar.showBack();
        navBar.setTitle("我的合同");
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        myContractAdapter = new MyContractAdapter(this, data, this);
        rv.setAdapter(myContractAdapter);
        rv.setRefreshProgressStyle(14);
        rv.setLoadingMoreProgressStyle(7);
        rv.setArrowImageView(R.drawable.iconfont_downgrey);
        rv.getDefaultFootView().setLoadingHint("玩命加载数据中");
        rv.getDefaultFootView().setNoMoreHint("已经全部加载完毕");

        // Pull-down and scroll-to-end both end up in getData; they differ only in how index
        // changes first.
        rv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Starting again at page 1 makes getContractListSuc clear data before adding, so a
                // refresh replaces the rows instead of appending to them.
                index = 1;
                getData();
                // The refresh indicator is closed as soon as the request is sent, not when the
                // result comes back.
                rv.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // index moves forward before the check. With navigateLastPage 3 and index 3, the
                // next pull sets index to 4, sends no request and turns load-more off.
                index++;
                if (index <= navigateLastPage) {
                    getData();
                } else {
                    rv.setLoadingMoreEnabled(false);
                    rv.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Reloads from the first page; called from onResume and the refresh event.
     */
    private void initdata() {
        index = 1;
        getData();
    }

    @Override
    public void getContractListSuc(ContractsBean contractData) {
        weiBankTips = contractData.weiBankTips;
        myContractAdapter.setWeiBankTips(weiBankTips);
        navigateLastPage = contractData.navigateLastPage;
        List<ContractsBean.ListBean> list = contractData.list;
        if (index == 1) {
            data.clear();
        }
        data.addAll(list);
        if (list.size() > 0) {
            // A full page of 10 leaves load-more on; a short page, for example 7 rows, turns it
            // off.
            rv.setLoadingMoreEnabled(list.size() == 10);
            no_contract_ll.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        } else {
            no_contract_ll.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }
        myContractAdapter.setData(data);
        rv.loadMoreComplete();
        // Clearing the flag here makes every later page and refresh send false until the next
        // onResume.
        isOnResume=false;
    }

    /**
     * The page size is fixed at 10, and the full-page test in getContractListSuc relies on that
     * size.
     */
    private void getData() {
        presenter.getContractList(isOnResume,index, 10);
    }

    /**
     * Opens room selection, and finish takes this screen off the back stack.
     */
    @OnClick({R.id.select_room_bt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_room_bt:
                startActivity(new Intent(mContext, RoomListActivity.class));
                finish();
                break;
        }
    }

    /**
     * Builds a bottom popup of rent actions for one contract. Move-out, change-rent and sublet
     * each open AskDissOrderActivity with the contract id plus a different boolean extra that
     * names the request, and every other button only dismisses the popup.
     */
    private void showPop(String contractid, String tel, String shortFlag) {
        // Saved for bigCustomerTips, which puts this number into its confirmation text.
        mKtell = tel;
        final View contentView = LayoutInflater.from(this)
                .inflate(R.layout.change_zuqi_layout, null, false);
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        //取消按钮
        contentView.findViewById(R.id.title_cancle_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        //确定按钮
        contentView.findViewById(R.id.confirm_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        // 申请退租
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
        // 申请换租
        contentView.findViewById(R.id.huanzu_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AskDissOrderActivity.class);
                intent.putExtra("contractid", contractid);
                intent.putExtra("isHuanzu", true);
                startActivity(intent);
                window.dismiss();
            }
        });
        // 申请转租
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

        // 取消
        contentView.findViewById(R.id.cancle_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();

            }
        });
       // shortFlag为1时不可申请转租换租
        if("1".equals(shortFlag)){
            contentView.findViewById(R.id.zhuanzu_tv).setVisibility(View.GONE);
            contentView.findViewById(R.id.huanzu_tv).setVisibility(View.GONE);
        }else {
            contentView.findViewById(R.id.zhuanzu_tv).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.huanzu_tv).setVisibility(View.VISIBLE);
        }

        //需要设置一下此参数，点击外边可消失
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置点击窗口外边窗口消失
        window.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        window.setTouchable(true);
        //设置动画
        window.setAnimationStyle(R.anim.dd_menu_in);
        // The popup is anchored to the list view, so the activity window must still be showing;
        // checkForPaySuc tests this before calling.
        window.showAtLocation((View) findViewById(R.id.rv), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dimming is applied to the activity window itself, and the dismiss listener below
        // restores alpha to 1 no matter which button closed the popup.
        params = getWindow().getAttributes();
        // 当弹出Popupwindow时，背景变半透明
        params.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
        // 设置Popupwindow关闭监听，当Popupwindow关闭，背景恢复1f
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }


    @Override
    public void bigCustomerTips(BaseData baseData) {
        if (!TextUtils.isEmpty(baseData.message)) {
            CenterMSGDialog dialog = new CenterMSGDialog(mContext, "温馨提示", baseData.message,
                    "继续(联系管家)", "取消", 62,
                    new CenterMSGDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                            if (isPositive)
                                new EasyTextButtonDialog(mContext, "联系管家",
                                        "确认要拨打管家电话" + mKtell + "吗？",
                                        true, 0, MyContractsActivity.this, true)
                                        .show();
                        }
                    }, true);
            dialog.show();
        } else {
            new EasyTextButtonDialog(mContext, "联系管家",
                    "确认要拨打管家电话" + mKtell + "吗？",
                    true, 0, MyContractsActivity.this, true)
                    .show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOnResume=true;
        index=1;
        initdata();
    }

    /**
     * Asks for CALL_PHONE and, if granted, shows a confirmation whose positive button opens the
     * dialer with houseKeeperTel. Both denial cases show the same toast. It reads houseKeeperTel
     * and contractFlag, so these must already be set, for example by backCall tag 1, 2 or 7.
     */
    private void contactKeeper() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .requestEach("android.permission.CALL_PHONE")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            EasyTextButtonDialog.OnDialogButtonClickListener callListener = new EasyTextButtonDialog.OnDialogButtonClickListener() {
                                @Override
                                public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                    if (isPositive) {
                                        // Each '-' becomes ",1", so "400-8" becomes "400,18". The
                                        // field keeps the new value, so a second confirmation has
                                        // no '-' left to replace.
                                        houseKeeperTel = houseKeeperTel.replace("-", ",1");
                                        // ACTION_DIAL only fills in the dialer, and the user still
                                        // places the call.
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + houseKeeperTel));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                }

                            };
                            // contractFlag "1" chooses the termination-keeper wording, while the
                            // call made afterwards is the same.
                            if (contractFlag.equals("1")) {
                                new EasyTextButtonDialog(mContext, "联系解约管家", "专职为您解决退租解约相关问题咨询及业务办理，确认拨打电话？", "确定", "取消", 0,
                                        callListener, true).show();
                            } else {
                                new EasyTextButtonDialog(mContext, "联系管家", "确认要拨打管家电话", "确定", "取消", 0,
                                        callListener, true).show();
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时。还会提示请求权限的对话框
                            T.showAnimToast(mContext, "权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            T.showAnimToast(mContext, "权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                        }
                    }
                });
    }


    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        if (requestCode == 1) {
            if (isPositive)
                contactKeeper();
        } else if (requestCode == 0) {
            if (isPositive)
                contactKeeper();
        } else if (requestCode == 20) {
            if (!isPositive) {
                Intent intent = new Intent(mContext, BillDetailActivity.class);
                // The "" + prefix turns a null field into the text "null" rather than passing
                // null.
                intent.putExtra("contractid", "" + contractId);
                intent.putExtra("bedroomName", "" + bedroomName);
                intent.putExtra("validateTime", "" + validateTime);
                startActivity(intent);
            }
        }
    }


    @Override
    public void backCall(int tag, Object... obj) {
        this.tag = tag;
        switch (tag) {
            case 0://追回
                // Tag 0 opens DisOrderActivity with both the cancel contract id and the original
                // contract id.
                ContractIdAndPhone bean = (ContractIdAndPhone) obj[0];
                Intent intent1 = new Intent(mContext, DisOrderActivity.class);
                intent1.putExtra("cancleContractid", bean.cancelContractId);
                intent1.putExtra("origincontractid", bean.contractId);
                startActivity(intent1);
                break;
            case 1://联系管家
                // Tag 1 passes the phone number and the contract flag as two separate strings.
                houseKeeperTel = (String) obj[0];
                contractFlag = (String) obj[1];
                contactKeeper();
                break;
            case 2://续约
                ContractIdAndPhone bean2 = (ContractIdAndPhone) obj[0];
                thirdPartyType = bean2.thirdPartyType;
                contractFlag = bean2.contractFlag;
                // An empty phone falls back to the number built into this line.
                houseKeeperTel = TextUtils.isEmpty(bean2.phone) ? "4001234567" : bean2.phone;
                houseKeeperTel = houseKeeperTel.replace("-", ",1");
                contractId = bean2.contractId;
                //号码处理异常时使用默认号码
                try {
                    houseKeeperTel = houseKeeperTel.replace("-", ",");
                } catch (Exception e) {
                    houseKeeperTel = "4001234567";
                }
                // Because tag is 2, compareDateSuc continues with getExtensionContractList for the
                // contractId set above.
                presenter.compareDate("2");
                break;
            case 3:
                // Tag 3 opens final-payment; here a phone field of "1" marks the payment as coming
                // from a renewal.
                ContractIdAndPhone bena3 = (ContractIdAndPhone) obj[0];
                Intent intent = new Intent(mContext, ContractPaymentActivity.class);
                intent.putExtra("weikuan", true);
                intent.putExtra("extensionFlag", "0");
                intent.putExtra("contractid", bena3.contractId);
                if ("1".equals(bena3.phone))
                    intent.putExtra("isfromxuyue", true);
                intent.putExtra("isFromMyContractsActivity", true);
                startActivity(intent);
                break;
            case 4:
                ContractIdAllPay allPay = (ContractIdAllPay) obj[0];
                String xjdState = allPay.xjdApplicationStatus;
                thirdPartyType = allPay.thirdPartyType;
                // Third-party type "6" with status "2" or "5" shows the application result. Type
                // "5" with non-empty tips shows those tips instead. Every other case goes to
                // payment.
                if (("2".equals(xjdState) || "5".equals(xjdState)) && "6".equals(thirdPartyType)) {
                    Intent intent4 = new Intent(mContext, ApplicationResultActivity.class);
                    intent4.putExtra("xjdState", xjdState);
                    startActivity(intent4);
                } else if ("5".equals(thirdPartyType) && !TextUtils.isEmpty(weiBankTips)) {
                    new EasyTextButtonDialog(mContext, "提示消息", weiBankTips, false, "知道了", 21,
                            new EasyTextButtonDialog.OnDialogButtonClickListener() {
                                @Override
                                public void onDialogButtonClick(int requestCode, boolean isPositive) {

                                }
                            }, false).show();
                } else {
                    Intent intent7 = new Intent(mContext, ContractPaymentActivity.class);
                    intent7.putExtra("contractid", allPay.contractId);
                    intent7.putExtra("extensionFlag", "0");
                    intent7.putExtra("thirdPartyType", allPay.thirdPartyType);
                    if ("1".equals(allPay.extensionFlag))
                        intent7.putExtra("isfromxuyue", true);
                    intent7.putExtra("isFromMyContractsActivity", true);
                    startActivity(intent7);
                }
                break;
            case 5://物业交割
                contractId = (String) obj[0];
                // The dialog's listener is mLisner, which looks only at which button was pressed
                // and ignores the 878 code.
                DoorLockDialog lockDialog = new DoorLockDialog(mContext, "提示", "合租人信息只作为使用保险的身份凭证 如没有合租人可直接进行物业交割", "录入合租人", "物业交割", 878, mLisner, true);
                lockDialog.show();
                break;
            case 6:
                contractId = (String) obj[0];
                // Starts the chain getContractDetailInfoSuc then getContractInfoByIdSuc, and both
                // read the contractId set here.
                presenter.getContractDetailInfo(contractId);
                break;
            case 7:
                ContractIdChange bean7 = (ContractIdChange) obj[0];
                // Tag 7 saves everything that showPop and the unpaid-bill dialog read later, and
                // then compareDateSuc calls checkForPay.
                contractId = bean7.contractId;
                bedroomName = bean7.bedroomName;
                rentDate = bean7.rentDate;
                thirdPartyType = bean7.thirdPartyType;
                contractFlag = bean7.contractFlag;
                houseKeeperTel = bean7.housekeeperTel;
                shortFlag = bean7.shortFlag;
                presenter.compareDate("2");
                break;
            default:
                break;
        }
    }

    @Override
    public void compareDateSuc() {
        switch (tag) {
            case 2://续约
                presenter.getExtensionContractList(contractId);
                break;
            case 7:
                presenter.checkForPay(contractId);
                break;
        }
    }

    @Override
    public void checkForPaySuc(ContractsBean data) {
        // Code 500 shows an unpaid-bill dialog instead of the rent-action popup, and its positive
        // button opens the bill details.
        if (data.code == 500) {
            new CenterMSGDialog(mContext, "提示",
                    "您还有未支付的账单", "去支付", "取消", 656, new CenterMSGDialog.OnDialogButtonClickListener() {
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
            // The popup is skipped when the window is not active, for example if the user left the
            // screen while the request ran.
            if (getWindow().isActive())
                showPop(contractId, houseKeeperTel, shortFlag);
        }

    }

    @Override
    public void getContractDetailInfoSuc(ContractDetailBean data) {
        // Stores the property input flag for getContractInfoByIdSuc, then looks up the same
        // contractId.
        propertyInputFlag = data.contractInfo.getPropertyInputFlag();
        presenter.getContractInfoById(contractId);
    }

    @Override
    public void getContractInfoByIdSuc(ContractInfoByIDBean data) {
        //已有资质信息时按物业录入状态处理，否则去签约物业
        if (data != null && !TextUtils.isEmpty(data.getHouseContract().qualificationId)) {
            // "1" shows a wait message and "2" opens property handover; any other value, null
            // included, shows the rejection message.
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
        }

    }

    @Override
    public void getExtensionContractList(ExtensionContractInfoBean data) {
        if ("1".equals(data.getMsg())) {
            new CenterMSGDialog(mContext, "提示",
                    "请联系管家录入续约合同", "立即咨询", "取消", 600, closeLisner, true).show();
        } else {
            ExtensionContractInfoBean.ExtensionContractBean extensionContract = data.getExtensionContract();
            if (extensionContract != null) {
                //合同类型为22时跳转续约详情
                String contractType = extensionContract.getContractType();
                if ("22".equals(contractType)) {
                    Intent intent1 = new Intent(mContext, XuYueDetailActivity.class);
                    intent1.putExtra("contractid", "" + extensionContract.getId());
                    intent1.putExtra("thirdpartytype", thirdPartyType);
                    startActivity(intent1);
                } else {
                    showToast("已有续约合同,请勿重新发起");
                }
            }
        }

    }

    /**
     * A refresh event reloads the list from page 1.
     */
    private void initRxBus() {
        // bindToLifecycle ends both subscriptions together with the activity, so events that
        // arrive later reach no dialogs.
        RxBus.getDefault()
                .toObservable(Integer.class, "event_refresh_my_contract")
                .compose(this.<Integer>bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer data) {
                        initdata();
                    }
                });
        //显示签约完成的 对话框
        RxBus.getDefault()
                .toObservable(Integer.class, "show_sign_finish_dialog")
                .compose(this.<Integer>bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer data) {
                        QianyueDialog qianyueDialog = new QianyueDialog(mContext, new AlertDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                // A positive answer chains a second dialog whose buttons do
                                // nothing.
                                if (isPositive) {
                                    FocuseDialog focuseDialog = new FocuseDialog(mContext, new FocuseDialog.OnDialogButtonClickListener() {
                                        @Override
                                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                        }
                                    }, true);
                                    focuseDialog.show();
                                }
                            }
                        });
                        qianyueDialog.show();
                    }
                });
    }

    /**
     * Positive opens real-name entry with fromWhere 4 for adding a co-tenant; negative goes to the
     * handover check through getContractDetailInfo with the saved contractId.
     */
    DoorLockDialog.OnDialogButtonClickListener mLisner = new DoorLockDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, boolean isPositive) {
            if (isPositive) {
                Intent intent = new Intent(mContext, RealNameActivity.class);
                intent.putExtra("fromWhere", 4);//物业交割
                intent.putExtra("contractId", contractId);
                startActivity(intent);
            } else {
                presenter.getContractDetailInfo(contractId);
            }
        }
    };

    /**
     * Code 600 with a positive answer starts contactKeeper, and code 656 opens bill details from
     * the saved contract fields.
     */
    CenterMSGDialog.OnDialogButtonClickListener closeLisner = new CenterMSGDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, boolean isPositive) {
            if (600 == requestCode && isPositive) {
                contactKeeper();
            }
            if (656 == requestCode && isPositive) {
                Intent intent = new Intent(mContext, BillDetailActivity.class);
                intent.putExtra("contractid", "" + contractId);
                intent.putExtra("bedroomName", "" + bedroomName);
                intent.putExtra("validateTime", "" + validateTime);
                intent.putExtra("thirdPartyType", thirdPartyType);
                startActivity(intent);
            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        myContractAdapter.cancelAllTimers();
    }

    @Override
    protected MyContractsPresenter createPresenter() {
        return new MyContractsPresenter();
    }


}

/*
 * Contract list screen: a swipe-to-refresh RecyclerView of the user's contracts, filled by the
 * presenter through the ContractView callbacks, with an empty view that leads to room browsing.
 * Tapping a row opens either a contract detail screen or a cancellation status screen. While its
 * lifecycle allows, it listens on RxBus for three events: a renewal request, a property handover
 * request and a signing-finished notice. The handover request runs as a chain. The event stores
 * the contract id, getContractDetailInfoSuc keeps propertyInputFlag and asks for the contract by
 * id, and getContractInfoById picks the next screen from both results.
 */
package com.bellaren.bellaren.view.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.base.BaseActivity;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.ContractAdapter;
import com.bellaren.bellaren.interfaces.ContractView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDetailBean;
import com.bellaren.bellaren.moudle.bean.ContractIdAndPhone;
import com.bellaren.bellaren.moudle.bean.ContractInfoByIDBean;
import com.bellaren.bellaren.moudle.bean.ContractsBean;
import com.bellaren.bellaren.moudle.bean.ExtensionContractInfoBean;
import com.bellaren.bellaren.presenter.ContractPresenter;
import com.bellaren.bellaren.view.widget.LoadingEndView;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.AlertDialog;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.bellaren.bellaren.view.widget.dialog.FocuseDialog;
import com.bellaren.bellaren.view.widget.dialog.QianyueDialog;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ContractActivity extends BaseActivity<ContractView, ContractPresenter> implements
        ContractView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, HttpCycleContext {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * The adapter shows this view when the list is empty. Its choose-house button is the only view
     * given this activity as click listener, so onClick does not check ids.
     */
    private View emptyView;
    private ContractAdapter adapter;
    /**
     * Saved by getContractDetailInfoSuc and read by getContractInfoById, where "1" and "2" select
     * different outcomes.
     */
    private String propertyInputFlag;
    /**
     * Contract id from the latest "wu_ye_jiao_ge" event, needed by both callbacks that follow the
     * request.
     */
    private String contractIdFromButton;
    /**
     * Set from each "renew_contract" event and dialed from the renewal dialog.
     */
    private String houseKeeperTel;//管家号码
    /**
     * Page number sent to getContractList; 1 makes getContractListSuc replace the list, and any
     * other value appends to it.
     */
    private int index = 1;
    /**
     * Third party type from the last renewal event, forwarded to XuYueDetailActivity.
     */
    private String thirdPartyType;

    @Override
    protected int getLayoutId() {
        return R.layout.common_title_swiperefresh_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(R.string.title_contract);
        navBar.showBack();
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
        // The spinner shows until the first list response turns it off in getContractListSuc.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.color_F5D338));
        emptyView = View.inflate(mContext, R.layout.layout_empty_contract, null);
        emptyView.findViewById(R.id.btn_choose_house).setOnClickListener(this);
        //数据源
        adapter = new ContractAdapter(this);
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new LoadingEndView());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.setOnItemClickListener(this);
        mSwipeRefresh.setOnRefreshListener(this);
        // The first page is requested before the RxBus subscriptions exist.
        refresh(index);
        initRxBus();

    }


    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter();
    }


    @Override
    public void onClick(View view) {
        startActivity(new Intent(mContext, RoomListActivity.class));
    }

    @Override
    public void onRefresh() {
        refresh(index);
    }

    private void refresh(int index) {
        presenter.getContractList(index);

    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // divFlag "1" opens the contract detail with id, third party type and contract type. Any
        // other value opens the cancellation status screen with cancelContractId, the original
        // contractId and the contact phone. Appending "" makes those extras strings, whatever the
        // field type.
        if ("1".equals( adapter.getItem(position).divFlag)) {
            Intent intent = new Intent(mContext, ContractDetailActivity.class);
            intent.putExtra("contractId", adapter.getItem(position).contractId + "");
            intent.putExtra("thirdtype", adapter.getItem(position).thirdPartyType + "");
            intent.putExtra("contracttype", adapter.getItem(position).contractType);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, DissOrderStateActivity.class);
            intent.putExtra("contractid", adapter.getItem(position).cancelContractId);
            intent.putExtra("origincontractid", adapter.getItem(position).contractId);
            intent.putExtra("tel",adapter.getItem(position).telPhone);
            mContext.startActivity(intent);
        }

    }

    @Override
    public void getContractListSuc(ContractsBean data) {
        // The bank tips text from the response goes to the adapter before the rows do.
        String tips = data.weiBankTips;
        adapter.setmTips(tips);
        List<ContractsBean.ListBean> contracts = data.list;
        if (index == 1) {
            adapter.setNewData(contracts);
        } else {
            adapter.addData(contracts);
        }
        // loadMoreEnd marks the list as having no further pages, and the refresh spinner stops
        // once data is in.
        adapter.loadMoreEnd();
        mSwipeRefresh.setRefreshing(false);
        adapter.setEnableLoadMore(true);

    }

    @Override
    public void getExtensionContractListSuc(BaseData<ExtensionContractInfoBean> data) {
        // msg "1" shows a dialog asking the user to have the housekeeper enter the renewal. Only
        // its positive button goes on to the phone permission request.
        if ("1".equals(data.data.getMsg())) {
            EasyTextButtonDialog.OnDialogButtonClickListener callListenner = new EasyTextButtonDialog.OnDialogButtonClickListener() {
                @Override
                public void onDialogButtonClick(int requestCode, boolean isPositive) {
                    if (!isPositive) {
                        return;
                    }
                    new RxPermissions((BaseActivity) mContext)
                            .requestEach(Manifest.permission.CALL_PHONE)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) throws Exception {
                                    // requestEach emits one result per permission. Granted opens
                                    // the dialer with houseKeeperTel; denied with a rationale
                                    // shows a settings hint; a denial without a rationale does
                                    // nothing.
                                    if (permission.granted) {
                                        // ACTION_DIAL only fills in the number in the dialer; the
                                        // user still places the call.
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + houseKeeperTel));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);

                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        showToastMessage("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                                    }
                                }
                            });


                }
            };
            new EasyTextButtonDialog(mContext, "提示", "请联系管家录入续约合同", "立即咨询", "取消", 0, callListenner, true).show();
        } else {
            ExtensionContractInfoBean.ExtensionContractBean extensionContract = data.data.getExtensionContract();
            // With no extension contract nothing happens. Type "22" opens its renewal detail, and
            // any other type shows an already-renewed toast.
            if (extensionContract != null) {
                String contractType = extensionContract.getContractType();

                if ("22".equals(contractType)) {
                    Intent intent = new Intent(mContext, XuYueDetailActivity.class);
                    intent.putExtra("contractid", "" + extensionContract.getId());
                    intent.putExtra("thirdPartyType", thirdPartyType);
                    startActivity(intent);
                } else {
                    showToast("已有续约合同,请勿重新发起");
                }


            }


        }
    }

    private void initRxBus() {
        // bindToLifecycle ties each subscription to this activity's lifecycle, so events stop
        // arriving once it ends.
        RxBus.getDefault().toObservable(ContractIdAndPhone.class, "renew_contract").compose(this.bindToLifecycle()).subscribe(new RxBusSubscriber<ContractIdAndPhone>() {
            @Override
            public void receive(ContractIdAndPhone bean) {
                ContractPresenter presenter = ContractActivity.this.presenter;
                presenter.compareDate(bean.contractId);
                ContractActivity.this.thirdPartyType = bean.thirdPartyType;
                // An empty phone falls back to a fixed number. Each dash then becomes ",1", so
                // "010-2345" turns into "010,12345", where the comma is a dial pause.
                ContractActivity.this.houseKeeperTel = TextUtils.isEmpty(bean.phone) ? "4000000000" : bean.phone;
                houseKeeperTel = houseKeeperTel.replace("-", ",1");

            }
        });
        RxBus.getDefault().toObservable(String.class, "wu_ye_jiao_ge").compose(this.bindToLifecycle()).subscribe(new RxBusSubscriber<String>() {
            @Override
            public void receive(String contractId) {
                // Stored before the request because getContractInfoById, two callbacks later, uses
                // it again.
                contractIdFromButton = contractId;
                ContractPresenter presenter = ContractActivity.this.presenter;
                presenter.getContractDetailInfo(contractId);
            }
        });
        RxBus.getDefault().toObservable(Integer.class, "show_sign_finish_dialog").compose(this.bindToLifecycle()).subscribe(new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer data) {
                // The Integer payload is not used. A positive answer opens a FocuseDialog whose
                // buttons have no handler here.
                QianyueDialog qianyueDialog = new QianyueDialog(mContext, new AlertDialog.OnDialogButtonClickListener() {

                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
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

    @Override
    public void getContractDetailInfoSuc(BaseData<ContractDetailBean> baseData) {
        // Keeps the flag for the next step and asks for the same contract by id, continuing the
        // handover chain.
        propertyInputFlag = baseData.data.propertyInputFlag;
        presenter.getContractInfoById(contractIdFromButton);

    }

    @Override
    public void getContractInfoById(BaseData<ContractInfoByIDBean> baseData) {
        // With a qualificationId present, propertyInputFlag decides the outcome: "1" shows a
        // handover-not-finished toast, "2" opens WuYeJiaoGeActivity, and anything else shows a
        // rejected toast. Without one, including when data is null, QianYueWuYeActivity opens and
        // this list finishes.
        if (baseData.data != null && !TextUtils.isEmpty(baseData.data.getHouseContract().qualificationId)) {

            if ("1".equals(propertyInputFlag)) {
                showToast("物业交割尚未完成，请稍后再试");
            } else if ("2".equals(propertyInputFlag)) {
                Intent intent = new Intent(mContext, WuYeJiaoGeActivity.class);
                intent.putExtra("fromqianyue", true);
                intent.putExtra("origincontractid", contractIdFromButton);
                startActivity(intent);
            } else {
                showToast("合同驳回，管家未重新录入");
            }

        } else {
            Intent intent = new Intent(mContext, QianYueWuYeActivity.class);
            intent.putExtra("contractid", contractIdFromButton);
            startActivity(intent);
            this.finish();
        }

    }


    @Override
    public String getHttpTaskKey() {
        return null;
    }
}

/*
 * Shows a pull-to-refresh list of owner contracts for one status code, paged ten at a time and
 * fetched through a presenter with a proprietor id kept in preferences. Each resume reloads that
 * stored data and page 1. Refresh, load-more and a bus refresh event all go through getData, which
 * will not call the presenter without that data. getDataSuc rebuilds or extends allData and
 * updates navigateLastPage, and onCompleted stops the indicator that the current page started.
 */
package com.bellaren.bellaren.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.calmeto.base.BaseFragment;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.rxbus.RxBus;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.OwnerContractsRvAdapter;
import com.bellaren.bellaren.interfaces.HadRescissionView;
import com.bellaren.bellaren.moudle.bean.OwnerContractData;
import com.bellaren.bellaren.moudle.bean.VerifyPropertorBean;
import com.bellaren.bellaren.presenter.HadRescissionPresenter;
import com.bellaren.bellaren.view.activity.OwnerContractActivity;

import java.util.ArrayList;
import java.util.List;

public class HadRescissionFragment extends BaseFragment<HadRescissionView, HadRescissionPresenter> implements HadRescissionView {

    @Bind(R.id.rv)
    XRecyclerView rv;
    @Bind(R.id.rl_empty_view)
    RelativeLayout rl_empty_view;

    private int navigateLastPage;

    /**
     * Read from the arguments, sent to the presenter as a string and given to the adapter. A value
     * of 0 also makes each successful load switch the host's pager to page 0.
     */
    private int statusCode = 0;
    private int index = 1;
    private OwnerContractsRvAdapter pingjiaRvAdapter;
    private List<OwnerContractData.OwnerContractBean> allData = new ArrayList<>();
    /**
     * Proprietor data read from preferences on each resume; while it is null, no requests are
     * made.
     */
    private VerifyPropertorBean verifypropertor;


    boolean isFirst = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hadrescission;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        statusCode = getArguments().getInt("statusCode");

        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rv.setNestedScrollingEnabled(false);
        rv.setRefreshProgressStyle(14);
        rv.setLoadingMoreProgressStyle(7);
        rv.setArrowImageView(R.drawable.iconfont_downgrey);
        rv.getDefaultFootView().setLoadingHint("加载中");
        rv.getDefaultFootView().setNoMoreHint("已经全部加载完毕");
        rv.setLimitNumberToCallLoadMore(0);
        rv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                index = 1;
                getData(index, true);
                rv.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                if (index < navigateLastPage) {
                    index = index + 1;
                    getData(index, false);
                } else {
                    // Past the last page, load-more is switched off until a refresh turns it back
                    // on.
                    rv.setLoadingMoreEnabled(false);
                }
            }
        });

        pingjiaRvAdapter = new OwnerContractsRvAdapter(mContext, allData,statusCode);
        rv.setAdapter(pingjiaRvAdapter);
        rv.setEmptyView(rl_empty_view);
        initRxBus();
    }

    private void initRxBus() {
        // Each Integer posted under this event reloads page 1 without the loading indicator.
        // bindToLifecycle ties the subscription to the fragment's lifecycle.
        RxBus.getDefault().toObservable(Integer.class,"event_refresh_owner_contract")
                .compose(bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer i) {
                        index = 1;
                        getData(index, false);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume, so a stored value that was changed or cleared takes effect.
        verifypropertor = PreferencesHelper.getData("verifypropertor", VerifyPropertorBean.class);
        index = 1;
        if (verifypropertor != null) {
            getData(index, true);
        } else {
            showToastMessage("登录信息错误，请重新登录");
        }
    }

    @Override
    public void getDataSuc(OwnerContractData data) {
        // A null result leaves the list and the page count unchanged.
        if (data != null) {
            // pages hold 10 items each
            navigateLastPage = (data.total + 9) / 10;
            // With total 21, the page count above is (21 + 9) / 10 = 3. Page 1 replaces allData
            // with this list, and later pages append to it.
            List<OwnerContractData.OwnerContractBean> list = data.list;
            if (index == 1) {
                allData = list;
            } else {
                allData.addAll(list);
            }
            // The host must be OwnerContractActivity, or this cast fails.
            if(statusCode==0){
                ((OwnerContractActivity)getActivity()).setViewPager(0);
            }
            pingjiaRvAdapter.setdata(allData);
        }
    }

    @Override
    public void onCompleted() {
        // The field index tells which indicator the request started: page 1 comes from refresh,
        // resume or the bus event, and any higher page comes from load-more.
        if (index == 1) {
            rv.refreshComplete();
        } else {
            rv.loadMoreComplete();
        }
        hideLoading();
    }
    public void getData(int index, boolean isShowLoading) {
        if (verifypropertor == null) {
            showToastMessage("登录信息错误，请重新登录");
            // Calling onCompleted stops the indicator the caller started, since no request will
            // come back to stop it.
            onCompleted();
            return;
        }
        presenter.getData(String.valueOf(statusCode), index,verifypropertor.proprietorId,isShowLoading);
    }

    /**
     * Moves the page counter only; nothing is loaded.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    protected HadRescissionPresenter createPresenter() {
        return new HadRescissionPresenter();
    }
}

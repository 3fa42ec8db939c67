/*
 * Shows a pull-to-refresh list of work orders, paged ten at a time, whose data comes from a
 * presenter and returns through the FixOrderView callbacks. Refresh, resume and a successful
 * cancel each request page 1 for the hasEvaluateFlag status, and load-more requests the next page
 * until navigateLastPage is reached. A bus subscription turns each string posted under the cancel
 * event into a cancel request to the presenter, and the success of that request triggers a reload.
 * getListWorkOrderSuc recomputes the page count and rebuilds or extends allData.
 */
package com.bellaren.bellaren.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.base.BaseFragment;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.FixRvAdapter;
import com.bellaren.bellaren.interfaces.FixOrderView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ListWorkBean;
import com.bellaren.bellaren.presenter.FixOrderPresenter;

import java.util.ArrayList;
import java.util.List;

public class FixOrderFragment extends BaseFragment<FixOrderView, FixOrderPresenter> implements FixOrderView {
    @Bind(R.id.rv)
    XRecyclerView rv;
    @Bind(R.id.ll_no)
    LinearLayout llNo;
    private FixRvAdapter adapter;
    private int index = 1;
    /**
     * Page count from the last response; it is 0 before any response arrives.
     */
    private int navigateLastPage;
    private List<ListWorkBean.WorkOrderVoListBean> allData = new ArrayList<>();
    private int hasEvaluateFlag;
    private RxBusSubscriber<String> cancelSubscriber;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fix_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Needs an arguments bundle. The flag is sent to the presenter as its decimal string.
        hasEvaluateFlag = getArguments().getInt("hasEvaluateFlag");

        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rv.setNestedScrollingEnabled(false);
        // llNo is shown in place of the list when the list has no items.
        rv.setEmptyView(llNo);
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
                presenter.getListWorkOrder(hasEvaluateFlag + "", index);
                rv.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                // With total 25 there are 3 pages. Past page 3, load-more is disabled until a
                // refresh or a cancel turns it back on.
                if (index < navigateLastPage) {
                    index = index + 1;
                    presenter.getListWorkOrder(hasEvaluateFlag + "", index);
                } else {
                    rv.setLoadingMoreEnabled(false);
                    rv.loadMoreComplete();
                }
            }
        });

        adapter = new FixRvAdapter(mContext, allData);
        rv.setAdapter(adapter);
        initRxBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        index = 1;
        presenter.getListWorkOrder(hasEvaluateFlag + "", index);
    }

    @Override
    protected FixOrderPresenter createPresenter() {
        return new FixOrderPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes so that cancel events posted after the view is destroyed no longer reach
        // the presenter.
        if (cancelSubscriber != null) {
            cancelSubscriber.unsubscribe();
            cancelSubscriber = null;
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void getListWorkOrderSuc(ListWorkBean data) {
        // Both indicators are stopped, whichever one started the request.
        rv.refreshComplete();
        rv.loadMoreComplete();
        // Ceiling division by ten: total 0 gives 0 pages, and total 11 gives 2.
        List<ListWorkBean.WorkOrderVoListBean> workOrderVoList = data.getWorkOrderVoList();
        // pages hold 10 items each
        navigateLastPage = (data.getTotal() + 9) / 10;
        // The choice uses the field index as it stands when the response arrives. Page 1 replaces
        // allData with the response's list, and later pages append to it.
        if (index == 1) {
            rv.refreshComplete();
            allData = workOrderVoList;
        } else {
            allData.addAll(workOrderVoList);
        }
        adapter.setdata(allData);
    }

    private void initRxBus() {
        cancelSubscriber = new RxBusSubscriber<String>() {
            @Override
            public void receive(String s) {
                // Each string received is passed unchanged to the presenter as the order to
                // cancel.
                presenter.cancelWorkOrder(s);
            }
        };
        RxBus.getDefault().toObservable(String.class, "cancle_work_order")
                .subscribe(cancelSubscriber);
    }

    @Override
    public void cancelWorkOrderSuc(BaseData data) {
        index = 1;
        presenter.getListWorkOrder(hasEvaluateFlag + "", index);
        rv.setLoadingMoreEnabled(true);
    }

    /**
     * Sets the page counter and loads that page. Page 1 replaces the list, and a higher page is
     * appended.
     */
    public void getData(int inde) {
        index = inde;
        presenter.getListWorkOrder(hasEvaluateFlag + "", index);
    }

}

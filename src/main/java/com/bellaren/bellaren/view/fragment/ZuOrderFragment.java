/*
 * Shows a paged list of work orders filtered by the hasEvaluateFlag argument. getData stores the
 * page in index and asks the presenter for it; getListWorkOrderSuc replaces the list for page 1 or
 * appends later pages, then refreshes the adapter. Pull-to-refresh restarts at page 1, and
 * load-more steps index up to navigateLastPage. A bus event asks the presenter to cancel an order,
 * and a successful cancel reloads page 1.
 */
package com.bellaren.bellaren.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.calmeto.base.BaseFragment;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.ZuRvAdapter;
import com.bellaren.bellaren.interfaces.ZuOrderView;
import com.bellaren.bellaren.moudle.bean.ListWorkBean;
import com.bellaren.bellaren.presenter.ZuOrderPresenter;

import java.util.ArrayList;
import java.util.List;

public class ZuOrderFragment extends BaseFragment<ZuOrderView, ZuOrderPresenter> implements ZuOrderView {

    @Bind(R.id.rv)
    XRecyclerView rv;

    private ZuRvAdapter adapter;
    private int index = 1;
    @Bind(R.id.ll_no)
    LinearLayout llNo;
    boolean isShowLoading;
    private int hasEvaluateFlag;
    private int navigateLastPage;
    private List<ListWorkBean.WorkOrderVoListBean> allData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fix_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        hasEvaluateFlag = getArguments().getInt("hasEvaluateFlag");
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
                getData(index);
                // Load-more may have been switched off after the last page, so a refresh turns it
                // back on.
                rv.setLoadingMoreEnabled(true);

            }

            @Override
            public void onLoadMore() {
                // With navigateLastPage 3, index 3 is the end: the next pull disables load-more
                // and closes the footer instead of requesting page 4.
                if (index < navigateLastPage) {
                    index += 1;
                    getData(index);
                } else {
                    rv.setLoadingMoreEnabled(false);
                    rv.loadMoreComplete();
                }
            }
        });
        adapter = new ZuRvAdapter(mContext, allData, this);
        rv.setAdapter(adapter);
        initRxBus();
    }

    @Override
    protected ZuOrderPresenter createPresenter() {
        return new ZuOrderPresenter();
    }

    public void getData(int index) {
        this.index = index;
        // Only the first page asks the presenter to show its loading indicator; later pages rely
        // on the list footer.
        isShowLoading = index == 1;
        presenter.getListWorkOrder(isShowLoading, hasEvaluateFlag + "", index);

    }

    @Override
    public void getListWorkOrderSuc(ListWorkBean data) {
        rv.refreshComplete();
        rv.loadMoreComplete();
        List<ListWorkBean.WorkOrderVoListBean> workOrderVoList = data.getWorkOrderVoList();
        // pages hold 10 entries each
        navigateLastPage = (data.getTotal() + 9) / 10;
        if (index == 1) {
            allData = workOrderVoList;
        } else {
            allData.addAll(workOrderVoList);
        }
        adapter.setdata(allData);
    }

    private void initRxBus() {
        // bindToLifecycle ties the subscription to the fragment's lifecycle; each String sent on
        // cancle_work_order is handed to the presenter as the order to cancel.
        RxBus.getDefault().toObservable(String.class, "cancle_work_order")
                .compose(this.<String>bindToLifecycle())
                .subscribe(new RxBusSubscriber<String>() {
                    @Override
                    public void receive(String s) {
                        presenter.cancelWorkOrder(s);
                    }
                });
    }

    @Override
    public void cancelWorkOrderSuc(Object data) {
        // After a cancel the list restarts from page 1 with the loading indicator, and load-more
        // is re-enabled as in onRefresh.
        index = 1;
        isShowLoading = true;
        presenter.getListWorkOrder(isShowLoading, "" + hasEvaluateFlag, index);
        rv.setLoadingMoreEnabled(true);
    }

}

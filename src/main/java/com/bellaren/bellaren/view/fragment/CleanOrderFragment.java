/*
 * Shows a paged, pull-to-refresh list of clean orders loaded through CleanOrderPresenter, with the
 * llNo layout shown in place of the list when the first page is empty. getData stores the
 * requested page in index and calls the presenter, which answers through listAllSuc. The refresh,
 * load-more and cancel paths all go through getData. A string posted on RxBus under the
 * cancle_fangong_order tag is passed to the presenter's reworkCancel, and reworkCancelSuc then
 * reloads from page 1.
 */
package com.bellaren.bellaren.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.calmeto.base.BaseFragment;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.CleanOrdersRvAdapter;
import com.bellaren.bellaren.interfaces.CleanOrderView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.CleanOrderListBean;
import com.bellaren.bellaren.presenter.CleanOrderPresenter;

import java.util.ArrayList;
import java.util.List;

public class CleanOrderFragment extends BaseFragment<CleanOrderView, CleanOrderPresenter> implements CleanOrderView {

    private int navigateLastPage;
    @Bind(R.id.rv)
    XRecyclerView rv;
    @Bind(R.id.ll_no)
    LinearLayout llNo;
    private int index = 1;
    private int hasEvaluateFlag;
    private List<CleanOrderListBean.ItemsBean> allData = new ArrayList<>();
    private CleanOrdersRvAdapter adapter;
    boolean isFirst = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fix_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        hasEvaluateFlag=getArguments().getInt("hasEvaluateFlag");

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
                rv.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                // Example: with navigateLastPage 3, two pulls load pages 2 and 3, and the next
                // pull disables load-more until a refresh turns it back on.
                if (index < navigateLastPage) {
                    index++;
                    getData(index);
                } else {
                    rv.setLoadingMoreEnabled(false);
                    rv.loadMoreComplete();
                }
            }
        });

        // The adapter is also given this fragment, and it sees later pages through setdata because
        // page 1 replaces allData.
        adapter = new CleanOrdersRvAdapter(mContext, allData, this);
        rv.setAdapter(adapter);

        initRxBus();


    }



    public void getData(int pageNum){
        // index must match the requested page, because listAllSuc uses it to choose between
        // replacing and appending.
        index = pageNum;
        presenter.listAll(index);
    }

    @Override
    protected CleanOrderPresenter createPresenter() {
        return new CleanOrderPresenter();
    }

    @Override
    public void listAllSuc(CleanOrderListBean data) {
        rv.refreshComplete();
        rv.loadMoreComplete();
        if (data != null) {
            // Example: total 25 gives 25 / 10 + 1 = 3 pages.
            navigateLastPage = data.getTotal() / 10 + 1;
            List<CleanOrderListBean.ItemsBean> list = data.getItems();
            // A null or empty first page shows llNo and hides rv.
            if (list != null && list.size() > 0) {
                if(llNo!=null){
                    llNo.setVisibility(View.GONE);
                }
                rv.setVisibility(View.VISIBLE);
            } else if (index == 1) {
                if(llNo!=null){
                    llNo.setVisibility(View.VISIBLE);
                }
                rv.setVisibility(View.GONE);
            }
            if (index == 1) {
                // A null first page becomes an empty list, so later pages have a list to append
                // to.
                allData = list != null ? list : new ArrayList<CleanOrderListBean.ItemsBean>();
            } else if (list != null) {
                allData.addAll(list);
            }
            adapter.setdata(allData);
        }
    }

    private void initRxBus() {
        RxBus.getDefault().toObservable(String.class, "cancle_fangong_order")
                .compose(this.<String>bindToLifecycle())
                .subscribe(new RxBusSubscriber<String>() {
                    @Override
                    public void receive(String item) {
                        presenter.reworkCancel(item);
                    }
                });
    }

    @Override
    public void reworkCancelSuc(BaseData data) {
        // Reloads from page 1 and re-enables load-more, the same as a pull-to-refresh, so the list
        // shows the state after the cancellation.
        index = 1;
        getData(index);
        rv.setLoadingMoreEnabled(true);
    }
}

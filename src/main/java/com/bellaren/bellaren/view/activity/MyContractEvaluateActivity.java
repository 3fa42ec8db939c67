/*
 * Shows the user's contract evaluations as a paged list, 10 rows at a time. init sets up the list
 * and asks the presenter for page 1. Refresh and load-more change the shared index before each
 * request. The presenter hands each page to getAllEvaluatesSuc. That method records the last page
 * number, replaces or extends allData depending on index, and passes the list to the adapter. The
 * same index must still hold the requested page when the result arrives, because it decides
 * between replacing and appending.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.ContractPinjiaAdapter;
import com.bellaren.bellaren.interfaces.MyContractEvaluateView;
import com.bellaren.bellaren.moudle.bean.ContractsListPingjiaBean;
import com.bellaren.bellaren.presenter.MyContractEvaluatePresenter;
import com.bellaren.bellaren.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

/**
 *  我的合同评价界面
 */
public class MyContractEvaluateActivity extends BaseActivity<MyContractEvaluateView,MyContractEvaluatePresenter> implements MyContractEvaluateView{
    /**
     * The 1-based page last requested. Refresh resets it to 1, and load-more raises it only while
     * it is below navigateLastPage.
     */
    private int index = 1;
    private int pageSize = 10;

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.rv)
    XRecyclerView rv;

    private List<ContractsListPingjiaBean.DataBean.ListBean> allData;
    private ContractPinjiaAdapter pingjiaRvAdapter;
    /**
     * The last page number from the latest result. It stays 0 until the first response, so
     * load-more before then turns itself off.
     */
    private int navigateLastPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contractpinjia;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("我的合同评价");
        allData=new ArrayList<>();

        rv.setRefreshProgressStyle(14);
        rv.setLoadingMoreProgressStyle(7);
        rv.setArrowImageView(R.drawable.iconfont_downgrey);
        rv.getDefaultFootView().setLoadingHint("加载中");
        rv.getDefaultFootView().setNoMoreHint("已经全部加载完毕");

        rv.setLimitNumberToCallLoadMore(0);
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so the list scrolls by itself instead of passing scrolls
        // to a parent.
        rv.setNestedScrollingEnabled(false);
        pingjiaRvAdapter = new ContractPinjiaAdapter(mContext, allData);
        rv.setAdapter(pingjiaRvAdapter);
        rv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                index = 1;
                presenter.getAllEvaluates(index,pageSize);
                // Load-more is turned back on because onLoadMore turns it off once the last page
                // is reached.
                rv.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                // With navigateLastPage 2, index 1 becomes 2 and page 2 is fetched. With index
                // already at 2, load-more is turned off instead.
                if (index < navigateLastPage) {
                    index++;
                    presenter.getAllEvaluates(index,pageSize);
                } else {
                    rv.setLoadingMoreEnabled(false);
                    rv.loadMoreComplete();
                }
            }
        });

        presenter.getAllEvaluates(index,pageSize);
    }

    @Override
    public void getAllEvaluatesSuc(ContractsListPingjiaBean.DataBean data) {
        // A null result leaves the rows unchanged, but the refresh and load-more indicators below
        // are still cleared.
        if (data != null) {
            navigateLastPage = data.getNavigateLastPage();
            List<ContractsListPingjiaBean.DataBean.ListBean> list = data.getList();
            // Page 1 makes allData the server's list object itself. Later pages are appended to
            // it, so 10 rows plus 3 more from page 2 gives 13.
            if (index == 1) {
                allData = list;
            } else {
                allData.addAll(list);
            }

            // The adapter always gets the whole accumulated list.
            pingjiaRvAdapter.setdata(allData);
        }

        rv.refreshComplete();
        rv.loadMoreComplete();
    }

    @Override
    protected MyContractEvaluatePresenter createPresenter() {
        return new MyContractEvaluatePresenter();
    }
}

/*
 * Shows a paged list of LookListBean entries, ten per request, filtered by the "bespeakId" intent
 * extra. onResume and pull refresh reset index to 1 and request the first page. Load more advances
 * index and requests the next page until index passes navigateLastPage, which comes from the
 * latest reply. listMyLookList handles each reply: page 1 replaces mdata and later pages append to
 * it, then the same mdata list goes to the adapter. An empty page swaps the list for noContractLl.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.MyLooklistAdapter;
import com.bellaren.bellaren.moudle.bean.LookListBean;
import com.bellaren.bellaren.presenter.MyLookListPresenter;
import com.bellaren.bellaren.view.interfaces.MyLookListView;

import java.util.ArrayList;
import java.util.List;

public class MyLookListActivity extends BaseActivity<MyLookListView, MyLookListPresenter> implements MyLookListView {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.iv_nostatus)
    ImageView ivNostatus;
    @Bind(R.id.notice)
    TextView notice;
    @Bind(R.id.no_contract_ll)
    LinearLayout noContractLl;
    @Bind(R.id.rv)
    XRecyclerView rv;
    @Bind(R.id.root_ll)
    LinearLayout rootLl;

    private MyLooklistAdapter adapter;
    private String bespeakId;
    /**
     * Last page number from the most recent reply. It stays 0 until a reply arrives, so a load
     * more before then goes straight to the end hint: index becomes 2, and 2 <= 0 is false.
     */
    private int navigateLastPage;
    /**
     * 1-based page number of the current request. Refresh, load more and onResume all share it,
     * and the reply handler checks it to choose between replacing and appending.
     */
    private int index = 1;
    public static final int REQUECT_CODE_SDCARD = 10;
    private LoginBean loginbean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myyuekan;
    }


    /**
     * The activity owns this list and gives it to the adapter. Each reply clears or extends this
     * same list, then passes it to setData.
     */
    private List<LookListBean.ListBean> mdata = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // This is null if the extra is absent, and it is passed unchanged to every request.
        bespeakId = getIntent().getStringExtra("bespeakId");
        initView();


    }

    private void initView() {
        titleTv.setText("我的带看");
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MyLooklistAdapter(this, mdata, this);
        rv.setAdapter(adapter);
        rv.setRefreshProgressStyle(14);
        rv.setLoadingMoreProgressStyle(7);
        rv.setArrowImageView(R.drawable.iconfont_downgrey);
        rv.getDefaultFootView().setLoadingHint("玩命加载数据中");
        rv.getDefaultFootView().setNoMoreHint("已经全部加载完毕");
        rv.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                index = 1;
                getData();
                // refreshComplete runs right after the request is sent, not when the reply
                // arrives. Load more is then re-enabled and the no-more state cleared for the new
                // first page.
                rv.refreshComplete();
                rv.setLoadingMoreEnabled(true);
                rv.setNoMore(false);

            }

            @Override
            public void onLoadMore() {
                // Incremented before the bound check. With navigateLastPage 3 and index 3, index
                // becomes 4, no request is sent and the footer shows the end hint.
                index++;
                if (index <= navigateLastPage) {
                    getData();
                } else {
                    rv.loadMoreComplete();
                    rv.setNoMore(true);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including the first one after init, reloads page 1 and clears the no-more
        // state.
        index = 1;
        rv.setNoMore(false);
        getData();
    }

    private void getData() {
        // Page size is fixed at 10, and navigateLastPage from the reply is compared against index,
        // which counts pages of this size.
        presenter.listMyLookList(index, 10, bespeakId);
    }


    @Override
    protected MyLookListPresenter createPresenter() {
        return new MyLookListPresenter();
    }


    @Override
    public void listMyLookList(LookListBean data) {
        // A null reply or a null list changes nothing, not even the load-more spinner, because
        // loadMoreComplete is only reached inside this check.
        if (data != null) {
            if (data.getList() != null) {
                navigateLastPage = data.getNavigateLastPage();
                List<LookListBean.ListBean> list = data.getList();
                // Page 1 replaces the contents and any later page appends. For example, 10 rows on
                // page 1 and then 10 on page 2 leave mdata holding 20.
                if (index == 1) {
                    mdata.clear();
                }
                mdata.addAll(list);
                if (list != null) {
                    // Visibility follows the size of this page, not of mdata, so an empty later
                    // page also hides the list.
                    if (list.size() > 0) {
                        noContractLl.setVisibility(View.GONE);
                        rv.setVisibility(View.VISIBLE);
                    } else {
                        noContractLl.setVisibility(View.VISIBLE);
                        rv.setVisibility(View.GONE);
                    }
                }
                adapter.setData(mdata);
                // Ends the load-more spinner after each page reply that has a list.
                rv.loadMoreComplete();
            }
        }
    }
}

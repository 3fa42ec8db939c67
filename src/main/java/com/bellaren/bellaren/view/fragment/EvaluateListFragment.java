/*
 * Shows one tab of evaluations as a pull-to-refresh list. newInstance stores the tab position in
 * the fragment's arguments, and init reads it back, builds an EvaluateAdapter for that position,
 * wires the swipe layout and the adapter's load-more hooks, and then calls refresh. Both the first
 * load and each pull-down go through refresh. It posts a task that runs 1500 ms later, gives the
 * adapter the fixed three-item list, marks loading as ended and stops the spinner.
 */
package com.bellaren.bellaren.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.base.BaseFragment;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.EvaluateAdapter;
import com.bellaren.bellaren.interfaces.EvaluateListView;
import com.bellaren.bellaren.moudle.bean.EvaluateBean;
import com.bellaren.bellaren.presenter.EvaluateListPresenter;
import com.bellaren.bellaren.view.widget.LoadingEndView;

import java.util.ArrayList;
import java.util.List;

public class EvaluateListFragment extends BaseFragment<EvaluateListView, EvaluateListPresenter> implements EvaluateListView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    private EvaluateAdapter adapter;

    private int pos;
    /**
     * Bundle key used by both newInstance and init, so the position written by one is the one read
     * by the other.
     */
    private static final String KEY_EVALUATE_STATUS = "key_evaluate_status";

    public static EvaluateListFragment newInstance(int pos) {
        EvaluateListFragment fragment = new EvaluateListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_EVALUATE_STATUS, pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Three default-constructed EvaluateBean items built in an instance initializer; every refresh
     * shows these same three rows.
     */
    private List<EvaluateBean> list = new ArrayList<EvaluateBean>() {{
        add(new EvaluateBean());
        add(new EvaluateBean());
        add(new EvaluateBean());

    }};

    @Override
    protected int getLayoutId() {
        return R.layout.common_swiperefresh_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // getArguments() is only filled by newInstance, so init relies on the fragment having been
        // created through it.
        pos = getArguments().getInt(KEY_EVALUATE_STATUS);
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setColorSchemeResources(R.color.color_F5D338);
        mSwipeRefresh.setOnRefreshListener(this);
        adapter = new EvaluateAdapter(pos);
        adapter.setLoadMoreView(new LoadingEndView());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // The layout-id form of setEmptyView inflates against the RecyclerView that the adapter
        // already received from setOnLoadMoreListener above.
        adapter.setEmptyView(R.layout.layout_empty_view);
        refresh();
    }

    private void refresh() {
        // new Handler() posts to the Looper of the calling thread; init and onRefresh both run on
        // the UI thread, so the delayed task may touch views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.setNewData(list);
                // loadMoreEnd tells the adapter there is no further page, so the load-more view
                // set in init shows its end state rather than asking for more.
                adapter.loadMoreEnd();
                mSwipeRefresh.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        }, 1500);
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMoreRequested() {
    }


    @Override
    protected EvaluateListPresenter createPresenter() {
        return new EvaluateListPresenter();
    }
}

/*
 * Shows a pull-to-refresh list of EvaluateBean items for a position passed in through the fragment
 * arguments. newInstance stores the position and init reads it back. init then builds a
 * MyFixAdapter for that position, wires the swipe and load-more listeners, and starts a refresh.
 * Each refresh, whether from init or from a pull, waits 1500 ms on a Handler. It then hands the
 * adapter the fixed three-item list, marks loading as ended and stops the spinner. Load-more
 * requests are received but do nothing.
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
import com.bellaren.bellaren.adapter.MyFixAdapter;
import com.bellaren.bellaren.interfaces.MyFixListView;
import com.bellaren.bellaren.moudle.bean.EvaluateBean;
import com.bellaren.bellaren.presenter.MyFixListPresenter;
import com.bellaren.bellaren.view.widget.LoadingEndView;

import java.util.ArrayList;
import java.util.List;

public class MyFixListFragment extends BaseFragment<MyFixListView, MyFixListPresenter> implements MyFixListView, SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener {

    private static final String KEY_EVALUATE_STATUS = "key_evaluate_status";
    private MyFixAdapter adapter;
    private int pos;

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * Three empty beans; the same list object is handed to the adapter on every refresh.
     */
    private List<EvaluateBean> list = new ArrayList<EvaluateBean>() {{
        add(new EvaluateBean());
        add(new EvaluateBean());
        add(new EvaluateBean());
    }};

    /**
     * init reads the position back from the arguments, so the fragment needs to be created through
     * this method rather than the plain constructor.
     */
    public static MyFixListFragment newInstance(int pos) {
        MyFixListFragment fragment = new MyFixListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_EVALUATE_STATUS, pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_swiperefresh_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        pos = getArguments().getInt(KEY_EVALUATE_STATUS);

        // The spinner shows at once and is cleared by the delayed callback in refresh.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setColorSchemeResources(R.color.color_F5D338);
        mSwipeRefresh.setOnRefreshListener(this);

        adapter = new MyFixAdapter(pos);
        adapter.setLoadMoreView(new LoadingEndView());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // The empty view is shown while the adapter has no data, which lasts until the first
        // delayed refresh supplies the list.
        adapter.setEmptyView(R.layout.layout_empty_view);
        refresh();
    }

    private void refresh() {

        // new Handler() binds to the looper of the thread calling refresh, so the runnable later
        // runs on that same thread after 1500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.setNewData(list);
                // loadMoreEnd tells the adapter that no further page follows, so the footer shows
                // the end view rather than asking for more.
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
    protected MyFixListPresenter createPresenter() {
        return new MyFixListPresenter();
    }

}

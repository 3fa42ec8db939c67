/*
 * Pages through the user's coupons for one category and handles taps according to that category.
 * newInstance stores the category in the arguments, and init reads it into pos and sets up the
 * refresh view, adapter and tap handler. Each refresh or load-more asks the presenter for a page.
 * Results come back through getConponLsit, which replaces or appends adapter data depending on
 * page, and through two detail callbacks that open dialogs. page is the shared cursor: refresh
 * resets it to 1, and load-more increments it before requesting.
 */
package com.bellaren.bellaren.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.base.BaseFragment;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.MyConponOneAdapter;
import com.bellaren.bellaren.interfaces.CouponListView;
import com.bellaren.bellaren.moudle.bean.AbstractCouponDetailBean;
import com.bellaren.bellaren.moudle.bean.ActualCouponDetailBean;
import com.bellaren.bellaren.moudle.bean.ConponsBean;
import com.bellaren.bellaren.moudle.bean.ConponsNewBean;
import com.bellaren.bellaren.presenter.CouponListPresenter;
import com.bellaren.bellaren.view.activity.GoodsExchangeActivity;
import com.bellaren.bellaren.view.widget.LoadingEndView;
import com.bellaren.bellaren.view.widget.dialog.CopyCodeDialog;
import com.bellaren.bellaren.view.widget.dialog.ExchangeDetailDialog;

import java.util.ArrayList;
import java.util.List;

public class CouponListFragment extends BaseFragment<CouponListView, CouponListPresenter> implements CouponListView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String KEY_EVALUATE_STATUS = "key_evaluate_status";
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private MyConponOneAdapter adapter;
    private int pos;
    private int page = 1;
    private List<ConponsBean.ListBean> list = new ArrayList<>();

    /**
     * init reads the category from the arguments Bundle set here, so instances should be built
     * through this factory.
     */
    public static CouponListFragment newInstance(int pos) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_EVALUATE_STATUS, pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_swiperefresh_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        pos = getArguments().getInt(KEY_EVALUATE_STATUS);
        mSwipeRefresh.setRefreshing(true);
        // 设置颜色方案
        mSwipeRefresh.setColorSchemeResources(R.color.color_F5D338);
        // 执行自动刷新
        mSwipeRefresh.setRefreshing(true);
        // 设置下拉刷新监听
        mSwipeRefresh.setOnRefreshListener(this);
        adapter = new MyConponOneAdapter();
        // The flag is pos plus one, so position 0 gives flag 1 and position 1 gives flag 2, which
        // selects the tap behaviour below.
        adapter.setHasEvaluateFlag(pos + 1);
        adapter.setLoadMoreView(new LoadingEndView());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Registering with the RecyclerView lets the adapter call onLoadMoreRequested when the
        // list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty_conpon);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int hasEvaluateFlag = CouponListFragment.this.adapter.getHasEvaluateFlag();
                // Flag 1 opens the exchange screen with the tapped coupon's ids. Flag 2 fetches a
                // detail by coupon type, "2" for actual and "3" for abstract. Any other flag or
                // type does nothing.
                if (hasEvaluateFlag == 1) {
                    Intent intent = new Intent(mContext, GoodsExchangeActivity.class);
                    intent.putExtra("renterCouponId", CouponListFragment.this.adapter.getData().get(position).getRenterCouponId());
                    intent.putExtra("couponId", CouponListFragment.this.adapter.getData().get(position).getCouponId());
                    mContext.startActivity(intent);
                } else if (hasEvaluateFlag == 2) {
                    if (CouponListFragment.this.adapter.getData().get(position).getCouponType().equals("2")) {
                        presenter.getActualCouponDetail(CouponListFragment.this.adapter.getData().get(position).getRenterCouponId());
                    } else if (CouponListFragment.this.adapter.getData().get(position).getCouponType().equals("3")) {
                        presenter.getAbstractCouponDetail(CouponListFragment.this.adapter.getData().get(position).getRenterCouponId());
                    }
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page every time the fragment resumes, including on return from the
        // exchange screen.
        refresh();
    }

    private void refresh() {
        // Resetting page to 1 makes the response replace the adapter's data instead of appending
        // to it.
        page = 1;
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        presenter.getConponList(pos, page);
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // page is advanced before the request, so the response handler sees the page that was
        // asked for.
        page++;
        presenter.getConponList(pos, page);
    }

    @Override
    protected CouponListPresenter createPresenter() {
        return new CouponListPresenter();
    }

    @Override
    public void getConponLsit(ConponsNewBean data) {

        ArrayList<ConponsNewBean.ListBean> list1 = data.getList();
        // A null list ends handling early and leaves the adapter data, load-more state and refresh
        // spinner unchanged.
        if (data.getList() == null)
            return;
        if (page == 1) {
            adapter.setNewData(list1);
        } else {
            adapter.addData(list1);
        }
        // The code takes 10 as the page size, and a short page means there is no more data. For
        // example, page 2 with 7 coupons is appended and load-more ends, while a full 10 keeps it
        // open for page 3.
        if (list1.size() < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Load-more, which refresh turned off, is switched back on only in this branch, where the
        // spinner is showing; the spinner is then stopped.
        if (mSwipeRefresh.isRefreshing()) {
            adapter.setEnableLoadMore(true);
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void getActualCouponDetailSuc(ActualCouponDetailBean data) {
        // Shows recipient name, phone, address, coupon name and exchange time for a type "2"
        // coupon.
        new ExchangeDetailDialog(mContext, data.inName, data.inTelephone, data.inAddress, data.couponName, data.exchangeTime).show();
    }

    @Override
    public void getAbstractCouponDetailSuc(AbstractCouponDetailBean data) {
        // Shows the coupon's unique code in a dialog for a type "3" coupon.
        new CopyCodeDialog(mContext, data.couponUniqueCode).show();
    }
}

/*
 * One list screen that is reused for four owner sections, chosen by an integer index passed in the
 * launch intent. The index picks the title, the empty-state image and text, the adapter mode, and
 * which detail screen a tapped row opens. init sets up the list and starts a load. The presenter
 * reports back through getListHouseSuc or getListHouseFail, which stop the refresh spinner and
 * update the adapter, and pull-to-refresh repeats the same request.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.MyHouseAdapter;
import com.bellaren.bellaren.interfaces.OwnerHouseView;
import com.bellaren.bellaren.moudle.bean.HouseBean;
import com.bellaren.bellaren.presenter.OwnerHousePresenter;
import com.bellaren.bellaren.view.widget.LoadingEndView;
import com.bellaren.bellaren.view.widget.NavBar;

import java.util.List;

public class OwnerHouseActivity extends BaseActivity<OwnerHouseView, OwnerHousePresenter>
        implements OwnerHouseView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    private static final String KEY_FROM = "key_from";

    private int from;
    private MyHouseAdapter adapter;
    /**
     * These three arrays are indexed by from, so from must be 0 to 3. For example, from 2 picks
     * the profit image, the third empty text and the title "我的收益".
     */
    private int[] ivResources = {R.mipmap.ic_empty_house, R.mipmap.ic_empty_contract,
            R.mipmap.ic_empty_profit, R.mipmap.ic_empty_renter};
    private String[] tvResources = {"您还没有添加房屋", "暂无合同", "您还没有添加房屋,并无收益", "暂无租客"};
    private String[] titles = {"我的房屋", "我的合同", "我的收益", "我的租客"};
    private View view;
    private ImageView emptyIv;
    private TextView emptyTx;
    private TextView btnOperate;

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * Callers choose the section here; the value is read back in init under KEY_FROM.
     */
    public static Intent getLaunchIntent(Context mContext, int from) {
        Intent intent = new Intent(mContext, OwnerHouseActivity.class);
        intent.putExtra(KEY_FROM, from);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_title_swiperefresh_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Defaults to 0, the house section, when the extra is missing.
        from = getIntent().getIntExtra(KEY_FROM, 0);
        navBar.showBack();
        navBar.setTitle(titles[from]);

        // Shows the spinner before the first request, because refresh() does not turn it on
        // itself.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorAccent));
        adapter = new MyHouseAdapter(from);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadingEndView());

        mSwipeRefresh.setOnRefreshListener(this);
        //空布局
        view = View.inflate(mContext, R.layout.layout_empty_view, null);

        emptyIv = (ImageView) view.findViewById(R.id.iv_empty);
        emptyIv.setImageResource(ivResources[from]);
        emptyTx = (TextView) view.findViewById(R.id.tv_empty);
        emptyTx.setText(tvResources[from]);

        btnOperate = (TextView) view.findViewById(R.id.btn_operate);
        // The add button appears only for sections 0 and 2, and onClick sends it to the entrust
        // screen.
        btnOperate.setVisibility(from == 0 || 2 == from ? View.VISIBLE : View.GONE);
        btnOperate.setOnClickListener(this);

        adapter.setEmptyView(view);
        adapter.setOnItemClickListener(this);

        refresh();
    }

    @Override
    protected OwnerHousePresenter createPresenter() {
        return new OwnerHousePresenter();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    private void refresh() {
        // Issues the same request whatever the section; the section only changes how rows are
        // shown and where they lead.
        presenter.getListHouse();
    }

    @Override
    public void getListHouseFail() {
        mSwipeRefresh.setRefreshing(false);
        adapter.loadMoreFail();
    }

    @Override
    public void getListHouseSuc(List<HouseBean> data) {
        mSwipeRefresh.setRefreshing(false);
        adapter.setNewData(data);
        adapter.loadMoreComplete();
        // The whole list arrives in one response, so loading more is marked as ended straight
        // away.
        adapter.loadMoreEnd();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        HouseBean bean = adapter.getData().get(position);
        // Rows in a vacancy period open nothing and only show a toast.
        if (bean.isInVacancy) {
            showToast("该房间在空置期,无法查看哟~");
        } else {
            // Section 0 opens the house detail screen, 1 the contract screen, 2 the profit screen
            // and 3 the renter screen, each given the row's contract id.
            switch (from) {
                case 0:
                    mContext.startActivity(MyHouseDetailActivity.getLaunchIntent(mContext, bean.contractId));
                    break;
                case 1:
                    mContext.startActivity(LoadingYezhuContractActivity.getLaunchIntent(mContext, bean.contractId));
                    break;
                case 2:
                    startActivity(MyProfitActivity.getLaunchIntent(mContext, bean.contractId));
                    break;
                case 3:
                    mContext.startActivity(MyRenterInfoActivity.getLaunchIntent(mContext, bean.contractId));
                    break;
                default:

                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // btnOperate is the only view this screen registers as a click source.
        startActivity(new Intent(mContext, HouserEntrustActivity.class));
    }
}

/*
 * Shows the profit details for one contract as a list with a summary header. The contract id
 * arrives through getLaunchIntent, init starts the request through the presenter and wires up the
 * list, and getProfitSuc receives the result, filling the header and replacing the list rows.
 * Tapping a child view inside a row opens BillChangeActivity for that row's bill.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.ProfitAdapter;
import com.bellaren.bellaren.interfaces.MyProfitView;
import com.bellaren.bellaren.moudle.bean.ProfitBean;
import com.bellaren.bellaren.presenter.MyProfitPresenter;
import com.bellaren.bellaren.view.widget.ProfitHeadView;

/**
 * 我的利润明细
 */

public class MyProfitActivity extends BaseActivity<MyProfitView, MyProfitPresenter> implements MyProfitView, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Extra key shared by getLaunchIntent and init, so both sides always agree on where the id is
     * stored.
     */
    private static final String KEY_CONTRACT_ID = "key_contract_id";
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    private ProfitAdapter adapter;
    /**
     * 列表头部
     */
    private ProfitHeadView headView;
    /**
     * Read once in init; it is 0 when the launching intent carries no such extra.
     */
    private int contractId;

    /**
     * Start the screen through this so the contract id is stored under the key that init reads.
     */
    public static Intent getLaunchIntent(Context mContext, int contractId) {
        Intent intent = new Intent(mContext, MyProfitActivity.class);
        intent.putExtra(KEY_CONTRACT_ID, contractId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from the content view; they stay null until this call.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profi;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        contractId = getIntent().getIntExtra(KEY_CONTRACT_ID, 0);
        titleTv.setText(getString(R.string.title_profit_detail));
        // Turns the spinner on before the request so loading shows until getProfitSuc turns it
        // off.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorAccent));
        presenter.getProfit(contractId);
        adapter = new ProfitAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        headView = new ProfitHeadView(mContext);
        // The header is added once here and filled later by setData, so it stays at the top while
        // the rows below it are replaced.
        adapter.addHeaderView(headView);
        adapter.setOnItemChildClickListener(this);
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getProfitSuc(ProfitBean bean) {
        // Disabling the layout after the first answer means pulling down cannot start a second
        // load; the spinner stops whether or not data came back.
        mSwipeRefresh.setEnabled(false);
        mSwipeRefresh.setRefreshing(false);
        // On a null bean the header and rows keep their previous state, which right after init is
        // empty.
        if (bean != null) {
            headView.setData(bean);
            adapter.setNewData(bean.lucres);
        }
    }

    @Override
    protected MyProfitPresenter createPresenter() {
        return new MyProfitPresenter();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The parameter named adapter hides the field, so this.adapter is needed to reach the
        // ProfitAdapter; position indexes straight into its data list.
        ProfitBean.LucreBean bean = this.adapter.getData().get(position);
        // Four values of the tapped row are passed as extras under these literal string keys.
        Intent intent = new Intent(mContext, BillChangeActivity.class);
        intent.putExtra("gatherContractId", bean.gatherContractId);
        intent.putExtra("yearLimit", bean.yearLimit);
        intent.putExtra("payOrder", bean.payOrder);
        intent.putExtra("phase", bean.phase);
        startActivity(intent);
    }
}

/*
 * Shows the evaluations of one contract. It reads a contract id from the launching Intent and asks
 * the presenter for that contract's evaluations on each resume and on each pull-to-refresh.
 * Results arrive through getDetailEvaluatesSuc, which fills the header text and hands the list to
 * the adapter. onCompleted ends the refresh state, and because the recycler and adapter are set up
 * once in init, later responses only swap data through setdata.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.ContractPingjiaListAdapter;
import com.bellaren.bellaren.interfaces.ContractEvaluateListView;
import com.bellaren.bellaren.moudle.bean.ContractPingjiaDetailBean;
import com.bellaren.bellaren.moudle.bean.PingjiaBean;
import com.bellaren.bellaren.presenter.ContractEvaluateListPresenter;
import com.bellaren.bellaren.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the screen and the ContractEvaluateListView callback target for the presenter
 * that createPresenter supplies.
 */
public class ContractEvaluateListActivity extends BaseActivity<ContractEvaluateListView, ContractEvaluateListPresenter> implements ContractEvaluateListView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.name_tv)
    TextView nameTv;
    @Bind(R.id.time_tv)
    TextView timeTv;
    @Bind(R.id.rv)
    XRecyclerView rv;
    /**
     * Read once in init. It is null if the Intent carries no "contractid" extra, and is then
     * passed as null to every request and to the adapter.
     */
    private String contractId;
    private List<ContractPingjiaDetailBean.DataBean.EvaluateVOListBean> evaluateVOList;
    private ContractPingjiaListAdapter contractPingjiaListAdapter;
    private ArrayList<PingjiaBean> pingjiaBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contractlist_pingjia;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("我的合同评价");
        contractId = getIntent().getStringExtra("contractid");
        pingjiaBeans = new ArrayList<>();
        initRv();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here reloads the list every time the activity returns to the foreground, not
        // only when it is first created.
        presenter.getDetailEvaluates(contractId);
    }

    @Override
    protected ContractEvaluateListPresenter createPresenter() {
        return new ContractEvaluateListPresenter();
    }

    @Override
    public void getDetailEvaluatesSuc(ContractPingjiaDetailBean.DataBean data) {
        // Both null checks guard the whole update: if contractInfo is absent, the list is not
        // replaced either, so the previous rows stay on screen.
        if (data != null) {
            ContractPingjiaDetailBean.DataBean.ContractInfoBean contractInfo = data.getContractInfo();
            if (contractInfo != null) {
                nameTv.setText(contractInfo.getBedroomName());
                // Joins the two dates with 至; Java string concatenation turns a null date into the
                // text null instead of failing.
                timeTv.setText(contractInfo.getStartRentDate() + "至" + contractInfo.getEndRentDate());
                evaluateVOList = data.getEvaluateVOList();
                contractPingjiaListAdapter.setdata(evaluateVOList, contractId);
            }
        }
    }

    @Override
    public void onCompleted() {
        // Ends the pull-to-refresh state that onRefresh starts. Loading more is disabled, so there
        // is no load-more state to end.
        rv.refreshComplete();
    }

    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rv.setNestedScrollingEnabled(false);
        rv.setPullRefreshEnabled(true);
        rv.setLoadingMoreEnabled(false);
        rv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                presenter.getDetailEvaluates(contractId);
            }

            @Override
            public void onLoadMore() {
            }
        });
        // evaluateVOList is assigned only in getDetailEvaluatesSuc, so the adapter starts with
        // whatever that field holds at this point; rows come from the later setdata call.
        contractPingjiaListAdapter = new ContractPingjiaListAdapter(mContext, evaluateVOList, contractId);
        rv.setAdapter(contractPingjiaListAdapter);
    }
}

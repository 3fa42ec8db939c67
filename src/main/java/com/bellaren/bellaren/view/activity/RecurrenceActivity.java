/*
 * Shows the cash-back details of one contract. init reads the contract id from the launching
 * intent, asks the presenter for its details and attaches two adapters. The presenter's success
 * callback then fills the coupon name and both lists.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.RecurrenceAdapter;
import com.bellaren.bellaren.adapter.RecurrenceDesAdapter;
import com.bellaren.bellaren.moudle.bean.CashBackBillInfoBean;
import com.bellaren.bellaren.presenter.RecurrencePresenter;
import com.bellaren.bellaren.view.interfaces.RecurrenceView;
import com.bellaren.bellaren.view.widget.NavBar;

public class RecurrenceActivity extends BaseActivity<RecurrenceView, RecurrencePresenter> implements RecurrenceView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_conpon_name)
    TextView tvConponName;
    @Bind(R.id.rv_des)
    RecyclerView rvDes;

    private RecurrenceAdapter adapter;
    private String contractid;
    private RecurrenceDesAdapter adapterdes;
    @Override
    protected RecurrencePresenter createPresenter() {
        return new RecurrencePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recurrence;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("返现详情");
        // The id comes only from the "contractid" extra; if the caller did not put it there, null
        // is passed to the presenter.
        contractid = getIntent().getStringExtra("contractid");
        presenter.getContractDetailInfo(contractid);

        adapter = new RecurrenceAdapter();

        adapterdes = new RecurrenceDesAdapter();
        rv.setAdapter(adapter);

        rvDes.setAdapter(adapterdes);
    }

    @Override
    public void getCashBackBillInfoSuc(CashBackBillInfoBean data) {
        tvConponName.setText(data.getCouponName());
        // The rule list is replaced only when present, so a null list leaves the previous rules
        // shown; the bill list is passed on as it is, even when null.
        if (data.getCashBackRuleList() != null) {
            adapterdes.setNewData(data.getCashBackRuleList());
        }
        adapter.setNewData(data.getCashBackBillVoList());
    }
}

/*
 * Shows the details of a bill adjustment. init reads four string extras from the launching intent,
 * attaches an empty list adapter and asks the presenter for the details. getBillChangeDetailSuc
 * then fills the title, the event name and amount, up to three reduction lines and the bill list
 * from the reply. The tips field carries the event tip text from the reply to the dialog opened by
 * the help icon.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.BillchangeAdapter;
import com.bellaren.bellaren.moudle.bean.BillChangeDetailBean;
import com.bellaren.bellaren.presenter.BillChangePresenter;
import com.bellaren.bellaren.view.interfaces.BillChangeView;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;

/**
 * 账单调整
 */

public class BillChangeActivity extends BaseActivity<BillChangeView, BillChangePresenter> implements BillChangeView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.iv_what)
    ImageView ivWhat;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Read when the help icon is tapped, not when the listener is set, so a later reply changes
     * the text that an existing listener shows.
     */
    private String tips;
    private String payOrder;
    private String phase;
    private String gatherContractId;
    private String yearLimit;
    private BillchangeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_change;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        Intent intent = getIntent();
        // Any of the four extras is null if the caller did not put it. All four are passed
        // unchanged to the presenter.
        phase = intent.getStringExtra("phase");
        gatherContractId = intent.getStringExtra("gatherContractId");
        yearLimit = intent.getStringExtra("yearLimit");
        payOrder = intent.getStringExtra("payOrder");
        // The adapter starts empty and only receives rows in getBillChangeDetailSuc.
        adapter = new BillchangeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The presenter takes contract id, year limit, pay order and phase in that order, which
        // differs from the order the extras are read above.
        presenter.getBillChangeDetail(gatherContractId, yearLimit, payOrder, phase);
    }

    @Override
    protected BillChangePresenter createPresenter() {
        return new BillChangePresenter();
    }

    @Override
    public void getBillChangeDetailSuc(BillChangeDetailBean.DataBean data) {
        navBar.setTitle(data.getTitle());
        if(data.getGatherEvent() != null){
            tvName.setText(data.getGatherEvent().getTitle());
            tvMoney.setText(data.getGatherEvent().getReductionMoney());
            tips = data.getGatherEvent().getTips();
            ivWhat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new EasyTextButtonDialog(mContext, "提示", tips, false, "确定", 14, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        }
                    }, true).show();
                }
            });
        }
        // Only lists of one to three entries are written out; with four or more no branch matches
        // and tv1 to tv3 keep their layout state. For example, a two-item list sets tv1, then
        // makes tv2 visible and sets its text, and leaves tv3 as laid out.
        if(data.getReduction() != null && data.getReduction().size() > 0){
            if(data.getReduction().size() == 1){
                tv1.setText(data.getReduction().get(0));
            }else if(data.getReduction().size() == 2){
                tv1.setText(data.getReduction().get(0));
                tv2.setVisibility(View.VISIBLE);
                tv2.setText(data.getReduction().get(1));
            }else if(data.getReduction().size() == 3){
                tv1.setText(data.getReduction().get(0));
                tv2.setText(data.getReduction().get(1));
                tv2.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.VISIBLE);
                tv3.setText(data.getReduction().get(2));
            }
        }
        // rlEmpty is the empty-state view: it is hidden and the adapter's data replaced when bills
        // exist, and it is shown for a null or empty bill list.
        if(data.getGatherEventBills() != null && data.getGatherEventBills().size() > 0){
            rlEmpty.setVisibility(View.GONE);
            adapter.setNewData(data.getGatherEventBills());
        }else {
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding follows super.onCreate, and findRequiredView needs the views of
        // activity_bill_change to exist by then, so the layout must already be set.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

/*
 * Shows the cash-out records fetched by the presenter, or an empty-state layout when there are
 * none. init sets up the nav bar, attaches an adapter to rv and then asks the presenter for the
 * records. The presenter answers through getfindCashExpressiveRecordSuc, which switches visibility
 * between rlEmpty and rv.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.CashOutRecAdapter;
import com.bellaren.bellaren.moudle.bean.FindCashExpressiveRecordBean;
import com.bellaren.bellaren.presenter.CashOutRecPresenter;
import com.bellaren.bellaren.view.interfaces.CashOutRecView;
import com.bellaren.bellaren.view.widget.NavBar;

import java.util.List;

/**
 * 提现记录
 */

public class CashOutRecActivity extends BaseActivity<CashOutRecView, CashOutRecPresenter> implements CashOutRecView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.iv_ic)
    ImageView ivIc;
    @Bind(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Created in init before the load request, so it exists when the success callback hands it
     * data.
     */
    private CashOutRecAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_out_rec;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("提现记录");
        adapter = new CashOutRecAdapter();
        rv.setAdapter(adapter);
        // Called last, after the adapter is attached to rv, so a result arriving through the
        // callback has somewhere to go.
        presenter.findCashExpressiveRecord();
    }

    @Override
    protected CashOutRecPresenter createPresenter() {
        return new CashOutRecPresenter();
    }


    @Override
    public void getfindCashExpressiveRecordSuc(List<FindCashExpressiveRecordBean> data) {
     // A null list and an empty list are treated alike: both show rlEmpty and hide rv. The adapter
     // is not touched, so it keeps whatever data it held before.
     if(data != null && data.size() > 0){
         rlEmpty.setVisibility(View.GONE);
         rv.setVisibility(View.VISIBLE);
         adapter.setNewData(data);
     }else{
         rlEmpty.setVisibility(View.VISIBLE);
         rv.setVisibility(View.GONE);
     }
    }
}

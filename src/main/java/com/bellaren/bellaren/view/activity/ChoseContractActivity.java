/*
 * A contract picker screen. It asks the presenter for the water contract list and shows it with
 * every entry pre-checked. Tapping a row toggles that row's checked state. Submitting gathers the
 * ids of the checked contracts into a JSON array and passes it to WaterAgreementActivity. The
 * adapter's data list is the single source of selection state for both the click handler and the
 * submit handler.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.base.BaseActivity;
import com.google.gson.Gson;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.WaterContractAdapter;
import com.bellaren.bellaren.moudle.bean.WaterlistBean;
import com.bellaren.bellaren.presenter.ChoseContractPresenter;
import com.bellaren.bellaren.view.interfaces.ChoseContractView;
import com.bellaren.bellaren.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择合同
 */
public class ChoseContractActivity extends BaseActivity<ChoseContractView, ChoseContractPresenter> implements ChoseContractView {


    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_sub)
    TextView tvSub;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chose_contract;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.setTitle("选择合同");
        navBar.showBack();

        // The result arrives through getWaterRuleTipSuc, which puts the list into the adapter.
        presenter.getWaterRuleTip();

        adapter = new WaterContractAdapter();
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The checked flag lives on the bean itself, so the selection survives the redraw
                // that notifyDataSetChanged triggers.
                boolean checked = adapter.getData().get(i).isChecked();
                adapter.getData().get(i).setChecked(!checked);
                adapter.notifyDataSetChanged();
            }
        });


        tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<WaterlistBean> data = adapter.getData();
                // The ids are collected in list order, and only for beans that are checked at the
                // moment of submitting.
                ArrayList<Long> keys=new ArrayList<>();
                for (WaterlistBean datum : data) {
                    if (datum.isChecked())
                        keys.add(Long.valueOf(datum.getContractId()));
                }

                // With nothing checked, a toast is shown and no activity is started.
                if (keys.size()==0){
                    showToast("请至少选择一个合同");
                }else {
                    Intent intent=new Intent(mContext,WaterAgreementActivity.class);
                    // 创建Gson对象
                    String s = new Gson().toJson(keys);
                    intent.putExtra("keys", s);
                    startActivity(intent);

                }
            }
        });
    }

    @Override
    protected ChoseContractPresenter createPresenter() {
        return new ChoseContractPresenter();
    }

    private WaterContractAdapter adapter;

    @Override
    public void getWaterRuleTipSuc(List<WaterlistBean> data) {
        // Every contract starts out checked, so submitting right away sends all of them.
        for (WaterlistBean bean : data) {
            bean.setChecked(true);
        }
        adapter.setNewData(data);
    }
}

/*
 * Shows each cost entry as a row that holds a horizontal nested list of pictures.
 */
package com.bellaren.bellaren.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.CostBean;

import java.util.List;

/**
 * Describe:费用适配器
 */

public class CostAdapter  extends BaseQuickAdapter<CostBean,BaseViewHolder>{

    public CostAdapter(List<CostBean> costList) {
        super(R.layout.item_cost, costList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostBean item) {
        RecyclerView mRecycleView = (RecyclerView) helper.getView(R.id.recyclerView);
        // Every bind creates a fresh CostPicAdapter and layout manager for the row, and hands it
        // this adapter's whole data list rather than just item.
        CostPicAdapter adapter = new CostPicAdapter(getData());
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRecycleView.setAdapter(adapter);
    }

}

/*
 * Builds rows that each hold a nested three-column grid of RentMoneyAdapter items. convert gives
 * every nested grid this adapter's whole data list, not the row's own item. A tap on a grid cell
 * only moves that grid's current index through setCurrIndex.
 */
package com.bellaren.bellaren.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.RentPriceData;

public class RoomFilterAdapter extends BaseQuickAdapter<RentPriceData.RentRangeBean, BaseViewHolder> {
    public RoomFilterAdapter() {
        super(R.layout.item_room_filter);
    }

    @Override
    protected void convert(BaseViewHolder helper, RentPriceData.RentRangeBean roomFilterBean) {
        RecyclerView mRecyclerView = helper.getView(R.id.recyclerView);
        // Nested scrolling is off so the inner grid moves with the outer list instead of scrolling
        // on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        final RentMoneyAdapter adapter = new RentMoneyAdapter();
        adapter.setNewData(getData());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                adapter.setCurrIndex(i);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

}

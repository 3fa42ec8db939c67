package com.bellaren.bellaren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;

/**
 * Binds nothing. Each String item shows the item_hpusekeeper layout exactly as inflated.
 */
public class HouseKeeperAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HouseKeeperAdapter() {
        super(R.layout.item_hpusekeeper);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}

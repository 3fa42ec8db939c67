/*
 * Gives BaseQuickAdapter the item_map_list row layout for housing price list entries. Its convert
 * method leaves each inflated row exactly as the layout defines it.
 */
package com.bellaren.bellaren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.QueryHousePriceListBean;

public class MapListFragAdapter extends BaseQuickAdapter<QueryHousePriceListBean.ListBean,BaseViewHolder> {
    public MapListFragAdapter() {
        super(R.layout.item_map_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryHousePriceListBean.ListBean item) {

    }
}

/*
 * Package-private adapter that inflates one item_cost_pic row per CostBean; convert sets no views,
 * so each row shows the layout as inflated.
 */
package com.bellaren.bellaren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.CostBean;

import java.util.List;

class CostPicAdapter extends BaseQuickAdapter<CostBean,BaseViewHolder> {

    public CostPicAdapter(List<CostBean> data) {
        super(R.layout.item_cost_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostBean item) {
    }
}

/*
 * Binds each WaterContractDetailBean in a BaseQuickAdapter list to an item_water_detail row and
 * puts the bean's file name into its tv_name text view.
 */
package com.bellaren.bellaren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.WaterContractDetailBean;

public class WaterContractDetailAdapter extends BaseQuickAdapter<WaterContractDetailBean, BaseViewHolder> {
    public WaterContractDetailAdapter() {
        super(R.layout.item_water_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, WaterContractDetailBean waterContractDetailBean) {
        holder.setText(R.id.tv_name,waterContractDetailBean.getFileName());
    }
}

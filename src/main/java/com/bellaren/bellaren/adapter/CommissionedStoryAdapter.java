/*
 * Supplies item_commissioned_story rows for OwnerCommissionedBean items; convert writes no field
 * of the bean, so each row shows the layout as inflated.
 */
package com.bellaren.bellaren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.OwnerCommissionedBean;

public class CommissionedStoryAdapter extends BaseQuickAdapter<OwnerCommissionedBean, BaseViewHolder> {
    public CommissionedStoryAdapter() {
        super(R.layout.item_commissioned_story);
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnerCommissionedBean item) {

    }
}

/*
 * Binds each discount activity on the bill screen to an item_pay_youhui row, writing its name and
 * amount into two text views. The adapter starts with no list; items are given to it later through
 * the base adapter's data methods.
 */
package com.bellaren.bellaren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.PaymentFourBean;

/**
 * Describe:账单页面上的那个 items列表
 */

public class ContractYouhuiAdapter extends BaseQuickAdapter<PaymentFourBean.SignRentBillPayDetailsVOBean.ActivityDetailsVOListBean, BaseViewHolder> {
    public ContractYouhuiAdapter() {
        super(R.layout.item_pay_youhui);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder,PaymentFourBean.SignRentBillPayDetailsVOBean.ActivityDetailsVOListBean coupons) {
        baseViewHolder.setText(R.id.tv_name,coupons.getActivityName())
                .setText(R.id.tv_miaoshu,coupons.getActivityAmount());
    }

}

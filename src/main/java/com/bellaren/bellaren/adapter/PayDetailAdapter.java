/*
 * Lists a bill's amount items, with each item_pay_details row showing the item's term name and its
 * display amount.
 */
package com.bellaren.bellaren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.PayAmountTwoBean;

public class PayDetailAdapter extends BaseQuickAdapter<PayAmountTwoBean.DataBean.BillDetailsVOListBean.BillAmountTermVOListBean, BaseViewHolder> {
    public PayDetailAdapter() {
        super(R.layout.item_pay_details);
    }

    @Override
    protected void convert(BaseViewHolder holder, final PayAmountTwoBean.DataBean.BillDetailsVOListBean.BillAmountTermVOListBean coupons) {
         // Both values are shown exactly as the getters return them, with no formatting here.
         holder.setText(R.id.tv_name, coupons.getAmountTerm())
                 .setText(R.id.tv_miaoshu, coupons.getShowAmount());
    }
}

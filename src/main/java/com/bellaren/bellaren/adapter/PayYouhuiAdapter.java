/*
 * Lists a bill's discount activities, with each item_pay_youhui row showing the activity name and
 * its amount.
 */
package com.bellaren.bellaren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.PayAmountTwoBean;

public class PayYouhuiAdapter extends BaseQuickAdapter<PayAmountTwoBean.DataBean.BillDetailsVOListBean.ActivityDetailsVOListBean, BaseViewHolder> {
    public PayYouhuiAdapter() {
        super(R.layout.item_pay_youhui);
    }

    @Override
    protected void convert(BaseViewHolder holder, final PayAmountTwoBean.DataBean.BillDetailsVOListBean.ActivityDetailsVOListBean coupons) {
         // The amount string is shown exactly as getActivityAmount returns it, with no formatting.
         holder.setText(R.id.tv_name, coupons.getActivityName())
                 .setText(R.id.tv_miaoshu, coupons.getActivityAmount());
    }
}

/*
 * Lists the cost items of a payment, each row showing the cost type name and its original amount
 * prefixed with a yuan sign.
 */
package com.bellaren.bellaren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.PaymentFourBean;

public class IVWhatDetailAdapter extends BaseQuickAdapter<PaymentFourBean.SignRentBillPayDetailsVOBean.PaymentDetailsVOListBean, BaseViewHolder> {

    public IVWhatDetailAdapter() {
        super(R.layout.item_pay_details);
    }

    @Override
    protected void convert(BaseViewHolder holder, PaymentFourBean.SignRentBillPayDetailsVOBean.PaymentDetailsVOListBean coupons) {
        // setText returns the holder, so calls can be chained; an amount of 100 shows as "¥100".
        holder.setText(R.id.tv_name, coupons.getCostTypeName())
                .setText(R.id.tv_miaoshu, "¥" + coupons.getOriginalAmmount());


    }

}

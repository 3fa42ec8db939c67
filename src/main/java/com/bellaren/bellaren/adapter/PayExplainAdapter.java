/*
 * Lists payment methods, with each row showing the method name, the rent, the deposit and the
 * service fee, plus an optional discount tag.
 */
package com.bellaren.bellaren.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.PayMethodDescripBean;

public class PayExplainAdapter extends BaseQuickAdapter<PayMethodDescripBean.DataBean, BaseViewHolder> {
    public PayExplainAdapter() {
        super(R.layout.item_pay_explain);
    }

    @Override
    protected void convert(BaseViewHolder holder, final PayMethodDescripBean.DataBean coupons) {
        holder.setText(R.id.tv_type_name, coupons.getPayMethodName())
                .setText(R.id.tv_price,"¥"+coupons.getRentMoney());
        // Method names containing the installment word show the service fee per month; all other
        // names show it per year.
        if (coupons.getPayMethodName().contains("分期")) {
            holder.setText(R.id.tv_price_servies,"押金:¥"+coupons.getDepositMoney()+"  服务费:¥"+coupons.getServiceMoney()+"/月");
        } else {
            holder.setText(R.id.tv_price_servies,"押金:¥"+coupons.getDepositMoney()+"  服务费:¥"+coupons.getServiceMoney()+"/年");

        }
        // setGone with true shows the discount view and with false removes it. Both branches are
        // needed, since a recycled row would otherwise keep the last discount.
        if (!TextUtils.isEmpty(coupons.getDiscount())){
            holder.setGone(R.id.tv_zhekou,true)
                    .setText(R.id.tv_zhekou,coupons.getDiscount());
        } else {
            holder.setGone(R.id.tv_zhekou,false);
        }

    }
}

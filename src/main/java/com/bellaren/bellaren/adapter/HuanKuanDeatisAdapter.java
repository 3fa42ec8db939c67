/*
 * Fills item_huankuan_details for each payment-period bean through BaseQuickAdapter.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.ConfirmApplyBean;

import java.util.List;

/**
 * 分期还款明细：每期一行，期数、还款日和还款金额。
 */
public class HuanKuanDeatisAdapter extends BaseQuickAdapter<ConfirmApplyBean.DataBean.payDetailsBean, BaseViewHolder> {

    public HuanKuanDeatisAdapter(List<ConfirmApplyBean.DataBean.payDetailsBean> data, Context context) {
        super(R.layout.item_huankuan_details, data);
        // mContext is BaseQuickAdapter's own field, set here from the argument.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ConfirmApplyBean.DataBean.payDetailsBean item) {
        // For example, period 3 and amount 1200.00 show as 第3期 and ¥1200.00; the date is shown
        // exactly as received.
        holder.setText(R.id.tv_period, "第" + item.getPeriod() + "期")
                .setText(R.id.tv_pay_date, item.getPayDate())
                .setText(R.id.tv_pay_amount, "¥" + item.getPayAmount());
    }
}

/*
 * Renders each event bill from a bill-change detail as a row. convert fills the title, the due
 * date, the arrival date and the amount. It then styles a detail tag from getBillType and a status
 * label from getPayStatusButton.
 */
package com.bellaren.bellaren.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.BillChangeDetailBean;

public class BillchangeAdapter extends BaseQuickAdapter<BillChangeDetailBean.DataBean.GatherEventBillsBean, BaseViewHolder> {

    public BillchangeAdapter() {
        super(R.layout.item_bill_change);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillChangeDetailBean.DataBean.GatherEventBillsBean item) {
        // The arrival date set in this chain is replaced by the check below, which also covers an
        // empty pay date.
        helper.setText(R.id.tv_num, item.getTitle())
                .setText(R.id.tv_pay_time, String.format(mContext.getString(R.string.text_should_pay_time), item.getGatherEventDate()))
                .setText(R.id.tv_arrival_time, String.format(mContext.getString(R.string.text_arrival_account_time), item.getPayDate()))
                .setText(R.id.tv_profit, "+" + item.getBillPrice());
        TextView tv_detail = helper.getView(R.id.tv_detail);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_arrival_time = helper.getView(R.id.tv_arrival_time);
        // When the pay date is empty, a bare label is shown instead of the format string filled
        // with an empty value.
        if (!TextUtils.isEmpty(item.getPayDate())) {
            tv_arrival_time.setText(String.format(mContext.getString(R.string.text_arrival_account_time), item.getPayDate()));
        } else {
            tv_arrival_time.setText("到账日期：");
        }
        // Bill types "0" and "1" each set their own text, colour and background. Any other value
        // leaves the tag as the recycled row had it.
        if ("0".equals(item.getBillType())) {
            tv_detail.setText("延期");
            tv_detail.setTextColor(mContext.getResources().getColor(R.color.color_E53F01));
            tv_detail.setBackgroundResource(R.drawable.shape_ffe8e8);

        } else if ("1".equals(item.getBillType())) {
            tv_detail.setText("分期");
            tv_detail.setTextColor(mContext.getResources().getColor(R.color.color_FFA944));
            tv_detail.setBackgroundResource(R.drawable.shape_fff3e8);
        }
        // Only "1" and "0" set a status label. Other values keep the previous row's text.
        if ("1".equals(item.getPayStatusButton())) {
            tv_status.setText("已支付");
        } else if ("0".equals(item.getPayStatusButton())) {
            tv_status.setText("未支付");
        }

    }
}

/*
 * Lists profit instalments, one row per `LucreBean`. Each row shows the phase, the due and arrival
 * dates, the amount and a payment status. The `tv_detail` view is registered as a child click
 * target, so the owner's item-child-click listener handles taps on it.
 */
package com.bellaren.bellaren.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.ProfitBean;

public class ProfitAdapter extends BaseQuickAdapter<ProfitBean.LucreBean,BaseViewHolder>{


    public ProfitAdapter() {
        super(R.layout.item_profit);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitBean.LucreBean item) {
        // Each date or phase is filled into a localized format string. The amount is prefixed with
        // "+", so a total of 120 shows as "+120".
        helper.setText(R.id.tv_num, String.format(mContext.getString(R.string.text_phase),item.phase))
                .setText(R.id.tv_pay_time,String.format(mContext.getString(R.string.text_should_pay_time),item.payDate))
                .setText(R.id.tv_arrival_time,String.format(mContext.getString(R.string.text_arrival_account_time),item.arrivalDate))
                .addOnClickListener(R.id.tv_detail)
                .setText(R.id.tv_profit,"+"+item.totalPayMoney);


        TextView tv_detail = helper.getView(R.id.tv_detail);
        TextView tv_status = helper.getView(R.id.tv_status);

        // 0：未支付；1：已支付；2：已变更
        if ("2".equals(item.payButton)){
            tv_detail.setVisibility(View.VISIBLE);
            tv_status.setText("已变更");
        }else {
            tv_detail.setVisibility(View.INVISIBLE);

            if("1".equals(item.payButton)) {
                tv_status.setText("已支付");
            }else if("0".equals(item.payButton)){
                tv_status.setText("未支付");
            }
        }

    }
}

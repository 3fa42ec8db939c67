/*
 * Lists cash-back bill entries. Each row shows the type, date, ratio and amount. The amount's
 * colour and the status icon are both chosen by `cashBackStatus`.
 */
package com.bellaren.bellaren.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.CashBackBillInfoBean;

public class RecurrenceAdapter extends BaseQuickAdapter<CashBackBillInfoBean.CashBackBillVoListBean,BaseViewHolder> {

    public RecurrenceAdapter() {
        super(R.layout.item_recurrence);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashBackBillInfoBean.CashBackBillVoListBean item) {
        // The ratio is shown as a percentage, so 5 reads "返现比例:5%". Status 1 colours the amount
        // orange; any other status greys it out.
        helper.setText(R.id.tv_type, item.getCashBackTypeName())
                .setText(R.id.tv_date,"返现日期:"+item.getCashBackDate())
                .setText(R.id.tv_des,"返现比例:"+item.getCashBackRatio()+"%")
                .setTextColor(R.id.tv_num,item.getCashBackStatus() == 1?ContextCompat.getColor(mContext, R.color.color_E8541E):ContextCompat.getColor(mContext, R.color.color_d5d4d3))
                .setText(R.id.tv_num,"+"+item.getCashBackAmount());

        ImageView type_iv = helper.getView(R.id.iv_type);
        // Statuses 1–5 each have their own icon. Any other value leaves whatever image the
        // recycled view already held.
        switch (item.getCashBackStatus()){
            case 1:
                type_iv.setImageResource(R.mipmap.recurrence_1);
                break;
            case 2:
                type_iv.setImageResource(R.mipmap.recurrence_2);
                break;
            case 3:
                type_iv.setImageResource(R.mipmap.recurrence_3);
                break;
            case 4:
                type_iv.setImageResource(R.mipmap.recurrence_4);
                break;
            case 5:
                type_iv.setImageResource(R.mipmap.recurrence_5);
                break;
        }

    }
}

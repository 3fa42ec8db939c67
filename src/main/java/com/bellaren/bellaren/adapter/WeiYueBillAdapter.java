/*
 * Renders default bills as RecyclerView rows, each showing the default days and the amount, and
 * picks the row's action from its pay status. onBindViewHolder reads the bean at the bound
 * position and sets the texts and colors. It also wires a click listener that starts
 * BillPaymentActivity for an unpaid bill or BillPayResultActivity for a paid one, always with the
 * isweiyue flag set. setData swaps the backing list by reference, without copying it, and redraws
 * every row.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.BillDetailListBean;
import com.bellaren.bellaren.view.activity.BillPayResultActivity;
import com.bellaren.bellaren.view.activity.BillPaymentActivity;

import java.math.BigDecimal;
import java.util.List;

public class WeiYueBillAdapter extends RecyclerView.Adapter<WeiYueBillAdapter.ViewHolder>{

    private Context mContext;
    private LayoutInflater mInfalter;
    /**
     * Backing list, which may be null; getItemCount then reports zero rows, so no bind ever reads
     * from it.
     */
    private List<BillDetailListBean.DataBean.DefaultBilllistBean> list;

    public WeiYueBillAdapter(Context mContext, List<BillDetailListBean.DataBean.DefaultBilllistBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, because the RecyclerView
        // attaches the row itself when it lays it out.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.weiyue_bill_detail_item_new, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Null entries are skipped without touching the holder.
        if (list.get(position) == null){
            return;
        }
        holder.weiyue_day.setText("违约天数：" + list.get(position).getDefaultDays() + "天");
        // The amount keeps any fractional part and drops trailing zeros, so 12.8 is shown as ¥ 12.8.
        holder.money_tv.setText("¥ "+new BigDecimal(String.valueOf(list.get(position).getDefaultAmount())).stripTrailingZeros().toPlainString());
        //支付状态 "0" 未支付
        String payStatus = list.get(position).getPayStatus();
        // Pay status "0" is unpaid, "1" is paid, and any other value, null included, shows the
        // close_pay label. Each branch sets all three action views and all three text colors
        // because holders are reused for different rows.
        if ("0".equals(payStatus)){
            //去支付
            holder.go_pay.setVisibility(View.VISIBLE);
            holder.close_pay.setVisibility(View.GONE);
            holder.watch_pay.setVisibility(View.GONE);
            holder.go_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener calls list.get(position) when the button is tapped, so it sends
                    // the ids of whatever bill sits at that index at tap time. The ids become
                    // strings through +"".
                    Intent intent = new Intent(mContext, BillPaymentActivity.class);
                    intent.putExtra("billid", list.get(position).getId()+"");
                    intent.putExtra("contractid", list.get(position).getContractId()+"");
                    intent.putExtra("isweiyue", true);
                    mContext.startActivity(intent);
                }
            });
            // Unpaid rows use the selected color for the name, unit and amount, and every other
            // row uses the hint color.
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.selected_text_color));
            holder.yuan.setTextColor(mContext.getResources().getColor(R.color.selected_text_color));
            holder.money_tv.setTextColor(mContext.getResources().getColor(R.color.selected_text_color));
        }else if ("1".equals(payStatus)){
            holder.go_pay.setVisibility(View.GONE);
            holder.close_pay.setVisibility(View.GONE);
            holder.watch_pay.setVisibility(View.VISIBLE);
            holder.watch_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A paid bill opens the result screen with checkdetail true and the bill id,
                    // but with no contract id, unlike the payment intent above.
                    Intent intent = new Intent(mContext, BillPayResultActivity.class);
                    intent.putExtra("checkdetail", true);
                    intent.putExtra("billid", list.get(position).getId()+"");
                    intent.putExtra("isweiyue", true);
                    mContext.startActivity(intent);
                }
            });
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
            holder.yuan.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
            holder.money_tv.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
        }else{
            holder.go_pay.setVisibility(View.GONE);
            holder.close_pay.setVisibility(View.VISIBLE);
            holder.watch_pay.setVisibility(View.GONE);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
            holder.yuan.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
            holder.money_tv.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero when no list has been set, so onBindViewHolder is never reached with a null
        // list.
        return list == null ? 0 : list.size();
    }

    public void setData(List<BillDetailListBean.DataBean.DefaultBilllistBean> data) {
        // Keeps the caller's list reference and refreshes all rows, because the adapter has no
        // record of which items changed.
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once when the row is inflated and reuses them on every later bind
     * of that holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        public final TextView tv_name;
        public final TextView money_tv;
        public final TextView yuan;
        public final TextView weiyue_day;
        public final TextView go_pay;
        public final TextView close_pay;
        public final RelativeLayout watch_pay;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            money_tv = (TextView) itemView.findViewById(R.id.money_tv);
            yuan = (TextView) itemView.findViewById(R.id.yuan);
            weiyue_day = (TextView) itemView.findViewById(R.id.weiyue_day);
            go_pay = (TextView) itemView.findViewById(R.id.go_pay);
            close_pay = (TextView) itemView.findViewById(R.id.close_pay);
            watch_pay = (RelativeLayout) itemView.findViewById(R.id.watch_pay);
        }
    }
}

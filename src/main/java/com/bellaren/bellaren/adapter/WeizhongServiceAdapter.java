/*
 * Lists a contract's rent service charges as numbered periods and lets the user pay for or view
 * each one. onBindViewHolder fills in the due date, amount and period counter, then shows a pay
 * button, a view button or neither, depending on the pay status. Tapping pay first sends the
 * contract id and period to the server through HttpUtils.validateServiceChargePayFlag.
 * WeizhongServicePayActivity opens with isPay true only when the reply is a 200 with data and a
 * flag other than "0". The view button opens the same screen with isPay false. The Context given
 * to the constructor must also be an HttpCycleContext, because the pay click casts it to one.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.calmeto.utils.Toast.T;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.moudle.bean.BillDetailListBean;
import com.bellaren.bellaren.moudle.bean.ValidateServiceBean;
import com.bellaren.bellaren.util.ConvertUtils;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.util.TimeUtils;
import com.bellaren.bellaren.view.activity.WeizhongServicePayActivity;

import java.util.List;

public class WeizhongServiceAdapter extends RecyclerView.Adapter<WeizhongServiceAdapter.ViewHolder>{

    private Context mContext;
    /**
     * Backing list of charges; its size also serves as the total period count in each row's
     * counter, and a null list yields zero rows.
     */
    private List<BillDetailListBean.DataBean.RentServiceCharge> list;

    public WeizhongServiceAdapter(Context mContext, List<BillDetailListBean.DataBean.RentServiceCharge> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_detail_item_new, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (list.get(position) == null){
            return;
        }

        BillDetailListBean.DataBean.RentServiceCharge rentServiceCharge = list.get(position);
        if (rentServiceCharge != null){
            // The default date is passed through ConvertUtils.toLong and then formatted by
            // TimeUtils.stampToDateNoTime for the due-date label.
            long startday=ConvertUtils.toLong(rentServiceCharge.getDefaultDate());
            String defaultDatestr = TimeUtils.stampToDateNoTime(startday);
            holder.fukuang_day.setText("应付款日期："+defaultDatestr);
            holder.money_tv.setText(list.get(position).getServiceFeeAmount()+ "");
            holder.curent_time.setText(list.get(position).getPeriod()+"");
            // The counter shows the row's period over the list size, so period 3 in a list of 12
            // charges reads "3" and "/12期".
            holder.totle_time.setText("/"+list.size()+"期");

            // A status other than "0" or "1" takes the last branch, which hides only go_pay and
            // watch_pay.
            String payStatus = list.get(position).getPayStatus();
            //支付状态 "0" 未支付
            if ("0".equals(payStatus)){
                //去支付
                holder.go_pay.setVisibility(View.VISIBLE);
                holder.close_pay.setVisibility(View.GONE);
                holder.watch_pay.setVisibility(View.GONE);
                holder.curent_time.setTextColor(mContext.getResources().getColor(R.color.selected_text_color));
                holder.totle_time.setTextColor(mContext.getResources().getColor(R.color.selected_text_color));
                holder.yuan.setTextColor(mContext.getResources().getColor(R.color.selected_text_color));
                holder.money_tv.setTextColor(mContext.getResources().getColor(R.color.selected_text_color));
                // Restores the text colors captured from the layout when the holder was built,
                // which undoes the hint color that a reused paid row may have set.
                holder.fukuang_day.setTextColor(holder.fukuang_day_colors);

                holder.go_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast needs mContext to implement HttpCycleContext. The contract id
                        // and period come from the item at this index when the button is tapped.
                        HttpUtils.validateServiceChargePayFlag((HttpCycleContext) mContext, Urls.VALIDATESERVICECHARGEPAYFLAG, list.get(position).getContractId(),
                                list.get(position).getPeriod(), new BaseHttpRequestCallback<ValidateServiceBean>(){
                            @Override
                            protected void onSuccess(ValidateServiceBean validateServiceBean) {
                                super.onSuccess(validateServiceBean);
                                if (validateServiceBean != null){
                                    if (validateServiceBean.getCode() == 200){
                                        if (validateServiceBean.getData() != null){
                                            String sercieChargePayFlag = validateServiceBean.getData().getSercieChargePayFlag();
                                            // A flag of "0" blocks payment with an error toast
                                            // about an unpaid default bill. Any other value, null
                                            // included, goes on to the pay screen.
                                            if ("0".equals(sercieChargePayFlag)){
                                                T.showAnimErrorToast(mContext, "您有未支付的违约账单！");
                                            }else {
                                                Intent intent = new Intent(mContext, WeizhongServicePayActivity.class);
                                                // The service charge id keeps its getter's type,
                                                // while the bill id and contract id are turned into
                                                // strings.
                                                intent.putExtra("serviceChargeId", list.get(position).getId());
                                                intent.putExtra("billid", list.get(position).getBillId()+"");
                                                intent.putExtra("isPay", true);
                                                intent.putExtra("contractid", list.get(position).getContractId()+"");
                                                mContext.startActivity(intent);
                                            }
                                        }
                                    }

                                }
                            }
                        });

                    }
                });

            }else if ("1".equals(payStatus)){
                holder.go_pay.setVisibility(View.GONE);
                holder.close_pay.setVisibility(View.GONE);
                holder.watch_pay.setVisibility(View.VISIBLE);
                holder.curent_time.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
                holder.totle_time.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
                holder.yuan.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
                holder.money_tv.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
                // Paid rows grey out all five labels, including the due date, which unpaid rows
                // set back to the layout color.
                holder.fukuang_day.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
                holder.watch_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the same screen and extras as the pay path, but sets isPay to false
                        // and skips the server check.
                        Intent intent = new Intent(mContext, WeizhongServicePayActivity.class);
                        intent.putExtra("serviceChargeId", list.get(position).getId());
                        intent.putExtra("billid", list.get(position).getBillId()+"");
                        intent.putExtra("isPay", false);
                        intent.putExtra("contractid", list.get(position).getContractId()+"");
                        mContext.startActivity(intent);
                    }
                });

            }else {
                holder.go_pay.setVisibility(View.GONE);
                holder.watch_pay.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Returns zero when no list is set, so binding never sees a null list.
        return list == null ? 0 : list.size();
    }

    public void setData(List<BillDetailListBean.DataBean.RentServiceCharge> data) {
        // Keeps the caller's list reference and redraws every row.
        this.list = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        public final TextView curent_time;
        public final TextView totle_time;
        public final TextView money_tv;
        public final TextView yuan;
        public final TextView fukuang_day;
        public final TextView go_pay;
        public final TextView close_pay;
        public final RelativeLayout watch_pay;
        /**
         * The due-date label's original color list, saved before any bind changes it, so unpaid
         * rows can restore it later.
         */
        public final ColorStateList fukuang_day_colors;

        public ViewHolder(View itemView) {
            super(itemView);
            curent_time = (TextView) itemView.findViewById(R.id.curent_time);
            totle_time = (TextView) itemView.findViewById(R.id.totle_time);
            money_tv = (TextView) itemView.findViewById(R.id.money_tv);
            yuan = (TextView) itemView.findViewById(R.id.yuan);
            fukuang_day = (TextView) itemView.findViewById(R.id.fukuang_day);
            fukuang_day_colors = fukuang_day.getTextColors();
            go_pay = (TextView) itemView.findViewById(R.id.go_pay);
            close_pay = (TextView) itemView.findViewById(R.id.close_pay);
            watch_pay = (RelativeLayout) itemView.findViewById(R.id.watch_pay);
        }
    }
}

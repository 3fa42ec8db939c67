/*
 * Lists price discounts. Each row shows the discount item, the original amount struck through and
 * the discounted amount, with "元" after both amounts. The list comes from the constructor or from
 * setData, and getItemCount reports zero while it is null.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.PaymentInfoBean;

import java.util.List;

public class FavourableAdapter extends RecyclerView.Adapter<FavourableAdapter.ViewHolder> {


    private Context mContext;
    private LayoutInflater mInfalter;
    private List<PaymentInfoBean.PricePreferentialDetailListBean> list;


    public FavourableAdapter(Context context, List<PaymentInfoBean.PricePreferentialDetailListBean> mDatas) {

        this.mContext = context;
        this.mInfalter = LayoutInflater.from(context);
        this.list = mDatas;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.favourable_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // For a null element, nothing is written to the row.
        if (list.get(position) != null) {
            holder.tv_title.setText(list.get(position).getPreferentialItem());
            if (!TextUtils.isEmpty("" + list.get(position).getOrignalAmount())) {
                // ORing in the strike-through flag keeps whatever flags the paint already has,
                // unlike a plain setFlags.
                holder.tv_orign.getPaint().setFlags(holder.tv_orign.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//设置原价中间横线
                // Prefixing the amount with "" turns it into its string form before "元" is
                // appended.
                holder.tv_orign.setText("" + list.get(position).getOrignalAmount() + "元");
            }

            if (!TextUtils.isEmpty("" + list.get(position).getPreferentialAmount())) {
                holder.tv_after.setText("" + list.get(position).getPreferentialAmount() + "元");

            }
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();

    }


    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<PaymentInfoBean.PricePreferentialDetailListBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * Holds the title, discounted amount and original amount views, looked up once for each
     * created row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_title;
        public final TextView tv_after;
        public final TextView tv_orign;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_after = (TextView) itemView.findViewById(R.id.tv_after);
            tv_orign = (TextView) itemView.findViewById(R.id.tv_orign);
        }
    }


}

/*
 * Lists contract bills, each row showing picture, bedroom name, contract number, rent period,
 * first price and a status derived from the contract type. Tapping a row opens BillDetailActivity
 * with the contract id and related fields as string extras. The list is held by reference; setData
 * swaps it and rebinds every row, and a null list shows no rows.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.MyContractBillBean;
import com.bellaren.bellaren.view.activity.BillDetailActivity;

import java.util.List;

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInfalter;
    private List<MyContractBillBean.DataBean.ListBean> list;

    public BillAdapter(Context context, List<MyContractBillBean.DataBean.ListBean> mDatas) {
        mContext = context;
        mInfalter = LayoutInflater.from(context);
        list = mDatas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null entry binds nothing, so its row keeps whatever content and click listener its
        // recycled holder last had.
        if (list.get(position) != null) {
            // ic_default is set as the placeholder while the picture loads.
            ImageLoader.getInstance().apply(new ImageOptions().setPlaceResId(R.mipmap.ic_default)).load(mContext, list.get(position).getPictureUrl(), holder.mImageView);
            holder.name.setText(list.get(position).getBedroomName());
            holder.contract_num.setText(list.get(position).getContractNumber());
            holder.begin_time.setText(list.get(position).getStartRentDate() + "至" + list.get(position).getEndRentDate());
            // The first price is cast to int before the 元 suffix is added, so any fractional part
            // is dropped.
            holder.price.setText((int) list.get(position).getFirstPrice() + "元");
            // Status text and icon are chosen by the numeric contract type code
            if (!TextUtils.isEmpty(list.get(position).getContractType()) && Integer.parseInt(list.get(position).getContractType()) == 16) {
                // The checks run in order, so 16 and 20 match before the broader greater-than-14
                // branch; "16" shows in lease with the complete icon, "20" renewal in effect with
                // the wait icon, and a non-numeric, non-empty contractType makes Integer.parseInt
                // throw NumberFormatException.
                holder.status.setText("租期中");
                holder.iv_wait.setImageResource(R.mipmap.icon_complete);
            } else if (!TextUtils.isEmpty(list.get(position).getContractType()) && Integer.parseInt(list.get(position).getContractType()) == 20) {
                holder.status.setText("续约已生效");
                holder.iv_wait.setImageResource(R.mipmap.icon_wait);
            } else if (!TextUtils.isEmpty(list.get(position).getContractType()) && Integer.parseInt(list.get(position).getContractType()) > 14) {
                // Reached by any other type above 14, such as "18", which shows lease ended with
                // the complete icon; empty types and values up to 14 fall to the last branch, in
                // lease with the wait icon.
                holder.status.setText("租期已结束");
                holder.iv_wait.setImageResource(R.mipmap.icon_complete);
            } else {
                holder.status.setText("租期中");
                holder.iv_wait.setImageResource(R.mipmap.icon_wait);
            }

            holder.root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, BillDetailActivity.class);
                    // Each extra is built as "" + value, so a null field arrives as the text
                    // "null" rather than as a missing extra.
                    intent.putExtra("contractid", "" + list.get(position).getContractId());
                    intent.putExtra("thirdPartyType", "" + list.get(position).getThirdPartyType());
                    intent.putExtra("webankQrCode", "" + list.get(position).getWebankQrCode());
                    intent.putExtra("bedroomName", "" + list.get(position).getBedroomName());
                    // isbaitiao carries the same thirdPartyType value as the thirdPartyType extra.
                    intent.putExtra("isbaitiao", "" + list.get(position).getThirdPartyType());
                    // validateTime arrives already formatted, with the 租期 prefix and the start and
                    // end dates joined by 至.
                    intent.putExtra("validateTime", "租期：" + list.get(position).getStartRentDate() + "至" + list.get(position).getEndRentDate());
                    mContext.startActivity(intent);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<MyContractBillBean.DataBean.ListBean> mDatas) {
        list = mDatas;
        notifyDataSetChanged();
    }


    /**
     * Caches the row's eight views once per inflated item, so binding does no lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView mImageView;
        public final TextView name;
        public final ImageView iv_wait;
        public final TextView begin_time;
        public final TextView price;
        public final TextView status;
        public final TextView contract_num;
        public final LinearLayout root_view;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.ad_pic);
            name = (TextView) itemView.findViewById(R.id.name_tv);
            iv_wait = (ImageView) itemView.findViewById(R.id.iv_wait);
            begin_time = (TextView) itemView.findViewById(R.id.begin_time_tv);
            price = (TextView) itemView.findViewById(R.id.price_tv);
            status = (TextView) itemView.findViewById(R.id.bill_state);
            contract_num = (TextView) itemView.findViewById(R.id.contract_num_tv);
            root_view = (LinearLayout) itemView.findViewById(R.id.root_view);


        }
    }
}

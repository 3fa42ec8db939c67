/*
 * Shows the owner's contract list in a RecyclerView, inflating one item_owner_contract row per
 * OwnerContractBean. The single status code given to the constructor applies to every row and
 * chooses the heading text, the left badge and the stamp image. The bean itself supplies the
 * address, status name, rental period and contract URL. Tapping a row whose contract URL is
 * non-empty opens OwnerContractDetailActivity with that contract's id, URL and button flags, and
 * setdata swaps the whole list and redraws it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.OwnerContractData;
import com.bellaren.bellaren.view.activity.OwnerContractDetailActivity;

import java.util.List;

/**
 * 业主端合同管理适配器
 */

public class OwnerContractsRvAdapter  extends RecyclerView.Adapter<OwnerContractsRvAdapter.FullDelDemoVH>{
    private LayoutInflater mInfalter;
    /**
     * Holds the caller's list by reference, so later changes to that list show up after a notify.
     * It may be null, which getItemCount reports as zero rows.
     */
    private List<OwnerContractData.OwnerContractBean> mDatas;
    private MyHouseRoomAdapter.OnSwipeListener mOnSwipeListener;
    private Context mContext;
    private String evaluateStatus;

    public OwnerContractsRvAdapter(Context context, List<OwnerContractData.OwnerContractBean> data, int status) {
        mContext = context;
        mInfalter = LayoutInflater.from(context);
        mDatas = data;
        // Kept for the adapter's lifetime; setdata changes the rows but never this status, so
        // showing another status needs a new adapter.
        statusCode = status;
    }

    /**
     * Caches each row's child views once per inflated row, so binding does not search the view
     * tree again.
     */
    class FullDelDemoVH extends RecyclerView.ViewHolder {
        TextView tv_state;
        ImageView iv_isok;
        TextView tv_address;
        TextView tv_state_name;
        TextView tv_time;
        View iv_left;
        ImageView iv_more;
        RelativeLayout root_rl;



        public FullDelDemoVH(View itemView) {
            super(itemView);
            tv_state =  itemView.findViewById(R.id.tv_state);
            tv_state_name =  itemView.findViewById(R.id.tv_state_name);
            tv_address =  itemView.findViewById(R.id.tv_address);
            tv_state =  itemView.findViewById(R.id.tv_state);
            tv_time =  itemView.findViewById(R.id.tv_time);
            iv_left =  itemView.findViewById(R.id.iv_left);
            iv_isok =  itemView.findViewById(R.id.iv_isok);
            iv_more =  itemView.findViewById(R.id.iv_more);
            root_rl= itemView.findViewById(R.id.root_rl);

        }
    }
    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View ret = mInfalter.inflate(R.layout.item_owner_contract, parent, false);
        return new FullDelDemoVH(ret);
    }

    @Override
    public void onBindViewHolder(final FullDelDemoVH holder, final int position) {
        //合同链接为空时下载按钮不显示
        if(TextUtils.isEmpty(mDatas.get(position).contractUrl)){
            holder.iv_more.setVisibility(View.GONE);
        }else {
            holder.iv_more.setVisibility(View.VISIBLE);
        }
        // Rows without a contract URL still get a listener, but a tap on them does nothing, in
        // line with the hidden download icon.
        holder.root_rl.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                if(!TextUtils.isEmpty(mDatas.get(position).contractUrl)) {
                    Intent intent = new Intent(mContext, OwnerContractDetailActivity.class);
                    // contractId is appended to an empty string, so it is sent as a String extra
                    // whatever its field type.
                    intent.putExtra("contractId", mDatas.get(position).contractId + "");
                    intent.putExtra("contractUrl", mDatas.get(position).contractUrl);
                    intent.putExtra("showDownloadButtonFlag", mDatas.get(position).showDownloadButtonFlag);
                    intent.putExtra("showSelectButtonFlag", mDatas.get(position).showSelectButtonFlag);
                    mContext.startActivity(intent);
                }
            }
        });
        // Example: status 2 shows the effective-contract heading with the success stamp, status 3
        // shows the terminated heading with the default stamp, and 0 or 1 hide the stamp. Any
        // other value leaves these views as the recycled row had them.
        switch (statusCode) {
            case 0:
                holder.tv_state.setText("待确认合同");
                holder.iv_left.setBackground(mContext.getResources().getDrawable(R.drawable.left_sure));
                holder.iv_isok.setVisibility(View.INVISIBLE);
                break;
            case 1:
                holder.tv_state.setText("待生效合同");
                holder.iv_left.setBackground(mContext.getResources().getDrawable(R.drawable.left_effect));
                holder.iv_isok.setVisibility(View.INVISIBLE);
                break;
            case 2:
                holder.tv_state.setText("已生效合同");
                holder.iv_left.setBackground(mContext.getResources().getDrawable(R.drawable.left_hadeffect));
                holder.iv_isok.setVisibility(View.VISIBLE);
                holder.iv_isok.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.sig_succeed));
                break;
            case 3:
                holder.tv_state.setText("已解约合同");
                holder.iv_left.setBackground(mContext.getResources().getDrawable(R.drawable.left_jieyue));
                holder.iv_isok.setVisibility(View.VISIBLE);
                holder.iv_isok.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.sig_defalt));
                break;
            default:
                break;
        }
        holder.tv_address.setText(mDatas.get(position).houseName);
        holder.tv_state_name.setText(mDatas.get(position).contractStatusName);
        // Joins the start and end dates with a hyphen after the label, printing both exactly as
        // the bean stores them.
        holder.tv_time.setText("委托时间:" + mDatas.get(position).rentStartDate + "-" + mDatas.get(position).rentEndDate);
    }


    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    public MyHouseRoomAdapter.OnSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    /**
     * Stores a listener of MyHouseRoomAdapter's swipe type, not the nested OnSwipeListener
     * declared below.
     */
    public void setOnDelListener(MyHouseRoomAdapter.OnSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }

    private int statusCode;

    /**
     * Callbacks for delete and move-to-top actions, each given the row position.
     */
    public interface OnSwipeListener {
         void onDel(int pos);
         void onTop(int pos);
    }

    /**
     * Replaces the list reference and redraws every row; passing null shows an empty list through
     * getItemCount.
     */
    public void setdata(List<OwnerContractData.OwnerContractBean> data) {
        mDatas = data;
        notifyDataSetChanged();
    }
}

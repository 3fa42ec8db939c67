/*
 * Shows evaluation labels as toggleable chips. Each label bean's isCkeck field holds its
 * selection, and the chip style is derived from that field on bind. A click flips the field in the
 * bean and restyles the chip at once. getmDatas hands back the same list, so callers read the
 * selections from the beans.
 */
package com.bellaren.bellaren.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.EvaluateBeanDetail;

import java.util.List;

public class ChangeKeeperReasonAdapter extends RecyclerView.Adapter<ChangeKeeperReasonAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInfalter;
    private List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> mDatas;
    /**
     * Scratch value that is overwritten on every bind and click, so it carries no state between
     * rows. The bean's isCkeck is the real selection.
     */
    private boolean ischeck = false;
    private String housekeeperTel;
    private int pos;
    private static final int REQUECT_CODE_SDCARD = 10;
    private Activity activity;

    public ChangeKeeperReasonAdapter(Context context, List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> mDatas) {
        this.mContext = context;
        this.mInfalter = LayoutInflater.from(context);
        this.mDatas = mDatas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_pj, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The text comes from the bean's public label field.
        holder.tv.setText(mDatas.get(position).label);
        // The style is taken from the stored flag rather than from the view, so recycled rows show
        // the right state after scrolling.
        ischeck = mDatas.get(position).isCkeck;
        if (ischeck) {
            holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.selected_yellow_pj));
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_FABC09));
        } else {
            holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.unselected_gray_pj));
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_AAA7A5));
        }

        // The click reads the bean through the position captured at bind time. The flag is written
        // back to the bean before the restyle, so a later rebind shows the same state.
        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ischeck = mDatas.get(position).isCkeck;
                ischeck = !ischeck;
                mDatas.get(position).isCkeck = ischeck;
                if (ischeck) {
                    holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.selected_yellow_pj));
                    holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_FABC09));
                } else {
                    holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.unselected_gray_pj));
                    holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_AAA7A5));
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        RelativeLayout rl_root;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv);
            rl_root = (RelativeLayout) itemView.findViewById(R.id.rl_root);
        }
    }


    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Replaces the list and redraws. Selections then come from the new beans' flags.
     */
    public void setmDatas(List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Returns the list instance the adapter toggles, so the caller sees every flag changed by
     * clicks.
     */
    public List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> getmDatas() {
        return mDatas;
    }
}

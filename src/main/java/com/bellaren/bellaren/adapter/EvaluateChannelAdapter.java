/*
 * Shows channel labels as selectable chips and keeps each chip's selection in the isCkeck flag of
 * its bean. A tap inverts that flag in the backing list and restyles only the tapped row.
 * getmDatas then hands back the same list with the caller's choices marked.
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

public class EvaluateChannelAdapter extends RecyclerView.Adapter<EvaluateChannelAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInfalter;
    private Activity activity;
    private List<EvaluateBeanDetail.SignChannelLabelVOSBean> mDatas;
    private static final int REQUECT_CODE_SDCARD = 10;
    private String housekeeperTel;
    /**
     * Scratch copy of the flag for the current tap only; it is reloaded from the bean before each
     * toggle, so it never carries state between rows.
     */
    private boolean ischeck = false;

    public EvaluateChannelAdapter(Context context, List<EvaluateBeanDetail.SignChannelLabelVOSBean> mDatas) {
        this.mContext = context;
        this.mInfalter = LayoutInflater.from(context);
        this.mDatas = mDatas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the item keep its layout parameters
        // while RecyclerView adds the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_pj, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The label and the chip style for the item's stored flag are set here; the tap handler restyles on change.
        holder.tv.setText(mDatas.get(position).label);
        if (mDatas.get(position).isCkeck) {
            holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.selected_yellow_pj));
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_FABC09));
        } else {
            holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.unselected_gray_pj));
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_AAA7A5));
        }

        // The listener uses the position from bind time. A tap on an unselected chip sets the flag
        // to true and turns the chip yellow, and a second tap sets it back to false and gray.
        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ischeck = mDatas.get(position).isCkeck;
                ischeck = !ischeck;
                mDatas.get(position).isCkeck = ischeck;
                // The row is restyled directly instead of through a notify call, so no other row
                // is rebound.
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
        // A null list yields zero rows, so binding never reads a null list.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Replaces the list by reference and rebinds all rows, each redrawn from its bean's stored
     * flag.
     */
    public void setmDatas(List<EvaluateBeanDetail.SignChannelLabelVOSBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public List<EvaluateBeanDetail.SignChannelLabelVOSBean> getmDatas() {
        return mDatas;
    }
}

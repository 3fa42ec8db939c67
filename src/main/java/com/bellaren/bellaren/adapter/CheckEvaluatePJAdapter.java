/*
 * Displays a read-only list of label strings, each drawn in the selected chip style of
 * item_check_pj. It has no click handling, so the list only changes through setmDatas.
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

import java.util.List;

public class CheckEvaluatePJAdapter extends RecyclerView.Adapter<CheckEvaluatePJAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInfalter;
    private List<String> mDatas;
    private boolean ischeck = false;
    private String housekeeperTel;
    private static final int REQUECT_CODE_SDCARD = 10;
    private Activity activity;

    public CheckEvaluatePJAdapter(Context context, List<String> mDatas) {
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
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv.setText(mDatas.get(position));
        // Every row gets the selected background and colour, with nothing depending on the data.
        // Rows cannot be toggled.
        holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.selected_yellow_pj));
        holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_FABC09));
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
        // A null list counts as zero rows, so the adapter can be built before the data arrives.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Replaces the list and rebinds every row, because no diff is computed.
     */
    public void setmDatas(List<String> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }
}

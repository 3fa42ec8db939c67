/*
 * Shows a list of strings as rows of the item_check_pj layout, binding each string into the row's
 * text view. Every bound row gets the same selected yellow background and text colour whatever its
 * position. setmDatas swaps in a new list and redraws all rows.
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

public class CheckEvaluatechannleAdapter extends RecyclerView.Adapter<CheckEvaluatechannleAdapter.ViewHolder>{

    private Context mContext;
    private List<String> mDatas;
    private LayoutInflater mInfalter;

    private boolean ischeck=false;
    private String housekeeperTel;

    private Activity activity;
    private static final int REQUECT_CODE_SDCARD =10;

    public CheckEvaluatechannleAdapter(Context context, List<String> mDatas) {
        this.mContext = context;
        mInfalter = LayoutInflater.from(context);
        this.mDatas=mDatas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_check_pj, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The style is applied on every bind regardless of position, so a recycled row never needs
        // resetting.
        holder.tv.setText(mDatas.get(position));
            holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.selected_yellow_pj));
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_FABC09));
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view rather than a NullPointerException.
        return mDatas==null? 0:mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv;
        RelativeLayout rl_root;

        public ViewHolder(View itemView) {
            super(itemView);
            tv=(TextView) itemView.findViewById(R.id.tv);
            rl_root=(RelativeLayout) itemView.findViewById(R.id.rl_root);

        }
    }

    /**
     * Keeps a reference to the given list, not a copy. Later changes to that list appear only
     * after another notify call.
     */
    public void setmDatas(List<String> mDatas) {
        this.mDatas=mDatas;
        notifyDataSetChanged();

    }


}

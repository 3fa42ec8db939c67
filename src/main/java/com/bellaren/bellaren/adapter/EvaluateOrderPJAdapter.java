/*
 * Shows the content of each order tag as a selectable chip and stores the selection in the tag
 * bean through isCkeck and setCkeck; selected chips use the select_yellow text color. A tap
 * inverts the flag in the list and restyles that row, so the list from getmDatas carries the
 * caller's choices.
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
import com.bellaren.bellaren.moudle.bean.EvaluateOrderBean;

import java.util.List;

public class EvaluateOrderPJAdapter extends RecyclerView.Adapter<EvaluateOrderPJAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInfalter;
    private Activity activity;
    private List<EvaluateOrderBean.TagsMapBean.CommentSortsBean> mDatas;
    private static final int REQUECT_CODE_SDCARD = 10;
    private String housekeeperTel;
    private int pos;
    /**
     * Scratch value reused by every bind and tap; each use reloads it from the bean first, so no
     * row's style depends on what another row left in it.
     */
    private boolean ischeck = false;

    public EvaluateOrderPJAdapter(Context context, List<EvaluateOrderBean.TagsMapBean.CommentSortsBean> mDatas) {
        this.mContext = context;
        this.mInfalter = LayoutInflater.from(context);
        this.mDatas = mDatas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_pj, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv.setText(mDatas.get(position).getContent());
        // Painting from the stored flag makes a recycled view that last held another tag show this
        // tag's own state.
        ischeck = mDatas.get(position).isCkeck();
        if (ischeck) {

            holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.selected_yellow_pj));
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.select_yellow));
        } else {

            holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.unselected_gray_pj));
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_AAA7A5));
        }
        // The bind-time position picks the bean. An unchecked tag becomes checked and yellow on
        // the first tap, then unchecked and gray on the next, with the bean updated each time.
        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ischeck = mDatas.get(position).isCkeck();
                ischeck = !ischeck;
                mDatas.get(position).setCkeck(ischeck);
                // Only the tapped row is repainted; no notify call runs, so other rows keep their
                // current views.
                if (ischeck) {
                    holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.selected_yellow_pj));
                    holder.tv.setTextColor(mContext.getResources().getColor(R.color.select_yellow));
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
     * Swaps in the given list by reference and rebinds every row, so each chip redraws from its
     * bean's stored flag.
     */
    public void setmDatas(List<EvaluateOrderBean.TagsMapBean.CommentSortsBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public List<EvaluateOrderBean.TagsMapBean.CommentSortsBean> getmDatas() {
        return mDatas;
    }
}

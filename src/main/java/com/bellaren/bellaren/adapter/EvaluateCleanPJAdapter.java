/*
 * Shows the content of each CommentSortsBean as a selectable chip, with selection held through the
 * bean's isCkeck and setCkeck accessors. Binding paints each chip from the stored flag. A tap
 * inverts the flag in the backing list and restyles the tapped row, so getmDatas returns the list
 * with the chosen tags marked.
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
import com.bellaren.bellaren.moudle.bean.EvaluateCleanDetail;

import java.util.List;

public class EvaluateCleanPJAdapter extends RecyclerView.Adapter<EvaluateCleanPJAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInfalter;
    private Activity activity;
    private List<EvaluateCleanDetail.TagMapBean.CommentSortsBean> mDatas;
    private static final int REQUECT_CODE_SDCARD = 10;
    private String housekeeperTel;
    private int pos;
    /**
     * Shared scratch value, written in every bind and every tap. Each use reloads it from the bean
     * first, so a left-over value never decides a row's style.
     */
    private boolean ischeck = false;

    public EvaluateCleanPJAdapter(Context context, List<EvaluateCleanDetail.TagMapBean.CommentSortsBean> mDatas) {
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
        // Styling follows the stored flag, so a recycled view that last showed another tag is
        // repainted to this tag's state.
        ischeck = mDatas.get(position).isCkeck();
        if (ischeck) {

            holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.selected_yellow_pj));
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_FABC09));
        } else {

            holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.unselected_gray_pj));
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_AAA7A5));
        }
        // The listener uses the bind-time position. It reads the flag, inverts it and writes it
        // back through setCkeck, so a first tap on an unchecked tag stores true and shows yellow,
        // and a second tap stores false and shows gray.
        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ischeck = mDatas.get(position).isCkeck();
                ischeck = !ischeck;
                mDatas.get(position).setCkeck(ischeck);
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
     * Replaces the list by reference and rebinds every row from its stored flags.
     */
    public void setmDatas(List<EvaluateCleanDetail.TagMapBean.CommentSortsBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public List<EvaluateCleanDetail.TagMapBean.CommentSortsBean> getmDatas() {
        return mDatas;
    }
}

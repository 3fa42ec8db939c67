/*
 * Shows evaluation labels as tappable chips whose selected state lives in each bean's isCkeck
 * flag. onBindViewHolder paints a chip yellow or gray from that flag, and the tap handler flips
 * the flag in the bean and repaints only that row. Because of this, the list passed in or given to
 * setmDatas is edited in place, and a caller reads the choices back through getmDatas.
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

public class EvaluatePJAdapter extends RecyclerView.Adapter<EvaluatePJAdapter.ViewHolder> {


    /**
     * Scratch copy of the flag for the row being bound or tapped. All rows share it, and it is
     * reloaded from the bean before each use, so it carries no state from one call to the next.
     */
    private boolean ischeck = false;

    private Context mContext;
    private LayoutInflater mInfalter;

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> mDatas;
    private static final int REQUECT_CODE_SDCARD = 10;
    private Activity activity;
    private String housekeeperTel;
    private int pos;

    public EvaluatePJAdapter(Context context, List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> mDatas) {

        this.mContext = context;

        this.mInfalter = LayoutInflater.from(context);
        this.mDatas = mDatas;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_check_pj, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tv.setText(mDatas.get(position).label);
        ischeck = mDatas.get(position).isCkeck;
        if (ischeck) {
            holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.selected_yellow_pj));
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_FABC09));

        } else {
            holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.unselected_gray_pj));
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_AAA7A5));

        }
        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the bean rather than trusting the field, because a later bind of another
                // row may have overwritten the field. The bean is picked by the position captured
                // when this row was bound.
                ischeck = mDatas.get(position).isCkeck;
                ischeck = !ischeck;
                // Writing back to the bean keeps the selection when the row is recycled and
                // rebound, and makes it visible through getmDatas.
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

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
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

    /**
     * Replaces the list reference, not its contents, and rebinds every row.
     */
    public void setmDatas(List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> mDatas) {
        this.mDatas = mDatas;

        notifyDataSetChanged();
    }

    public List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> getmDatas() {
        return mDatas;
    }


}

/*
 * Shows evaluation labels as a list of tags that can be toggled, and each label's isCkeck flag
 * holds whether it is selected. onBindViewHolder paints each row from that flag and sets a click
 * listener. The listener flips the flag and repaints the same holder at once. So the list passed
 * in, or set through setmDatas, is itself the selection state that getmDatas hands back to the
 * caller.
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

public class RoomEvaluatePJAdapter extends RecyclerView.Adapter<RoomEvaluatePJAdapter.ViewHolder> {

    private List<EvaluateBeanDetail.RentRoomEvaluateBasicLabelVOSBean.RentEvaluateBasicLabelVOListBean> mDatas;
    private Context mContext;
    private LayoutInflater mInfalter;
    /**
     * Scratch value shared by binding and click handling. It is read again from the bean each
     * time, so it never carries state from one row to another.
     */
    private boolean ischeck = false;
    private Activity activity;
    private String housekeeperTel;
    private static final int REQUECT_CODE_SDCARD = 10;


    /**
     * The list is kept by reference, so toggles made here show up in any other holder of the same
     * list.
     */
    public RoomEvaluatePJAdapter(Context context, List<EvaluateBeanDetail.RentRoomEvaluateBasicLabelVOSBean.RentEvaluateBasicLabelVOListBean> list) {
        this.mContext = context;
        this.mInfalter = LayoutInflater.from(context);
        this.mDatas = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent so its layout params fit the RecyclerView, but
        // attachToRoot is false because RecyclerView attaches the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_pj, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    /**
     * 显示数据
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv.setText(mDatas.get(position).label);
        // Both branches set the background and the text color, because a recycled holder still
        // shows whatever the previous row left on it.
        ischeck = mDatas.get(position).isCkeck;
        if (ischeck) {
            holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.selected_yellow_pj));
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.select_yellow));
        } else {
            holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.unselected_gray_pj));
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_AAA7A5));
        }


        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the bean rather than the field, so the toggle starts from this row's
                // stored state. For example, a selected label becomes unselected, false is written
                // back to the bean, and the row is repainted gray.
                ischeck = mDatas.get(position).isCkeck;
                ischeck = !ischeck;
                mDatas.get(position).isCkeck = ischeck;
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

    /**
     * 获取数据的数量
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return mDatas != null ? mDatas.size() : 0;
    }

    public void setmDatas(List<EvaluateBeanDetail.RentRoomEvaluateBasicLabelVOSBean.RentEvaluateBasicLabelVOListBean> mDatas) {
        this.mDatas = mDatas;
        // A full refresh is used because the whole list reference is replaced.
        notifyDataSetChanged();
    }

    public List<EvaluateBeanDetail.RentRoomEvaluateBasicLabelVOSBean.RentEvaluateBasicLabelVOListBean> getmDatas() {

        return mDatas;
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

}

/*
 * Shows a list of cleaning work orders and lets the user open the evaluation screen for each one.
 * The constructor fixes a type for the whole adapter: 0 marks every row as awaiting evaluation and
 * shows the give-evaluation button, and 1 marks every row as evaluated and shows the
 * view-evaluation button. onBindViewHolder fills each row from the item at its position. Both
 * buttons start EvaluateCleanOrderActivity with the item's pkId and differ only in the ischeck
 * extra. setdata swaps the list and redraws every row.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.CleanListBean;
import com.bellaren.bellaren.view.activity.EvaluateCleanOrderActivity;

import java.util.List;

/**
 * 自定义RecyclerView的Adapter
 */

public class CleanPJRvAdapter extends RecyclerView.Adapter<CleanPJRvAdapter.FullDelDemoVH> {
    private Context mContext;
    private LayoutInflater mInfalter;
    /**
     * Held by reference from the constructor or setdata; getItemCount treats null as an empty
     * list.
     */
    private List<CleanListBean.DataBean.ItemsBean> mDatas;
    /**
     * Fixed at construction and applied to every row alike in onBindViewHolder.
     */
    private int type;
    private String evaluateStatus;
    private MyHouseRoomAdapter.OnSwipeListener mOnSwipeListener;

    public CleanPJRvAdapter(Context mContext, List<CleanListBean.DataBean.ItemsBean> list,int type) {
        this.mContext = mContext;
        // Built once from the context so every row inflation reuses the same inflater.
        mInfalter = LayoutInflater.from((mContext));
        this.mDatas = list;
        this.type = type;
    }

    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FullDelDemoVH(mInfalter.inflate(R.layout.item_cleanpinjia, parent, false));
    }

    @Override
    public void onBindViewHolder(final FullDelDemoVH holder, final  int position) {
        // time_tv receives the address and types_tv receives the end time.
        holder.tv_name.setText("处理人姓名："+mDatas.get(position).getPeople());
        holder.time_tv.setText(mDatas.get(position).getAddress());
        holder.housekeeper_tv.setText(mDatas.get(position).getCleanTypeName());
        holder.address_tv.setText(mDatas.get(position).getCleanAreasStr());
        holder.types_tv.setText(mDatas.get(position).getEndTime());
        // Only 0 and 1 are handled; any other type leaves text, colour, icon and button visibility
        // as the layout inflated them or as an earlier bind of a recycled row left them.
        if(type == 0){
            holder.tv_state_name.setText("去评价");
            holder.tv_state_name.setTextColor(mContext.getResources().getColor(R.color.left_sure));
            holder.iv_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.clean_left));
            holder.tv_give_pj.setVisibility(View.VISIBLE);
            holder.tv_see_pj.setVisibility(View.GONE);
        }else if(1 == type){
            holder.tv_state_name.setText("已评价");
            holder.tv_state_name.setTextColor(mContext.getResources().getColor(R.color.left_had_effect));
            holder.iv_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.clean_right));
            holder.tv_give_pj.setVisibility(View.GONE);
            holder.tv_see_pj.setVisibility(View.VISIBLE);
        }
        // Both listeners are set on every bind even though one button is hidden; each captures the
        // bind-time position, so a click reads whatever item sits at that index in mDatas when it
        // happens.
        holder.tv_see_pj.setOnClickListener(new View.OnClickListener() {//查看评价
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EvaluateCleanOrderActivity.class);
                intent.putExtra("workId", mDatas.get(position).getPkId());
                // ischeck true goes with the view-evaluation button; the give-evaluation button
                // below passes false to the same activity.
                intent.putExtra("ischeck",true);
                mContext.startActivity(intent);
            }
        });
        holder.tv_give_pj.setOnClickListener(new View.OnClickListener() {//去评价
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EvaluateCleanOrderActivity.class);
                intent.putExtra("workId", mDatas.get(position).getPkId());
                intent.putExtra("ischeck",false);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Resolves all child views once per inflated row so binding only sets values.
     */
    class FullDelDemoVH extends RecyclerView.ViewHolder {
        TextView tv_name,time_tv,housekeeper_tv,address_tv,types_tv,contract_num,tv_state_name,tv_give_pj,tv_see_pj;
        ImageView iv_type;
        LinearLayout rl_root;
        public FullDelDemoVH(View itemView) {
            super(itemView);
            time_tv = (TextView) itemView.findViewById(R.id.time_tv);
            iv_type = (ImageView) itemView.findViewById(R.id.iv_type);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_give_pj = (TextView) itemView.findViewById(R.id.tv_give_pj);
            tv_see_pj = (TextView) itemView.findViewById(R.id.tv_see_pj);
            tv_state_name = (TextView) itemView.findViewById(R.id.tv_state_name);
            housekeeper_tv = (TextView) itemView.findViewById(R.id.housekeeper_tv);
            address_tv = (TextView) itemView.findViewById(R.id.address_tv);
            types_tv = (TextView) itemView.findViewById(R.id.types_tv);
            contract_num = (TextView) itemView.findViewById(R.id.contract_num);
            rl_root = (LinearLayout) itemView.findViewById(R.id.rl_root);
        }
    }
    /**
     * Get到置顶/删除接口
     **/
    public MyHouseRoomAdapter.OnSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    public void setOnDelListener(MyHouseRoomAdapter.OnSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }

    /**
     * 置顶/删除事件回调接口
     **/
    public interface OnSwipeListener {
        void onDel(int pos);
        void onTop(int pos);
    }
    public void setdata(List<CleanListBean.DataBean.ItemsBean> list) {
        // Replaces the list reference without copying and redraws all rows; passing null shows an
        // empty list.
        mDatas = list;
        this.notifyDataSetChanged();
    }
}

/*
 * Shows completed repair work orders in item_orderpinjia rows, one per WorkOrderVoListBean, with
 * completion date, handler, address and telegram text. The type given to the constructor fixes the
 * action button for every row. With 1 or 2 the button opens EvaluateFixOrderActivity, and the two
 * values differ only in label and in the ischeck extra. Tapping a row opens MyFixOrderActivity for
 * its pkid, and setdata swaps the whole list and redraws.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.FixListWorkBean;
import com.bellaren.bellaren.util.TimeUtils;
import com.bellaren.bellaren.view.activity.EvaluateFixOrderActivity;
import com.bellaren.bellaren.view.activity.MyFixOrderActivity;

import java.util.List;

public class FixPJRvAdapter extends RecyclerView.Adapter<FixPJRvAdapter.FullDelDemoVH> {

    private List<FixListWorkBean.DataBean.WorkOrderVoListBean> mDatas;
    private Context mContext;
    private LayoutInflater mInfalter;
    private MyHouseRoomAdapter.OnSwipeListener mOnSwipeListener;
    /**
     * Set once at construction; onBindViewHolder reads it on every bind to pick the button label
     * and the ischeck value.
     */
    private int type;
    private String evaluateStatus;

    public FixPJRvAdapter(Context context, List<FixListWorkBean.DataBean.WorkOrderVoListBean> datas, int type) {
        mContext = context;
        mInfalter = LayoutInflater.from(context);
        this.mDatas = datas;
        this.type = type;
    }

    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FullDelDemoVH(mInfalter.inflate(R.layout.item_orderpinjia, parent, false));
    }

    @Override
    public void onBindViewHolder(FullDelDemoVH holder, final int position) {
        // A completion time of 0 counts as unset, and time_tv is cleared in that case.
        if (0 != mDatas.get(position).getCompletedtime()){
            String time = TimeUtils.stampToDateNoTime(mDatas.get(position).getCompletedtime());
        holder.time_tv.setText(time);} else {
            holder.time_tv.setText("");
        }
        holder.housekeeper_tv.setText(mDatas.get(position).getHandler());
        holder.address_tv.setText(mDatas.get(position).getAddress());
        holder.types_tv.setText(mDatas.get(position).getTelegram());

        // The listener captures the bind-time position but reads mDatas when tapped, so it indexes
        // whatever list the adapter holds at that moment.
        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // A null or empty pkid leaves the tap without effect.
            if(!TextUtils.isEmpty(mDatas.get(position).getPkid())){
                Intent intent = new Intent(mContext, MyFixOrderActivity.class);
                intent.putExtra("workId",mDatas.get(position).getPkid());
                mContext.startActivity(intent);
            }
            }
        });

        // Any type other than 1 or 2 sets neither label nor listener on bt, so the button keeps
        // what the layout or a recycled row gave it.
        if (1 == type){
            holder.bt.setText("去评价");
            holder.bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, EvaluateFixOrderActivity.class);
                    intent.putExtra("workId",mDatas.get(position).getPkid());
                    // Type 1 passes ischeck false and type 2 passes true. Neither button checks
                    // pkid the way the row tap does.
                    intent.putExtra("ischeck",false);
                    mContext.startActivity(intent);
                }

            });
        }else if ( 2 == type){
            holder.bt.setText("查看");

            holder.bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, EvaluateFixOrderActivity.class);
                    intent.putExtra("workId",mDatas.get(position).getPkid());
                    intent.putExtra("ischeck",true);
                    mContext.startActivity(intent);

                }
            });

        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mDatas != null ? mDatas.size() : 0;
    }

    public MyHouseRoomAdapter.OnSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    public void setOnDelListener(MyHouseRoomAdapter.OnSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }

    /**
     * 删除的接口*/
    public interface OnSwipeListener {
        void onDel(int pos);

        void onTop(int pos);
    }
    /**
     * Caches the row's views once per inflation so binding does not repeat findViewById.
     */
    class FullDelDemoVH extends RecyclerView.ViewHolder {
        TextView time_tv;
        TextView housekeeper_tv;
        TextView address_tv;
        TextView types_tv;
        TextView contract_num;
        RelativeLayout rl_root;
        Button bt;


        public FullDelDemoVH(View itemView) {


            super(itemView);
                time_tv = (TextView) itemView.findViewById(R.id.time_tv);
                housekeeper_tv = (TextView) itemView.findViewById(R.id.housekeeper_tv);
                address_tv = (TextView) itemView.findViewById(R.id.address_tv);
                types_tv = (TextView) itemView.findViewById(R.id.types_tv);
                contract_num = (TextView) itemView.findViewById(R.id.contract_num);
            rl_root = (RelativeLayout) itemView.findViewById(R.id.rl_root);
            bt = (Button) itemView.findViewById(R.id.bt);
        }

    }

    /**
     * 刷新列表数据
     */
    public void setdata(List<FixListWorkBean.DataBean.WorkOrderVoListBean> mDatas) {
        // Keeps the passed list itself rather than a copy, so later changes to it appear on the
        // next bind. notifyDataSetChanged rebinds every visible row.
        this.mDatas=mDatas;
        notifyDataSetChanged();
    }
}

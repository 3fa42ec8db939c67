/*
 * Lists repair work orders as RecyclerView rows showing the order number, address, state,
 * appointment date, time slot and kind. onBindViewHolder uses the numeric state to choose the
 * state icon and whether the cancel or evaluate button shows, then wires three clicks. Tapping the
 * row opens MyFixOrderActivity and tapping evaluate opens EvaluateFixOrderActivity. Cancel asks
 * for confirmation and then posts the order's pkid on RxBus with the tag "cancle_work_order",
 * leaving the cancellation to whatever subscribes to that tag. setdata swaps the backing list and
 * redraws all rows.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.ListWorkBean;
import com.bellaren.bellaren.view.activity.EvaluateFixOrderActivity;
import com.bellaren.bellaren.view.activity.MyFixOrderActivity;
import com.bellaren.bellaren.view.fragment.ZuOrderFragment;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;

import java.util.List;

public class ZuRvAdapter extends RecyclerView.Adapter<ZuRvAdapter.FullDelDemoVH> {
    private String evaluateStatus;
    /**
     * Backing list of work orders; a null list gives zero rows.
     */
    private List<ListWorkBean.WorkOrderVoListBean> mDatas;
    private LayoutInflater mInfalter;
    private Context mContext;
    private boolean ischeck;
    private int statusCode;
    private int type;
    private ZuOrderFragment fragment;


    public void setFragment(ZuOrderFragment fragment) {

        this.fragment = fragment;
    }

    public ZuRvAdapter(Context mContext,List<ListWorkBean.WorkOrderVoListBean> datas) {
        this.mContext = mContext;
        // The inflater is made once from the constructor's context and inflates every row.
        mInfalter = LayoutInflater.from(mContext);
        this.mDatas = datas;
    }

    public ZuRvAdapter(Context mContext,List<ListWorkBean.WorkOrderVoListBean> datas,ZuOrderFragment fragment) {

        this.mContext = mContext;
        mInfalter = LayoutInflater.from(mContext);
        this.mDatas = datas;
        this.fragment = fragment ;
    }

    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FullDelDemoVH(mInfalter.inflate(R.layout.item_fix, parent, false));
    }


    @Override
    public void onBindViewHolder(FullDelDemoVH holder, final int pos) {
        final int position = pos;
        holder.root_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on rows with an empty or null pkid are ignored; the item is read at tap
                // time from the current list.
                if (!TextUtils.isEmpty(mDatas.get(position).getPkid())){
                    Intent intent=new Intent(mContext, MyFixOrderActivity.class);
                    intent.putExtra("workId",mDatas.get(position).getPkid());
                    mContext.startActivity(intent);
                }

            }
        });
        holder.tv_fix_num.setText("工单编号 "+mDatas.get(pos).getOrdernumber());
        holder.tv_address.setText(mDatas.get(pos).getAddress());
        // States below 4 show the in-progress icon and allow cancelling. State 4 offers 立即评价,
        // state 5 is finished with no button, and state 6 offers 查看评价. States above 6 match no
        // branch here.
        if(mDatas.get(pos).getState()<4) {
            holder.iv_state.setImageResource(R.mipmap.state_ing);
            holder.tv_cancle.setVisibility(View.VISIBLE);
            holder.tv_pingjia.setVisibility(View.GONE);
        }else if(mDatas.get(pos).getState()==4){
            //评价
            holder.iv_state.setImageResource(R.mipmap.state_over);
            holder.tv_cancle.setVisibility(View.GONE);
            holder.tv_pingjia.setVisibility(View.VISIBLE);
            holder.tv_pingjia.setText("立即评价");
        }else if(mDatas.get(pos).getState()==5){
            holder.iv_state.setImageResource(R.mipmap.state_over);
            holder.tv_cancle.setVisibility(View.GONE);
            holder.tv_pingjia.setVisibility(View.GONE);
        }else if(mDatas.get(pos).getState()==6){
            holder.iv_state.setImageResource(R.mipmap.state_over);
            holder.tv_cancle.setVisibility(View.GONE);
            // Setting ischeck on the bean itself makes the evaluate click below send ischeck true
            // for state 6, while state 4 sends whatever value the bean already holds.
            mDatas.get(pos).setIscheck(true);
            holder.tv_pingjia.setVisibility(View.VISIBLE);
            holder.tv_pingjia.setText("查看评价");

        }
        holder.tv_state_name.setText(mDatas.get(pos).getStateName());

        // 预约时间格式：日期_时段编号
        String[] split = mDatas.get(pos).getAppointmenttime().split("_");
        String date = split[0].toString();
        String tim = split.length > 1 ? split[1] : "";

        holder.tv_date.setText(date);
        // Slot "1" maps to 9:00-13:00 and "2" to 13:00-17:00. Any other slot, including an empty
        // one, falls through to 17:00-21:00.
        if ("1".equals(tim)){
            holder.tv_time.setText("9:00-13:00");
        }else if ("2".equals(tim)){
            holder.tv_time.setText("13:00-17:00");
        }else {
            holder.tv_time.setText("17:00-21:00");
        }
        holder.tv_kind.setText(mDatas.get(pos).getTelegram());
        holder.tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加弹窗
                new EasyTextButtonDialog(mContext, "提示", "您将取消此次工单，请再次确认。", "确认", "取消", 0, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        if (isPositive) {
                            // The pkid is read when the user confirms, from whatever order is at
                            // this index at that moment.
                            RxBus.getDefault().send(mDatas.get(pos).getPkid(),"cancle_work_order");
                        }
                    }
                }, true).show();

            }
        });

        holder.tv_pingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the order's pkid and the bean's ischeck value, which bind has already
                // forced to true for state 6.
                ListWorkBean.WorkOrderVoListBean workOrderVoListBean = mDatas.get(pos);
                Intent intent=new Intent(mContext,EvaluateFixOrderActivity.class);
                intent.putExtra("workId",mDatas.get(pos).getPkid());
                intent.putExtra("ischeck",workOrderVoListBean.ischeck());
                mContext.startActivity(intent);
            }
        });



    }

    @Override
    public int getItemCount() {
        // Returns zero when no list is set, so onBindViewHolder only runs with a non-null list.
        return mDatas != null ? mDatas.size() : 0;
    }


    /**
     * Looks up each view once when the row is inflated and reuses it on every bind of that holder.
     */
    class FullDelDemoVH extends RecyclerView.ViewHolder {
        TextView tv_fix_num;
        TextView tv_state_name;
        TextView tv_address;
        TextView tv_kind;
        TextView tv_time;
        TextView tv_date;
        TextView tv_pingjia;
        TextView tv_cancle;
        ImageView iv_state;
        LinearLayout root_rl;

        public FullDelDemoVH(View rootView) {
            super(rootView);
            tv_fix_num = (TextView) rootView.findViewById(R.id.tv_fix_num);
            tv_state_name = (TextView) rootView.findViewById(R.id.tv_state_name);
            tv_address = (TextView) rootView.findViewById(R.id.tv_address);
            tv_kind = (TextView) rootView.findViewById(R.id.tv_kind);
            tv_time = (TextView) rootView.findViewById(R.id.tv_time);
            tv_date = (TextView) rootView.findViewById(R.id.tv_date);
            tv_pingjia = (TextView) rootView.findViewById(R.id.tv_pingjia);
            tv_cancle = (TextView) rootView.findViewById(R.id.tv_cancle);
            iv_state = (ImageView) rootView.findViewById(R.id.iv_state);
            root_rl=(LinearLayout)rootView.findViewById(R.id.root_rl);
        }
    }

    public interface OnSwipeListener {
        void onDel(int pos);

        void onTop(int pos);
    }

    /**
     * Keeps the caller's list reference without copying and refreshes every row.
     */
    public void setdata(List<ListWorkBean.WorkOrderVoListBean> datas){
        mDatas=datas;
        notifyDataSetChanged();
    }

}

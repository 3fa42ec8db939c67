/*
 * Lists repair work orders in item_fix rows. Each ListWorkBean.WorkOrderVoListBean state number is
 * mapped to a status icon and to which of the cancel and evaluate actions is visible. The
 * appointment string is split into a date and a slot code shown as a time range. Cancel asks for
 * confirmation in an EasyTextButtonDialog, then posts the order's pkid on RxBus under the
 * cancle_work_order tag rather than changing the list. Evaluate opens EvaluateFixOrderActivity
 * with the bean's ischeck flag, which binding sets for state 6.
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
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;

import java.util.List;

public class FixRvAdapter extends RecyclerView.Adapter<FixRvAdapter.FullDelDemoVH> {

    private List<ListWorkBean.WorkOrderVoListBean> mDatas;
    private Context mContext;
    private LayoutInflater mInfalter;
    private int type;
    private int statusCode;
    private String evaluateStatus;
    private boolean ischeck;

    public FixRvAdapter(Context context, List<ListWorkBean.WorkOrderVoListBean> datas) {
        mContext = context;
        mInfalter = LayoutInflater.from(context);
        this.mDatas = datas;
    }

    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FullDelDemoVH(mInfalter.inflate(R.layout.item_fix, parent, false));
    }

    @Override
    public void onBindViewHolder(FullDelDemoVH holder, final int position) {
        // Row taps navigate only when pkid is non-empty. The position is fixed at bind time, but
        // mDatas is read on tap.
        holder.root_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!TextUtils.isEmpty(mDatas.get(position).getPkid())){
                Intent intent = new Intent(mContext, MyFixOrderActivity.class);
                intent.putExtra("workId",mDatas.get(position).getPkid());
                mContext.startActivity(intent);}
            }
        });
        // String concatenation turns a null ordernumber into the text null after the prefix.
        holder.tv_fix_num.setText("工单编号 "+mDatas.get(position).getOrdernumber());
        holder.tv_address.setText(mDatas.get(position).getAddress());
        // States below 4 count as open: cancel is shown and evaluate hidden, so state 2, for
        // example, gets the in-progress icon and the cancel button. States above 6 match no branch
        // and leave icon and visibility as the recycled view last had them.
        if(mDatas.get(position).getState()<4){
            holder.iv_state.setImageResource(R.mipmap.state_ing);
            holder.tv_cancle.setVisibility(View.VISIBLE);
            holder.tv_pingjia.setVisibility(View.GONE);

        }else if(mDatas.get(position).getState()==4){
            holder.iv_state.setImageResource(R.mipmap.state_over);
            holder.tv_cancle.setVisibility(View.GONE);
            holder.tv_pingjia.setVisibility(View.VISIBLE);
            holder.tv_pingjia.setText("立即评价");
        }else if(mDatas.get(position).getState()==5){
            holder.iv_state.setImageResource(R.mipmap.state_over);
            holder.tv_cancle.setVisibility(View.GONE);
            holder.tv_pingjia.setVisibility(View.GONE);
        }else if(mDatas.get(position).getState()==6){
            holder.iv_state.setImageResource(R.mipmap.state_over);
            holder.tv_cancle.setVisibility(View.GONE);
            mDatas.get(position).setIscheck(true);
            holder.tv_pingjia.setVisibility(View.VISIBLE);
            holder.tv_pingjia.setText("查看评价");
        }
        holder.tv_state_name.setText(mDatas.get(position).getStateName());
        // Expects "<date>_<slot>". For example, "D_2" shows date "D" and 13:00-17:00. A value with
        // no slot shows the evening range, and a null value throws NullPointerException.
        String datatime=mDatas.get(position).getAppointmenttime();
        String[] split = datatime.split("_");
       String date = split[0].toString();
       String tim = split.length > 1 ? split[1] : "";
        holder.tv_date.setText(date);
        // Only slot codes 1 and 2 map to daytime ranges. A slot of 3, or any other text, also
        // falls to 17:00-21:00.
        if("1".equals(tim)){
            holder.tv_time.setText("9:00-13:00");
        }else if("2".equals(tim)){
            holder.tv_time.setText("13:00-17:00");
        }else{
            holder.tv_time.setText("17:00-21:00");
        }
        holder.tv_kind.setText(mDatas.get(position).getTelegram());
        // The listener is attached on every bind, but the button is visible only for states below
        // 4.
        holder.tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final EasyTextButtonDialog deleteDialog = new EasyTextButtonDialog(mContext, "提示", "您将取消此次工单，请再次确认。", "确认", "取消", 0, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        // Only the positive button posts, and the adapter changes neither mDatas
                        // nor the row. The row stays until the list is replaced, for example
                        // through setdata.
                        if (isPositive){
                            RxBus.getDefault().send(mDatas.get(position).getPkid(),"cancle_work_order");
                        }
                    }
                }, true);
                deleteDialog.show();
            }
        });
        holder.tv_pingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ListWorkBean.WorkOrderVoListBean voBean = mDatas.get(position);
                Intent intent = new Intent(mContext, EvaluateFixOrderActivity.class);
                intent.putExtra("workId",mDatas.get(position).getPkid());
                // For state 4 rows, ischeck is whatever the bean already held, since binding sets
                // it only for state 6.
                intent.putExtra("ischeck",voBean.ischeck());
                mContext.startActivity(intent);
            }
        });


    }

    /**
     * 删除的接口*/
    public interface OnSwipeListener {
        void onDel(int pos);

        void onTop(int pos);
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Caches the row's views once per inflation so binding does not repeat findViewById.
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




        public FullDelDemoVH(View itemView) {


            super(itemView);
            tv_fix_num = (TextView) itemView.findViewById(R.id.tv_fix_num);
            tv_state_name = (TextView) itemView.findViewById(R.id.tv_state_name);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            tv_kind = (TextView) itemView.findViewById(R.id.tv_kind);
            tv_time=(TextView)itemView.findViewById(R.id.tv_time);
            tv_date=(TextView)itemView.findViewById(R.id.tv_date);
            tv_pingjia=(TextView)itemView.findViewById(R.id.tv_pingjia);
            tv_cancle=(TextView)itemView.findViewById(R.id.tv_cancle);
            iv_state=(ImageView)itemView.findViewById(R.id.iv_state);
            root_rl = (LinearLayout) itemView.findViewById(R.id.root_rl);
        }

    }

    /**
     * 刷新列表数据
     */
    public void setdata(List<ListWorkBean.WorkOrderVoListBean> mDatas) {
        // Keeps the passed list itself and rebinds every visible row.
        this.mDatas=mDatas;
        notifyDataSetChanged();
    }
}

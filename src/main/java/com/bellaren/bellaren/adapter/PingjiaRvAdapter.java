/*
 * Shows a list of house-viewing and housekeeper-change appointments, each with a button whose
 * label and target depend on the row. The list is set through the constructor or `setdata`.
 * `onBindViewHolder` reads each row's fields into the holder's views. It picks labels from
 * `evaluateType` and the button action from `buttonType`. The click listeners read `mDatas` again
 * when tapped, so they always see the list that is current at that moment.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.utils.Toast.T;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.AppointmentPingjiaBean;
import com.bellaren.bellaren.view.activity.EvaluateDaiKanActivity;
import com.bellaren.bellaren.view.activity.ReplaceHouseKeeperActivity;

import java.util.List;

public class PingjiaRvAdapter extends RecyclerView.Adapter<PingjiaRvAdapter.FullDelDemoVH> {
    private LayoutInflater mInfalter;
    /**
     * Backing rows. May be null, in which case the list shows no items.
     */
    private List<AppointmentPingjiaBean.DataBean.ListBean> mDatas;
    private Context mContext;
    /**
     * Kept only for `getOnDelListener` and `setOnDelListener`; its type is the listener interface
     * from `MyHouseRoomAdapter`, not the one declared below.
     */
    private MyHouseRoomAdapter.OnSwipeListener mOnSwipeListener;
    /**
     * Overwritten on every bind, so it holds the status of whichever row was bound last, not of
     * any particular row.
     */
    private String evaluateStatus;


    public PingjiaRvAdapter(Context context, List<AppointmentPingjiaBean.DataBean.ListBean> datas) {
        this.mContext = context;
        this.mInfalter = LayoutInflater.from(context);
        this.mDatas = datas;
    }


    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FullDelDemoVH(
                mInfalter.inflate(R.layout.item_daikanpinjia, parent, false));

    }

    @Override
    public void onBindViewHolder(final FullDelDemoVH holder, final int position) {


        // The number of rows comes from `getItemCount`, so binding only happens when `mDatas` is
        // non-null and `position` is within it.
        evaluateStatus = mDatas.get(position).getEvaluateStatus();
        holder.time_tv.setText(mDatas.get(position).getBespeakLookTime());
        holder.housekeeper_tv.setText(mDatas.get(position).getHouseKeeperName());
        holder.address_tv.setText(mDatas.get(position).getHousingName());

        // The type row is hidden when `dicName` is null or empty, and shown with that text
        // otherwise.
        if (!TextUtils.isEmpty(mDatas.get(position).getDicName())) {
            holder.ll_type.setVisibility(View.VISIBLE);
            holder.type_tv.setText(mDatas.get(position).getDicName());
        } else {
            holder.ll_type.setVisibility(View.GONE);
        }

        // Evaluate type "8" marks a housekeeper change. Its rows label the time and housekeeper as
        // "change time" and "changed housekeeper" instead of "viewing time" and "housekeeper in
        // charge".
        if ("8".equals(mDatas.get(position).getEvaluateType()))
            holder.tv_what_time.setText("更换时间：");
        else
            holder.tv_what_time.setText("带看时间：");

        if ("8".equals(mDatas.get(position).getEvaluateType()))
            holder.tv_what_guanjia.setText("更换管家：");
        else
            holder.tv_what_guanjia.setText("负责管家：");


        // Button type "1" opens the evaluation screen to write a review. Type "3" opens a
        // read-only view. Any other value shows a "no evaluation yet" toast.
        if ("1".equals(mDatas.get(position).getButtonType())) {
            holder.bt.setText("去评价");
            holder.bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, EvaluateDaiKanActivity.class);
                    // `position` is captured at bind time. If `setdata` swaps in a shorter list
                    // before a tap, this lookup uses the old index against the new list.
                    intent.putExtra("bespeakId", mDatas.get(position).getBespeakId());
                    intent.putExtra("evaluateType", mDatas.get(position).getEvaluateType());
                    intent.putExtra("housekeepertel", mDatas.get(position).getHousekeeperTelephone());
                    mContext.startActivity(intent);
                }
            });
        } else if ("3".equals(mDatas.get(position).getButtonType())) {
            holder.bt.setText("去查看");
            holder.bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A housekeeper-change review (type "8") is shown on the replace-housekeeper
                    // screen. Every other type reopens the evaluation screen in check mode, with
                    // the housekeeper name added.
                    if ("8".equals(mDatas.get(position).getEvaluateType())) {
                        Intent intent = new Intent(mContext, ReplaceHouseKeeperActivity.class);
                        intent.putExtra("ischeck", true);
                        intent.putExtra("bespeakId", mDatas.get(position).getBespeakId());
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, EvaluateDaiKanActivity.class);
                        intent.putExtra("name", mDatas.get(position).getHouseKeeperName());
                        intent.putExtra("ischeck", true);
                        intent.putExtra("bespeakId", mDatas.get(position).getBespeakId());
                        intent.putExtra("evaluateType", mDatas.get(position).getEvaluateType());
                        intent.putExtra("housekeepertel", mDatas.get(position).getHousekeeperTelephone());
                        mContext.startActivity(intent);
                    }
                }
            });
        } else {
            holder.bt.setText("去查看");
            holder.bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    T.showAnimToast(mContext, "暂无评价");
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas != null ? mDatas.size() : 0;
    }


    class FullDelDemoVH extends RecyclerView.ViewHolder {
        LinearLayout ll_type;
        TextView time_tv;
        TextView housekeeper_tv;
        TextView address_tv;
        TextView contract_num;
        TextView type_tv;
        Button bt;
        TextView tv_what_time;
        TextView tv_what_guanjia;

        public FullDelDemoVH(View itemView) {
            super(itemView);
            time_tv = (TextView) itemView.findViewById(R.id.time_tv);
            housekeeper_tv = (TextView) itemView.findViewById(R.id.housekeeper_tv);
            address_tv = (TextView) itemView.findViewById(R.id.address_tv);
            tv_what_guanjia = (TextView) itemView.findViewById(R.id.tv_what_guanjia);
            tv_what_time = (TextView) itemView.findViewById(R.id.tv_what_time);
            // `contract_num` is looked up, but `onBindViewHolder` never writes to it.
            contract_num = (TextView) itemView.findViewById(R.id.contract_num);
            type_tv = (TextView) itemView.findViewById(R.id.type_tv);
            bt = (Button) itemView.findViewById(R.id.bt);
            ll_type = (LinearLayout) itemView.findViewById(R.id.ll_type);
        }
    }

    public MyHouseRoomAdapter.OnSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    public void setOnDelListener(MyHouseRoomAdapter.OnSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }

    public interface OnSwipeListener {
        void onDel(int pos);

        void onTop(int pos);
    }

    /**
     * Replaces the list reference, not a copy, and redraws every row. Passing null empties the
     * list.
     */
    public void setdata(List<AppointmentPingjiaBean.DataBean.ListBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }
}

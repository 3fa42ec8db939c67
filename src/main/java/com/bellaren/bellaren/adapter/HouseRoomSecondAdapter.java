/*
 * Shows one row per bedroom: the bedroom name, and up to two occupants in a first and a second
 * block. Each block holds sex, age and industry, with a man or woman icon chosen by the sex text.
 * A bedroom with no occupants shows the empty block instead. A tap on a bound row opens
 * RoomStatesActivity with the bedroom id under the "roomid" extra. Because holders are recycled,
 * each branch in onBindViewHolder sets the visibility of every block again.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.HouseDetailBean;
import com.bellaren.bellaren.view.activity.RoomStatesActivity;

import java.util.List;

public class HouseRoomSecondAdapter extends RecyclerView.Adapter<HouseRoomSecondAdapter.ViewHolder> {

    private List<HouseDetailBean.BedroomsBean> list;
    private Context mContext;
    private LayoutInflater mInfalter;
    private String housename;


    public HouseRoomSecondAdapter(Context context, List<HouseDetailBean.BedroomsBean> mDatas) {
        mContext = context;
        mInfalter = LayoutInflater.from(context);
        list = mDatas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_houseroom_rent, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // getItemCount returns 0 for a null list, so this branch is reached by null entries. It
        // clears the name and click handler and shows only the empty block, so a recycled row
        // keeps no old data.
        if (list == null || list.get(position) == null) {
            holder.name.setText("");
            holder.root_ll.setOnClickListener(null);
            holder.rl_first.setVisibility(View.GONE);
            holder.rl_second.setVisibility(View.GONE);
            holder.no_renter_ll.setVisibility(View.VISIBLE);
            return;
        }
        holder.name.setText(list.get(position).bedroomName);
        holder.root_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent=new Intent(mContext, RoomStatesActivity.class);
              // The id is read from the list when the tap happens, using the position captured at
              // bind time.
              intent.putExtra("roomid",list.get(position).id);
              mContext.startActivity(intent);
            }
        });
        List<HouseDetailBean.ProprietorPersonVOsBean> rentersList = list.get(position).proprietorPersonVOs;
        // Picks the layout by occupant count: one fills only the first block, two fill both, and a
        // null or empty list shows the empty block.
        if (rentersList != null && rentersList.size() > 0) {
            if (rentersList.size() == 1) {
                holder.no_renter_ll.setVisibility(View.GONE);
                holder.rl_first.setVisibility(View.VISIBLE);
                holder.sex_tv.setText(rentersList.get(0).userSex);
                // The first occupant's age gets a suffix, e.g. age 25 shows as "25岁".
                holder.age_tv.setText(rentersList.get(0).age + "岁");
                holder.job_tv.setText(rentersList.get(0).industry);
                // Hides the second block, which a recycled holder may have shown for a
                // two-occupant room.
                holder.rl_second.setVisibility(View.GONE);
                // Only an exact match with "男" shows the man icon; any other sex text shows the
                // woman icon.
                if (rentersList.get(0).userSex.equals("男")) {
                    holder.iv_first_sex.setImageResource(R.mipmap.man);
                } else {
                    holder.iv_first_sex.setImageResource(R.mipmap.woman);
                }
            } else if (rentersList.size() == 2) {
                holder.no_renter_ll.setVisibility(View.GONE);
                holder.rl_first.setVisibility(View.VISIBLE);
                holder.rl_second.setVisibility(View.VISIBLE);
                holder.sex_tv.setText(rentersList.get(0).userSex);
                holder.age_tv.setText(rentersList.get(0).age + "岁");
                holder.job_tv.setText(rentersList.get(0).industry);
                if (rentersList.get(0).userSex.equals("男")) {
                    holder.iv_first_sex.setImageResource(R.mipmap.man);
                } else {
                    holder.iv_first_sex.setImageResource(R.mipmap.woman);
                }
                if (rentersList.get(1).userSex.equals("男")) {
                    holder.iv_second_sex.setImageResource(R.mipmap.man);
                } else {
                    holder.iv_second_sex.setImageResource(R.mipmap.woman);
                }
                holder.sex2_tv.setText(rentersList.get(1).userSex);
                // The second occupant's age is shown as the bare number, e.g. 25 shows as "25".
                holder.age2_tv.setText(rentersList.get(1).age + "");
                holder.job2_tv.setText(rentersList.get(1).industry);
            }
        } else {
            // No occupants: both blocks are hidden and the empty block is shown.
            holder.rl_second.setVisibility(View.GONE);
            holder.rl_first.setVisibility(View.GONE);
            holder.no_renter_ll.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<HouseDetailBean.BedroomsBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    public void setName(String s) {
        housename = s;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final TextView tv_name1;
        public final TextView tv_name2;
        public final TextView age_tv;
        public final TextView sex_tv;
        public final TextView job_tv;
        public final TextView sex2_tv;
        public final TextView age2_tv;
        public final TextView job2_tv;
        public final RelativeLayout rl_first;
        public final RelativeLayout rl_second;
        public final ImageView iv_first_sex;
        public final ImageView iv_second_sex;
        /**
         * Shown only when a bedroom entry is null or has no occupants.
         */
        public final LinearLayout no_renter_ll;
        public final LinearLayout root_ll;


        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            tv_name1 = (TextView) itemView.findViewById(R.id.tv_name1);
            tv_name2 = (TextView) itemView.findViewById(R.id.tv_name2);
            age_tv = (TextView) itemView.findViewById(R.id.age_tv);
            sex_tv = (TextView) itemView.findViewById(R.id.sex_tv);
            job_tv = (TextView) itemView.findViewById(R.id.job_tv);
            sex2_tv = (TextView) itemView.findViewById(R.id.sex2_tv);
            age2_tv = (TextView) itemView.findViewById(R.id.age2_tv);
            job2_tv = (TextView) itemView.findViewById(R.id.job2_tv);
            iv_first_sex = (ImageView) itemView.findViewById(R.id.iv_first_sex);
            iv_second_sex = (ImageView) itemView.findViewById(R.id.iv_second_sex);
            rl_first = (RelativeLayout) itemView.findViewById(R.id.rl_first);
            rl_second = (RelativeLayout) itemView.findViewById(R.id.rl_second);
            no_renter_ll = (LinearLayout) itemView.findViewById(R.id.no_renter_ll);
            root_ll = (LinearLayout) itemView.findViewById(R.id.root_ll);
        }
    }


}

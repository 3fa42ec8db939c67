/*
 * Lists recommendation records. Each row shows premises name, creation time, owner name, creator
 * with housekeeper phone, and a follow-up status taken from msgStat. A tap on a row's phone area
 * is passed to the OnChildClick listener set by setOnChildClick, along with the raw housekeeper
 * phone; the adapter does no dialing itself. Data comes in through the constructor or setdata, and
 * a null list shows no rows. A MyHouseRoomAdapter.OnSwipeListener can be stored and read back
 * through the del-listener setter and getter.
 */
package com.bellaren.bellaren.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.RecomandListBean;

import java.util.List;

public class MyRecomandAdapter extends RecyclerView.Adapter<MyRecomandAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInfalter;
    private Activity activity;
    private List<RecomandListBean.RecommendBean> mDatas;
    private MyHouseRoomAdapter.OnSwipeListener mOnSwipeListener;
    OnChildClick listener;
    private static final int REQUECT_CODE_SDCARD = 10;

    /**
     * The list is held by reference, so later changes to it appear only after a notify call or
     * setdata.
     */
    public MyRecomandAdapter(Context context, List<RecomandListBean.RecommendBean> data, Activity activity) {

        mContext = context;
        mInfalter = LayoutInflater.from(context);
        mDatas = data;
        this.activity = activity;
    }

    @Override
    public MyRecomandAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myrecomand_new, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;

    }

    @Override
    public void onBindViewHolder(final MyRecomandAdapter.ViewHolder holder, final int position) {
        holder.housename_tv.setText(mDatas.get(position).premisesName);
        holder.time_tv.setText(mDatas.get(position).gmtCreate);
        holder.yezhu_name_tv.setText(mDatas.get(position).proprietorName);
        // The phone is appended after a space only when non-empty; creator "A" with tel "123"
        // shows "A 123", and otherwise only the creator shows.
        if (!TextUtils.isEmpty(mDatas.get(position).houseKeeperTel))
            holder.housekeeper_name_tv.setText(mDatas.get(position).userCreate + " " + mDatas.get(position).houseKeeperTel);
        else
            holder.housekeeper_name_tv.setText(mDatas.get(position).userCreate);
        holder.phone_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing. The tel passed on may be empty or
                // null, so receivers must check it. The record is looked up by the position
                // captured at bind time.
                if (listener != null) {
                    listener.onClick(mDatas.get(position).houseKeeperTel);
                }

            }
        });

        // Every branch sets the visibility of both state_iv and genjin_tv, because a recycled row
        // would otherwise keep the views of the row it last showed. "1" shows the not-yet-followed
        // text, "2" and "3" share the in-progress text, and "4" and "5" switch to an image.
        // Anything else, null included, hides both views.
        String msgStat = mDatas.get(position).msgStat;
        if ("1".equals(msgStat)) {
            holder.state_iv.setVisibility(View.GONE);
            holder.genjin_tv.setText("管家未跟进");
            holder.genjin_tv.setVisibility(View.VISIBLE);
        } else if ("2".equals(msgStat)) {
            holder.state_iv.setVisibility(View.GONE);
            holder.genjin_tv.setText("管家跟进中");
            holder.genjin_tv.setVisibility(View.VISIBLE);
        } else if ("3".equals(msgStat)) {
            holder.state_iv.setVisibility(View.GONE);
            holder.genjin_tv.setText("管家跟进中");
            holder.genjin_tv.setVisibility(View.VISIBLE);
        } else if ("4".equals(msgStat)) {
            holder.state_iv.setImageResource(R.mipmap.end);
            holder.state_iv.setVisibility(View.VISIBLE);
            holder.genjin_tv.setVisibility(View.GONE);
        } else if ("5".equals(msgStat)) {
            holder.state_iv.setImageResource(R.mipmap.signing);
            holder.state_iv.setVisibility(View.VISIBLE);
            holder.genjin_tv.setVisibility(View.GONE);
        } else {
            holder.state_iv.setVisibility(View.GONE);
            holder.genjin_tv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Returns whatever setOnDelListener last stored, or null if nothing was set.
     */
    public MyHouseRoomAdapter.OnSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    public void setOnDelListener(MyHouseRoomAdapter.OnSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }

    /**
     * Replaces the list reference and redraws every row. Passing null shows no rows.
     */
    public void setdata(List<RecomandListBean.RecommendBean> data) {
        this.mDatas = data;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once per inflated item. phone_iv is a LinearLayout, not an image,
     * and takes the phone tap.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView housename_tv, yezhu_name_tv, time_tv, housekeeper_name_tv, genjin_tv;
        ImageView state_iv;

        LinearLayout phone_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            housename_tv = (TextView) itemView.findViewById(R.id.house_name_tv);
            yezhu_name_tv = (TextView) itemView.findViewById(R.id.yezhu_name_tv);
            time_tv = (TextView) itemView.findViewById(R.id.time_tv);
            housekeeper_name_tv = (TextView) itemView.findViewById(R.id.housekeeper_name_tv);
            genjin_tv = (TextView) itemView.findViewById(R.id.genjin_tv);
            state_iv = (ImageView) itemView.findViewById(R.id.state_iv);
            phone_iv = (LinearLayout) itemView.findViewById(R.id.phone_iv);
        }
    }

    /**
     * Replaces any earlier listener; setting null makes phone taps do nothing.
     */
    public void setOnChildClick(OnChildClick listener) {
        this.listener = listener;

    }

    /**
     * Receives the record's houseKeeperTel exactly as stored, without the hyphen rewriting that
     * MyPhonesAdapter applies.
     */
    public interface OnChildClick {
        public void onClick(String tel);
    }


}
